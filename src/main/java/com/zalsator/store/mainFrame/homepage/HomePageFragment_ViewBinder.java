/*
 * ButterKnife entry point for the home fragment: each bind returns a new
 * HomePageFragment_ViewBinding as the Unbinder for the target and source.
 */
package com.zalsator.store.mainFrame.homepage;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomePageFragment_ViewBinder implements ViewBinder<HomePageFragment> {
  @Override
  public Unbinder bind(Finder finder, HomePageFragment target, Object source) {
    return new HomePageFragment_ViewBinding<>(target, finder, source);
  }
}
