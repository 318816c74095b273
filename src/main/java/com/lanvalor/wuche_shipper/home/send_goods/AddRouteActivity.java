/*
 * Screen for entering or editing a route's shipper and consignee: name, phone, region, detailed
 * address, company name and tax number. initView fills the form from a ReleaseSourceBean passed as
 * the "bean" extra. The UrlContent.CHOOSE_MAP flag decides how places are chosen: with "0" they
 * come from a city list and the detail address is typed, otherwise a map picker supplies them with
 * coordinates. Picker results arrive in onActivityResult and update the shared city, code and
 * coordinate fields. The save button checks every field, writes the values back into the same bean
 * and returns it to the caller under result code ADD_ROUTE_CODE.
 */
package com.lanvalor.wuche_shipper.home.send_goods;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.common.UrlContent;
import com.lanvalor.wuche_shipper.home.common_sit.ChooseAddressActivity;
import com.lanvalor.wuche_shipper.home.common_sit.MapInfoBean;
import com.lanvalor.wuche_shipper.home.send_goods.select_address.SelectAddressActivity;
import com.lanvalor.wuche_shipper.x_base.WCBaseActivity;
import com.xu.xbase.bases.BaseView;

import java.util.regex.Pattern;

/**
 * 添加发货人收货人
 */

public class AddRouteActivity extends WCBaseActivity implements BaseView<String> {
    /**
     * Fields ending in 1 belong to the shipper and fields ending in 2 to the consignee.
     * AddRouteActivity_ViewBinding assigns all of them and its unbind sets them to null, so they
     * are usable only between binding and unbinding.
     */
    @BindView(R.id.et_name1)
    EditText et_name1;
    @BindView(R.id.et_name2)
    EditText et_name2;
    @BindView(R.id.et_phone1)
    EditText et_phone1;
    @BindView(R.id.et_phone2)
    EditText et_phone2;
    @BindView(R.id.tv_sit1)
    TextView tv_sit1;
    @BindView(R.id.tv_sit2)
    TextView tv_sit2;
    @BindView(R.id.et_address1)
    EditText et_address1;
    @BindView(R.id.et_address2)
    EditText et_address2;
    @BindView(R.id.iv_location1)
    ImageView iv_location1;
    @BindView(R.id.iv_location2)
    ImageView iv_location2;
    @BindView(R.id.iv_arrow1)
    ImageView iv_arrow1;
    @BindView(R.id.iv_arrow2)
    ImageView iv_arrow2;
    @BindView(R.id.et_shipmentCompanyTaxName)
    EditText shipmentCompanyTaxName;
    @BindView(R.id.et_shipmentCompanyTaxCode)
    EditText shipmentCompanyTaxCode;
    @BindView(R.id.et_consigneeCompanyTaxName)
    EditText consigneeCompanyTaxName;
    @BindView(R.id.et_consigneeCompanyTaxCode)
    EditText consigneeCompanyTaxCode;


    /**
     * Passed to setResult as the result code in place of RESULT_OK, so the caller must compare
     * resultCode with this value before reading the returned bean.
     */
    public static final int ADD_ROUTE_CODE = 104;//添加路线答应码

    /**
     * The bean received from the caller; saving changes this same instance and sends it back.
     */
    private ReleaseSourceBean mReleaseSourceBean;
    /**
     * Region name and code for each side. They start from the bean and are replaced by either
     * picker; the codes are what save stores as subdivision codes.
     */
    private String mCity1, mCode1, mCity2, mCode2;
    /**
     * Coordinates for each side, where 0.0 means unknown. They are written to the bean only in map
     * mode.
     */
    private double mLatitude1 = 0.0, mLatitude2 = 0.0, mLongitude1 = 0.0, mLongitude2 = 0.0;
    /**
     * Points sent to the map picker as its starting position, then replaced by the bean the picker
     * returns.
     */
    private MapInfoBean mBean1, mBean2;

    @Override
    protected int getContentViewX() {
        return R.layout.activity_add_address;
    }

    /**
     * Exactly 18 characters from 0-9 and A-Z, and the lookahead rejects a value made only of
     * letters. "12345678901234567X" passes; "ABCDEFGHIJKLMNOPQR", anything with a lowercase
     * letter, and a 17-character value all fail.
     */
    Pattern taxCodePattern = Pattern.compile("^(?![A-Z]+$)[0-9A-Z]{18}$");

