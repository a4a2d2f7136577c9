/*
 * Wires the activity's views by id. Each field is looked up in the source with a required lookup
 * and cast to its declared type. The three clickable views get debounced listeners that call
 * clearEdit, seeScoreRule and goPayActivity. unbind later reverses this, clearing the target's
 * fields and then detaching and dropping the stored listener views.
 */
package com.zalsator.custom.mainframe.homepage.scanqrcode;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zalsator.custom.R;

public class ScanCustomerResultActivity_ViewBinding<T extends ScanCustomerResultActivity> implements Unbinder {
  protected T target;

  /**
   * These three fields keep the clickable views so that unbind can remove their listeners after
   * the target's own fields have been nulled.
   */
  private View view2131755289;

  private View view2131755199;

  private View view2131755195;

  public ScanCustomerResultActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.toolbar = finder.findRequiredViewAsType(source, R.id.my_toolbar, "field 'toolbar'", Toolbar.class);
    target.iv_head = finder.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_phone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.et_input = finder.findRequiredViewAsType(source, R.id.et_input, "field 'et_input'", EditText.class);
    // Uses findRequiredView followed by castView rather than one typed lookup, because the plain
    // view is also needed for the stored field and for attaching the click listener.
    view = finder.findRequiredView(source, R.id.iv_clear, "field 'iv_clear' and method 'clearEdit'");
    target.iv_clear = finder.castView(view, R.id.iv_clear, "field 'iv_clear'", ImageView.class);
    view2131755289 = view;
    // ButterKnife's debouncing listener drops clicks that arrive in quick succession, so a rapid
    // double tap does not clear the field twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearEdit();
      }
    });
    target.tv_can_roll_score = finder.findRequiredViewAsType(source, R.id.tv_can_roll_score, "field 'tv_can_roll_score'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_rule, "field 'tv_rule' and method 'seeScoreRule'");
    target.tv_rule = finder.castView(view, R.id.tv_rule, "field 'tv_rule'", TextView.class);
    view2131755199 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.seeScoreRule();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_next, "field 'btn_next' and method 'goPayActivity'");
    target.btn_next = finder.castView(view, R.id.btn_next, "field 'btn_next'", Button.class);
    view2131755195 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goPayActivity();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws, since target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.iv_head = null;
    target.tv_name = null;
    target.tv_phone = null;
    target.et_input = null;
    target.iv_clear = null;
    target.tv_can_roll_score = null;
    target.tv_rule = null;
    target.btn_next = null;

    // Listeners are removed before the view references are dropped, so the views stop calling into
    // the activity.
    view2131755289.setOnClickListener(null);
    view2131755289 = null;
    view2131755199.setOnClickListener(null);
    view2131755199 = null;
    view2131755195.setOnClickListener(null);
    view2131755195 = null;

    this.target = null;
  }
}
