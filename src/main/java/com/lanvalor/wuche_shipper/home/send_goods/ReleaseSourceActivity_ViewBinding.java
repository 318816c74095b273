/*
 * Binds the views of a ReleaseSourceActivity layout to the activity's fields and sends clicks on
 * chosen views to the activity's single onClick method. The constructor looks up each view by
 * resource id under the given root view, casts it to the field's widget type and stores it on the
 * activity. For each clickable view it also keeps a private reference here and installs a
 * DebouncingOnClickListener. unbind undoes all of this: it nulls every bound field on the
 * activity, detaches every listener, drops the private references and clears target. Because the
 * cleared target is checked on entry, unbind may run only once, after the constructor has
 * completed.
 */
package com.lanvalor.wuche_shipper.home.send_goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.wuche_shipper.R;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Implements Butter Knife's Unbinder. The type parameter lets a subclass of ReleaseSourceActivity
 * be bound through the same field assignments, since T only has to expose the fields and onClick
 * declared on ReleaseSourceActivity.
 */
public class ReleaseSourceActivity_ViewBinding<T extends ReleaseSourceActivity> implements Unbinder {
  /**
   * Holds the bound activity until unbind; setting it to null at the end of unbind is what marks
   * the binding as cleared for the check at the start of unbind.
   */
  protected T target;

  /**
   * Each of these private View fields keeps one view that received a click listener, so that
   * unbind can remove that listener later. The activity's own fields are not enough for this: the
   * views bound at the end of the constructor (ll_layout1 through ll_transportType) have no field
   * on the activity, so this class holds their only reference.
   */
  private View tvRightTextView;

  private View tvCargoUnitView;

  private View tvReasonableLossUnitView;

  private View tvFreightUnitView;

  private View tvCarTypeView;

  private View tvInsuredAmountView;

  private View tvBillingMethodView;

  private View llAddressLayoutView;

  private View btnPlaceOrderView;

  private View tvCommentSitView;

  private View llLayoutView;

  private View tvLimitInflationTypeView;

  private View tvAlctGoodsClassView;

  private View tvAlctGoodsTypeView;

  private View ivDeleteView;

  private View llLayout1View;

  private View llTimeLayout1View;

  private View llTimeLayout2View;

  private View rlAddRouteView;

  private View llDesignatedDriverView;

  private View llUpstreamCustomerLayoutView;

  private View tvFrequentShipmentsView;

  private View tvAgreementView;

  private View tvOcrView;

  private View llTransportTypeView;

