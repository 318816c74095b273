/*
 * Lists the user's saved routes in pages, with search, pull-to-refresh and load-more, and lets the
 * user add, edit, delete or pick a route. Every request goes through mPresenter with a request
 * code, and replies arrive in success, refresh, loadMore, failed and others. page and mSearchInfo
 * are shared by all list loads: a new load resets page to 1, while load-more increments it.
 * Picking a route with both tax codes set returns it to the caller with COMMON_SIT_CODE and closes
 * the screen. Deleting first opens a confirm popup, which fires the request using the route
 * remembered by the row's delete button.
 */
package com.lanvalor.wuche_shipper.home.common_sit;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.common.UrlContent;
import com.lanvalor.wuche_shipper.x_base.WCBaseActivity;
import com.lanvalor.wuche_shipper.x_base.WCPopupWindow;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xu.xbase.bases.BaseBean;
import com.xu.xbase.bases.BaseModelImpl;
import com.xu.xbase.bases.BasePopupWindow;
import com.xu.xbase.bases.BasePresenterImpl;
import com.xu.xbase.bases.BaseViewLoadingAndRefresh;
import com.xu.xbase.tools.JsonUtils;

import java.util.List;

/**
 * The activity is itself the swipe-refresh listener and the adapter's load-more listener. Those
 * listeners end in onRefresh and onLoadMoreRequested.
 */
