/*
 * Creates the binding object that fills the fragment's annotated view fields from the given source
 * and returns it as the Unbinder the fragment keeps.
 */
package com.zalsator.store.mainFrame.homepage.offlineorder.offlineorderlist;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OfflineOrderListFragment_ViewBinder implements ViewBinder<OfflineOrderListFragment> {
  @Override public Unbinder bind(Finder finder, OfflineOrderListFragment target, Object source) {
    return new OfflineOrderListFragment_ViewBinding<>(target, finder, source);
  }
}
