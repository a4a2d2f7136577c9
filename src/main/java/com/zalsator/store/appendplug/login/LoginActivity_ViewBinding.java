/*
 * Finds the toolbar and the two input fields by id and stores them in LoginActivity. It also wires
 * the login button and the forgotten-password link to login and forgetPassword. Each lookup is
 * required, so a missing id fails at bind time with the quoted name in the message. unbind clears
 * the fields and both listeners, and a second call throws IllegalStateException.
 */
package com.zalsator.store.appendplug.login;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zalsator.store.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach their click listeners.
   */
  private View loginButtonView;
  private View forgetPasswordView;
  
  public LoginActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.toolbar = finder.findRequiredViewAsType(source, R.id.my_toolbar, "field 'toolbar'", Toolbar.class);
    target.loginPhone = finder.findRequiredViewAsType(source, R.id.login_phone, "field 'loginPhone'", EditText.class);
    target.loginPasswd = finder.findRequiredViewAsType(source, R.id.login_passwd, "field 'loginPasswd'", EditText.class);
    view = finder.findRequiredView(source, R.id.btn_login, "method 'login'");
    loginButtonView = view;
    // The debouncing listener filters rapid repeat taps, so a double tap does not start two
    // logins.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.login();
      }
    });

    view = finder.findRequiredView(source, R.id.tv_forget_password,"method 'forgetPassword'");
    forgetPasswordView = view;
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
    // Throws on a second unbind because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.loginPhone = null;
    target.loginPasswd = null;

    loginButtonView.setOnClickListener(null);
    loginButtonView = null;

    forgetPasswordView.setOnClickListener(null);
    forgetPasswordView = null;

    this.target = null;
  }
}
