/*
 * Each test starts the stub server and switches the shared static UrlContent.CHOOSE_MAP to "1", so
 * the location icons on AddAddressActivity and AddRouteActivity start ChooseAddressActivity.
 * pickOnMap drives one full round trip: tap the icon, optionally search and take the first result,
 * confirm, then hand the map screen's result back to the parent through Harness.answer. The first
 * two tests fill in the rest of the form and check what was saved to the server or returned in the
 * bean. The third test checks the map screen's own guards on its own.
 */
package com.lanvalor.wuche_shipper.home.common_sit;

import static com.lanvalor.wuche_shipper.Harness.click;
import static com.lanvalor.wuche_shipper.Harness.text;
import static com.lanvalor.wuche_shipper.Harness.type;
import static com.lanvalor.wuche_shipper.Harness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.lanvalor.wuche_shipper.Harness;
import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.common.UrlContent;
import com.lanvalor.wuche_shipper.home.send_goods.AddRouteActivity;
import com.lanvalor.wuche_shipper.home.send_goods.ReleaseSourceBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Map picking (CHOOSE_MAP other than "0") into both route screens, through ChooseAddressActivity. */
@RunWith(RobolectricTestRunner.class)
public class ChooseAddressActivityTest {

    @Before
    public void mapMode() {
        Harness.startServer();
        // CHOOSE_MAP is a static field and outlives this test, so it is set before every test here
        // and put back afterwards.
        UrlContent.CHOOSE_MAP = "1";
    }

    @After
    public void regionMode() {
        // This runs after a failing test too, so a broken map test cannot leave later test classes
        // in map mode.
        UrlContent.CHOOSE_MAP = "0";
    }

    /** Opens the map from trigger, searches keyword (or keeps the start point), confirms, and answers parent. */
    private static ChooseAddressActivity pickOnMap(Activity parent, int trigger, String keyword) {
        click(parent.findViewById(trigger));
        // Takes the ChooseAddressActivity that the tap on trigger started from parent, so the rest
        // of the helper drives that screen.
        ChooseAddressActivity map = Harness.started(parent, ChooseAddressActivity.class);
        if (keyword != null) {
            type(map, R.id.et_search, keyword);
            RecyclerView found = map.findViewById(R.id.recycler_view);
            // Search results arrive asynchronously, so row 0 is only tapped once the adapter holds
            // at least one place.
            waitFor("places", () -> found.getAdapter().getItemCount() > 0);
            click(Harness.row(found, 0));
            // Tapping a result moves the map, and the site label changes only after the place
            // under the new centre is resolved. Confirming before this is refused, as the third
            // test shows.
            waitFor("the place", () -> text(map, R.id.tv_site).equals(keyword));
        }
        // When keyword is null nothing is searched, so confirm takes the place resolved for the
        // map's starting position.
        click(map.findViewById(R.id.tv_confirm));
        // Delivers the finished map screen's result to the parent's onActivityResult. Only after
        // this do the parent's fields change.
        Harness.answer(parent, map);
        return map;
    }

    @Test
    public void placesPickedOnTheMapAreSavedWithTheRoute() throws Exception {
        AddAddressActivity add = Robolectric.buildActivity(AddAddressActivity.class).setup().get();
        pickOnMap(add, R.id.iv_location1, "大雁塔");
        // Confirms without a search, so tv_sit2 is filled from the starting position alone.
        pickOnMap(add, R.id.iv_location2, null);
        assertEquals("陕西省西安市雁塔区", text(add, R.id.tv_sit1));
        // The search for the landmark fills both the region text and the detail line from the
        // picked place.
        assertEquals("大慈恩寺内", text(add, R.id.et_address1));
        assertEquals("山西省太原市小店区", text(add, R.id.tv_sit2));
        // After a map pick the detailed address is fixed by the map, so its field is left
        // disabled.
        assertFalse(add.findViewById(R.id.et_address1).isEnabled());
        type(add, R.id.et_name1, "地图发货人");
        type(add, R.id.et_phone1, "13800000001");
        type(add, R.id.et_shipmentCompanyTaxName, "西安煤业有限公司");
        type(add, R.id.et_shipmentCompanyTaxCode, "91610100MA6U654321");
        type(add, R.id.et_name2, "收货人");
        type(add, R.id.et_phone2, "13800000002");
        type(add, R.id.et_consigneeCompanyTaxName, "太原电力有限公司");
        type(add, R.id.et_consigneeCompanyTaxCode, "91140100MA0K123456");
        click(add.findViewById(R.id.btn_save));
        Harness.waitForToast("新增成功");
        // Reads the saved routes back from the stub server through a percent-encoded search query.
        // The assertion prints the whole body on failure.
        String saved = Harness.get("commonRoute?searchInfo=%E5%9C%B0%E5%9B%BE");
        // The county code and both coordinates come only from the map picks, so these three keys
        // show the picked places reached the request.
        assertTrue(saved, saved.contains("\"consignorCountyCode\":\"610113\"") && saved.contains("\"shipperLatitude\":\"34.2194\"")
                && saved.contains("\"consigneeLongitude\":\"112.584\""));
    }

