/*
 * Connects LoginActivity to its layout. The constructor fills the phone, password and toolbar
 * fields and routes clicks on the login, register and forgot-password views to the matching
 * methods. unbind reverses every step. Each lookup is required, so a layout missing any of these
 * ids fails at bind time.
 */
package com.zalsator.custom.appendplug.login;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zalsator.custom.R;

// Generated code from Butter Knife. Do not modify!
public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the btn_login view only so unbind can remove its listener. view2131755341 and
   * view2131755210 do the same for tv_new_register and tv_forget_password.
   */
  private View view2131755209;

  private View view2131755341;

  private View view2131755210;

  public LoginActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.loginPhone = finder.findRequiredViewAsType(source, R.id.login_phone, "field 'loginPhone'", EditText.class);
    target.loginPasswd = finder.findRequiredViewAsType(source, R.id.login_passwd, "field 'loginPasswd'", EditText.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.my_toolbar, "field 'toolbar'", Toolbar.class);
    
    view = finder.findRequiredView(source, R.id.btn_login, "method 'login'");
    view2131755209 = view;
    // The debouncing listener ignores a click that arrives before the previous click has been
    // handled, so a quick double tap does not call login() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.login();
      }
    });
    
    view = finder.findRequiredView(source, R.id.tv_new_register, "method 'registerNewUser'");
    view2131755341 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.registerNewUser();
      }
    });
    
    view = finder.findRequiredView(source, R.id.tv_forget_password, "method 'forgetPassword'");
    view2131755210 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.forgetPassword();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.loginPhone = null;
    target.loginPasswd = null;
    target.toolbar = null;

    // Listeners are detached before the view references are dropped, so the views no longer hold
    // callbacks into the activity.
    view2131755209.setOnClickListener(null);
    view2131755209 = null;
    view2131755341.setOnClickListener(null);
    view2131755341 = null;
    view2131755210.setOnClickListener(null);
    view2131755210 = null;

    this.target = null;
  }
}
