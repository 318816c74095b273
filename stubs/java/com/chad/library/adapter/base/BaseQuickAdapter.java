// Stand-in for the BaseRecyclerViewAdapterHelper library (not served): only what this app calls.
package com.chad.library.adapter.base;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Single-layout adapter: inflates layoutResId per row and delegates binding to convert(). */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    public interface RequestLoadMoreListener { void onLoadMoreRequested(); }

    public interface OnItemClickListener { void onItemClick(BaseQuickAdapter adapter, View view, int position); }

    public interface OnItemChildClickListener { void onItemChildClick(BaseQuickAdapter adapter, View view, int position); }

    private final int layoutResId;
    private List<T> data;
    private OnItemClickListener onItemClickListener;
    private OnItemChildClickListener onItemChildClickListener;
    private RequestLoadMoreListener loadMoreListener;
    private RecyclerView loadMoreRecyclerView;
    private boolean loadMoreEnabled = true; // false after loadMoreEnd() until setNewData()
    private boolean loading;                // a load-more request is in progress

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<T>() : data;
    }

    protected abstract void convert(K helper, T item);

    public List<T> getData() { return data; }

    public void setNewData(List<T> newData) {
        data = newData == null ? new ArrayList<T>() : newData;
        loadMoreEnabled = true;
        loading = false;
        notifyDataSetChanged();
    }

    public void addData(Collection<? extends T> newData) {
        int start = data.size();
        data.addAll(newData);
        notifyItemRangeInserted(start, newData.size());
    }

    public void remove(int position) {
        if (position < 0 || position >= data.size()) return;
        data.remove(position);
        notifyItemRemoved(position);
        if (position < data.size()) notifyItemRangeChanged(position, data.size() - position);
    }

    @Override
    public int getItemCount() { return data.size(); }

    public void setOnItemClickListener(OnItemClickListener listener) { onItemClickListener = listener; }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) { onItemChildClickListener = listener; }

    /** Used by BaseViewHolder to report child clicks. */
    OnItemChildClickListener getOnItemChildClickListener() { return onItemChildClickListener; }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        loadMoreListener = listener;
        loadMoreRecyclerView = recyclerView;
    }

    /** The current page finished loading; the next one may be requested. */
    public void loadMoreComplete() { loading = false; }

    /** The current page failed to load; it may be requested again. */
    public void loadMoreFail() { loading = false; }

    /** Whether a load-more request is in progress. */
    public boolean isLoading() { return loading; }

    /** No more pages: stop requesting until setNewData(). */
    public void loadMoreEnd() {
        loading = false;
        loadMoreEnabled = false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        BaseViewHolder holder = new BaseViewHolder(view);
        holder.setAdapter(this);
        return (K) holder;
    }

    @Override
    public void onBindViewHolder(final K holder, int position) {
        holder.setAdapter(this);
        convert(holder, data.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(BaseQuickAdapter.this, v, holder.getAdapterPosition());
                }
            }
        });
        if (position == data.size() - 1) requestLoadMoreIfNeeded(holder.itemView);
    }

    private void requestLoadMoreIfNeeded(View fallback) {
        if (!loadMoreEnabled || loading || loadMoreListener == null) return;
        loading = true;
        final RequestLoadMoreListener listener = loadMoreListener;
        Runnable r = new Runnable() {
            @Override
            public void run() { listener.onLoadMoreRequested(); }
        };
        // posted, so the listener never runs in the middle of a layout pass
        (loadMoreRecyclerView != null ? loadMoreRecyclerView : fallback).post(r);
    }
}
