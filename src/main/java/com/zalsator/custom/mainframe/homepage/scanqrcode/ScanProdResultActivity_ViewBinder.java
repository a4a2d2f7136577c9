/*
 * Builds the view binding for a ScanProdResultActivity from the given finder and view source, and
 * returns it as the Unbinder that later clears those bindings.
 */
package com.zalsator.custom.mainframe.homepage.scanqrcode;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ScanProdResultActivity_ViewBinder implements ViewBinder<ScanProdResultActivity> {
  @Override public Unbinder bind(Finder finder, ScanProdResultActivity target, Object source) {
    return new ScanProdResultActivity_ViewBinding<>(target, finder, source);
  }
}
