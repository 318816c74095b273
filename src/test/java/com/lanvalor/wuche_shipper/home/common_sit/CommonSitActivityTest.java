/*
 * Each test opens CommonSitActivity against the stub server and waits until the first page of 10
 * routes is bound. Binding row 9, the last row of that page, makes the adapter ask for page two,
 * which brings the remaining 2 routes. The tests cover searching, refreshing, failed loads with a
 * retry, returning a tapped route, deleting after a confirm popup, and opening AddAddressActivity
 * to add or change a route. The controller is kept so one test can pause and resume the list
 * around an edit.
 */
package com.lanvalor.wuche_shipper.home.common_sit;

import static com.lanvalor.wuche_shipper.Harness.click;
import static com.lanvalor.wuche_shipper.Harness.row;
import static com.lanvalor.wuche_shipper.Harness.waitFor;
import static com.lanvalor.wuche_shipper.Harness.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lanvalor.wuche_shipper.Harness;
import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.common.UrlContent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** The common routes list against the stub server (12 seeded routes, CR0005 lacks a tax code). */
@RunWith(RobolectricTestRunner.class)
public class CommonSitActivityTest {
    /**
     * Kept so that addsAndModifiesThroughAddAddress can pause and resume the list like a screen
     * left and returned to.
     */
    private ActivityController<CommonSitActivity> controller;
    private CommonSitActivity activity;
    private RecyclerView list;

    @Before
    public void open() {
        Harness.startServer();
        controller = Robolectric.buildActivity(CommonSitActivity.class).setup();
        activity = controller.get();
        list = activity.findViewById(R.id.recyclerView);
        // The adapter may still be null until the first answer is handled, so the wait checks for
        // null before counting rows.
        waitFor("first page", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10);
    }

    private BaseQuickAdapter routes() {
        return (BaseQuickAdapter) list.getAdapter();
    }

    private int rows() {
        return list.getAdapter().getItemCount();
    }

