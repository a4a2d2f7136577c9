/*
 * Factory that ButterKnife uses to create the binding for RegisterInputVerCodeActivity; the
 * returned Unbinder later clears those view bindings.
 */
package com.zalsator.custom.appendplug.register;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RegisterInputVerCodeActivity_ViewBinder implements ViewBinder<RegisterInputVerCodeActivity> {
  @Override
  public Unbinder bind(Finder finder, RegisterInputVerCodeActivity target, Object source) {
    return new RegisterInputVerCodeActivity_ViewBinding<>(target, finder, source);
  }
}
