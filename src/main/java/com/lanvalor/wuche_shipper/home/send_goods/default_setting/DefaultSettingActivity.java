/*
 * Shows the send-goods default settings form. On creation it binds its inputs, switches and option
 * rows by id and sets the bar title. Clicks from the unit, car type, insured amount, billing
 * method, commit and reset views all go to onClick, but only reset has a case: it blanks the six
 * text inputs and leaves the text views, switches and layouts as they are.
 */
package com.lanvalor.wuche_shipper.home.send_goods.default_setting;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.x_base.WCBaseActivity;

/** Default settings for sending goods: a form whose reset button empties its inputs. */
public class DefaultSettingActivity extends WCBaseActivity {
    /**
     * ButterKnife fills these fields in the base onCreate, after the layout is inflated and before
     * initView runs, so they can be used from initView on.
     */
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
    @BindView(R.id.tv_highestOfferUnit)
    TextView tv_highestOfferUnit;
    @BindView(R.id.sc_switch3)
    SwitchCompat sc_switch3;
    @BindView(R.id.ll_highestOfferLayout)
    LinearLayout ll_highestOfferLayout;
    @BindView(R.id.et_highestOffer)
    EditText et_highestOffer;
    @BindView(R.id.et_coalName)
    EditText et_coalName;

    /**
     * The base onCreate inflates this layout before binding, so every id bound above must exist in
     * it or binding fails.
     */
    @Override
    protected int getContentViewX() {
        return R.layout.activity_default_setting;
    }

    @Override
    protected void initView() {
        appBar("默认设置");
    }

    /**
     * The back arrow is not in this list, but appBar sets this method as its listener, so its
     * clicks arrive here too.
     */
    @Override
    @OnClick({R.id.tv_cargoUnit, R.id.tv_reasonableLossUnit, R.id.tv_freightUnit, R.id.tv_carType, R.id.tv_insuredAmount, R.id.tv_billingMethod, R.id.ll_layout1, R.id.btn_commit, R.id.btn_reset})
    public void onClick(View view) {
        // super goes first so the title-bar back arrow still finishes the screen. Ids with no case
        // below fall through and do nothing.
        super.onClick(view);
        switch (view.getId()) {
            // Reset clears only the EditTexts. The picked units, car type, insured amount, billing
            // method and both switches keep their current values.
            case R.id.btn_reset:
                et_cargoNumber.setText("");
                et_unitPriceOfGoods.setText("");
                et_reasonableLoss.setText("");
                et_freightUnitPrice.setText("");
                et_highestOffer.setText("");
                et_coalName.setText("");
                break;
        }
    }
}
