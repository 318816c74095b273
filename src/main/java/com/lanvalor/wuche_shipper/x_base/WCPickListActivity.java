package com.lanvalor.wuche_shipper.x_base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvalor.wuche_shipper.R;
import com.xu.xbase.bases.BaseModelImpl;
import com.xu.xbase.bases.BasePresenterImpl;
import com.xu.xbase.bases.BaseView;

import java.util.List;

/**
 * A picker: lists what the server answers, one name a row, and hands the tapped item to onPick.
 * Subclasses say what to load first, how to read the answer and what a pick does.
 */
public abstract class WCPickListActivity<T> extends WCBaseActivity implements BaseView<String> {
    protected BaseQuickAdapter<T, BaseViewHolder> mAdapter;
    private BasePresenterImpl mPresenter;

    @Override
    protected int getContentViewX() {
        return R.layout.activity_pick_list;
    }

    @Override
    protected void initView() {
        appBar(title());
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        setRecycleViewLayoutManager(recyclerView);
        mAdapter = new BaseQuickAdapter<T, BaseViewHolder>(R.layout.item_pick, null) {
            @Override
            protected void convert(BaseViewHolder helper, T item) {
                helper.setText(R.id.tv_name, name(item));
            }
        };
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                onPick(mAdapter.getData().get(position));
            }
        });
        recyclerView.setAdapter(mAdapter);
        mPresenter = new BasePresenterImpl(this, this, new BaseModelImpl());
        loadFirst();
    }

    /** Asks url for the list, with the params in mParams. */
    protected void request(String url) {
        showDialog();
        mPresenter.getData(url, mParams, mHeaders, 200);
    }

    protected abstract String title();

    /** Puts the first list's params in mParams and calls request(url). */
    protected abstract void loadFirst();

    protected abstract String name(T item);

    /** The items of the server's answer. */
    protected abstract List<T> records(String data);

    protected abstract void onPick(T item);

    @Override
    public void success(String data) {
        hideDialog();
        mAdapter.setNewData(records(data));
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
