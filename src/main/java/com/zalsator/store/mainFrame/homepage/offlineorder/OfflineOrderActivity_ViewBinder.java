/*
 * Connects OfflineOrderActivity to ButterKnife: bind creates an OfflineOrderActivity_ViewBinding
 * from the target, finder and source and returns it as the Unbinder.
 */
package com.zalsator.store.mainFrame.homepage.offlineorder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OfflineOrderActivity_ViewBinder implements ViewBinder<OfflineOrderActivity> {
  @Override public Unbinder bind(Finder finder, OfflineOrderActivity target, Object source) {
    return new OfflineOrderActivity_ViewBinding<>(target, finder, source);
  }
}
