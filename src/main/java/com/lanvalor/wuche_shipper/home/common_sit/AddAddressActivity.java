/*
 * Shows a form for a common route with a shipper side and a consignee side: name, phone, region,
 * detail address, company name and tax code. When editing, the form is prefilled from a
 * CommonRouteBean extra. Region and address come from SelectAddressActivity, or from a map pick in
 * ChooseAddressActivity when UrlContent.CHOOSE_MAP is not "0", and onActivityResult stores each
 * pick in the m* fields that the save reads. On save, onClick checks every field, copies the
 * values into mCommonRoute and the inherited mParams map, and posts or puts them to
 * COMMON_ROUTE_URL through the presenter. The presenter then calls success, which shows the server
 * message and closes the screen, or failed, which shows the error.
 */
package com.lanvalor.wuche_shipper.home.common_sit;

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
import com.lanvalor.wuche_shipper.home.send_goods.select_address.SelectAddressActivity;
import com.lanvalor.wuche_shipper.x_base.WCBaseActivity;
import com.xu.xbase.bases.BaseBean;
import com.xu.xbase.bases.BaseModelImpl;
import com.xu.xbase.bases.BasePresenterImpl;
import com.xu.xbase.bases.BaseView;
import com.xu.xbase.tools.JsonUtils;

import java.util.regex.Pattern;

/**
 * Acts as its own BaseView, so the presenter created in initView reports request results to
 * success and failed below; refresh, loadMore and others are left empty.
 */
public class AddAddressActivity extends WCBaseActivity implements BaseView<String> {
    @BindView(R.id.et_name1)
    EditText    et_name1;
    @BindView(R.id.et_name2)
    EditText    et_name2;
    @BindView(R.id.et_phone1)
    EditText    et_phone1;
    @BindView(R.id.et_phone2)
    EditText    et_phone2;
    @BindView(R.id.tv_sit1)
    TextView    tv_sit1;
    @BindView(R.id.tv_sit2)
    TextView    tv_sit2;
    @BindView(R.id.et_address1)
    EditText    et_address1;
    @BindView(R.id.et_address2)
    EditText    et_address2;
    @BindView(R.id.iv_location1)
    ImageView   iv_location1;
    @BindView(R.id.iv_location2)
    ImageView   iv_location2;
    @BindView(R.id.iv_arrow1)
    ImageView   iv_arrow1;
    @BindView(R.id.iv_arrow2)
    ImageView   iv_arrow2;

    @BindView(R.id.et_shipmentCompanyTaxName)
    EditText    shipmentCompanyTaxName;//发货人单位名称
    @BindView(R.id.et_shipmentCompanyTaxCode)
    EditText    shipmentCompanyTaxCode;//发货人纳税识别号
    @BindView(R.id.et_consigneeCompanyTaxName)
    EditText    consigneeCompanyTaxName;//收货人单位名称
    @BindView(R.id.et_consigneeCompanyTaxCode)
    EditText    consigneeCompanyTaxCode;//收货人纳税识别号

    /**
     * 0 means a new route, sent with POST; any other value of the "type" extra edits a route, sent
     * with PUT.
     */
    private int                   mType;
    /**
     * Route from the "bean" extra, or a new empty one; a save copies the checked form values into
     * it.
     */
    private CommonRouteBean       mCommonRoute;
    private BasePresenterImpl     mPresenter;
    private String                mCity1;
    private String                mCity2;
    /**
     * Sent as consignorCountyCode. It starts from the saved route and is replaced by each pick; a
     * map pick stores the returned bean's city code here.
     */
    private String                mCode1;//县代码
    private String                mCode2;//县代码
    /**
     * Beans handed to ChooseAddressActivity; each map pick replaces one with the returned bean, so
     * the next map open receives the last pick.
     */
    private MapInfoBean mBean1, mBean2;
    /**
     * Stays empty for a new route; when editing it holds the saved route's code, and it is sent as
     * "code" with both POST and PUT.
     */
    private String      mCode = "";//常用路线code
    /**
     * These four start from the saved route when editing (0 for a new route) and change when a map
     * pick returns with result 130. They are sent only when CHOOSE_MAP is not "0".
     */
    private double      mLatitude1  = 0;//发货地纬度
    private double      mLatitude2  = 0;//收货地纬度
    private double      mLongitude1 = 0;//发货地经度
    private double      mLongitude2 = 0;//收货地经度


    @Override
    protected int getContentViewX() {
        return R.layout.activity_add_address;
    }

