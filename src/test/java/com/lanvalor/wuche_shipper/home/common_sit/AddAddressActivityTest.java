/*
 * Robolectric tests of the route edit screen, each run against a freshly seeded stub server. They
 * cover adding a route with regions picked three levels deep, editing a seeded route in map mode,
 * and a server error answer. They also cover the ordered save checks that AddAddressActivity
 * shares with AddRouteActivity. Results are read back from the stub's commonRoute list through
 * Harness.get instead of from the screen. CHOOSE_MAP is a static that one test changes, so the
 * @After method sets it back to "0".
 */
package com.lanvalor.wuche_shipper.home.common_sit;

import static com.lanvalor.wuche_shipper.Harness.click;
import static com.lanvalor.wuche_shipper.Harness.type;
import static com.lanvalor.wuche_shipper.Harness.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lanvalor.wuche_shipper.Harness;
import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.common.UrlContent;
import com.lanvalor.wuche_shipper.home.send_goods.AddRouteActivity;
import com.lanvalor.wuche_shipper.home.send_goods.ReleaseSourceBean;
import com.lanvalor.wuche_shipper.home.send_goods.select_address.SelectAddressActivity;
import com.xu.xbase.tools.JsonUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Adding and editing a common route, and the save checks both route screens share. */
@RunWith(RobolectricTestRunner.class)
public class AddAddressActivityTest {

    @Before
    public void setUp() {
        // A new server per test restores the seed data, so a route saved by one test never shows
        // up in another.
        Harness.startServer();
    }

    @After
    public void regionMode() {
        // Runs even after a failed test, so a leftover "1" cannot carry into other tests that
        // share the static.
        UrlContent.CHOOSE_MAP = "0";
    }

    private static CommonRouteBean seededRoute() throws Exception {
        // 王建国 is the consignor of CR0001 only.
        String page = Harness.get("commonRoute?searchInfo=%E7%8E%8B%E5%BB%BA%E5%9B%BD");
        // Index 0 is that route, since the search matches only one record.
        return JsonUtils.GsonToBean(page, CommonSitBean.class).getData().getRecords().get(0);
    }

    private static AddAddressActivity open(int type, CommonRouteBean bean) {
        // type 0 opens the screen to add a route and 1 to edit, as the tests below show by their
        // toasts; bean is the route being edited, null when adding.
        Intent intent = new Intent().putExtra("type", type).putExtra("bean", bean);
        return Robolectric.buildActivity(AddAddressActivity.class, intent).setup().get();
    }

    /**
     * Fills every text field of both parties except the region pickers, with values that the save
     * in the first test accepts.
     */
    private static void fillContacts(Activity screen, String name) {
        type(screen, R.id.et_name1, name);
        type(screen, R.id.et_phone1, "13800000001");
        type(screen, R.id.et_address1, "长风街1号");
        type(screen, R.id.et_shipmentCompanyTaxName, "太原煤业有限公司");
        type(screen, R.id.et_shipmentCompanyTaxCode, "91140100MA0K123456");
        type(screen, R.id.et_name2, "收货人");
        type(screen, R.id.et_phone2, "13800000002");
        type(screen, R.id.et_address2, "西大街2号");
        type(screen, R.id.et_consigneeCompanyTaxName, "西安电力有限公司");
        type(screen, R.id.et_consigneeCompanyTaxCode, "91610100MA6U654321");
    }

    @Test
    public void addsARouteWithPickedRegions() throws Exception {
        AddAddressActivity add = open(0, null);
        fillContacts(add, "新路线发货人");
        // Rows 1, 0, 0 are tapped on the picker's three successive levels; the assert below shows
        // they give 山西省太原市小店区.
        Harness.pick(add, add.findViewById(R.id.tv_sit1), SelectAddressActivity.class, 1, 0, 0);
        // Rows 3, 0, 1 pick the consignee region, whose county code 610103 is checked after
        // saving.
        Harness.pick(add, add.findViewById(R.id.tv_sit2), SelectAddressActivity.class, 3, 0, 1);
        assertEquals("山西省太原市小店区", Harness.text(add, R.id.tv_sit1));
        click(add.findViewById(R.id.btn_save));
        waitForToast("新增成功");
        // The screen finishes only after the server confirms the add.
        assertTrue(add.isFinishing());
        // Reads the stored route back from the stub, so the asserts check what the server saved
        // rather than what the screen shows.
        String saved = Harness.get("commonRoute?searchInfo=%E6%96%B0%E8%B7%AF%E7%BA%BF");
        assertTrue(saved, saved.contains("\"consignorCountyCode\":\"140105\"") && saved.contains("\"consigneeCountyCode\":\"610103\""));
        // Checks that region mode writes no zero latitude into the route.
        assertFalse("region mode sends no coordinates", saved.contains("\"shipperLatitude\":\"0"));
    }

