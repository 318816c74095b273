/*
 * Each test opens ReleaseSourceActivity against the stub server and taps one of its entry points.
 * It then drives the screen that was started and feeds that screen's result back through
 * Harness.answer before checking the release screen's text. The driver tests also work
 * DesignatedDriverActivity's list fragment: its search, refresh, paging, failed loads and
 * selection toggles. The helpers below find that fragment's adapter and rows.
 */
package com.lanvalor.wuche_shipper.home.send_goods;

import static com.lanvalor.wuche_shipper.Harness.click;
import static com.lanvalor.wuche_shipper.Harness.row;
import static com.lanvalor.wuche_shipper.Harness.text;
import static com.lanvalor.wuche_shipper.Harness.type;
import static com.lanvalor.wuche_shipper.Harness.waitFor;
import static com.lanvalor.wuche_shipper.Harness.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanvalor.wuche_shipper.Harness;
import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.common.UrlContent;
import com.lanvalor.wuche_shipper.home.common_sit.CommonSitActivity;
import com.lanvalor.wuche_shipper.home.send_goods.designated_driver.DesignatedDriverActivity;
import com.lanvalor.wuche_shipper.home.send_goods.designated_driver.DriverBean;
import com.lanvalor.wuche_shipper.home.send_goods.select_address.SelectAddressActivity;

import net.cachapa.expandablelayout.ExpandableLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The release screen takes a route, a common route and drivers from the screens it starts. */
@RunWith(RobolectricTestRunner.class)
public class ReleaseSourceActivityTest {
    private ReleaseSourceActivity release;

    @Before
    public void open() {
        Harness.startServer();
        release = Robolectric.buildActivity(ReleaseSourceActivity.class).setup().get();
    }

    @Test
    public void routeFromAddRouteIsKeptAndShown() {
        click(release.findViewById(R.id.rl_addRoute));
        AddRouteActivity route = Harness.started(release, AddRouteActivity.class);
        // With no route kept yet, the route screen opens in add mode. Once a route is kept it
        // opens as a modify screen, as the end of this test shows.
        assertEquals("新增路线", text(route, R.id.tv_title));
        type(route, R.id.et_name1, "赵发货");
        type(route, R.id.et_phone1, "13800000001");
        type(route, R.id.et_address1, "长风街1号");
        type(route, R.id.et_shipmentCompanyTaxName, "太原煤业有限公司");
        type(route, R.id.et_shipmentCompanyTaxCode, "91140100MA0K123456");
        type(route, R.id.et_name2, "钱收货");
        type(route, R.id.et_phone2, "13800000002");
        type(route, R.id.et_address2, "西大街2号");
        type(route, R.id.et_consigneeCompanyTaxName, "西安电力有限公司");
        type(route, R.id.et_consigneeCompanyTaxCode, "91610100MA6U654321");
        // Harness.pick chooses one row per level of SelectAddressActivity. The index path 1, 0, 0
        // gives the shipper region 山西省太原市小店区.
        Harness.pick(route, route.findViewById(R.id.tv_sit1), SelectAddressActivity.class, 1, 0, 0);
        // The path 3, 0, 1 gives the consignee region 陕西省西安市碑林区 and the subdivision code 610103
        // checked below.
        Harness.pick(route, route.findViewById(R.id.tv_sit2), SelectAddressActivity.class, 3, 0, 1);
        click(route.findViewById(R.id.btn_save));
        // The save returns ADD_ROUTE_CODE with the filled bean under "bean".
        assertEquals(AddRouteActivity.ADD_ROUTE_CODE, shadowOf(route).getResultCode());
        ReleaseSourceBean bean = (ReleaseSourceBean) shadowOf(route).getResultIntent().getSerializableExtra("bean");
        assertEquals("610103", bean.getConsigneeSubdivisionCode());
        Harness.answer(release, route);

        assertEquals("赵发货", text(release, R.id.tv_shipperName));
        // The shown address is the picked region text followed directly by the typed street.
        assertEquals("山西省太原市小店区长风街1号", text(release, R.id.tv_shipperAddress));
        assertEquals("陕西省西安市碑林区西大街2号", text(release, R.id.tv_consigneeAddress));
        click(release.findViewById(R.id.ll_addressLayout));
        // Tapping the address block after a route is kept opens the route screen as a modify
        // screen.
        assertEquals("修改路线", text(Harness.started(release, AddRouteActivity.class), R.id.tv_title));
    }