    @Override
    protected void initView() {
        // With CHOOSE_MAP "0" the user types the detail address and picks the region from a list,
        // with arrows shown and map icons hidden. Any other value hides the arrows, shows the map
        // icons and disables typing, so address text then comes only from a map pick.
        iv_arrow1.setVisibility("0".equals(UrlContent.CHOOSE_MAP) ? View.VISIBLE : View.GONE);
        iv_arrow2.setVisibility("0".equals(UrlContent.CHOOSE_MAP) ? View.VISIBLE : View.GONE);
        iv_location1.setVisibility("0".equals(UrlContent.CHOOSE_MAP) ? View.GONE : View.VISIBLE);
        iv_location2.setVisibility("0".equals(UrlContent.CHOOSE_MAP) ? View.GONE : View.VISIBLE);
        et_address1.setEnabled("0".equals(UrlContent.CHOOSE_MAP));
        et_address2.setEnabled("0".equals(UrlContent.CHOOSE_MAP));
        et_address1.setHint("0".equals(UrlContent.CHOOSE_MAP) ? "请填写详细发货地址" : "请选择详细发货地址");
        et_address2.setHint("0".equals(UrlContent.CHOOSE_MAP) ? "请填写详细收货地址" : "请选择详细收货地址");
        // The activity is passed as the view, so this presenter's callbacks land in success and
        // failed.
        mPresenter = new BasePresenterImpl(this, this, new BaseModelImpl());
        // A missing "type" extra defaults to 0, the new-route mode.
        mType = getIntent().getIntExtra("type", 0);
        appBar(mType == 0 ? "新增常用路线" : "修改常用路线");
        mCommonRoute = (CommonRouteBean) getIntent().getSerializableExtra("bean");
        mBean1 = new MapInfoBean();
        mBean2 = new MapInfoBean();
        // Only the edit path has a bean to prefill from; the region TextViews and county codes are
        // set together so a save without a new pick resends the saved values.
        if (mCommonRoute != null) {
            et_name1.setText(mCommonRoute.getConsignorName());
            et_phone1.setText(mCommonRoute.getConsignorPhone());
            tv_sit1.setText(mCommonRoute.getConsignorAddress());
            et_address1.setText(mCommonRoute.getConsignorDetailAddress());
            mCity1 = mCommonRoute.getConsignorAddress();
            mCode1 = mCommonRoute.getConsignorCountyCode();

            et_name2.setText(mCommonRoute.getConsigneeName());
            et_phone2.setText(mCommonRoute.getConsigneePhone());
            tv_sit2.setText(mCommonRoute.getConsigneeAddress());
            et_address2.setText(mCommonRoute.getConsigneeDetailAddress());
            mCity2 = mCommonRoute.getConsigneeAddress();
            mCode2 = mCommonRoute.getConsigneeCountyCode();

            mCode = mCommonRoute.getCode();

            shipmentCompanyTaxName.setText(mCommonRoute.getShipmentCompanyTaxName());
            shipmentCompanyTaxCode.setText(mCommonRoute.getShipmentCompanyTaxCode());
            consigneeCompanyTaxName.setText(mCommonRoute.getConsigneeCompanyTaxName());
            consigneeCompanyTaxCode.setText(mCommonRoute.getConsigneeCompanyTaxCode());

            // Saved coordinates go into the beans handed to ChooseAddressActivity and into
            // mLatitude1/2 and mLongitude1/2, so a save without a new map pick keeps them.
            mBean1.setLatitude(this.getDouble(mCommonRoute.getShipperLatitude()));
            mBean1.setLongitude(this.getDouble(mCommonRoute.getShipperLongitude()));
            mBean2.setLatitude(this.getDouble(mCommonRoute.getConsigneeLatitude()));
            mBean2.setLongitude(this.getDouble(mCommonRoute.getConsigneeLongitude()));
            mLatitude1 = mBean1.getLatitude();
            mLongitude1 = mBean1.getLongitude();
            mLatitude2 = mBean2.getLatitude();
            mLongitude2 = mBean2.getLongitude();
        } else {
            // A new route starts from an empty bean, so the save can call its setters without a
            // null check.
            mCommonRoute = new CommonRouteBean();
        }
    }
    /**
     * A tax code must be exactly 18 digits or uppercase letters and must not be all letters. For
     * example, "91110000ABCDEFGH12" passes, 18 uppercase letters fail the lookahead, and lowercase
     * letters or a 17-character code fail the class or the length.
     */
    Pattern taxCodePattern = Pattern.compile("^(?![A-Z]+$)[0-9A-Z]{18}$");

