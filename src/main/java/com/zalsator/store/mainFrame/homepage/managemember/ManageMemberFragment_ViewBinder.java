/*
 * Butter Knife entry point: bind creates a ManageMemberFragment_ViewBinding for the fragment and
 * returns it as the Unbinder that releases the views.
 */
package com.zalsator.store.mainFrame.homepage.managemember;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ManageMemberFragment_ViewBinder implements ViewBinder<ManageMemberFragment> {
  @Override
  public Unbinder bind(Finder finder, ManageMemberFragment target, Object source) {
    return new ManageMemberFragment_ViewBinding<>(target, finder, source);
  }
}
