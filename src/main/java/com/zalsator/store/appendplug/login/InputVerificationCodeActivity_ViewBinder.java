/*
 * Builds an InputVerificationCodeActivity_ViewBinding for the given activity and source and
 * returns it as the Unbinder that later clears those bindings.
 */
package com.zalsator.store.appendplug.login;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InputVerificationCodeActivity_ViewBinder implements ViewBinder<InputVerificationCodeActivity> {
  @Override public Unbinder bind(Finder finder, InputVerificationCodeActivity target, Object source) {
    return new InputVerificationCodeActivity_ViewBinding<>(target, finder, source);
  }
}
