/*
 * Shows one supply's details screen from activity_details and sets the bar title on creation. The
 * fields bind the address, contact, goods, price, tax, fee, push-target and QR views by id. Only
 * the QR section reacts to taps: a tap on the load or unload image, or on its row container,
 * toggles the matching expandable panel. Each panel opens and closes independently of the other.
 */
package com.lanvalor.wuche_shipper.my_supply;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanvalor.wuche_shipper.R;
import com.lanvalor.wuche_shipper.x_base.WCBaseActivity;

import net.cachapa.expandablelayout.ExpandableLayout;

/** Details of one supply; the load and unload QR rows show or hide their codes. */
public class DetailsActivity extends WCBaseActivity {
    /**
     * These are bound in the base onCreate right after activity_details is inflated. If an id is
     * missing from that layout, binding fails before initView runs.
     */
    @BindView(R.id.tv_carNumber)
    TextView tv_carNumber;
    @BindView(R.id.tv_shipperAddress)
    TextView tv_shipperAddress;
    @BindView(R.id.tv_consigneeAddress)
    TextView tv_consigneeAddress;
    @BindView(R.id.tv_shipperName)
    TextView tv_shipperName;
    @BindView(R.id.tv_shipperPhone)
    TextView tv_shipperPhone;
    @BindView(R.id.tv_consigneeName)
    TextView tv_consigneeName;
    @BindView(R.id.tv_consigneePhone)
    TextView tv_consigneePhone;
    @BindView(R.id.tv_coalTypeName)
    TextView tv_coalTypeName;
    @BindView(R.id.tv_weight)
    TextView tv_weight;
    @BindView(R.id.tv_coalName)
    TextView tv_coalName;
    @BindView(R.id.tv_coalPrice)
    TextView tv_coalPrice;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_lastLoadingTime)
    TextView tv_lastLoadingTime;
    @BindView(R.id.tv_lastUnloadingTime)
    TextView tv_lastUnloadingTime;
    @BindView(R.id.tv_limitWastageAmount)
    TextView tv_limitWastageAmount;
    @BindView(R.id.tv_NumberOfCarsRequired)
    TextView tv_NumberOfCarsRequired;
    @BindView(R.id.tv_numberOfMissCars)
    TextView tv_numberOfMissCars;
    @BindView(R.id.tv_lastWeight)
    TextView tv_lastWeight;
    @BindView(R.id.tv_distance)
    TextView tv_distance;
    @BindView(R.id.tv_totalPriceOfGoods)
    TextView tv_totalPriceOfGoods;
    /**
     * The rl_ fields hold the row containers around some values. They are bound separately from
     * the value text views inside them.
     */
    @BindView(R.id.rl_insuredAmount)
    RelativeLayout rl_insuredAmount;
    @BindView(R.id.tv_insuredAmount)
    TextView tv_insuredAmount;
    @BindView(R.id.tv_unitPriceIncludingTax)
    TextView tv_unitPriceIncludingTax;
    @BindView(R.id.rl_highestPrice)
    RelativeLayout rl_highestPrice;
    @BindView(R.id.tv_highestPrice)
    TextView tv_highestPrice;
    @BindView(R.id.rl_maximumTaxIncludedPrice)
    RelativeLayout rl_maximumTaxIncludedPrice;
    @BindView(R.id.tv_maximumTaxIncludedPrice)
    TextView tv_maximumTaxIncludedPrice;
    @BindView(R.id.tv_allFee)
    TextView tv_allFee;
    @BindView(R.id.tv_taxFee)
    TextView tv_taxFee;
    @BindView(R.id.tv_taxPayFee)
    TextView tv_taxPayFee;
    @BindView(R.id.tv_pushTargetName)
    TextView tv_pushTargetName;
    @BindView(R.id.tv_pushVehicleUse)
    TextView tv_pushVehicleUse;
    @BindView(R.id.tv_billingTypeName)
    TextView tv_billingTypeName;
    @BindView(R.id.rl_upstreamName)
    RelativeLayout rl_upstreamName;
    @BindView(R.id.tv_upstreamName)
    TextView tv_upstreamName;
    @BindView(R.id.rl_inFee)
    RelativeLayout rl_inFee;
    @BindView(R.id.tv_inFee)
    TextView tv_inFee;
    @BindView(R.id.tv_isOftenOrder)
    TextView tv_isOftenOrder;
    @BindView(R.id.rl_numberOfMissCars)
    RelativeLayout rl_numberOfMissCars;
    @BindView(R.id.tv_industry)
    TextView tv_industry;
    @BindView(R.id.rl_layout)
    RelativeLayout rl_layout;
    @BindView(R.id.tv_transportType)
    TextView tv_transportType;
    @BindView(R.id.tv_insuranceFee)
    TextView tv_insuranceFee;
    @BindView(R.id.ll_QR)
    LinearLayout ll_QR;
    /**
     * ExpandableLayout starts in whatever state the layout declares. toggle() flips between
     * expanded and collapsed and animates the change.
     */
    @BindView(R.id.el_loadQR)
    ExpandableLayout el_loadQR;
    @BindView(R.id.el_unloadQR)
    ExpandableLayout el_unloadQR;
    @BindView(R.id.iv_arrow1)
    ImageView iv_arrow1;
    @BindView(R.id.iv_arrow2)
    ImageView iv_arrow2;
    @BindView(R.id.iv_loadQR)
    ImageView iv_loadQR;
    @BindView(R.id.iv_unloadQR)
    ImageView iv_unloadQR;
    @BindView(R.id.tv_limitInflationAmount)
    TextView tv_limitInflationAmount;
    @BindView(R.id.tv_alctGoodsClass)
    TextView tv_alctGoodsClass;
    @BindView(R.id.tv_alctGoodsType)
    TextView tv_alctGoodsType;
    @BindView(R.id.tv_shipmentCompanyTaxName)
    TextView tv_shipmentCompanyTaxName;
    @BindView(R.id.tv_consigneeCompanyTaxName)
    TextView tv_consigneeCompanyTaxName;

    @Override
    protected int getContentViewX() {
        return R.layout.activity_details;
    }

    @Override
    protected void initView() {
        appBar("货源详情");
    }

    @Override
    @OnClick({R.id.iv_loadQR, R.id.iv_unloadQR, R.id.cl_loadQR, R.id.cl_unloadQR})
    public void onClick(View view) {
        // super goes first so the title-bar back arrow, which appBar wires to this method, still
        // finishes the screen.
        super.onClick(view);
        switch (view.getId()) {
            // The image and its row container share a case, so a tap on either one toggles the
            // same load panel.
            case R.id.iv_loadQR:
            case R.id.cl_loadQR:
                el_loadQR.toggle();
                break;
            // The same pairing applies to the unload side: the image and the row container both
            // toggle el_unloadQR.
            case R.id.iv_unloadQR:
            case R.id.cl_unloadQR:
                el_unloadQR.toggle();
                break;
        }
    }
}
