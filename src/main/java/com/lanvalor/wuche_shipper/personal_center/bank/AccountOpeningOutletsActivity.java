package com.lanvalor.wuche_shipper.personal_center.bank;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.common.UrlContent;
import com.lanvalor.wuche_shipper.x_base.WCBaseActivity;
import com.xu.xbase.bases.BaseModelImpl;
import com.xu.xbase.bases.BasePresenterImpl;
import com.xu.xbase.bases.BaseView;
import com.xu.xbase.tools.JsonUtils;

/**
 * Branch picker: lists the branches of the bank given as "bankNo" and answers result 132 with the
 * picked branch as "outletsData".
 */
public class AccountOpeningOutletsActivity extends WCBaseActivity implements BaseView<String> {
    public static final int OUTLETS_CODE = 132;
    private RecyclerView mRecyclerView;

    private BaseQuickAdapter<AccountOpeningOutletsBean.RecordsBean, BaseViewHolder> mAdapter;

    @Override
    protected int getContentViewX() {
        return R.layout.activity_pick_list;
    }

    @Override
    protected void initView() {
        appBar("选择开户网点");
        mRecyclerView = findViewById(R.id.recyclerView);
        setRecycleViewLayoutManager(mRecyclerView);
        mAdapter = new BaseQuickAdapter<AccountOpeningOutletsBean.RecordsBean, BaseViewHolder>(R.layout.item_pick, null) {
            @Override
            protected void convert(BaseViewHolder helper, AccountOpeningOutletsBean.RecordsBean item) {
                helper.setText(R.id.tv_name, item.getBankName());
            }
        };
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                intent.putExtra("outletsData", mAdapter.getData().get(position));
                setResult(OUTLETS_CODE, intent);
                finish();
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        showDialog();
        mParams.clear();
        mParams.put("bankNo", getIntent().getStringExtra("bankNo"));
        new BasePresenterImpl(this, this, new BaseModelImpl()).getData(UrlContent.BANK_OUTLETS_URL, mParams, mHeaders, 200);
    }

    @Override
    public void success(String data) {
        hideDialog();
        mAdapter.setNewData(JsonUtils.GsonToBean(data, AccountOpeningOutletsBean.class).getData().getRecords());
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