    @Test
    public void commonRouteIsCopiedIntoTheRelease() {
        click(release.findViewById(R.id.tv_commentSit));
        CommonSitActivity routes = Harness.started(release, CommonSitActivity.class);
        RecyclerView list = routes.findViewById(R.id.recyclerView);
        // The common route list loads asynchronously, so the wait checks that the adapter exists
        // and has rows before tapping row 0.
        waitFor("routes", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        click(row(list, 0));
        Harness.answer(release, routes);
        assertEquals("王建国", text(release, R.id.tv_shipperName));
        assertEquals("李春华", text(release, R.id.tv_consigneeName));
        click(release.findViewById(R.id.rl_addRoute));
        AddRouteActivity edit = Harness.started(release, AddRouteActivity.class);
        // The copy also carries fields the release screen does not show: reopening the route
        // editor shows the common route's tax code.
        assertEquals("91140105MA0GT8K21M", text(edit, R.id.et_shipmentCompanyTaxCode));
    }

    private DesignatedDriverActivity openDrivers() {
        click(release.findViewById(R.id.ll_designatedDriver));
        DesignatedDriverActivity host = Harness.started(release, DesignatedDriverActivity.class);
        // A driver list counts as open only once the fragment's adapter exists and holds the first
        // page of 10.
        waitFor("drivers", () -> drivers(host) != null && drivers(host).getItemCount() == 10);
        return host;
    }

    /**
     * Returns null until the fragment has built its list, so the waits can poll it safely.
     */
    private static BaseQuickAdapter drivers(DesignatedDriverActivity host) {
        RecyclerView list = host.findViewById(R.id.recyclerView);
        return list == null ? null : (BaseQuickAdapter) list.getAdapter();
    }

    @SuppressWarnings("unchecked")
    private static DriverBean.RecordsBean driver(DesignatedDriverActivity host, int position) {
        return ((List<DriverBean.RecordsBean>) drivers(host).getData()).get(position);
    }

    private static void toggle(DesignatedDriverActivity host, int position) {
        // Each tap on a row's select icon switches that driver between picked and not picked.
        click(row(host.findViewById(R.id.recyclerView), position).findViewById(R.id.iv_select));
    }

    @Test
    public void pickedDriversAreShownAndPickedAgainOnReopen() {
        DesignatedDriverActivity host = openDrivers();
        toggle(host, 0);
        toggle(host, 2);
        // Names are joined with a comma in the order the drivers were picked.
        String names = driver(host, 0).getName() + "," + driver(host, 2).getName();
        click(host.findViewById(R.id.btn_determine));
        Harness.answer(release, host);
        assertEquals(names, text(release, R.id.tv_designatedDriver));

        DesignatedDriverActivity again = openDrivers();
        // Reopening passes the picked party codes, comma-joined, as the "partyCode" extra.
        assertEquals(driver(again, 0).getPartyCode() + "," + driver(again, 2).getPartyCode(),
                again.getIntent().getStringExtra("partyCode"));
        // Binds row 2 before its select flag is read, so all three rows checked below have been
        // shown.
        row(again.findViewById(R.id.recyclerView), 2);
        assertEquals("1", driver(again, 0).getSelect());
        // "1" marks a driver picked from the extra and "0" one that was not picked.
        assertEquals("0", driver(again, 1).getSelect());
        assertEquals("1", driver(again, 2).getSelect());
    }

    @Test
    public void driverListSearchesRefreshesPagesAndTogglesOff() {
        DesignatedDriverActivity host = openDrivers();
        RecyclerView list = host.findViewById(R.id.recyclerView);
        row(list, 9);
        // 13 drivers pass the default filters, so page two brings 3: 10 + 3 = 13.
        waitFor("second page", () -> drivers(host).getItemCount() == 13);

        click(host.findViewById(R.id.tv_search));
        // An empty search box is refused with a toast, with no request.
        assertEquals("请输入搜索内容", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // 11 drivers match "3": the next page carries the search and brings only D018.
        type(host, R.id.et_searchContent, "3");
        // The current list is kept so the search answer can be detected by identity.
        List<?> all = drivers(host).getData();
        click(host.findViewById(R.id.tv_search));
        waitFor("search 3", () -> drivers(host).getData() != all);
        row(list, 9);
        waitFor("search page 2", () -> drivers(host).getItemCount() > 10);
        // Page two of the search holds only one driver, which gives 11 rows in all.
        assertEquals(11, drivers(host).getItemCount());
        assertEquals("D018", driver(host, 10).getPartyCode());
        type(host, R.id.et_searchContent, "晋A");
        click(host.findViewById(R.id.tv_search));
        // D003 has 晋A too but is frozen, so the fixed filters leave it out.
        waitFor("search", () -> drivers(host).getItemCount() == 3);
        // D001 and D016 share a name: dropping D001 keeps D016's.
        toggle(host, 0);
        // After picking rows 0, 1 and 2, the second tap on row 0 drops it, leaving rows 1 and 2
        // picked.
        toggle(host, 1);
        toggle(host, 2);
        toggle(host, 0);
        // Reads the kept codes and names now, because the refresh below replaces the rows these
        // positions point to.
        String kept = driver(host, 1).getPartyCode() + "," + driver(host, 2).getPartyCode();
        String keptNames = driver(host, 1).getName() + "," + driver(host, 2).getName();
        ((android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener) host.getSupportFragmentManager()
                .getFragments().get(0)).onRefresh();
        // The refresh reloads page one without the search text: 10 rows.
        waitFor("refresh", () -> drivers(host).getItemCount() == 10);
        row(list, 9);
        // Later pages also leave out the search, so the default 13 drivers come back.
        waitFor("refresh drops the search for later pages", () -> drivers(host).getItemCount() == 13);
        click(host.findViewById(R.id.btn_determine));
        // Confirm finishes the driver screen with result code 106.
        assertEquals(106, shadowOf(host).getResultCode());
        // The picks made under the search survive the refresh and paging. Only the two kept
        // drivers are returned.
        assertEquals(kept, shadowOf(host).getResultIntent().getStringExtra("partyCode"));
        // Removing D001's name leaves D016's identical name in place, so names are dropped by
        // position, not by value.
        assertEquals(keptNames, shadowOf(host).getResultIntent().getStringExtra("driverName"));
    }

    @Test
    public void driverListRecoversFromFailedLoads() {
        String served = UrlContent.BASE_URL;
        UrlContent.setBaseUrl(served + "gone/");
        click(release.findViewById(R.id.ll_designatedDriver));
        DesignatedDriverActivity host = Harness.started(release, DesignatedDriverActivity.class);
        SwipeRefreshLayout swipe = host.findViewById(R.id.swipe_layout);
        SwipeRefreshLayout.OnRefreshListener fragment =
                (SwipeRefreshLayout.OnRefreshListener) host.getSupportFragmentManager().getFragments().get(0);
        // The first load goes to the missing path, so the toast names the path the stub does not
        // serve.
        waitForToast("接口不存在: GET gone/driver/list");
        UrlContent.setBaseUrl(served);
        swipe.setRefreshing(true);
        fragment.onRefresh();
        waitFor("first page by refresh", () -> drivers(host) != null && drivers(host).getItemCount() == 10);
        // A successful refresh also turns the spinner off.
        assertFalse(swipe.isRefreshing());

        UrlContent.setBaseUrl(served + "gone/");
        swipe.setRefreshing(true);
        fragment.onRefresh();
        // A failed refresh must still turn the spinner off.
        waitFor("failed refresh stops spinning", () -> !swipe.isRefreshing());
        RecyclerView list = host.findViewById(R.id.recyclerView);
        // Clears the earlier toast, so the wait below can only match the toast from the failed
        // page load.
        ShadowToast.reset();
        row(list, 9);
        waitForToast("接口不存在: GET gone/driver/list");
        // The failed page leaves the adapter out of its loading state, so a retry can ask again.
        assertFalse(drivers(host).isLoading());
        UrlContent.setBaseUrl(served);
        ((BaseQuickAdapter.RequestLoadMoreListener) fragment).onLoadMoreRequested(); // the retry tap
        // 13 rows show that page two itself was asked for again after the failure.
        waitFor("page 2 asked again", () -> drivers(host).getItemCount() == 13);
    }

    @Test
    public void moreSettingsToggleAndDefaultSettingsOpen() {
        ExpandableLayout more = release.findViewById(R.id.expandable_layout);
        click(release.findViewById(R.id.ll_layout));
        // Tapping ll_layout expands the more-settings section.
        assertTrue(more.isExpanded());
        click(release.findViewById(R.id.tv_right_text));
        // The title's right-hand action opens DefaultSettingActivity.
        Harness.started(release, com.lanvalor.wuche_shipper.home.send_goods.default_setting.DefaultSettingActivity.class);
    }
}