    @Test
    public void addRouteTakesTheMapPlaceIntoItsBean() {
        // Starts with an empty ReleaseSourceBean under the "bean" extra, which the screen fills
        // and returns.
        AddRouteActivity route = Robolectric.buildActivity(AddRouteActivity.class,
                new Intent().putExtra("bean", new ReleaseSourceBean())).setup().get();
        pickOnMap(route, R.id.iv_location1, "天安门广场");
        assertEquals("北京市东城区", text(route, R.id.tv_sit1));
        type(route, R.id.et_name1, "甲");
        type(route, R.id.et_phone1, "13800000001");
        type(route, R.id.et_shipmentCompanyTaxName, "甲公司");
        type(route, R.id.et_shipmentCompanyTaxCode, "91610100MA6U654321");
        pickOnMap(route, R.id.iv_location2, "镇北台");
        type(route, R.id.et_name2, "乙");
        type(route, R.id.et_phone2, "13800000002");
        type(route, R.id.et_consigneeCompanyTaxName, "乙公司");
        type(route, R.id.et_consigneeCompanyTaxCode, "91140100MA0K123456");
        click(route.findViewById(R.id.btn_save));
        // Reads the filled bean back from the result intent set by the save, without any server
        // round trip.
        ReleaseSourceBean bean = (ReleaseSourceBean) shadowOf(route).getResultIntent().getSerializableExtra("bean");
        // The subdivision code and the coordinates below come from the two map searches, not from
        // any typed field.
        assertEquals("110101", bean.getShipperSubdivisionCode());
        assertEquals("39.9042", bean.getShipperLatitude());
        assertEquals("610802", bean.getConsigneeSubdivisionCode());
        assertEquals("109.7468", bean.getConsigneeLongitude());
    }

    @Test
    public void confirmWaitsForAPlaceAndLocationReturnsToTheStart() {
        // The map screen starts at these coordinates, and the stub resolves them to the place
        // checked just below.
        MapInfoBean start = new MapInfoBean();
        start.setLatitude(34.2588);
        start.setLongitude(108.9530);
        ChooseAddressActivity map = Robolectric.buildActivity(ChooseAddressActivity.class,
                new Intent().putExtra("bean", start)).setup().get();
        assertEquals("西安碑林博物馆", text(map, R.id.tv_site));
        type(map, R.id.et_search, "山西");
        RecyclerView found = map.findViewById(R.id.recycler_view);
        // The stub returns exactly two places for this keyword, so the wait ends on a full result
        // list.
        waitFor("places", () -> found.getAdapter().getItemCount() == 2);
        // The map moves, and confirm comes before the place under the new centre is known.
        Harness.row(found, 0).performClick();
        // No place is known yet for the new centre, so confirm shows a toast and the screen stays
        // open.
        click(map.findViewById(R.id.tv_confirm));
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast());
        assertFalse(map.isFinishing());
        // The location button moves back to the start coordinates, so the label resolves to the
        // starting place again.
        click(map.findViewById(R.id.iv_location));
        waitFor("the start", () -> text(map, R.id.tv_site).equals("西安碑林博物馆"));
        // The clear button empties the search field completely.
        click(map.findViewById(R.id.iv_clear));
        assertEquals("", text(map, R.id.et_search));
    }
}
