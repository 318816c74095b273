/*
 * Connects AddBankCardActivity's view fields and click handling to a source view tree, and later
 * releases them. The constructor looks up each required view by id and casts it into the target's
 * field. For the six clickable views (bank, account type, outlet, city, image, save) it also
 * installs a DebouncingOnClickListener that forwards to target.onClick. Each clickable view is
 * kept in its own field so unbind() can remove its listener. unbind() may run once.
 */
package com.lanvalor.wuche_shipper.personal_center.bank;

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

public class AddBankCardActivity_ViewBinding<T extends AddBankCardActivity> implements Unbinder {
  /**
   * The activity whose fields are filled. It is null after unbind(), and that is how a second
   * unbind is detected.
   */
  protected T target;

  /**
   * This field and the five after it each hold one clickable view, so unbind() can clear that
   * view's listener.
   */
  private View view2131231375;

  private View view2131231361;

  private View view2131231360;

  private View view2131231357;

  private View view2131231008;

  private View view2131230821;

  @UiThread
  public AddBankCardActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description if the id is absent from source. The view
    // found is both stored in tv_bank and wired to onClick.
    view = Utils.findRequiredView(source, R.id.tv_bank, "field 'tv_bank' and method 'onClick'");
    target.tv_bank = Utils.castView(view, R.id.tv_bank, "field 'tv_bank'", TextView.class);
    view2131231375 = view;
    // Forwards the click to the activity while collapsing quick repeat taps, so, for example, a
    // double tap does not open a picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_accountType, "field 'tv_accountType' and method 'onClick'");
    target.tv_accountType = Utils.castView(view, R.id.tv_accountType, "field 'tv_accountType'", TextView.class);
    view2131231361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler are looked up and cast in one call, and no reference is kept
    // here.
    target.et_bankCardNumber = Utils.findRequiredViewAsType(source, R.id.et_bankCardNumber, "field 'et_bankCardNumber'", EditText.class);
    target.et_accountHolderName = Utils.findRequiredViewAsType(source, R.id.et_accountHolderName, "field 'et_accountHolderName'", EditText.class);
    target.et_reservedPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_reservedPhoneNumber, "field 'et_reservedPhoneNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_accountOpening, "field 'mAccountOpening' and method 'onClick'");
    target.mAccountOpening = Utils.castView(view, R.id.tv_accountOpening, "field 'mAccountOpening'", TextView.class);
    view2131231360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mETAccountOpening = Utils.findRequiredViewAsType(source, R.id.et_accountOpening, "field 'mETAccountOpening'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_accountCity, "field 'tv_accountCity' and method 'onClick'");
    target.tv_accountCity = Utils.castView(view, R.id.tv_accountCity, "field 'tv_accountCity'", TextView.class);
    view2131231357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_image, "field 'iv_image' and method 'onClick'");
    target.iv_image = Utils.castView(view, R.id.iv_image, "field 'iv_image'", ImageView.class);
    view2131231008 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The activity has no field for btn_save. Only its listener is bound, so view2131230821 is the
    // sole reference used for unbinding it.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
    view2131230821 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the activity's view fields first, then detaches and drops each listener. Calling it
   * again throws because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_bank = null;
    target.tv_accountType = null;
    target.et_bankCardNumber = null;
    target.et_accountHolderName = null;
    target.et_reservedPhoneNumber = null;
    target.mAccountOpening = null;
    target.mETAccountOpening = null;
    target.tv_accountCity = null;
    target.tv_name = null;
    target.iv_img = null;
    target.iv_image = null;

    view2131231375.setOnClickListener(null);
    view2131231375 = null;
    view2131231361.setOnClickListener(null);
    view2131231361 = null;
    view2131231360.setOnClickListener(null);
    view2131231360 = null;
    view2131231357.setOnClickListener(null);
    view2131231357 = null;
    view2131231008.setOnClickListener(null);
    view2131231008 = null;
    view2131230821.setOnClickListener(null);
    view2131230821 = null;

    // Nulling target last marks this binding as cleared.
    this.target = null;
  }
}
