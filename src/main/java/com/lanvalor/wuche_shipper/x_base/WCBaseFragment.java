/*
 * Gives fragments one shared lifecycle: onCreateView inflates the subclass layout, binds its
 * annotated views, and only then calls initView, so initView can use bound fields. onDestroyView
 * releases that binding again. onAttach keeps the host context, and the toast, dialog and
 * list-layout calls are forwarded to it. This requires the host to be a WCBaseActivity, or the
 * cast in host() fails on the first forwarded call. mParams and mHeaders are request maps that
 * subclasses fill.
 */
package com.lanvalor.wuche_shipper.x_base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of a fragment hosted by a WCBaseActivity: inflates getLayoutId(), binds its views, then
 * calls initView(). Toasts, dialogs and the list layout go through the host activity.
 */
public abstract class WCBaseFragment extends Fragment implements View.OnClickListener {
    protected Activity mActivity;
    protected Map<String, Object> mParams = new HashMap<>();
    protected Map<String, String> mHeaders = new HashMap<>();
    private Unbinder mUnbinder;

    public abstract int getLayoutId();

    public abstract void initView();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept so the forwarding methods below can reach the host; a context that is not an
        // Activity fails here already.
        mActivity = (Activity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // Binding must come before initView, since initView may use the bound views; the Unbinder
        // is kept for onDestroyView.
        mUnbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onClick(View v) {
    }

    private WCBaseActivity host() {
        return (WCBaseActivity) mActivity;
    }

    public void toastShow(String msg) {
        host().toastShow(msg);
    }

    public void showDialog() {
        host().showDialog();
    }

    public void hideDialog() {
        host().hideDialog();
    }

    public void setRecycleViewLayoutManager(RecyclerView recyclerView) {
        host().setRecycleViewLayoutManager(recyclerView);
    }

    @Override
    public void onDestroyView() {
        // Unbinds before the superclass tears the view down; this relies on onCreateView having
        // run, since mUnbinder is only set there.
        mUnbinder.unbind();
        super.onDestroyView();
    }
}
