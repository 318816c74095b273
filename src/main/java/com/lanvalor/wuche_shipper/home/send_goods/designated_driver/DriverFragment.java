/*
 * Lets the user pick drivers from a paged, searchable list and hands the picks back to the calling
 * activity. The selection lives in two comma-joined strings, mPartyCode and mDriverName, whose
 * slots line up by index. They are seeded from the activity's intent, changed by each row's select
 * button, passed to the adapter through setSelect, and on btn_determine compacted and returned
 * with DRIVER_CODE. Requests go through getData into mPresenter, which is given this fragment as
 * its view. The success, refresh and loadMore callbacks fill the list, and failed stops the
 * spinners and undoes a failed page step.
 */
package com.lanvalor.wuche_shipper.home.send_goods.designated_driver;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.common.UrlContent;
import com.lanvalor.wuche_shipper.personal_center.carrier_group.AddDriverAdapter;
import com.lanvalor.wuche_shipper.x_base.WCBaseFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.xu.xbase.bases.BaseModelImpl;
import com.xu.xbase.bases.BasePresenterImpl;
import com.xu.xbase.bases.BaseViewLoadingAndRefresh;
import com.xu.xbase.tools.JsonUtils;

import java.util.Arrays;
import java.util.List;

public class DriverFragment extends WCBaseFragment implements BaseViewLoadingAndRefresh<String> {