    @OnClick({R.id.btn_save, R.id.tv_sit1, R.id.tv_sit2, R.id.iv_location1, R.id.iv_location2})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_save:
                // Shipper fields are checked in order, and the first empty or invalid one shows a
                // toast and returns, so nothing is sent until all pass; the consignee side is read
                // only after that.
                String consignorName = getETString(et_name1);
                String mobile1 = getETString(et_phone1);
                // The region is read from the TextView, which holds the text of a list pick, a map
                // pick or the saved route.
                String city1 = tv_sit1.getText().toString();
                String address1 = getETString(et_address1);
                String shipmentTaxName = getETString(shipmentCompanyTaxName);
                String shipmentTaxCode = getETString(shipmentCompanyTaxCode);

                if (TextUtils.isEmpty(consignorName)) {
                    toastShow("请输入发货人姓名");
                    return;
                }
                if (TextUtils.isEmpty(mobile1)) {
                    toastShow("发货人电话不能为空");
                    return;
                }
                if (TextUtils.isEmpty(city1)) {
                    toastShow("请选择发货地址");
                    return;
                }
                if (TextUtils.isEmpty(address1)) {
                    toastShow("请输入发货详细地址");
                    return;
                }
                if (TextUtils.isEmpty(shipmentTaxName)) {
                    toastShow("请输入发货人单位名称");
                    return;
                }
                if (TextUtils.isEmpty(shipmentTaxCode)) {
                    toastShow("请输入发货人纳税识别号");
                    return;
                }
                if (!taxCodePattern.matcher(shipmentTaxCode).matches()) {
                    toastShow("发货人纳税识别号由18大写字母与数字组成，请检查后重新提交");
                    return;
                }

                String consigneeName = getETString(et_name2);
                String mobile2 = getETString(et_phone2);
                String city2 = tv_sit2.getText().toString();
                String address2 = getETString(et_address2);
                String consigneeTaxName = getETString(consigneeCompanyTaxName);
                String consigneeTaxCode = getETString(consigneeCompanyTaxCode);

