/*
 * Runs the screen for adding or editing a bank card. With a bankCardCode extra it first loads the
 * stored card (request code 11) into the form; without one the form starts empty. Bank, outlet and
 * city come back from picker screens through onActivityResult, and account type comes from an
 * in-place options picker. Picking a photo uploads it, then loadMore keeps the returned image and
 * sends it to OCR (code 10), whose reply can fill the card number. Save checks the fields in a
 * fixed order, then posts a new card or puts an edited one with its code.
 */
package com.lanvalor.wuche_shipper.personal_center.bank;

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
import com.lanvalor.wuche_shipper.home.send_goods.DictBean;
import com.lanvalor.wuche_shipper.image.UploadBean;
import com.lanvalor.wuche_shipper.x_base.WCBaseActivity;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.xu.xbase.bases.BaseBean;
import com.xu.xbase.bases.BaseModelImpl;
import com.xu.xbase.bases.BasePresenterImpl;
import com.xu.xbase.bases.BaseView;
import com.xu.xbase.tools.JsonUtils;
import com.xu.xbase.tools.KeyBoardUtils;
import com.xu.xbase.tools.TextCheckUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 添加银行卡
 */
public class AddBankCardActivity extends WCBaseActivity implements BaseView<String> {

  Intent intent;
  private BasePresenterImpl mPresenter;
  private OptionsPickerView<String> mPvOptions;
  //选择弹出view选择item
  private int type = 0;
  /**
   * Index of the chosen entry in mAccountType. -1 means nothing is chosen, which blocks saving. It
   * is sent as mOptions1 + 1, so index 0 goes out as type 1.
   */
  private int mOptions1 = -1;
  private String mProvince, mCity;//开户省、市名称
  private String mProvinceCode, mCityCode;//开户省、市编码
  /**
   * The bank, outlet and city screens are all started with this same request code, so
   * onActivityResult tells their replies apart by result code instead.
   */
  public static final int ADD_BANK_CARD_CODE = 109;//选择页面请求码，返回码110市，131银行，132网点
  @BindView(R.id.et_accountHolderName)
  EditText et_accountHolderName;
  //   所属银行
  @BindView(R.id.tv_bank)
  TextView tv_bank;
  @BindView(R.id.et_bankCardNumber)
  EditText et_bankCardNumber;
  @BindView(R.id.tv_accountType)
  TextView tv_accountType;
  @BindView(R.id.et_reservedPhoneNumber)
  EditText et_reservedPhoneNumber;
  @BindView(R.id.et_accountOpening)
  EditText mETAccountOpening;
  @BindView(R.id.tv_accountCity)
  TextView tv_accountCity;
  @BindView(R.id.tv_name)
  TextView tv_name;
  @BindView(R.id.iv_img)
  ImageView iv_img;
  @BindView(R.id.iv_image)
  ImageView iv_image;
  @BindView(R.id.tv_accountOpening)
  TextView mAccountOpening;
  /**
   * Filled by success(). The bank case of the options picker reads from it by the picked position,
   * and banks receives the names in the same order.
   */
  private List<DictBean.DictListBean> mDictList;
  private ArrayList<String> banks = new ArrayList<String>();
  //  开户银行编码
  private String bankNo;
  //   选择银行类型
  private List<String> mAccountType;
  /**
   * Starts empty. It is set by the outlet picker or the loaded card, and cleared in arpa mode when
   * another bank is picked. Save requires it only in arpa mode; otherwise it is sent as it stands.
   */
  private String bankAssociationNumber = "";
  /**
   * Empty means a new card. This value chooses the title, whether the card is loaded first, and
   * POST versus PUT on save.
   */
  private String mBankCardCode;
  private String mBranchName;//开户网点选择名字
  private String mBankCardImg;//银行卡正面照
  private PictureSelectionModel mPictureSelectionModel;
  /**
   * True when the payment type is arpa. The outlet is then picked from a list that also supplies
   * its number, instead of being typed in.
   */
  private boolean mArpa;

  @Override
  protected int getContentViewX() {
    return R.layout.activity_add_bank_card;
  }

