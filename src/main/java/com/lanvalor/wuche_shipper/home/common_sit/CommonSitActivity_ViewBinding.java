/*
 * Butter Knife binding for CommonSitActivity: it fills five view fields and sends clicks on
 * tv_right_text and iv_search to the activity's onClick. Any missing or wrongly typed view throws
 * during construction. unbind clears the fields and both listeners and may run only once.
 */
package com.lanvalor.wuche_shipper.home.common_sit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.wuche_shipper.R;

public class CommonSitActivity_ViewBinding<T extends CommonSitActivity> implements Unbinder {
    /**
     * Held until unbind. A null value marks the bindings as cleared.
     */
    protected T target;

    /**
     * Kept only so unbind can detach the two click listeners.
     */
    private View view2131231564;
    private View view2131231025;

    @UiThread
    public CommonSitActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        // tv_right_text is both a field and a click target, so it is looked up once and then
        // type-checked by castView. The description names both uses for the error message.
        view2131231564 = Utils.findRequiredView(source, R.id.tv_right_text, "field 'tv_right_text' and method 'onClick'");
        target.tv_right_text = Utils.castView(view2131231564, R.id.tv_right_text, "field 'tv_right_text'", TextView.class);
        view2131231564.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.et_searchContent = Utils.findRequiredViewAsType(source, R.id.et_searchContent, "field 'et_searchContent'", EditText.class);
        target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.default_img, "field 'mLinearLayout'", LinearLayout.class);
        // iv_search only has a listener. The activity keeps no field for it.
        view2131231025 = Utils.findRequiredView(source, R.id.iv_search, "method 'onClick'");
        view2131231025.setOnClickListener(new DebouncingOnClickListener() {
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
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mRecyclerView = null;
        target.tv_right_text = null;
        target.mSwipeRefreshLayout = null;
        target.et_searchContent = null;
        target.mLinearLayout = null;

        // The listeners are removed before the references are dropped, so these views stop calling
        // the activity.
        view2131231564.setOnClickListener(null);
        view2131231564 = null;
        view2131231025.setOnClickListener(null);
        view2131231025 = null;

        // Nulling target last arms the double-unbind check.
        this.target = null;
    }
}
