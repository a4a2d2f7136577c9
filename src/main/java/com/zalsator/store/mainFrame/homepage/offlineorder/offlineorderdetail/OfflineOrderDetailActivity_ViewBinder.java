/*
 * Connects OfflineOrderDetailActivity to ButterKnife: bind creates an
 * OfflineOrderDetailActivity_ViewBinding for the target and source through the given finder and
 * returns it as the Unbinder.
 */
package com.zalsator.store.mainFrame.homepage.offlineorder.offlineorderdetail;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OfflineOrderDetailActivity_ViewBinder implements ViewBinder<OfflineOrderDetailActivity> {
  @Override public Unbinder bind(Finder finder, OfflineOrderDetailActivity target, Object source) {
    return new OfflineOrderDetailActivity_ViewBinding<>(target, finder, source);
  }
}