    @Override
    protected void initView() {
        // CHOOSE_MAP "0" is city-list mode: arrows shown, location icons hidden, detail address
        // typed by hand. Any other value is map mode: icons shown and the detail address disabled,
        // because the map picker fills it.
        iv_arrow1.setVisibility(UrlContent.CHOOSE_MAP.equals("0") ? View.VISIBLE : View.GONE);
        iv_arrow2.setVisibility(UrlContent.CHOOSE_MAP.equals("0") ? View.VISIBLE : View.GONE);
        iv_location1.setVisibility(UrlContent.CHOOSE_MAP.equals("0") ? View.GONE : View.VISIBLE);
        iv_location2.setVisibility(!UrlContent.CHOOSE_MAP.equals("0") ? View.VISIBLE : View.GONE);
        et_address1.setEnabled(UrlContent.CHOOSE_MAP.equals("0"));
        et_address2.setEnabled(UrlContent.CHOOSE_MAP.equals("0"));
        et_address1.setHint(UrlContent.CHOOSE_MAP.equals("0") ? "请填写详细发货地址" : "请选择详细发货地址");
        et_address2.setHint(UrlContent.CHOOSE_MAP.equals("0") ? "请填写详细收货地址" : "请选择详细收货地址");
        // Null when the caller sends no bean; then only the title is set and the form stays empty.
        mReleaseSourceBean = (ReleaseSourceBean) getIntent().getSerializableExtra("bean");
        mBean1 = new MapInfoBean();
        mBean2 = new MapInfoBean();

        if (mReleaseSourceBean == null) {//添加
            appBar("新增路线");
        } else {//修改 ,绑定数据
            // A bean with no shipper name still counts as a new route, so the title depends on
            // that name and not only on whether a bean exists.
            appBar(TextUtils.isEmpty(mReleaseSourceBean.getShipperName()) ? "新增路线" : "修改路线");
            et_name1.setText(mReleaseSourceBean.getShipperName());
            et_phone1.setText(mReleaseSourceBean.getShipperPhone());
            tv_sit1.setText(mReleaseSourceBean.getShipperAddress());
            et_address1.setText(mReleaseSourceBean.getShipperDetailAddress());
            mCity1 = mReleaseSourceBean.getShipperAddress();
            mCode1 = mReleaseSourceBean.getShipperSubdivisionCode();
            et_name2.setText(mReleaseSourceBean.getConsigneeName());
            et_phone2.setText(mReleaseSourceBean.getConsigneePhone());
            tv_sit2.setText(mReleaseSourceBean.getConsigneeAddress());
            et_address2.setText(mReleaseSourceBean.getConsigneeDetailAddress());
            mCity2 = mReleaseSourceBean.getConsigneeAddress();
            mCode2 = mReleaseSourceBean.getConsigneeSubdivisionCode();
            shipmentCompanyTaxName.setText(mReleaseSourceBean.getShipmentCompanyTaxName());
            shipmentCompanyTaxCode.setText(mReleaseSourceBean.getShipmentCompanyTaxCode());
            consigneeCompanyTaxName.setText(mReleaseSourceBean.getConsigneeCompanyTaxName());
            consigneeCompanyTaxCode.setText(mReleaseSourceBean.getConsigneeCompanyTaxCode());
            // The bean holds coordinates as strings; getDouble turns them into numbers for the map
            // pickers.
            mLatitude1 = getDouble(mReleaseSourceBean.getShipperLatitude());
            mLongitude1 = getDouble(mReleaseSourceBean.getShipperLongitude());
            mLatitude2 = getDouble(mReleaseSourceBean.getConsigneeLatitude());
            mLongitude2 = getDouble(mReleaseSourceBean.getConsigneeLongitude());
            // The starting points are set only when all four values are non-zero. A route with
            // just one side located therefore opens both pickers from the default MapInfoBean
            // position.
            if (mLatitude1 != 0.0 && mLongitude1 != 0.0 && mLatitude2 != 0.0 && mLongitude2 != 0.0) {
                mBean1.setLatitude(mLatitude1);
                mBean1.setLongitude(mLongitude1);
                mBean2.setLatitude(mLatitude2);
                mBean2.setLongitude(mLongitude2);
            }
        }
    }

