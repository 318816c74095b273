package com.lanvalor.wuche_shipper.home.send_goods;

import android.content.Intent;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.home.common_sit.CommonRouteBean;
import com.lanvalor.wuche_shipper.home.common_sit.CommonSitActivity;
import com.lanvalor.wuche_shipper.home.send_goods.default_setting.DefaultSettingActivity;
import com.lanvalor.wuche_shipper.home.send_goods.designated_driver.DesignatedDriverActivity;
import com.lanvalor.wuche_shipper.home.send_goods.designated_driver.DriverFragment;
import com.lanvalor.wuche_shipper.x_base.WCBaseActivity;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * 发布货源: keeps the route of the release (AddRouteActivity, answer 104, or a common route from
 * CommonSitActivity, answer 105) and the designated drivers (answer 106).
 */
public class ReleaseSourceActivity extends WCBaseActivity {
    @BindView(R.id.check_other)
    CheckBox check_other;
    @BindView(R.id.expandable_layout)
    ExpandableLayout mExpandableLayout;
    @BindView(R.id.tv_right_text)
    TextView tv_right_text;
    @BindView(R.id.tv_startTime)
    TextView tv_startTime;
    @BindView(R.id.tv_endTime)
    TextView tv_endTime;
    @BindView(R.id.tv_goodsName)
    TextView tv_goodsName;
    @BindView(R.id.et_cargoNumber)
    EditText et_cargoNumber;
    @BindView(R.id.tv_cargoUnit)
    TextView tv_cargoUnit;
    @BindView(R.id.et_unitPriceOfGoods)
    EditText et_unitPriceOfGoods;
    @BindView(R.id.tv_unitPrice)
    TextView tv_unitPrice;
    @BindView(R.id.et_reasonableLoss)
    EditText et_reasonableLoss;
    @BindView(R.id.tv_reasonableLossUnit)
    TextView tv_reasonableLossUnit;
    @BindView(R.id.et_freightUnitPrice)
    EditText et_freightUnitPrice;
    @BindView(R.id.tv_freightUnit)
    TextView tv_freightUnit;
    @BindView(R.id.et_carNumber)
    EditText et_carNumber;
    @BindView(R.id.sc_switch1)
    SwitchCompat sc_switch1;
    @BindView(R.id.ll_insured)
    LinearLayout ll_insured;
    @BindView(R.id.tv_carType)
    TextView tv_carType;
    @BindView(R.id.tv_insuredAmount)
    TextView tv_insuredAmount;
    @BindView(R.id.tv_billingMethod)
    TextView tv_billingMethod;
    @BindView(R.id.sc_switch2)
    SwitchCompat sc_switch2;
    @BindView(R.id.tv_highestOfferUnit)
    TextView tv_highestOfferUnit;
    @BindView(R.id.ll_addressLayout)
    LinearLayout ll_addressLayout;
    @BindView(R.id.tv_shipperName)
    TextView tv_shipperName;
    @BindView(R.id.tv_shipperPhone)
    TextView tv_shipperPhone;
    @BindView(R.id.tv_shipperAddress)
    TextView tv_shipperAddress;
    @BindView(R.id.tv_consigneeName)
    TextView tv_consigneeName;
    @BindView(R.id.tv_consigneePhone)
    TextView tv_consigneePhone;
    @BindView(R.id.tv_consigneeAddress)
    TextView tv_consigneeAddress;
    @BindView(R.id.sc_switch3)
    SwitchCompat sc_switch3;
    @BindView(R.id.ll_highestOfferLayout)
    LinearLayout ll_highestOfferLayout;
    @BindView(R.id.et_highestOffer)
    EditText et_highestOffer;
    @BindView(R.id.checkbox)
    CheckBox mCheckBox;
    @BindView(R.id.tv_designatedDriver)
    TextView tv_designatedDriver;
    @BindView(R.id.tv_upstreamCustomer)
    TextView tv_upstreamCustomer;
    @BindView(R.id.tv_distance)
    TextView tv_distance;
    @BindView(R.id.et_inFee)
    EditText et_inFee;
    @BindView(R.id.et_coalName)
    EditText et_coalName;
    @BindView(R.id.btn_placeOrder)
    Button btn_placeOrder;
    @BindView(R.id.tv_commentSit)
    TextView tv_commentSit;
    @BindView(R.id.tv_addRoute)
    TextView tv_addRoute;
    @BindView(R.id.ll_layout2)
    LinearLayout ll_layout2;
    @BindView(R.id.ll_layout3)
    LinearLayout ll_layout3;
    @BindView(R.id.tv_industry)
    TextView tv_industry;
    @BindView(R.id.ll_layout)
    LinearLayout ll_layout;
    @BindView(R.id.tv_transportType)
    TextView tv_transportType;
    @BindView(R.id.et_limitInflationAmount)
    EditText et_limitInflationAmount;
    @BindView(R.id.tv_limitInflationType)
    TextView tv_limitInflationType;
    @BindView(R.id.tv_alctGoodsClass)
    TextView tv_alctGoodsClass;
    @BindView(R.id.tv_alctGoodsType)
    TextView tv_alctGoodsType;
    @BindView(R.id.iv_delete)
    ImageView iv_delete;

