package com.zalsator.custom.mainframe.homepage;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * 首页
 */

public final class HomePageFragment_ViewBinder implements ViewBinder<HomePageFragment> {
  /**
   * Each call returns a new binding, which the fragment keeps as its Unbinder.
   */
  @Override public Unbinder bind(Finder finder, HomePageFragment target, Object source) {
    return new HomePageFragment_ViewBinding<>(target, finder, source);
  }
}
