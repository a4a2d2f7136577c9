/*
 * ButterKnife entry point for the tab activity; each bind call creates the binding that fills the
 * activity's TabHost and can later clear it.
 */
package com.zalsator.store.mainFrame;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MainFrameTabActivity_ViewBinder implements ViewBinder<MainFrameTabActivity> {
  @Override
  public Unbinder bind(Finder finder, MainFrameTabActivity target, Object source) {
    return new MainFrameTabActivity_ViewBinding<>(target, finder, source);
  }
}
