package com.lanvalor.wuche_shipper.home.send_goods.designated_driver;

import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.x_base.WCBaseActivity;

/**
 * Hosts DriverFragment, which reads this screen's "partyCode" / "driverName" extras and answers
 * result 106 through it.
 */
public class DesignatedDriverActivity extends WCBaseActivity {

    @Override
    protected int getContentViewX() {
        return R.layout.activity_fragment_host;
    }

    @Override
    protected void initView() {
        appBar("指定司机");
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_container, DriverFragment.getInstance()).commit();
    }
}
