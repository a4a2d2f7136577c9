/*
 * Butter Knife uses this binder for HomePageToolBarFragment; bind creates a
 * HomePageToolBarFragment_ViewBinding for the target and source and returns it as the Unbinder.
 */
package com.zalsator.custom.mainframe.homepage;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 *   Generated code from Butter Knife. Do not modify!
 */
public final class HomePageToolBarFragment_ViewBinder implements ViewBinder<HomePageToolBarFragment> {
  @Override
  public Unbinder bind(Finder finder, HomePageToolBarFragment target, Object source) {
    return new HomePageToolBarFragment_ViewBinding<>(target, finder, source);
  }
}
