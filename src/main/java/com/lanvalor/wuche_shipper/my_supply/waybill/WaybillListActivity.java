/*
 * Sets up the waybill list screen from activity_waybill_list and sets the bar title on creation.
 * It binds the sliding tab strip, pager, pull-to-refresh container, list and empty-state layout.
 * The text on the right of the bar is registered for clicks, which are handed to the base handler.
 */
package com.lanvalor.wuche_shipper.my_supply.waybill;

import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.x_base.WCBaseActivity;
import com.flyco.tablayout.SlidingTabLayout;

/** List of waybills. */
public class WaybillListActivity extends WCBaseActivity {
    @BindView(R.id.tab_layout)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.vp_viewPage)
    ViewPager mViewPager;
    @BindView(R.id.swipe_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.default_img)
    LinearLayout mLinearLayout;
    @BindView(R.id.tv_right_text)
    TextView tv_right_text;

    @Override
    protected int getContentViewX() {
        return R.layout.activity_waybill_list;
    }

    @Override
    protected void initView() {
        appBar("运单列表");
    }

    /**
     * tv_right_text has no case here, and super acts only on the back arrow, so tapping it does
     * nothing.
     */
    @Override
    @OnClick({R.id.tv_right_text})
    public void onClick(View view) {
        super.onClick(view);
    }
}
