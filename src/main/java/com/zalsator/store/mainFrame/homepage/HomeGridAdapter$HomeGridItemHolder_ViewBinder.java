/*
 * ButterKnife entry point for a home grid item holder; each bind creates a fresh binding that
 * looks up the holder's four views in the source.
 */
package com.zalsator.store.mainFrame.homepage;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeGridAdapter$HomeGridItemHolder_ViewBinder implements ViewBinder<HomeGridAdapter.HomeGridItemHolder> {
  @Override
  public Unbinder bind(Finder finder, HomeGridAdapter.HomeGridItemHolder target, Object source) {
    return new HomeGridAdapter$HomeGridItemHolder_ViewBinding<>(target, finder, source);
  }
}