    @Override
    @OnClick({R.id.btn_save, R.id.tv_sit1, R.id.tv_sit2, R.id.iv_location1, R.id.iv_location2})
    public void onClick(View view) {
        // The base activity's onClick runs first, before this screen's own handling.
        super.onClick(view);
        switch (view.getId()) {
            case R.id.btn_save:
                String name1 = getETString(et_name1);//发货人姓名
                String phone1 = getETString(et_phone1);//发货人电话
                String sit1 = tv_sit1.getText().toString();//发货人地址
                String address1 = getETString(et_address1);//发货人详细地址
                String shipperTaxName = getETString(shipmentCompanyTaxName);
                String shipperTaxCode = getETString(shipmentCompanyTaxCode);
                // Checks run shipper first, in form order. The first failure shows one toast and
                // returns, leaving the bean untouched.
                if (TextUtils.isEmpty(name1)) {
                    toastShow("请输入发货人姓名");
                    return;
                }
                if (TextUtils.isEmpty(phone1)) {
                    toastShow("发货人电话不能为空");
                    return;
                }
                if (TextUtils.isEmpty(sit1)) {
                    toastShow("请选择发货地址");
                    return;
                }
                if (TextUtils.isEmpty(address1)) {
                    toastShow("请输入发货详细地址");
                    return;
                }
                if (TextUtils.isEmpty(shipperTaxName)) {
                    toastShow("请输入发货人单位名称");
                    return;
                }
                if (TextUtils.isEmpty(shipperTaxCode)) {
                    toastShow("请输入发货人纳税识别号");
                    return;
                }
                // The format check runs only after the emptiness check, so an empty code gets the
                // "enter" prompt instead of the format message.
                if (!taxCodePattern.matcher(shipperTaxCode).matches()) {
                    toastShow("发货人纳税识别号由18大写字母与数字组成，请检查后重新提交");
                    return;
                }

                String name2 = getETString(et_name2);//收货人姓名
                String phone2 = getETString(et_phone2);//收货人电话
                String sit2 = tv_sit2.getText().toString();//收货人地址
                String address2 = getETString(et_address2);//收货人详细地址
                String consigneeTaxName = getETString(consigneeCompanyTaxName);
                String consigneeTaxCode = getETString(consigneeCompanyTaxCode);
                if (TextUtils.isEmpty(name2)) {
                    toastShow("请输入收货人姓名");
                    return;
                }
                if (TextUtils.isEmpty(phone2)) {
                    toastShow("收货人电话不能为空");
                    return;
                }
                if (TextUtils.isEmpty(sit2)) {
                    toastShow("请选择收货地址");
                    return;
                }
                if (TextUtils.isEmpty(address2)) {
                    toastShow("请输入收货详细地址");
                    return;
                }
                if (TextUtils.isEmpty(consigneeTaxName)) {
                    toastShow("请输入收货人单位名称");
                    return;
                }
                if (TextUtils.isEmpty(consigneeTaxCode)) {
                    toastShow("请输入收货人纳税识别号");
                    return;
                }
                if (!taxCodePattern.matcher(consigneeTaxCode).matches()) {
                    toastShow("收货人纳税识别号由18大写字母与数字组成，请检查后重新提交");
                    return;
                }

                // Reached only when every check above passes; the bean is written in place.
                mReleaseSourceBean.setShipperName(name1);
                mReleaseSourceBean.setShipperPhone(phone1);
                mReleaseSourceBean.setShipperAddress(sit1);
                mReleaseSourceBean.setShipperDetailAddress(address1);
                // The code comes from the last picker result for this side, or from the bean if
                // neither picker was used.
                mReleaseSourceBean.setShipperSubdivisionCode(mCode1);
                mReleaseSourceBean.setConsigneeName(name2);
                mReleaseSourceBean.setConsigneePhone(phone2);
                mReleaseSourceBean.setConsigneeAddress(sit2);
                mReleaseSourceBean.setConsigneeDetailAddress(address2);
                mReleaseSourceBean.setConsigneeSubdivisionCode(mCode2);

                mReleaseSourceBean.setShipmentCompanyTaxCode(shipperTaxCode);
                mReleaseSourceBean.setShipmentCompanyTaxName(shipperTaxName);
                mReleaseSourceBean.setConsigneeCompanyTaxName(consigneeTaxName);
                mReleaseSourceBean.setConsigneeCompanyTaxCode(consigneeTaxCode);

                // In city-list mode the bean keeps the coordinates it arrived with. In map mode
                // each double becomes text by string concatenation, e.g. 30.5 becomes "30.5", and
                // a side that was never located is written as "0.0".
                if (!UrlContent.CHOOSE_MAP.equals("0")) {//精确定位源及地，需要经纬度
                    mReleaseSourceBean.setShipperLatitude(mLatitude1 + "");
                    mReleaseSourceBean.setShipperLongitude(mLongitude1 + "");
                    mReleaseSourceBean.setConsigneeLatitude(mLatitude2 + "");
                    mReleaseSourceBean.setConsigneeLongitude(mLongitude2 + "");
                }

                // The result intent carries the edited bean back under the same "bean" key it
                // arrived with.
                Intent intent = new Intent();
                intent.putExtra("bean", mReleaseSourceBean);
                setResult(ADD_ROUTE_CODE, intent);
                finish();
                break;

            case R.id.tv_sit1://发货地址
                // Region text reacts to taps only in city-list mode; in map mode the location
                // icons set the region.
                if (!UrlContent.CHOOSE_MAP.equals("0")) return;//不用选择城市列表
                // Request codes 10 and 11 mark shipper and consignee for the city list, and 12 and
                // 13 do the same for the map picker. onActivityResult routes on these codes.
                startActivityForResult(new Intent(this, SelectAddressActivity.class), 10);
                break;
            case R.id.tv_sit2://收货地址
                if (!UrlContent.CHOOSE_MAP.equals("0")) return;//不用选择城市列表
                startActivityForResult(new Intent(this, SelectAddressActivity.class), 11);
                break;
            case R.id.iv_location1://源及地 地点选择
                Intent intent1 = new Intent(this, ChooseAddressActivity.class);
                // The current point is sent so the picker can start from it.
                intent1.putExtra("bean", mBean1);
                startActivityForResult(intent1, 12);
                break;
            case R.id.iv_location2://目的地 地点选择
                Intent intent2 = new Intent(this, ChooseAddressActivity.class);
                intent2.putExtra("bean", mBean2);
                startActivityForResult(intent2, 13);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // The result code tells which picker answered, and the request code then picks the side. A
        // map result updates region name, code, coordinates and detail address together.
        if (resultCode == ChooseAddressActivity.CHOOSE_ADDRESS_CODE) {//精准定位选择地址返回
            switch (requestCode) {
                case 12://源及地选择结果
                    mBean1 = (MapInfoBean) intent.getSerializableExtra("bean");
                    mCity1 = mBean1.getCityName();
                    mCode1 = mBean1.getCityCode();
                    mLatitude1 = mBean1.getLatitude();
                    mLongitude1 = mBean1.getLongitude();
                    tv_sit1.setText(mCity1);
                    et_address1.setText(mBean1.getSite());
                    break;
                case 13://目的地地址选择结果
                    mBean2 = (MapInfoBean) intent.getSerializableExtra("bean");
                    mCity2 = mBean2.getCityName();
                    mCode2 = mBean2.getCityCode();
                    tv_sit2.setText(mCity2);
                    et_address2.setText(mBean2.getSite());
                    mLatitude2 = mBean2.getLatitude();
                    mLongitude2 = mBean2.getLongitude();
                    break;
            }
            // This return keeps a map result from also being read as a city-list result.
            return;
        }

        // Any other result code, such as a picker closed without a choice, leaves the form
        // unchanged.
        if (resultCode != SelectAddressActivity.SELECT_ADDRESS_CODE) {//城市列表选择返回
            return;
        }
        switch (requestCode) {//城市列表选择结果
            case 10://源及地
                // The city list returns only a name and a code, so coordinates and detail address
                // keep their earlier values.
                mCity1 = intent.getStringExtra("city");
                mCode1 = intent.getStringExtra("code");
                tv_sit1.setText(mCity1);
                break;
            case 11://目的地
                mCity2 = intent.getStringExtra("city");
                mCode2 = intent.getStringExtra("code");
                tv_sit2.setText(mCity2);
                break;
        }
    }

    @Override
    public void success(String data) {

    }

    @Override
    public void refresh(String data) {

    }

    @Override
    public void loadMore(String data) {

    }

    @Override
    public void failed(String msg) {

    }

    @Override
    public void others(String msg, int type) {

    }
}
