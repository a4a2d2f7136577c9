/*
 * Tells ButterKnife how to bind SettingActivity: bind builds a SettingActivity_ViewBinding from
 * the finder, target and source and returns it as the Unbinder.
 */
package com.zalsator.store.appendplug.mine.setting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SettingActivity_ViewBinder implements ViewBinder<SettingActivity> {
  @Override
  public Unbinder bind(Finder finder, SettingActivity target, Object source) {
    return new SettingActivity_ViewBinding<>(target, finder, source);
  }
}