    @Test
    public void searchesRefreshesAndPages() {
        // Binding the last row of page one starts the load of page two: 10 + 2 = 12 rows.
        row(list, 9);
        waitFor("second page", () -> rows() == 12);

        // An empty search box is refused with a toast before any request is sent.
        click(activity.findViewById(R.id.iv_search));
        assertEquals("请输入搜索内容", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        Harness.type(activity, R.id.et_searchContent, "太原");
        click(activity.findViewById(R.id.iv_search));
        // 5 of the 12 seeded routes match this keyword.
        waitFor("search", () -> rows() == 5);
        Harness.type(activity, R.id.et_searchContent, "没有这个人");
        click(activity.findViewById(R.id.iv_search));
        // A search with no matches clears the list and shows the empty-state image.
        waitFor("empty view", () -> rows() == 0 && activity.findViewById(R.id.default_img).getVisibility() == View.VISIBLE);

        // A refresh reloads page one without the search text, so all 10 rows come back and the
        // empty image is hidden again.
        activity.onRefresh();
        waitFor("refresh drops the search", () -> rows() == 10);
        assertEquals(View.GONE, activity.findViewById(R.id.default_img).getVisibility());
    }

    @Test
    public void recoversFromFailedLoads() {
        // The base URL is shared static state. A prefix the stub does not serve makes every
        // request fail until it is restored below.
        String served = UrlContent.BASE_URL;
        UrlContent.setBaseUrl(served + "gone/");
        // This second screen is built while the URL is broken, so its very first load fails and
        // shows a toast naming the missing path.
        CommonSitActivity failing = Robolectric.buildActivity(CommonSitActivity.class).setup().get();
        waitForToast("接口不存在: GET gone/commonRoute");
        SwipeRefreshLayout swipe = activity.findViewById(R.id.swipe_layout);
        // The spinner is turned on by hand so the test can see that a failed refresh turns it off
        // again.
        swipe.setRefreshing(true);
        activity.onRefresh();
        waitFor("failed refresh stops spinning", () -> !swipe.isRefreshing());
        row(list, 9);
        // A failed page must leave the adapter out of its loading state, so that load-more can be
        // asked for again.
        waitFor("failed page", () -> !routes().isLoading());

        UrlContent.setBaseUrl(served);
        activity.onLoadMoreRequested(); // the retry tap
        // 12 rows show that page two was asked for again: the failed attempt did not move the page
        // counter on.
        waitFor("page 2 asked again", () -> rows() == 12);
        // The screen whose first load failed recovers through a refresh, which loads page one
        // again.
        failing.onRefresh();
        RecyclerView failingList = failing.findViewById(R.id.recyclerView);
        waitFor("first page by refresh", () -> failingList.getAdapter() != null && failingList.getAdapter().getItemCount() == 10);
    }

    @Test
    public void tapHandsBackACompleteRouteOnly() {
        // Row 4 is the incomplete route. Tapping it shows a toast and leaves the list open instead
        // of returning it.
        click(row(list, 4));
        assertEquals("配送路线信息不全，请重新维护", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        click(row(list, 0));
        // A complete route finishes the screen with COMMON_SIT_CODE and puts the route bean under
        // "bean".
        assertTrue(activity.isFinishing());
        assertEquals(CommonSitActivity.COMMON_SIT_CODE, shadowOf(activity).getResultCode());
        CommonRouteBean route = (CommonRouteBean) shadowOf(activity).getResultIntent().getSerializableExtra("bean");
        assertEquals("CR0001", route.getCode());
    }

    @Test
    public void deletesAfterConfirm() throws Exception {
        click(row(list, 0).findViewById(R.id.tv_delete));
        // The delete tap only opens a confirm popup. Nothing is removed until the popup's confirm
        // is tapped.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        click(popup.getContentView().findViewById(R.id.tv_confirm));
        waitForToast("删除成功");
        // The deleted row leaves the list at once: 10 - 1 = 9.
        assertEquals(9, rows());
        // A server search, percent-encoded in the query, no longer returns CR0001, so the delete
        // reached the stub.
        assertFalse(Harness.get("commonRoute?searchInfo=%E7%8E%8B%E5%BB%BA%E5%9B%BD").contains("CR0001"));
    }

    @Test
    public void addsAndModifiesThroughAddAddress() {
        // The right-hand title action opens AddAddressActivity in add mode.
        click(activity.findViewById(R.id.tv_right_text));
        AddAddressActivity add = Harness.started(activity, AddAddressActivity.class);
        assertEquals("新增常用路线", Harness.text(add, R.id.tv_title));

        click(row(list, 0).findViewById(R.id.tv_modify));
        AddAddressActivity edit = Harness.started(activity, AddAddressActivity.class);
        assertEquals("修改常用路线", Harness.text(edit, R.id.tv_title));
        // Modify passes the row's route bean, so the editor opens in modify mode for CR0001.
        assertEquals("CR0001", ((CommonRouteBean) edit.getIntent().getSerializableExtra("bean")).getCode());

        // An edit on page 2: back on the list, page 1 shows again and page 2 still follows.
        row(list, 9);
        waitFor("second page", () -> rows() == 12);
        // Pausing stands for leaving the list while the editor is open. Resuming later is what
        // makes the list reload.
        controller.pause();
        click(row(list, 11).findViewById(R.id.tv_modify));
        edit = Harness.started(activity, AddAddressActivity.class);
        Harness.type(edit, R.id.et_phone1, "13900000012");
        click(edit.findViewById(R.id.btn_save));
        waitForToast("修改成功");
        // The old data list is kept so the reload can be detected by identity. A row count would
        // not show it.
        List<?> shown = routes().getData();
        controller.resume();
        waitFor("reload", () -> routes().getData() != shown);
        // After the reload the list starts again at page one.
        assertEquals("CR0001", ((CommonRouteBean) routes().getData().get(0)).getCode());
        row(list, 9);
        waitFor("page 2 again", () -> rows() == 12);
        // Page two, loaded again, carries the edited phone on row 11, the last of the 12 routes.
        assertEquals("13900000012", ((CommonRouteBean) routes().getData().get(11)).getConsignorPhone());
    }
}
