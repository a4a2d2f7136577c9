/*
 * Factory that ButterKnife calls to create the RegisterRuleActivity_ViewBinding that binds, and
 * later unbinds, the activity's views.
 */
package com.zalsator.custom.appendplug.register;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RegisterRuleActivity_ViewBinder implements ViewBinder<RegisterRuleActivity> {
  @Override
  public Unbinder bind(Finder finder, RegisterRuleActivity target, Object source) {
    return new RegisterRuleActivity_ViewBinding<>(target, finder, source);
  }
}
