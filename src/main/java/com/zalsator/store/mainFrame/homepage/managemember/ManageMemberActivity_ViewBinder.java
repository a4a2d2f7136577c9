/*
 * Butter Knife entry point: bind creates a ManageMemberActivity_ViewBinding for the target and
 * returns it as the Unbinder that later releases it.
 */
package com.zalsator.store.mainFrame.homepage.managemember;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ManageMemberActivity_ViewBinder implements ViewBinder<ManageMemberActivity> {
  @Override
  public Unbinder bind(Finder finder, ManageMemberActivity target, Object source) {
    return new ManageMemberActivity_ViewBinding<>(target, finder, source);
  }
}
