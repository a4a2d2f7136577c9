/*
 * Factory that ButterKnife uses to create the binding for RegisterInputPhoneActivity, returning
 * the Unbinder that later clears it.
 */
package com.zalsator.custom.appendplug.register;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RegisterInputPhoneActivity_ViewBinder implements ViewBinder<RegisterInputPhoneActivity> {
  @Override
  public Unbinder bind(Finder finder, RegisterInputPhoneActivity target, Object source) {
    return new RegisterInputPhoneActivity_ViewBinding<>(target, finder, source);
  }
}