                if (TextUtils.isEmpty(consigneeName)) {
                    toastShow("请输入收货人姓名");
                    return;
                }
                if (TextUtils.isEmpty(mobile2)) {
                    toastShow("收货人电话不能为空");
                    return;
                }
                if (TextUtils.isEmpty(city2)) {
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

                // mCommonRoute is changed only after every check has passed, so a rejected save
                // leaves it as it was.
                mCommonRoute.setConsignorName(consignorName);
                mCommonRoute.setConsignorPhone(mobile1);
                mCommonRoute.setConsignorAddress(city1);
                mCommonRoute.setConsignorDetailAddress(address1);
                mCommonRoute.setConsignorCountyCode(mCode1);

                mCommonRoute.setConsigneeName(consigneeName);
                mCommonRoute.setConsigneePhone(mobile2);
                mCommonRoute.setConsigneeAddress(city2);
                mCommonRoute.setConsigneeDetailAddress(address2);
                mCommonRoute.setConsigneeCountyCode(mCode2);

                mCommonRoute.setShipmentCompanyTaxCode(shipmentTaxCode);
                mCommonRoute.setShipmentCompanyTaxName(shipmentTaxName);
                mCommonRoute.setConsigneeCompanyTaxName(consigneeTaxName);
                mCommonRoute.setConsigneeCompanyTaxCode(consigneeTaxCode);

                // The inherited map is cleared first so entries from any earlier use, such as
                // coordinates, are not resent.
                mParams.clear();
                mParams.put("consignorName", consignorName);
                mParams.put("consignorPhone", mobile1);
                mParams.put("consignorCountyCode", mCode1);
                mParams.put("consignorAddress", city1);
                mParams.put("consignorDetailAddress", address1);
                mParams.put("shipmentCompanyTaxName", shipmentTaxName);
                mParams.put("shipmentCompanyTaxCode", shipmentTaxCode);
                mParams.put("consigneeName", consigneeName);
                mParams.put("consigneePhone", mobile2);
                mParams.put("consigneeCountyCode", mCode2);
                mParams.put("consigneeAddress", city2);
                mParams.put("consigneeDetailAddress", address2);
                mParams.put("consigneeCompanyTaxName", consigneeTaxName);
                mParams.put("consigneeCompanyTaxCode", consigneeTaxCode);
                if (!"0".equals(UrlContent.CHOOSE_MAP)) {
                    mParams.put("shipperLongitude", mLongitude1);
                    mParams.put("shipperLatitude", mLatitude1);
                    mParams.put("consigneeLongitude", mLongitude2);
                    mParams.put("consigneeLatitude", mLatitude2);
                }
                mParams.put("code", mCode);

                // The dialog opened here is closed in success or failed.
                showDialog();
                // Type 0 creates the route with POST and any other type updates it with PUT; both
                // go to the same URL with request id 200.
                if (mType == 0) {
                    mPresenter.postData(UrlContent.COMMON_ROUTE_URL, mParams, mHeaders, 200);
                } else {
                    mPresenter.putData(UrlContent.COMMON_ROUTE_URL, mParams, mHeaders, 200);
                }
                break;
            case R.id.tv_sit1://发货地址
                // In map mode the region is set only by a map pick, so tapping the region text
                // does nothing.
                if (!"0".equals(UrlContent.CHOOSE_MAP)) return;
                // Request codes 10 and 11 tell onActivityResult which side a list pick fills.
                startActivityForResult(new Intent(this, SelectAddressActivity.class), 10);
                break;
            case R.id.tv_sit2://收货地址
                if (!"0".equals(UrlContent.CHOOSE_MAP)) return;
                startActivityForResult(new Intent(this, SelectAddressActivity.class), 11);
                break;
            case R.id.iv_location1://发货地定位
                // These icons are GONE when CHOOSE_MAP is "0", so this branch runs only in map
                // mode; the side's current bean goes along as the "bean" extra.
                Intent intent3 = new Intent(this, ChooseAddressActivity.class);
                intent3.putExtra("bean", mBean1);
                startActivityForResult(intent3, 12);
                break;
            case R.id.iv_location2://收货地定位
                Intent intent4 = new Intent(this, ChooseAddressActivity.class);
                intent4.putExtra("bean", mBean2);
                startActivityForResult(intent4, 13);
                break;
        }
    }

    @Override
    public void refresh(String data) {
    }

    @Override
    public void loadMore(String data) {
    }

    /**
     * Parses the response into a BaseBean, shows its msg, and closes the screen; this is the only
     * place a save ends the activity.
     */
    @Override
    public void success(String msg) {
        hideDialog();
        BaseBean baseBean = JsonUtils.GsonToBean(msg, BaseBean.class);
        toastShow(baseBean.msg);
        finish();
    }

    /**
     * Leaves the form open with its entries, so the user can correct them and save again.
     */
    @Override
    public void failed(String msg) {
        hideDialog();
        toastShow(msg);
    }

    @Override
    public void others(String msg, int id) {
    }

    /**
     * The result code tells a list pick from a map pick, and the request code tells which side it
     * fills; any other result is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == SelectAddressActivity.SELECT_ADDRESS_CODE) {
            switch (requestCode) {
                case 10:
                    mCity1 = data.getStringExtra("city");
                    mCode1 = data.getStringExtra("code");
                    tv_sit1.setText(mCity1);
                    break;
                case 11:
                    mCity2 = data.getStringExtra("city");
                    mCode2 = data.getStringExtra("code");
                    tv_sit2.setText(mCity2);
                    break;
            }
        } else if (resultCode == ChooseAddressActivity.CHOOSE_ADDRESS_CODE) {
            switch (requestCode) {
                case 12:
                    // Replacing mBean1 means the next map open receives this pick; its city code
                    // becomes mCode1, sent as consignorCountyCode.
                    mBean1 = (MapInfoBean) data.getSerializableExtra("bean");
                    mCity1 = mBean1.getCityName();
                    mCode1 = mBean1.getCityCode();
                    mLatitude1 = mBean1.getLatitude();
                    mLongitude1 = mBean1.getLongitude();
                    tv_sit1.setText(mCity1);
                    // The picked site overwrites the detail address, which cannot be typed in map
                    // mode.
                    et_address1.setText(mBean1.getSite());
                    break;
                case 13:
                    // The consignee pick mirrors the shipper case, including its coordinates,
                    // which are sent on save in map mode.
                    mBean2 = (MapInfoBean) data.getSerializableExtra("bean");
                    mCity2 = mBean2.getCityName();
                    mCode2 = mBean2.getCityCode();
                    tv_sit2.setText(mCity2);
                    et_address2.setText(mBean2.getSite());

                    mLatitude2 = mBean2.getLatitude();
                    mLongitude2 = mBean2.getLongitude();
                    break;
            }
        }
    }
}