  /**
   * Sets up labels and visibility, creates the presenter, starts the edit-mode load, and builds
   * the shared picker and gallery settings. The picker and gallery must exist before onClick can
   * use them.
   */
  @Override
  protected void initView() {
    mArpa = UrlContent.PAYMENT_TYPE.equals("arpa");
    mBankCardCode = getIntent().getStringExtra("bankCardCode");
    if (TextUtils.isEmpty(mBankCardCode)) {
      appBar("新增银行卡");
    } else {
      appBar("编辑银行卡");
    }
    // In arpa mode the outlet TextView opens the outlet list and the typed field is hidden;
    // otherwise only typing is offered. iv_img uses INVISIBLE rather than GONE, so it keeps its
    // layout space.
    if (mArpa) {
      mAccountOpening.setVisibility(View.VISIBLE);
      mETAccountOpening.setVisibility(View.GONE);
      iv_img.setVisibility(View.VISIBLE);
    }else {
      mAccountOpening.setVisibility(View.GONE);
      mETAccountOpening.setVisibility(View.VISIBLE);
      iv_img.setVisibility(View.INVISIBLE);
    }


    // PARTY_TYPE SHIPMENT labels the holder as a person; any other value labels it as a company.
    tv_name.setText(UrlContent.PARTY_TYPE.equals("SHIPMENT") ? "开户人姓名" : "开户企业名称");
    et_accountHolderName.setHint(UrlContent.PARTY_TYPE.equals("SHIPMENT") ? "请输入开户人姓名" : "请输入开户企业名称");
    mAccountType = Arrays.asList(getResources().getStringArray(R.array.accountType));
    mPresenter = new BasePresenterImpl(this, this, new BaseModelImpl());
    //若有bankCardCode，则为编辑 ，先进行网络请求获取信息
    if (!TextUtils.isEmpty(mBankCardCode)) {
      // This cancelable dialog stays up until others() handles code 11 or failed() runs.
      showDialogCancelable();
      mParams.clear();
      mPresenter.getData(UrlContent.BANK_CARD_URL + "/" + mBankCardCode, mParams, mHeaders, 11);

    }
    // One picker serves two lists. type is set just before show(), and it decides how the chosen
    // index is read.
    mPvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
      @Override
      public void onOptionsSelect(int options1, int options2, int options3, View v) {
        switch (type) {
          case 0:  //  开户银行
            DictBean.DictListBean dictListBean = mDictList.get(options1);
            tv_bank.setText(dictListBean.getName());
            bankNo = dictListBean.getCode();
            break;
          case 1:  //  账户类型
            mOptions1 = options1;
            tv_accountType.setText(mAccountType.get(mOptions1));
            break;
        }
      }
    }).build();
    // Image-only gallery with camera and compression. onActivityResult uploads the compressed file
    // when request code 188 returns.
    mPictureSelectionModel = PictureSelector.create(this).openGallery(PictureMimeType.ofImage())
      .imageSpanCount(4)
      .selectionMode(1)
      .previewImage(false)
      .isCamera(true)
      .imageFormat(".png")
      .isZoomAnim(true)
      .sizeMultiplier(0.5f)
      .setOutputCameraPath("/CustomPath")
      .compress(true)
      .minimumCompressSize(100)
      .synOrAsy(true);
  }

  /**
   * Bank, outlet and city open picker screens for a result, iv_image opens the gallery, account
   * type opens the in-place picker, and btn_save validates and submits.
   */
  @OnClick({R.id.tv_bank, R.id.tv_accountType, R.id.btn_save, R.id.tv_accountCity, R.id.iv_image,R.id.tv_accountOpening})
  @Override
  public void onClick(View v) {
    super.onClick(v);
    switch (v.getId()) {
      case R.id.tv_bank://  开户银行
        intent = new Intent(this, BankNameActivity.class);
        startActivityForResult(intent, ADD_BANK_CARD_CODE);
        break;
      case R.id.iv_image://  上传图片，请求码188
        mPictureSelectionModel.forResult(188);
        break;
      case R.id.tv_accountType://   账户类型
        // Hides the keyboard so it does not cover the picker.
        KeyBoardUtils.hideSoftInput(this);
        type = 1;
        mPvOptions.setPicker(mAccountType);
        mPvOptions.show();
        break;
      case R.id.tv_accountOpening://  开户网点
        // Outlets are listed per bank, so bankNo must be set first; it is passed to the outlet
        // screen.
        if (TextUtils.isEmpty(bankNo)){
          toastShow("请先选择开户银行");
          return;
        }
        intent = new Intent(this, AccountOpeningOutletsActivity.class);
        intent.putExtra("bankNo",bankNo);
        startActivityForResult(intent, ADD_BANK_CARD_CODE);
        break;
      case R.id.tv_accountCity:  //  账户开户城市
        intent = new Intent(this, SelectCityActivity.class);//获取客户选择的省市
        startActivityForResult(intent, ADD_BANK_CARD_CODE);
        break;
      // Each check toasts and stops at the first failure, in this order: bank, card number, photo,
      // holder name, mobile format, account type, outlet, city.
      case R.id.btn_save://   保存
        String num = getETString(et_bankCardNumber);
        String name = getETString(et_accountHolderName);
        String phone = getETString(et_reservedPhoneNumber);
        String bankName = tv_bank.getText().toString();
        if (TextUtils.isEmpty(bankNo)) {
          toastShow("请选择开户银行");
          return;
        }
        if (TextUtils.isEmpty(num)) {
          toastShow("银行卡号不正确");
          return;
        }
        if(TextUtils.isEmpty(mBankCardImg)){
          toastShow("请上传本人银行卡卡号正面照片");
          return;
        }
        if (TextUtils.isEmpty(name)) {
          toastShow("请输入开户人姓名");
          return;
        }
        if (!TextCheckUtil.isMobile(phone)) {
          toastShow("请输入银行预留手机号");
          return;
        }
        if (mOptions1 == -1) {
          toastShow("请选择账户类型");
          return;
        }
        // In arpa mode both the outlet name and its number must have come from the picker.
        // Otherwise the typed branch name replaces mBranchName, and the number is sent as it
        // stands.
        if (mArpa){
          if (TextUtils.isEmpty(mBranchName) || TextUtils.isEmpty(bankAssociationNumber)) {
            toastShow("请选择开户网点");
            return;
          }
        }else {
          mBranchName = getETString(mETAccountOpening);
          if (TextUtils.isEmpty(mBranchName)) {
            toastShow("请选择开户网点");
            return;
          }
        }


        // Only the city is checked here; province and both codes are sent as the city picker or
        // the loaded card left them.
        if (TextUtils.isEmpty(mCity)) {
          toastShow("请选择开户城市");
          return;
        }
        showDialogCancelable();
        mParams.clear();
        mParams.put("name", name);
        mParams.put("mobile", phone);
        mParams.put("account", num);
        mParams.put("bankName", bankName);//银行名，非编码
        mParams.put("province", mProvince);//省
        mParams.put("city", mCity);//市
        mParams.put("branche", mBranchName);//网点
        mParams.put("bankAssociationNumber", bankAssociationNumber); //网点号
        // Example: the second entry of mAccountType has index 1 and is sent as type 2.
        mParams.put("type", mOptions1 + 1); //账户类型，1-个人账户，2-企业账户

        mParams.put("bankNo", bankNo);

        mParams.put("provinceCode", mProvinceCode);//省编码
        mParams.put("cityCode", mCityCode);//市编码
        mParams.put("bankCardImg", mBankCardImg);//银行卡照
        // With no card code the form is POSTed as a new card. Otherwise the code is added and the
        // same URL is called with PUT. Both use request code 201.
        if (TextUtils.isEmpty(mBankCardCode)){
          mPresenter.postData(UrlContent.BANK_CARD_URL, mParams, mHeaders, 201);
        } else{
          mParams.put("code", mBankCardCode);
          mPresenter.putData(UrlContent.BANK_CARD_URL, mParams, mHeaders, 201);
        }
        break;
    }
  }

  @Override
  public void success(String result) {
    DictBean dictBean = JsonUtils.GsonToBean(result, DictBean.class);
    mDictList = dictBean.getData().get(0).getDictList();
    if (mDictList != null) {
      for (int i = 0; i < mDictList.size(); i++) {
        banks.add(mDictList.get(i).getName());
      }
    }
    //若有bankCardCode，则为编辑 ，先进行网络请求获取信息
    if (!TextUtils.isEmpty(mBankCardCode)) {
      mParams.clear();
      mPresenter.getData(UrlContent.BANK_CARD_URL + "/" + mBankCardCode, mParams, mHeaders, 11);
    } else {
      hideDialogCancelable();
    }
  }

  @Override
  public void refresh(String result) {
    BaseBean baseBean = JsonUtils.GsonToBean(result, BaseBean.class);
    toastShow(baseBean.msg);
    hideDialogCancelable();
    finish();
  }

  @Override
  public void loadMore(String result) {
    UploadBean uploadBean = JsonUtils.GsonToBean(result, UploadBean.class);
    mBankCardImg = uploadBean.getData();
    glide(mBankCardImg, iv_image, mOptions);
    //请求识别银行卡
    mParams.clear();
    mParams.put("image", mBankCardImg);
    mParams.put("ocrType", "ocrBankCard");
    mPresenter.getData(UrlContent.BASIC_OCR_URL, mParams, mHeaders, 10);
  }

  @Override
  public void failed(String error) {
    hideDialog();
    hideDialogCancelable();
    if (TextUtils.isEmpty(error)) {
      return;
    }
    toastShow(error);
  }

  @Override
  public void others(String result, int code) {
    // OCR reply. A parse error, a non-zero status or missing data leaves the form unchanged. The
    // number is copied only when it is non-empty and not the literal 无.
    if (code == 10) {
      hideDialog();
      BankIdBean  bean = null;
      BankIdBean.DataBean dataBean = null;
      try {
         bean = JsonUtils.GsonToBean(result, BankIdBean.class);
         dataBean = bean.getData();
      }catch (Exception e){
        e.printStackTrace();
        return;
      }

      if (bean.getStatus() != 0) {
        return;
      }
      if (dataBean == null) {
        return;
      }
      if (!TextUtils.isEmpty(dataBean.getBankCardNumber()) && !dataBean.getBankCardNumber().equals("无")) {
        et_bankCardNumber.setText(dataBean.getBankCardNumber());
      }
    } else if (code == 11) {
      // Fills the whole form from the stored card. The branch name goes into both outlet views, so
      // either mode shows it. A parse error is only printed, and the dialog is still hidden
      // afterwards.
      try {
        BankCardInfoBean.DataBean data = JsonUtils.GsonToBean(result, BankCardInfoBean.class).getData();
        //银行名称
        tv_bank.setText(data.getBankName());
        bankNo = data.getBankNo();
        et_bankCardNumber.setText(data.getAccount());
        et_accountHolderName.setText(data.getName());
        et_reservedPhoneNumber.setText(data.getMobile());
        //账户类型
        int type = data.getType();
        // Maps the server type back to a picker index: type 2 gives mOptions1 1.
        mOptions1 = type - 1;
        // Any type other than 1 is shown as an enterprise account.
        tv_accountType.setText(type == 1 ? "个人账户" : "企业账户");
        mAccountOpening.setText(data.getBranche());//分行(对应上,选择后)
        mETAccountOpening.setText(data.getBranche());//分行(手工输入)
        mCity = data.getCity();
        mProvince = data.getProvince();
        mProvinceCode = data.getProvinceCode();
        mCityCode = data.getCityCode();
        tv_accountCity.setText(String.format("%s%s", mProvince, mCity));

        mBranchName = data.getBranche();
        bankAssociationNumber = data.getBankAssociationNumber();
        mBankCardImg = data.getBankCardImg();
        glide(mBankCardImg, iv_image, mOptions);

      } catch (Exception e) {
        e.printStackTrace();
      }
      hideDialogCancelable();
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode == SelectCityActivity.SELECT_CITY_CODE) {//选择城市返回码110
      mProvince = data.getStringExtra("province");
      mCity = data.getStringExtra("city");
      mProvinceCode = data.getStringExtra("provinceCode");
      mCityCode = data.getStringExtra("cityCode");
      tv_accountCity.setText(String.format("%s%s", mProvince, mCity));
    } else if (resultCode == BankNameActivity.BANK_NAME_CODE) {//选择银行返回码131
      BankNameBean.RecordsBean bankData = (BankNameBean.RecordsBean) data.getSerializableExtra("bankData");
      tv_bank.setText(bankData.getName());
      bankNo = bankData.getCode();
      if (mArpa){
        mBranchName = "";//重新选择银行后清空已选网点
        bankAssociationNumber = "";
        mAccountOpening.setText("");
      }
    } else if (resultCode == AccountOpeningOutletsActivity.OUTLETS_CODE){//选择网点返回码132
      AccountOpeningOutletsBean.RecordsBean outletsBean = (AccountOpeningOutletsBean.RecordsBean) data.getSerializableExtra("outletsData");
      mBranchName = outletsBean.getBankName();
      bankAssociationNumber = outletsBean.getBankNo();
      mAccountOpening.setText(mBranchName);
    }else if (resultCode == RESULT_OK && requestCode == 188) {//选择照片请求码188
      try {
        // Uploads the compressed file of the first picked item as request code 202. Any exception
        // here, such as a missing compressed path, shows the format toast instead.
        List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
        File file = new File(localMedia.get(0).getCompressPath());
        showDialog();
        mParams.clear();
        mParams.put("file", file);
        mPresenter.postData(UrlContent.UPLOAD_IMAGE_URL, mParams, mHeaders, 202);
      } catch (Exception e) {
        toastShow("上传图片失败，不支持的图片格式");
        e.printStackTrace();
      }
    }
  }
}