    private ReleaseSourceBean mReleaseSourceBean = new ReleaseSourceBean();
    private String mPartyCode = "";//指定司机编码
    private String mDriverName = "";//指定司机名字

    @Override
    protected int getContentViewX() {
        return R.layout.activity_release_source;
    }

    @Override
    protected void initView() {
        appBar("发布货源");
        tv_right_text.setVisibility(View.VISIBLE);
        tv_right_text.setText("默认设置");
    }

    @OnClick({R.id.tv_right_text, R.id.tv_cargoUnit, R.id.tv_reasonableLossUnit, R.id.tv_freightUnit, R.id.tv_carType,
            R.id.tv_insuredAmount, R.id.tv_billingMethod, R.id.ll_addressLayout, R.id.btn_placeOrder, R.id.tv_commentSit,
            R.id.ll_layout, R.id.tv_limitInflationType, R.id.tv_alctGoodsClass, R.id.tv_alctGoodsType, R.id.iv_delete,
            R.id.ll_layout1, R.id.ll_timeLayout1, R.id.ll_timeLayout2, R.id.rl_addRoute, R.id.ll_designatedDriver,
            R.id.ll_upstreamCustomerLayout, R.id.tv_frequentShipments, R.id.tv_agreement, R.id.tv_ocr, R.id.ll_transportType})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_right_text:
                openActivity(DefaultSettingActivity.class, null);
                break;
            case R.id.rl_addRoute:
            case R.id.ll_addressLayout:
                Intent route = new Intent(this, AddRouteActivity.class);
                route.putExtra("bean", mReleaseSourceBean);
                startActivityForResult(route, AddRouteActivity.ADD_ROUTE_CODE);
                break;
            case R.id.tv_commentSit:
                startActivityForResult(new Intent(this, CommonSitActivity.class), CommonSitActivity.COMMON_SIT_CODE);
                break;
            case R.id.ll_designatedDriver:
                Intent driver = new Intent(this, DesignatedDriverActivity.class);
                driver.putExtra("partyCode", mPartyCode);
                driver.putExtra("driverName", mDriverName);
                startActivityForResult(driver, DriverFragment.DRIVER_CODE);
                break;
            case R.id.ll_layout:
                mExpandableLayout.toggle();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == AddRouteActivity.ADD_ROUTE_CODE) {
            mReleaseSourceBean = (ReleaseSourceBean) data.getSerializableExtra("bean");
            showRoute();
        } else if (resultCode == CommonSitActivity.COMMON_SIT_CODE) {
            CommonRouteBean route = (CommonRouteBean) data.getSerializableExtra("bean");
            mReleaseSourceBean.setShipperName(route.getConsignorName());
            mReleaseSourceBean.setShipperPhone(route.getConsignorPhone());
            mReleaseSourceBean.setShipperAddress(route.getConsignorAddress());
            mReleaseSourceBean.setShipperDetailAddress(route.getConsignorDetailAddress());
            mReleaseSourceBean.setShipperSubdivisionCode(route.getConsignorCountyCode());
            mReleaseSourceBean.setConsigneeName(route.getConsigneeName());
            mReleaseSourceBean.setConsigneePhone(route.getConsigneePhone());
            mReleaseSourceBean.setConsigneeAddress(route.getConsigneeAddress());
            mReleaseSourceBean.setConsigneeDetailAddress(route.getConsigneeDetailAddress());
            mReleaseSourceBean.setConsigneeSubdivisionCode(route.getConsigneeCountyCode());
            mReleaseSourceBean.setShipmentCompanyTaxName(route.getShipmentCompanyTaxName());
            mReleaseSourceBean.setShipmentCompanyTaxCode(route.getShipmentCompanyTaxCode());
            mReleaseSourceBean.setConsigneeCompanyTaxName(route.getConsigneeCompanyTaxName());
            mReleaseSourceBean.setConsigneeCompanyTaxCode(route.getConsigneeCompanyTaxCode());
            mReleaseSourceBean.setShipperLatitude(route.getShipperLatitude());
            mReleaseSourceBean.setShipperLongitude(route.getShipperLongitude());
            mReleaseSourceBean.setConsigneeLatitude(route.getConsigneeLatitude());
            mReleaseSourceBean.setConsigneeLongitude(route.getConsigneeLongitude());
            showRoute();
        } else if (resultCode == DriverFragment.DRIVER_CODE) {
            mPartyCode = data.getStringExtra("partyCode");
            mDriverName = data.getStringExtra("driverName");
            tv_designatedDriver.setText(mDriverName);
        }
    }

    private void showRoute() {
        tv_shipperName.setText(mReleaseSourceBean.getShipperName());
        tv_shipperPhone.setText(mReleaseSourceBean.getShipperPhone());
        tv_shipperAddress.setText(mReleaseSourceBean.getShipperAddress() + mReleaseSourceBean.getShipperDetailAddress());
        tv_consigneeName.setText(mReleaseSourceBean.getConsigneeName());
        tv_consigneePhone.setText(mReleaseSourceBean.getConsigneePhone());
        tv_consigneeAddress.setText(mReleaseSourceBean.getConsigneeAddress() + mReleaseSourceBean.getConsigneeDetailAddress());
    }
}
