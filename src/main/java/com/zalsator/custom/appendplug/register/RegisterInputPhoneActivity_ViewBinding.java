/*
 * Binds the phone screen's five view fields and sends taps on btn_getcode, iv_check and tv_rule to
 * goGetCode, agreeAgreement and seeBBTRule. Each clickable view is kept in its own field so unbind
 * can remove its listener. All fields are then set to null so the activity stops referencing the
 * views.
 */
package com.zalsator.custom.appendplug.register;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zalsator.custom.R;

public class RegisterInputPhoneActivity_ViewBinding<T extends RegisterInputPhoneActivity> implements Unbinder {
  protected T target;

  private View view2131755196;

  private View view2131755198;

  private View view2131755199;

  public RegisterInputPhoneActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.toolbar = finder.findRequiredViewAsType(source, R.id.my_toolbar, "field 'toolbar'", Toolbar.class);
    target.et_input = finder.findRequiredViewAsType(source, R.id.et_input, "field 'et_input'", EditText.class);
    View view;
    // For a view that is both a field and a click target, findRequiredView fetches it once, and
    // castView checks its type before it is stored. The description string names both uses in the
    // error raised if the view is missing or has the wrong type.
    view = finder.findRequiredView(source, R.id.btn_getcode, "field 'btn_getcode' and method 'goGetCode'");
    target.btn_getcode = finder.castView(view, R.id.btn_getcode, "field 'btn_getcode'", Button.class);
    view2131755196 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goGetCode();
      }
    });
    target.ll_agreement_content = finder.findRequiredViewAsType(source, R.id.ll_agreement_content, "field 'll_agreement_content'", LinearLayout.class);
    // Like btn_getcode, iv_check is both stored and clicked; the debouncing listener ignores a tap
    // that follows a handled one too closely, so one tap toggles the agreement once.
    view = finder.findRequiredView(source, R.id.iv_check, "field 'iv_check' and method 'agreeAgreement'");
    target.iv_check = finder.castView(view, R.id.iv_check, "field 'iv_check'", ImageView.class);
    view2131755198 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.agreeAgreement();
      }
    });
    // tv_rule has no field, only a click handler, so only its listener is bound here and cleared
    // in unbind.
    view = finder.findRequiredView(source, R.id.tv_rule, "method 'seeBBTRule'");
    view2131755199 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seeBBTRule();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second unbind, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.et_input = null;
    target.btn_getcode = null;
    target.ll_agreement_content = null;
    target.iv_check = null;

    view2131755196.setOnClickListener(null);
    view2131755196 = null;
    view2131755198.setOnClickListener(null);
    view2131755198 = null;
    view2131755199.setOnClickListener(null);
    view2131755199 = null;

    this.target = null;
  }
}
