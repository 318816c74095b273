/*
 * Connects AddAddressActivity's annotated fields to the views of its layout and routes clicks on
 * the two region texts, the two map icons and the save button to its onClick. The constructor
 * looks up each view by id, assigns it to the activity and keeps every clickable view in its own
 * field. unbind then clears the activity's view fields and those listeners, and may be called only
 * once.
 */
package com.lanvalor.wuche_shipper.home.common_sit;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanvalor.wuche_shipper.R;

public class AddAddressActivity_ViewBinding<T extends AddAddressActivity> implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which marks the bindings as cleared.
   */
  protected T target;

  /**
   * Clickable views are held here so unbind can remove their listeners.
   */
  private View view2131231586;

  private View view2131231587;

  private View view2131231016;

  private View view2131231017;

  private View view2131230821;

  /**
   * Each lookup fails at once if the id is missing or the view has the wrong type, so a layout
   * change breaks the screen on binding rather than on first use.
   */
  @UiThread
  public AddAddressActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.et_name1 = Utils.findRequiredViewAsType(source, R.id.et_name1, "field 'et_name1'", EditText.class);
    target.et_name2 = Utils.findRequiredViewAsType(source, R.id.et_name2, "field 'et_name2'", EditText.class);
    target.et_phone1 = Utils.findRequiredViewAsType(source, R.id.et_phone1, "field 'et_phone1'", EditText.class);
    target.et_phone2 = Utils.findRequiredViewAsType(source, R.id.et_phone2, "field 'et_phone2'", EditText.class);
    // Views that are both a field and a click target are found first, then cast, so the same view
    // can be stored and also given a listener.
    view = Utils.findRequiredView(source, R.id.tv_sit1, "field 'tv_sit1' and method 'onClick'");
    target.tv_sit1 = Utils.castView(view, R.id.tv_sit1, "field 'tv_sit1'", TextView.class);
    view2131231586 = view;
    // ButterKnife's debouncing listener, which ignores rapid repeat clicks, forwards each accepted
    // click to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sit2, "field 'tv_sit2' and method 'onClick'");
    target.tv_sit2 = Utils.castView(view, R.id.tv_sit2, "field 'tv_sit2'", TextView.class);
    view2131231587 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.et_address1 = Utils.findRequiredViewAsType(source, R.id.et_address1, "field 'et_address1'", EditText.class);
    target.et_address2 = Utils.findRequiredViewAsType(source, R.id.et_address2, "field 'et_address2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_location1, "field 'iv_location1' and method 'onClick'");
    target.iv_location1 = Utils.castView(view, R.id.iv_location1, "field 'iv_location1'", ImageView.class);
    view2131231016 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_location2, "field 'iv_location2' and method 'onClick'");
    target.iv_location2 = Utils.castView(view, R.id.iv_location2, "field 'iv_location2'", ImageView.class);
    view2131231017 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.iv_arrow1 = Utils.findRequiredViewAsType(source, R.id.iv_arrow1, "field 'iv_arrow1'", ImageView.class);
    target.iv_arrow2 = Utils.findRequiredViewAsType(source, R.id.iv_arrow2, "field 'iv_arrow2'", ImageView.class);
    target.shipmentCompanyTaxName = Utils.findRequiredViewAsType(source, R.id.et_shipmentCompanyTaxName, "field 'shipmentCompanyTaxName'", EditText.class);
    target.shipmentCompanyTaxCode = Utils.findRequiredViewAsType(source, R.id.et_shipmentCompanyTaxCode, "field 'shipmentCompanyTaxCode'", EditText.class);
    target.consigneeCompanyTaxName = Utils.findRequiredViewAsType(source, R.id.et_consigneeCompanyTaxName, "field 'consigneeCompanyTaxName'", EditText.class);
    target.consigneeCompanyTaxCode = Utils.findRequiredViewAsType(source, R.id.et_consigneeCompanyTaxCode, "field 'consigneeCompanyTaxCode'", EditText.class);
    // The save button has no field in the activity; it is bound only for its click.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
    view2131230821 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.et_name1 = null;
    target.et_name2 = null;
    target.et_phone1 = null;
    target.et_phone2 = null;
    target.tv_sit1 = null;
    target.tv_sit2 = null;
    target.et_address1 = null;
    target.et_address2 = null;
    target.iv_location1 = null;
    target.iv_location2 = null;
    target.iv_arrow1 = null;
    target.iv_arrow2 = null;
    target.shipmentCompanyTaxName = null;
    target.shipmentCompanyTaxCode = null;
    target.consigneeCompanyTaxName = null;
    target.consigneeCompanyTaxCode = null;

    // Removing the listeners stops the views from keeping the activity reachable through the click
    // callbacks.
    view2131231586.setOnClickListener(null);
    view2131231586 = null;
    view2131231587.setOnClickListener(null);
    view2131231587 = null;
    view2131231016.setOnClickListener(null);
    view2131231016 = null;
    view2131231017.setOnClickListener(null);
    view2131231017 = null;
    view2131230821.setOnClickListener(null);
    view2131230821 = null;

    this.target = null;
  }
}
