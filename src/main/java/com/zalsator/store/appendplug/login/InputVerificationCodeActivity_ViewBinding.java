/*
 * Looks up the activity's views by id, stores them in its fields, and wires the two buttons to
 * getCode and goSetPassword. Every lookup is required, so a layout that lacks one of these ids
 * fails at bind time with the quoted field or method name in the message. unbind undoes this: it
 * nulls the fields, detaches both listeners and drops the target. A second call throws
 * IllegalStateException.
 */
package com.zalsator.store.appendplug.login;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zalsator.store.R;

public class InputVerificationCodeActivity_ViewBinding<T extends InputVerificationCodeActivity> implements Unbinder {
  protected T target;

  /**
   * Views kept only so unbind can remove their click listeners.
   */
  private View getCodeView;

  private View goSetPasswordView;

  public InputVerificationCodeActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.toolbar = finder.findRequiredViewAsType(source, R.id.my_toolbar, "field 'toolbar'", Toolbar.class);
    // One lookup serves both the field and the click handler, so the same view is cast into
    // btn_getcode and also given the listener.
    view = finder.findRequiredView(source, R.id.btn_getcode, "field 'btn_getcode' and method 'getCode'");
    target.btn_getcode = finder.castView(view, R.id.btn_getcode, "field 'btn_getcode'", Button.class);

    getCodeView = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a double tap does not fire getCode
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.getCode();
      }
    });
    target.et_input = finder.findRequiredViewAsType(source, R.id.et_input, "field 'et_input'", EditText.class);
    target.tv_desc = finder.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_go_password, "method 'goSetPassword'");
    goSetPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.goSetPassword();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since the target and views were already cleared by the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.btn_getcode = null;
    target.et_input = null;
    target.tv_desc = null;

    getCodeView.setOnClickListener(null);
    getCodeView = null;

    goSetPasswordView.setOnClickListener(null);
    goSetPasswordView = null;

    this.target = null;
  }
}