    /**
     * Result code given to setResult along with the chosen codes and names.
     */
    public static final int DRIVER_CODE = 106;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.et_searchContent)
    EditText et_searchContent;

    /**
     * Page last requested; set to 1 by a search or a refresh, raised by onLoadMoreRequested, and
     * lowered again by failed when that page fails.
     */
    private int page = 1;//第几页
    private String mSearchInfo = "";// 搜索信息

    private BasePresenterImpl mPresenter;
    /**
     * Deselected drivers leave an empty slot rather than being removed: from "", selecting A gives
     * ",A", selecting B gives ",A,B", and deselecting A gives ",,B".
     */
    private String mPartyCode;// 司机编码
    /**
     * Holds names in the same slots as mPartyCode, so the two strings must always be changed
     * together.
     */
    private String mDriverName;// 司机名字
    private AddDriverAdapter mAddDriverAdapter;
    @BindView(R.id.default_img)
    LinearLayout mLinearLayout;

    public static DriverFragment getInstance() {
        return new DriverFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_driver;
    }

    /**
     * Reads any selection passed by the opening activity, then starts the first load. loadId tags
     * each request: initView sends 200, a search or pull-to-refresh 201, and each next page 202.
     */
    @Override
    public void initView() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        setRecycleViewLayoutManager(mRecyclerView);

        mPartyCode = mActivity.getIntent().getStringExtra("partyCode");
        mDriverName = mActivity.getIntent().getStringExtra("driverName");
        // When no partyCode is passed, both strings start empty, so split never sees
        // null on a fresh selection.
        if (mPartyCode == null) {
            mPartyCode = "";
            mDriverName = "";
        }
        showDialog();
        mPresenter = new BasePresenterImpl(mActivity, this, new BaseModelImpl());
        mParams.clear();
        getData(200);
    }

    /**
     * Adds the fixed driver filters and the current page to mParams, then sends them with mHeaders
     * to the driver list address, passing loadId through unchanged.
     */
    private void getData(int loadId) {
        // Callers clear mParams first, so only these fixed filters plus anything put just before
        // the call (the search, for a search and for each next page) are sent.
        mParams.put("pageNum", page);
        mParams.put("isFreeze", 0);
        mParams.put("authStatus", 3);
        mParams.put("driverType", 3);
        mParams.put("workStatus", 1);
        mParams.put("branchCodeExt", UrlContent.BRANCH_CODE);
        mPresenter.getData(UrlContent.DRIVER_LIST_ULR, mParams, mHeaders, loadId);
    }

    @OnClick({R.id.btn_determine, R.id.tv_search})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.btn_determine:
                // Keeps only non-empty slots, each code with the name at the same index: codes
                // ",,B,C" and names ",,Bo,Cy" build ",B,C" and ",Bo,Cy", and the leading comma is
                // cut below, giving "B,C" and "Bo,Cy".
                String partyCodes = "";
                String driverNames = "";
                // The limit -1 keeps trailing empty slots, so a selection ending in a deselected
                // driver still splits into two arrays of equal length, and names[i] stays paired
                // with codes[i].
                String[] codes = mPartyCode.split(",", -1);
                String[] names = mDriverName.split(",", -1);
                for (int i = 0; i < codes.length; i++) {
                    if (!TextUtils.isEmpty(codes[i])) {
                        partyCodes += "," + codes[i];
                        driverNames += "," + names[i];
                    }
                }

                // With nothing selected, partyCodes stays empty, the substring step is skipped,
                // and both extras are returned as empty strings.
                if (!TextUtils.isEmpty(partyCodes)) {
                    partyCodes = partyCodes.substring(1, partyCodes.length());
                    driverNames = driverNames.substring(1, driverNames.length());
                }
                Intent intent = new Intent();
                intent.putExtra("partyCode", partyCodes);
                intent.putExtra("driverName", driverNames);
                // The result is sent even when nothing is chosen, and the activity is finished
                // right after.
                mActivity.setResult(DRIVER_CODE, intent);
                mActivity.finish();
                break;
            case R.id.tv_search:
                String searchInfo = et_searchContent.getText().toString().trim();
                // An empty search shows a toast and leaves the current list, search and page unchanged.
                if (TextUtils.isEmpty(searchInfo)) {
                    toastShow("请输入搜索内容");
                    return;
                }
                // The new search replaces the old one and restarts at page 1; it is put into
                // mParams after the clear so getData sends it.
                mSearchInfo = searchInfo;
                page = 1;
                showDialog();
                mParams.clear();
                mParams.put("searchInfo", mSearchInfo);
                getData(201);
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh drops the search, so it and the pages after it list all drivers.
        mSearchInfo = "";
        page = 1;
        mParams.clear();
        getData(201);
    }

    @Override
    public void onLoadMoreRequested() {
        // Asks for the next page with the current search, which is empty after a pull-to-refresh;
        // if this page fails, failed lowers page again.
        page++;
        mParams.clear();
        mParams.put("searchInfo", mSearchInfo);
        getData(202);
    }

    @Override
    public void others(String object, int loadId) {

    }

    @Override
    public void success(String object) {
        hideDialog();
        // Each call builds a new adapter from this answer's records and sets it on the list, so
        // any earlier adapter and its rows are replaced.
        DriverBean driverBean = JsonUtils.GsonToBean(object, DriverBean.class);
        // The adapter is created by the first answer that arrives (a refresh's too, while there is
        // none); loadMore uses it and needs it to exist.
        List<DriverBean.RecordsBean> recordList = driverBean.getData().getRecords();
        mAddDriverAdapter = new AddDriverAdapter(recordList);
        // setSelect receives the whole comma-joined code string, and it is called again after each
        // selection change and each load.
        mAddDriverAdapter.setSelect(mPartyCode);
        mRecyclerView.setAdapter(mAddDriverAdapter);
        mAddDriverAdapter.setOnLoadMoreListener(this, mRecyclerView);
        // 设置司机的点击事件（添加、删除司机）
        mAddDriverAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List list = adapter.getData();
                switch (view.getId()) {
                    case R.id.iv_select:
                        DriverBean.RecordsBean recordsBean = (DriverBean.RecordsBean) list.get(position);
                        // A row marked "1" is removed from the selection, and any other value adds
                        // it; either way the adapter gets the new string and the list is redrawn.
                        if (recordsBean.getSelect().equals("1")) {
                            // Empties the driver's own slot in both lists, found by its code.
                            List<String> codes = Arrays.asList(mPartyCode.split(",", -1));
                            String[] names = mDriverName.split(",", -1);
                            int index = codes.indexOf(recordsBean.getPartyCode());
                            codes.set(index, "");
                            names[index] = "";
                            mPartyCode = TextUtils.join(",", codes);
                            mDriverName = TextUtils.join(",", names);
                            mAddDriverAdapter.setSelect(mPartyCode);
                            recordsBean.setSelect("0");
                        } else {
                            // Appends a new slot, so ",A" becomes ",A,B"; the name string grows
                            // the same way, which keeps the indexes paired.
                            mPartyCode += "," + recordsBean.getPartyCode();
                            mDriverName += "," + recordsBean.getName();
                            mAddDriverAdapter.setSelect(mPartyCode);
                            recordsBean.setSelect("1");
                        }
                        mAddDriverAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
        // A page of fewer than 10 records is taken as the last one, so loading more is switched
        // off; 10 or more leaves it on.
        if (10 > recordList.size()) {
            mAddDriverAdapter.loadMoreEnd();
        }
        // The default_img layout is shown only when this answer had no records.
        mLinearLayout.setVisibility(recordList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void refresh(String object) {
        // After a failed first load there is no adapter yet, so the first answer builds it.
        if (mAddDriverAdapter == null) {
            mSwipeRefreshLayout.setRefreshing(false);
            success(object);
            return;
        }
        // Keeps the existing adapter and its listeners and only swaps in this answer's records,
        // after passing it the current selection.
        mAddDriverAdapter.setSelect(mPartyCode);
        mSwipeRefreshLayout.setRefreshing(false);
        DriverBean driverBean = JsonUtils.GsonToBean(object, DriverBean.class);
        List<DriverBean.RecordsBean> recordList = driverBean.getData().getRecords();
        mAddDriverAdapter.setNewData(recordList);
        if (10 > recordList.size()) {
            mAddDriverAdapter.loadMoreEnd();
        }
        mLinearLayout.setVisibility(recordList.isEmpty() ? View.VISIBLE : View.GONE);
        hideDialog();
    }

    @Override
    public void loadMore(String object) {
        // Appends this page to the rows already shown; unlike success and refresh, it leaves the
        // empty-list view as it was.
        mAddDriverAdapter.setSelect(mPartyCode);
        DriverBean driverBean = JsonUtils.GsonToBean(object, DriverBean.class);
        List<DriverBean.RecordsBean> recordList = driverBean.getData().getRecords();
        mAddDriverAdapter.addData(recordList);
        if (10 > recordList.size()) {
            mAddDriverAdapter.loadMoreEnd();
        } else {
            // A full page of 10 keeps loading enabled for the next request.
            mAddDriverAdapter.loadMoreComplete();
        }
    }


    @Override
    public void failed(String msg) {
        toastShow(msg);
        hideDialog();
        // A failed refresh stops its spinner, and a failed page can be asked for again.
        mSwipeRefreshLayout.setRefreshing(false);
        // Only a failed next-page request is undone: if page 3 fails, page goes back to 2, so the
        // retry asks for 3 again.
        if (mAddDriverAdapter != null && mAddDriverAdapter.isLoading()) {
            page--;
            mAddDriverAdapter.loadMoreFail();
        }
    }
}
