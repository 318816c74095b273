package com.lanvalor.wuche_shipper.home.send_goods.select_address;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.common.UrlContent;
import com.lanvalor.wuche_shipper.home.send_goods.DictBean;
import com.lanvalor.wuche_shipper.x_base.WCBaseActivity;
import com.xu.xbase.bases.BaseModelImpl;
import com.xu.xbase.bases.BasePresenterImpl;
import com.xu.xbase.bases.BaseView;
import com.xu.xbase.tools.JsonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Region picker: province, then city, then county, each level loaded from REGION_URL. Answers
 * result 103 with "city" (the picked names joined) and "code" (the county code).
 */
public class SelectAddressActivity extends WCBaseActivity implements BaseView<String> {
    public static final int SELECT_ADDRESS_CODE = 103;
    private RecyclerView mRecyclerView;

    /** The regions picked so far, from the province down. */
    protected final List<DictBean.DictListBean> mPicked = new ArrayList<>();
    private BaseQuickAdapter<DictBean.DictListBean, BaseViewHolder> mAdapter;
    private BasePresenterImpl mPresenter;

    @Override
    protected int getContentViewX() {
        return R.layout.activity_pick_list;
    }

    @Override
    protected void initView() {
        appBar(title());
        mRecyclerView = findViewById(R.id.recyclerView);
        setRecycleViewLayoutManager(mRecyclerView);
        mAdapter = new BaseQuickAdapter<DictBean.DictListBean, BaseViewHolder>(R.layout.item_pick, null) {
            @Override
            protected void convert(BaseViewHolder helper, DictBean.DictListBean item) {
                helper.setText(R.id.tv_name, item.getName());
            }
        };
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DictBean.DictListBean region = mAdapter.getData().get(position);
                mPicked.add(region);
                if (mPicked.size() < levels()) {
                    load(region.getCode());
                } else {
                    answer();
                    finish();
                }
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        mPresenter = new BasePresenterImpl(this, this, new BaseModelImpl());
        load("");
    }

    private void load(String parentCode) {
        showDialog();
        mParams.clear();
        mParams.put("parentCode", parentCode);
        mPresenter.getData(UrlContent.REGION_URL, mParams, mHeaders, 200);
    }

    protected String title() {
        return "选择地区";
    }

    /** How many levels are picked before answering. */
    protected int levels() {
        return 3;
    }

    protected void answer() {
        StringBuilder city = new StringBuilder();
        for (DictBean.DictListBean region : mPicked) {
            city.append(region.getName());
        }
        Intent intent = new Intent();
        intent.putExtra("city", city.toString());
        intent.putExtra("code", mPicked.get(mPicked.size() - 1).getCode());
        setResult(SELECT_ADDRESS_CODE, intent);
    }

    @Override
    public void success(String data) {
        hideDialog();
        mAdapter.setNewData(JsonUtils.GsonToBean(data, DictBean.class).getData().get(0).getDictList());
    }

    @Override
    public void failed(String msg) {
        hideDialog();
        toastShow(msg);
    }

    @Override
    public void refresh(String data) {
    }

    @Override
    public void loadMore(String data) {
    }

    @Override
    public void others(String data, int id) {
    }
}
