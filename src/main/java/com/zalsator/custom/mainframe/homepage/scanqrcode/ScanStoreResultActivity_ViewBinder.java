/*
 * Builds a ScanStoreResultActivity_ViewBinding for the given target and source and returns it as
 * the Unbinder that later clears those bindings.
 */
package com.zalsator.custom.mainframe.homepage.scanqrcode;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ScanStoreResultActivity_ViewBinder implements ViewBinder<ScanStoreResultActivity> {
  @Override
  public Unbinder bind(Finder finder, ScanStoreResultActivity target, Object source) {
    return new ScanStoreResultActivity_ViewBinding<>(target, finder, source);
  }
}
