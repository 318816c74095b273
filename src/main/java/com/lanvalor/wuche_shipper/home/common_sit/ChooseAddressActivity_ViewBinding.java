/*
 * Butter Knife binding for ChooseAddressActivity: it fills thirteen view fields of the activity
 * from the layout and sends clicks on seven views to the activity's onClick. The constructor looks
 * up every view by id under source, so the layout must contain all twenty ids. Each click view is
 * also kept in a private field, because unbind needs it to remove the listener. unbind clears the
 * activity's fields, the listeners and the target, in that order, and may run only once per
 * binding.
 */
package com.lanvalor.wuche_shipper.home.common_sit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.lanvalor.wuche_shipper.R;

/**
 * Generic in T, so any subclass of ChooseAddressActivity can use this binding. The activity stays
 * referenced only until unbind.
 */
public class ChooseAddressActivity_ViewBinding<T extends ChooseAddressActivity> implements Unbinder {
    /**
     * Set by the constructor and nulled at the end of unbind. A null value means the bindings are
     * already cleared.
     */
    protected T target;

    /**
     * The seven views below are kept only so unbind can detach their listeners. The activity never
     * sees them as fields.
     */
    private View view2131231015;
    private View view2131230997;
    private View view2131231238;
    private View view2131230999;
    private View view2131231412;
    private View view2131231000;
    private View view2131231001;

    @UiThread
    public ChooseAddressActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Each lookup also checks the view's class. For example, a map_view that is not a MapView
        // fails here instead of at first use.
        target.mMapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mMapView'", MapView.class);
        target.tv_site = Utils.findRequiredViewAsType(source, R.id.tv_site, "field 'tv_site'", TextView.class);
        target.ll_layout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'll_layout'", LinearLayout.class);
        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.ll_layout_affirm = Utils.findRequiredViewAsType(source, R.id.ll_layout_affirm, "field 'll_layout_affirm'", LinearLayout.class);
        target.ll_layout_site = Utils.findRequiredViewAsType(source, R.id.ll_layout_site, "field 'll_layout_site'", LinearLayout.class);
        target.tv_location_address = Utils.findRequiredViewAsType(source, R.id.tv_location_address, "field 'tv_location_address'", TextView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
        target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
        target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
        target.iv_dian = Utils.findRequiredViewAsType(source, R.id.iv_dian, "field 'iv_dian'", ImageView.class);
        // Click-only views are found without a cast because only setOnClickListener is called on
        // them.
        view2131231015 = Utils.findRequiredView(source, R.id.iv_location, "method 'onClick'");
        // All seven listeners call the same target.onClick, which must tell the views apart by v's
        // id. The debouncing listener drops a click that arrives before the previous one has been
        // let through.
        view2131231015.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view2131230997 = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        view2131230997.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view2131231238 = Utils.findRequiredView(source, R.id.rl_get_info, "method 'onClick'");
        view2131231238.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view2131230999 = Utils.findRequiredView(source, R.id.iv_clear, "method 'onClick'");
        view2131230999.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view2131231412 = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
        view2131231412.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view2131231000 = Utils.findRequiredView(source, R.id.iv_clear_name, "method 'onClick'");
        view2131231000.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view2131231001 = Utils.findRequiredView(source, R.id.iv_clear_phone, "method 'onClick'");
        view2131231001.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing the fields keeps the activity from holding the view tree after unbinding.
        target.mMapView = null;
        target.tv_site = null;
        target.ll_layout = null;
        target.et_search = null;
        target.mRecyclerView = null;
        target.ll_layout_affirm = null;
        target.ll_layout_site = null;
        target.tv_location_address = null;
        target.tv_name = null;
        target.tv_address = null;
        target.et_name = null;
        target.et_phone = null;
        target.iv_dian = null;

        // The listener is removed before the reference is dropped, so the view can no longer call
        // back into the activity.
        view2131231015.setOnClickListener(null);
        view2131231015 = null;
        view2131230997.setOnClickListener(null);
        view2131230997 = null;
        view2131231238.setOnClickListener(null);
        view2131231238 = null;
        view2131230999.setOnClickListener(null);
        view2131230999 = null;
        view2131231412.setOnClickListener(null);
        view2131231412 = null;
        view2131231000.setOnClickListener(null);
        view2131231000 = null;
        view2131231001.setOnClickListener(null);
        view2131231001 = null;

        // Nulling target last arms the check that rejects a second unbind.
        this.target = null;
    }
}