public class CommonSitActivity extends WCBaseActivity implements BaseViewLoadingAndRefresh<String> {
    /**
     * Result code given to setResult when a route is picked, with the route in the "bean" extra.
     */
    public static final int COMMON_SIT_CODE = 105;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_right_text)
    TextView tv_right_text;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.et_searchContent)
    EditText et_searchContent;
    @BindView(R.id.default_img)
    LinearLayout mLinearLayout;

    /**
     * Page number sent as "pageNum", starting at 1. failed moves it back after a load-more page
     * fails.
     */
    private int page = 1;
    /**
     * Replaced with a new instance on each onResume. No request can be sent before the first
     * resume.
     */
    private BasePresenterImpl mPresenter;
    private CommonSitAdapter mCommonSitAdapter;
    private WCPopupWindow mWCPopopWindow;
    /**
     * mCode and mPosition hold the route code and list position of the row whose delete button was
     * last tapped. The popup's confirm sends mCode, and others removes the row at mPosition.
     */
    private String mCode;
    /**
     * An empty string sends no filter. Pull-to-refresh resets it to empty.
     */
    private String mSearchInfo = "";//搜索信息
    private int mPosition;

    @Override
    protected int getContentViewX() {
        return R.layout.activity_common_sit;
    }

    @Override
    protected void initView() {
        appBar("常用路线");
        tv_right_text.setVisibility(View.VISIBLE);
        tv_right_text.setText("新增路线");
        mSwipeRefreshLayout.setOnRefreshListener(this);
        setRecycleViewLayoutManager(mRecyclerView);
        mWCPopopWindow = new WCPopupWindow(this);
        mWCPopopWindow.setClickListener(new BasePopupWindow.ClickListener() {
            @Override
            public void onClickListener(Object o) {
                // Only the value "1" from the popup starts a delete. It sends the remembered mCode
                // as "codes" with request code 10.
                if (o.equals("1")) {
                    showDialog();
                    mParams.clear();
                    mParams.put("codes", mCode);
                    mPresenter.deleteData(UrlContent.COMMON_ROUTE_URL, mParams, mHeaders, 10);
                }
            }
        });
    }

    @Override
    @OnClick({R.id.tv_right_text, R.id.iv_search})
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_right_text:
                mBundle.clear();
                // Type 0 here, against type 1 plus the route under "bean" when editing from the
                // list.
                mBundle.putInt("type", 0);
                openActivity(AddAddressActivity.class, mBundle);
                break;
            case R.id.iv_search:
                // The filter is kept in mSearchInfo, so later load-more pages use the same search.
                // An empty search shows a toast and leaves the list and its filter unchanged.
                String searchInfo = getETString(et_searchContent);
                if (TextUtils.isEmpty(searchInfo)) {
                    toastShow("请输入搜索内容");
                    return;
                }
                mSearchInfo = searchInfo;
                // A search starts again at page 1 and uses code 201, the same as a pull refresh.
                page = 1;
                mParams.clear();
                mParams.put("pageNum", page);
                mParams.put("searchInfo", mSearchInfo);
                mPresenter.getData(UrlContent.COMMON_ROUTE_URL, mParams, mHeaders, 201);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so edits made in AddAddressActivity show up on return. The
        // list starts again from page 1 with the search filter kept, and code 200 is sent only
        // while no adapter exists.
        showDialog();
        // A fresh presenter is built before the request that uses it.
        mPresenter = new BasePresenterImpl(this, this, new BaseModelImpl());
        page = 1;
        mParams.clear();
        mParams.put("pageNum", page);
        mParams.put("searchInfo", mSearchInfo);
        mPresenter.getData(UrlContent.COMMON_ROUTE_URL, mParams, mHeaders, mCommonSitAdapter == null ? 200 : 201);
    }

    @Override
    public void success(String s) {
        hideDialog();
        List<CommonRouteBean> recordsBeans = JsonUtils.GsonToBean(s, CommonSitBean.class).getData().getRecords();
        // Each call builds a new adapter and registers all listeners again, replacing any earlier
        // adapter and its rows.
        mCommonSitAdapter = new CommonSitAdapter(recordsBeans);
        mRecyclerView.setAdapter(mCommonSitAdapter);
        mCommonSitAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mCommonSitAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CommonRouteBean commonRouteBean = (CommonRouteBean) adapter.getData().get(position);
                // A route is returned only when both the shipment and consignee tax codes are
                // non-empty. For example, a route with an empty consignee tax code shows a toast
                // and the screen stays open.
                if (!TextUtils.isEmpty(commonRouteBean.getShipmentCompanyTaxCode()) && !TextUtils.isEmpty(commonRouteBean.getConsigneeCompanyTaxCode())) {
                    Intent intent = new Intent();
                    intent.putExtra("bean", commonRouteBean);
                    setResult(COMMON_SIT_CODE, intent);
                    finish();
                } else {
                    toastShow("配送路线信息不全，请重新维护");
                }
            }
        });
        mCommonSitAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<CommonRouteBean> data = adapter.getData();
                switch (view.getId()) {
                    case R.id.tv_modify:
                        mBundle.clear();
                        mBundle.putSerializable("bean", data.get(position));
                        mBundle.putInt("type", 1);
                        openActivity(AddAddressActivity.class, mBundle);
                        break;
                    case R.id.tv_delete:
                        // The popup is centred over the screen, using tv_right_text only as its
                        // anchor. The code and position are stored for the confirm handler.
                        mWCPopopWindow.setShow("", "您确定要删除该条路线么？", "", "");
                        mWCPopopWindow.showAtLocation(tv_right_text, Gravity.CENTER, 0, 0);
                        mCode = data.get(position).getCode();
                        mPosition = position;
                        break;
                }
            }
        });
        // A page of fewer than 10 records is taken as the last one. 7 records end load-more.
        // Exactly 10 allows another request, and if that page comes back empty, loadMore ends it.
        if (10 > recordsBeans.size()) {
            mCommonSitAdapter.loadMoreEnd();
        }
        // The empty-state layout shows only when the page has no records.
        mLinearLayout.setVisibility(recordsBeans.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void refresh(String s) {
        hideDialog();
        mSwipeRefreshLayout.setRefreshing(false);
        // After a failed first load there is no adapter yet, so the first answer builds it.
        if (mCommonSitAdapter == null) {
            success(s);
            return;
        }
        List<CommonRouteBean> recordsBeans = JsonUtils.GsonToBean(s, CommonSitBean.class).getData().getRecords();
        // setNewData replaces all rows with page 1, so rows loaded earlier by load-more are
        // dropped.
        mCommonSitAdapter.setNewData(recordsBeans);
        if (10 > recordsBeans.size()) {
            mCommonSitAdapter.loadMoreEnd();
        }
        mLinearLayout.setVisibility(recordsBeans.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void loadMore(String s) {
        List<CommonRouteBean> recordsBeans = JsonUtils.GsonToBean(s, CommonSitBean.class).getData().getRecords();
        // Appends the page to the end of the list. loadMoreComplete lets the adapter ask for the
        // next page when scrolled to the end.
        mCommonSitAdapter.addData(recordsBeans);
        if (10 > recordsBeans.size()) {
            mCommonSitAdapter.loadMoreEnd();
        } else {
            mCommonSitAdapter.loadMoreComplete();
        }
    }

    @Override
    public void failed(String s) {
        hideDialog();
        toastShow(s);
        // A failed refresh stops its spinner, and a failed page can be asked for again.
        mSwipeRefreshLayout.setRefreshing(false);
        // isLoading is true only while a load-more is in progress. If page 3 fails, page drops
        // back to 2, so a retry asks for page 3 again.
        if (mCommonSitAdapter != null && mCommonSitAdapter.isLoading()) {
            page--;
            mCommonSitAdapter.loadMoreFail();
        }
    }

    @Override
    public void others(String s, int i) {
        hideDialog();
        try {
            // The server's message is shown first, then the row at mPosition is removed. If
            // parsing throws, the exception is printed and the row stays.
            toastShow(JsonUtils.GsonToBean(s, BaseBean.class).msg);
            mCommonSitAdapter.remove(mPosition);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh drops the search filter and reloads page 1 of the full list.
        mSearchInfo = "";
        page = 1;
        mParams.clear();
        mParams.put("pageNum", page);
        mParams.put("searchInfo", mSearchInfo);
        mPresenter.getData(UrlContent.COMMON_ROUTE_URL, mParams, mHeaders, 201);
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is incremented before the request, and failed undoes the increment if the page
        // fails.
        page++;
        mParams.clear();
        mParams.put("pageNum", page);
        mParams.put("searchInfo", mSearchInfo);
        mPresenter.getData(UrlContent.COMMON_ROUTE_URL, mParams, mHeaders, 202);
    }
}
