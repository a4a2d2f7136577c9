/*
 * Factory that ButterKnife's bind call uses to create the binding for
 * RegisterInputPasswordActivity; the returned Unbinder later clears those bindings.
 */
package com.zalsator.custom.appendplug.register;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RegisterInputPasswordActivity_ViewBinder implements ViewBinder<RegisterInputPasswordActivity> {
  @Override
  public Unbinder bind(Finder finder, RegisterInputPasswordActivity target, Object source) {
    return new RegisterInputPasswordActivity_ViewBinding<>(target, finder, source);
  }
}