  /**
   * Must run on the main thread because it reads the view tree and installs listeners; the
   * activity is expected to have inflated its layout under source before this runs.
   */
  @UiThread
  public ReleaseSourceActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Scratch variable reused by every clickable binding; it carries the raw View from lookup to
    // cast, to the private field and to setOnClickListener.
    View view;
    // Views that only need a field use findRequiredViewAsType, which does the lookup and the cast
    // in one call; if the id is absent under source it throws, and the quoted description names
    // the field in the message.
    target.check_other = Utils.findRequiredViewAsType(source, R.id.check_other, "field 'check_other'", CheckBox.class);
    // The field name differs from the id here (mExpandableLayout versus expandable_layout), so a
    // rename on either side must be mirrored in this line.
    target.mExpandableLayout = Utils.findRequiredViewAsType(source, R.id.expandable_layout, "field 'mExpandableLayout'", ExpandableLayout.class);
    // Clickable views are looked up in two steps instead of one, because the uncast View is needed
    // for the private field and the listener. The description mentions both the field and onClick,
    // so an error for a missing id points to both uses.
    view = Utils.findRequiredView(source, R.id.tv_right_text, "field 'tv_right_text' and method 'onClick'");
    // castView throws, naming tv_right_text, if the view found under this id is not a TextView,
    // for example after the layout changes the widget type.
    target.tv_right_text = Utils.castView(view, R.id.tv_right_text, "field 'tv_right_text'", TextView.class);
    tvRightTextView = view;
    // The debouncing listener drops a repeat click that arrives too soon after a previous one and
    // only then calls doClick, so a quick double tap produces one onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every listener forwards to the same target.onClick with the clicked view, so the
        // activity has to branch on the view's id. The captured target is the final constructor
        // parameter, not this.target, so the listener keeps a reference to the activity until
        // unbind detaches it.
        target.onClick(clickedView);
      }
    });
    // The following lookups bind display and input fields without listeners; their clicks, if any,
    // are not handled through this binding.
    target.tv_startTime = Utils.findRequiredViewAsType(source, R.id.tv_startTime, "field 'tv_startTime'", TextView.class);
    target.tv_endTime = Utils.findRequiredViewAsType(source, R.id.tv_endTime, "field 'tv_endTime'", TextView.class);
    target.tv_goodsName = Utils.findRequiredViewAsType(source, R.id.tv_goodsName, "field 'tv_goodsName'", TextView.class);
    target.et_cargoNumber = Utils.findRequiredViewAsType(source, R.id.et_cargoNumber, "field 'et_cargoNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cargoUnit, "field 'tv_cargoUnit' and method 'onClick'");
    target.tv_cargoUnit = Utils.castView(view, R.id.tv_cargoUnit, "field 'tv_cargoUnit'", TextView.class);
    tvCargoUnitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.et_unitPriceOfGoods = Utils.findRequiredViewAsType(source, R.id.et_unitPriceOfGoods, "field 'et_unitPriceOfGoods'", EditText.class);
    target.tv_unitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unitPrice, "field 'tv_unitPrice'", TextView.class);
    target.et_reasonableLoss = Utils.findRequiredViewAsType(source, R.id.et_reasonableLoss, "field 'et_reasonableLoss'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_reasonableLossUnit, "field 'tv_reasonableLossUnit' and method 'onClick'");
    target.tv_reasonableLossUnit = Utils.castView(view, R.id.tv_reasonableLossUnit, "field 'tv_reasonableLossUnit'", TextView.class);
    tvReasonableLossUnitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.et_freightUnitPrice = Utils.findRequiredViewAsType(source, R.id.et_freightUnitPrice, "field 'et_freightUnitPrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_freightUnit, "field 'tv_freightUnit' and method 'onClick'");
    target.tv_freightUnit = Utils.castView(view, R.id.tv_freightUnit, "field 'tv_freightUnit'", TextView.class);
    tvFreightUnitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.et_carNumber = Utils.findRequiredViewAsType(source, R.id.et_carNumber, "field 'et_carNumber'", EditText.class);
    // SwitchCompat comes from the support library, so the layout must use that class (or a
    // subclass) for sc_switch1, sc_switch2 and sc_switch3, or the cast fails.
    target.sc_switch1 = Utils.findRequiredViewAsType(source, R.id.sc_switch1, "field 'sc_switch1'", SwitchCompat.class);
    target.ll_insured = Utils.findRequiredViewAsType(source, R.id.ll_insured, "field 'll_insured'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_carType, "field 'tv_carType' and method 'onClick'");
    target.tv_carType = Utils.castView(view, R.id.tv_carType, "field 'tv_carType'", TextView.class);
    tvCarTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_insuredAmount, "field 'tv_insuredAmount' and method 'onClick'");
    target.tv_insuredAmount = Utils.castView(view, R.id.tv_insuredAmount, "field 'tv_insuredAmount'", TextView.class);
    tvInsuredAmountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_billingMethod, "field 'tv_billingMethod' and method 'onClick'");
    target.tv_billingMethod = Utils.castView(view, R.id.tv_billingMethod, "field 'tv_billingMethod'", TextView.class);
    tvBillingMethodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // sc_switch2 is bound as a field only; any reaction to its toggling has to be wired by the
    // activity itself, since no listener is set here.
    target.sc_switch2 = Utils.findRequiredViewAsType(source, R.id.sc_switch2, "field 'sc_switch2'", SwitchCompat.class);
    target.tv_highestOfferUnit = Utils.findRequiredViewAsType(source, R.id.tv_highestOfferUnit, "field 'tv_highestOfferUnit'", TextView.class);
    // A LinearLayout container is both stored and made clickable, so a tap anywhere inside it that
    // child views do not consume reaches onClick with this layout as the clicked view.
    view = Utils.findRequiredView(source, R.id.ll_addressLayout, "field 'll_addressLayout' and method 'onClick'");
    target.ll_addressLayout = Utils.castView(view, R.id.ll_addressLayout, "field 'll_addressLayout'", LinearLayout.class);
    llAddressLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tv_shipperName = Utils.findRequiredViewAsType(source, R.id.tv_shipperName, "field 'tv_shipperName'", TextView.class);
    target.tv_shipperPhone = Utils.findRequiredViewAsType(source, R.id.tv_shipperPhone, "field 'tv_shipperPhone'", TextView.class);
    target.tv_shipperAddress = Utils.findRequiredViewAsType(source, R.id.tv_shipperAddress, "field 'tv_shipperAddress'", TextView.class);
    target.tv_consigneeName = Utils.findRequiredViewAsType(source, R.id.tv_consigneeName, "field 'tv_consigneeName'", TextView.class);
    target.tv_consigneePhone = Utils.findRequiredViewAsType(source, R.id.tv_consigneePhone, "field 'tv_consigneePhone'", TextView.class);
    target.tv_consigneeAddress = Utils.findRequiredViewAsType(source, R.id.tv_consigneeAddress, "field 'tv_consigneeAddress'", TextView.class);
    target.sc_switch3 = Utils.findRequiredViewAsType(source, R.id.sc_switch3, "field 'sc_switch3'", SwitchCompat.class);
    target.ll_highestOfferLayout = Utils.findRequiredViewAsType(source, R.id.ll_highestOfferLayout, "field 'll_highestOfferLayout'", LinearLayout.class);
    target.et_highestOffer = Utils.findRequiredViewAsType(source, R.id.et_highestOffer, "field 'et_highestOffer'", EditText.class);
    // Bound from R.id.checkbox to mCheckBox; like the expandable layout, the id and the field name
    // differ and must be kept in step by hand.
    target.mCheckBox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'mCheckBox'", CheckBox.class);
    target.tv_designatedDriver = Utils.findRequiredViewAsType(source, R.id.tv_designatedDriver, "field 'tv_designatedDriver'", TextView.class);
    target.tv_upstreamCustomer = Utils.findRequiredViewAsType(source, R.id.tv_upstreamCustomer, "field 'tv_upstreamCustomer'", TextView.class);
    target.tv_distance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tv_distance'", TextView.class);
    target.et_inFee = Utils.findRequiredViewAsType(source, R.id.et_inFee, "field 'et_inFee'", EditText.class);
    target.et_coalName = Utils.findRequiredViewAsType(source, R.id.et_coalName, "field 'et_coalName'", EditText.class);
    // The place-order button goes through the same debounced onClick path as the other clickable
    // views, which limits duplicate submissions from rapid taps.
    view = Utils.findRequiredView(source, R.id.btn_placeOrder, "field 'btn_placeOrder' and method 'onClick'");
    target.btn_placeOrder = Utils.castView(view, R.id.btn_placeOrder, "field 'btn_placeOrder'", Button.class);
    btnPlaceOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commentSit, "field 'tv_commentSit' and method 'onClick'");
    target.tv_commentSit = Utils.castView(view, R.id.tv_commentSit, "field 'tv_commentSit'", TextView.class);
    tvCommentSitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tv_addRoute = Utils.findRequiredViewAsType(source, R.id.tv_addRoute, "field 'tv_addRoute'", TextView.class);
    target.ll_layout2 = Utils.findRequiredViewAsType(source, R.id.ll_layout2, "field 'll_layout2'", LinearLayout.class);
    target.ll_layout3 = Utils.findRequiredViewAsType(source, R.id.ll_layout3, "field 'll_layout3'", LinearLayout.class);
    target.tv_industry = Utils.findRequiredViewAsType(source, R.id.tv_industry, "field 'tv_industry'", TextView.class);
    // ll_layout is stored on the activity and also clickable, while ll_layout2 and ll_layout3
    // above are fields only and ll_layout1 below is clickable only.
    view = Utils.findRequiredView(source, R.id.ll_layout, "field 'll_layout' and method 'onClick'");
    target.ll_layout = Utils.castView(view, R.id.ll_layout, "field 'll_layout'", LinearLayout.class);
    llLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // tv_transportType holds the displayed value, while the surrounding ll_transportType container
    // bound at the end of the constructor is what receives the click.
    target.tv_transportType = Utils.findRequiredViewAsType(source, R.id.tv_transportType, "field 'tv_transportType'", TextView.class);
    target.et_limitInflationAmount = Utils.findRequiredViewAsType(source, R.id.et_limitInflationAmount, "field 'et_limitInflationAmount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_limitInflationType, "field 'tv_limitInflationType' and method 'onClick'");
    target.tv_limitInflationType = Utils.castView(view, R.id.tv_limitInflationType, "field 'tv_limitInflationType'", TextView.class);
    tvLimitInflationTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_alctGoodsClass, "field 'tv_alctGoodsClass' and method 'onClick'");
    target.tv_alctGoodsClass = Utils.castView(view, R.id.tv_alctGoodsClass, "field 'tv_alctGoodsClass'", TextView.class);
    tvAlctGoodsClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_alctGoodsType, "field 'tv_alctGoodsType' and method 'onClick'");
    target.tv_alctGoodsType = Utils.castView(view, R.id.tv_alctGoodsType, "field 'tv_alctGoodsType'", TextView.class);
    tvAlctGoodsTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The delete control is cast to ImageView instead of TextView; the description names iv_delete
    // so a type mismatch can be traced to this field.
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'iv_delete' and method 'onClick'");
    target.iv_delete = Utils.castView(view, R.id.iv_delete, "field 'iv_delete'", ImageView.class);
    ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // From here on the description names only the method, meaning these views have no field on the
    // activity. The private field is therefore the sole reference, and it is required for unbind
    // to detach the listener.
    view = Utils.findRequiredView(source, R.id.ll_layout1, "method 'onClick'");
    llLayout1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The two time layouts are clickable containers; the start and end times they contain are
    // shown in tv_startTime and tv_endTime, which are bound above as fields only.
    view = Utils.findRequiredView(source, R.id.ll_timeLayout1, "method 'onClick'");
    llTimeLayout1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_timeLayout2, "method 'onClick'");
    llTimeLayout2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // rl_addRoute receives the click, while the text inside it is bound separately as tv_addRoute
    // without a listener.
    view = Utils.findRequiredView(source, R.id.rl_addRoute, "method 'onClick'");
    rlAddRouteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_designatedDriver, "method 'onClick'");
    llDesignatedDriverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_upstreamCustomerLayout, "method 'onClick'");
    llUpstreamCustomerLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_frequentShipments, "method 'onClick'");
    tvFrequentShipmentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onClick'");
    tvAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // tv_ocr has no field on the activity, so onClick can tell it apart only through the view's
    // id.
    view = Utils.findRequiredView(source, R.id.tv_ocr, "method 'onClick'");
    tvOcrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Last binding; every view given a listener in this constructor now has a matching private
    // field that unbind clears.
    view = Utils.findRequiredView(source, R.id.ll_transportType, "method 'onClick'");
    llTransportTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  /**
   * CallSuper requires any subclass that overrides unbind to call this version, or the activity
   * fields and listeners would stay in place.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local and checks it first, so a second call fails fast with
    // IllegalStateException instead of clearing fields on a null target; the lifecycle owner must
    // call unbind exactly once.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls every field the constructor assigned, in the same order, so that a later access fails
    // with a NullPointerException instead of reaching views from a discarded layout; a field added
    // to the constructor needs a matching line here.
    target.check_other = null;
    target.mExpandableLayout = null;
    target.tv_right_text = null;
    target.tv_startTime = null;
    target.tv_endTime = null;
    target.tv_goodsName = null;
    target.et_cargoNumber = null;
    target.tv_cargoUnit = null;
    target.et_unitPriceOfGoods = null;
    target.tv_unitPrice = null;
    target.et_reasonableLoss = null;
    target.tv_reasonableLossUnit = null;
    target.et_freightUnitPrice = null;
    target.tv_freightUnit = null;
    target.et_carNumber = null;
    target.sc_switch1 = null;
    target.ll_insured = null;
    target.tv_carType = null;
    target.tv_insuredAmount = null;
    target.tv_billingMethod = null;
    target.sc_switch2 = null;
    target.tv_highestOfferUnit = null;
    target.ll_addressLayout = null;
    target.tv_shipperName = null;
    target.tv_shipperPhone = null;
    target.tv_shipperAddress = null;
    target.tv_consigneeName = null;
    target.tv_consigneePhone = null;
    target.tv_consigneeAddress = null;
    target.sc_switch3 = null;
    target.ll_highestOfferLayout = null;
    target.et_highestOffer = null;
    target.mCheckBox = null;
    target.tv_designatedDriver = null;
    target.tv_upstreamCustomer = null;
    target.tv_distance = null;
    target.et_inFee = null;
    target.et_coalName = null;
    target.btn_placeOrder = null;
    target.tv_commentSit = null;
    target.tv_addRoute = null;
    target.ll_layout2 = null;
    target.ll_layout3 = null;
    target.tv_industry = null;
    target.ll_layout = null;
    target.tv_transportType = null;
    target.et_limitInflationAmount = null;
    target.tv_limitInflationType = null;
    target.tv_alctGoodsClass = null;
    target.tv_alctGoodsType = null;
    target.iv_delete = null;

    // Listeners are detached before the references are dropped because each anonymous listener
    // holds the activity; a listener left on a view would keep the activity reachable from that
    // view.
    tvRightTextView.setOnClickListener(null);
    tvRightTextView = null;
    tvCargoUnitView.setOnClickListener(null);
    tvCargoUnitView = null;
    tvReasonableLossUnitView.setOnClickListener(null);
    tvReasonableLossUnitView = null;
    tvFreightUnitView.setOnClickListener(null);
    tvFreightUnitView = null;
    tvCarTypeView.setOnClickListener(null);
    tvCarTypeView = null;
    tvInsuredAmountView.setOnClickListener(null);
    tvInsuredAmountView = null;
    tvBillingMethodView.setOnClickListener(null);
    tvBillingMethodView = null;
    llAddressLayoutView.setOnClickListener(null);
    llAddressLayoutView = null;
    btnPlaceOrderView.setOnClickListener(null);
    btnPlaceOrderView = null;
    tvCommentSitView.setOnClickListener(null);
    tvCommentSitView = null;
    llLayoutView.setOnClickListener(null);
    llLayoutView = null;
    tvLimitInflationTypeView.setOnClickListener(null);
    tvLimitInflationTypeView = null;
    tvAlctGoodsClassView.setOnClickListener(null);
    tvAlctGoodsClassView = null;
    tvAlctGoodsTypeView.setOnClickListener(null);
    tvAlctGoodsTypeView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
    // The click-only views get the same treatment: the private field is still set at this point,
    // so its listener can be removed, and only then is the field cleared.
    llLayout1View.setOnClickListener(null);
    llLayout1View = null;
    llTimeLayout1View.setOnClickListener(null);
    llTimeLayout1View = null;
    llTimeLayout2View.setOnClickListener(null);
    llTimeLayout2View = null;
    rlAddRouteView.setOnClickListener(null);
    rlAddRouteView = null;
    llDesignatedDriverView.setOnClickListener(null);
    llDesignatedDriverView = null;
    llUpstreamCustomerLayoutView.setOnClickListener(null);
    llUpstreamCustomerLayoutView = null;
    tvFrequentShipmentsView.setOnClickListener(null);
    tvFrequentShipmentsView = null;
    tvAgreementView.setOnClickListener(null);
    tvAgreementView = null;
    tvOcrView.setOnClickListener(null);
    tvOcrView = null;
    llTransportTypeView.setOnClickListener(null);
    llTransportTypeView = null;

    // Cleared last, after all other cleanup, so the null check on entry rejects any later call.
    this.target = null;
  }
}
