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
 * Bank picker: lists the banks from BANK_NAME_URL and answers result 131 with the picked bank as
 * "bankData".
 */
public class BankNameActivity extends WCBaseActivity implements BaseView<String> {
    public static final int BANK_NAME_CODE = 131;
    private RecyclerView mRecyclerView;

    private BaseQuickAdapter<BankNameBean.RecordsBean, BaseViewHolder> mAdapter;

    @Override
    protected int getContentViewX() {
        return R.layout.activity_pick_list;
    }

    @Override
    protected void initView() {
        appBar("选择开户银行");
        mRecyclerView = findViewById(R.id.recyclerView);
        setRecycleViewLayoutManager(mRecyclerView);
        mAdapter = new BaseQuickAdapter<BankNameBean.RecordsBean, BaseViewHolder>(R.layout.item_pick, null) {
            @Override
            protected void convert(BaseViewHolder helper, BankNameBean.RecordsBean item) {
                helper.setText(R.id.tv_name, item.getName());
            }
        };
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                intent.putExtra("bankData", mAdapter.getData().get(position));
                setResult(BANK_NAME_CODE, intent);
                finish();
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        showDialog();
        mParams.clear();
        new BasePresenterImpl(this, this, new BaseModelImpl()).getData(UrlContent.BANK_NAME_URL, mParams, mHeaders, 200);
    }

    @Override
    public void success(String data) {
        hideDialog();
        mAdapter.setNewData(JsonUtils.GsonToBean(data, BankNameBean.class).getData().getRecords());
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