    @Test
    public void editInMapModeKeepsTheSavedCoordinates() throws Exception {
        UrlContent.CHOOSE_MAP = "1";
        CommonRouteBean route = seededRoute();
        AddAddressActivity edit = open(1, route);
        type(edit, R.id.et_phone1, "13900000009");
        click(edit.findViewById(R.id.btn_save));
        waitForToast("修改成功");
        CommonRouteBean saved = seededRoute();
        assertEquals("13900000009", saved.getConsignorPhone());
        // Coordinates are compared as numbers with a 1e-9 tolerance, so 37.8 and 37.80 count as
        // equal. Only the phone was edited, so the coordinates must come back from the round trip
        // unchanged.
        assertEquals(Double.parseDouble(route.getShipperLatitude()), Double.parseDouble(saved.getShipperLatitude()), 1e-9);
        assertEquals(Double.parseDouble(route.getConsigneeLongitude()), Double.parseDouble(saved.getConsigneeLongitude()), 1e-9);
    }

    @Test
    public void serverErrorKeepsTheScreenOpen() throws Exception {
        // A route code absent from the seed data, which the stub answers with an error envelope
        // carrying 路线不存在.
        CommonRouteBean route = JsonUtils.GsonToBean("{\"code\":\"CR9999\",\"consignorAddress\":\"北京市\",\"consigneeAddress\":\"西安市\"}",
                CommonRouteBean.class);
        AddAddressActivity edit = open(1, route);
        fillContacts(edit, "某人");
        click(edit.findViewById(R.id.btn_save));
        waitForToast("路线不存在");
        // On an error answer the screen must stay open and keep what was typed.
        assertFalse(edit.isFinishing());
        assertEquals("某人", Harness.text(edit, R.id.et_name1));
    }

    /** Each empty or wrong field, in screen order, stops the save with its own message. */
    @Test
    public void saveChecksRunInOrderOnBothRouteScreens() {
        // The same steps run on the route edit screen in add mode and on AddRouteActivity, which
        // gets an empty ReleaseSourceBean.
        Activity[] screens = {open(0, null), Robolectric.buildActivity(AddRouteActivity.class,
                new Intent().putExtra("bean", new ReleaseSourceBean())).setup().get()};
        // Each row is {field, value, expected message}. A row's message is checked before its
        // value is typed, so each message is caused by the previous row's value. For example, 18
        // capital letters, a lowercase code and a 17-character code are each rejected with the
        // format message. By contrast, 12345678901234567A passes, and the check moves on to
        // 请输入收货人姓名. Text typed into the region views is enough to pass their checks.
        Object[][] steps = {
                {R.id.et_name1, "张三", "请输入发货人姓名"},
                {R.id.et_phone1, "13800000001", "发货人电话不能为空"},
                {R.id.tv_sit1, "山西省太原市小店区", "请选择发货地址"},
                {R.id.et_address1, "长风街1号", "请输入发货详细地址"},
                {R.id.et_shipmentCompanyTaxName, "太原煤业", "请输入发货人单位名称"},
                {R.id.et_shipmentCompanyTaxCode, "ABCDEFGHIJKLMNOPQR", "请输入发货人纳税识别号"},
                {R.id.et_shipmentCompanyTaxCode, "91140100ma0k123456", "发货人纳税识别号由18大写字母与数字组成，请检查后重新提交"},
                {R.id.et_shipmentCompanyTaxCode, "91140100MA0K12345", "发货人纳税识别号由18大写字母与数字组成，请检查后重新提交"},
                {R.id.et_shipmentCompanyTaxCode, "12345678901234567A", "发货人纳税识别号由18大写字母与数字组成，请检查后重新提交"},
                {R.id.et_name2, "李四", "请输入收货人姓名"},
                {R.id.et_phone2, "13800000002", "收货人电话不能为空"},
                {R.id.tv_sit2, "陕西省西安市碑林区", "请选择收货地址"},
                {R.id.et_address2, "西大街2号", "请输入收货详细地址"},
                {R.id.et_consigneeCompanyTaxName, "西安电力", "请输入收货人单位名称"},
                {R.id.et_consigneeCompanyTaxCode, "ABCDEFGHIJKLMNOPQR", "请输入收货人纳税识别号"},
                {null, null, "收货人纳税识别号由18大写字母与数字组成，请检查后重新提交"},
        };
        for (Activity screen : screens) {
            View save = screen.findViewById(R.id.btn_save);
            // The first check has nothing filled; each step's value is filled after its message.
            for (int i = 0; i < steps.length; i++) {
                click(save);
                // The screen name and step index in the assert message tell which screen and which
                // row differed.
                assertEquals(screen.getClass().getSimpleName() + " step " + i, steps[i][2], ShadowToast.getTextOfLatestToast());
                if (steps[i][0] != null) type(screen, (Integer) steps[i][0], (String) steps[i][1]);
            }
            // The last step still fails the format check, so nothing is saved and neither screen
            // finishes.
            assertFalse(screen.isFinishing());
        }
    }
}
