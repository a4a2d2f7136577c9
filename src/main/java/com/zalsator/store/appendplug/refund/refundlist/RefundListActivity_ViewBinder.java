/*
 * Hands ButterKnife a RefundListActivity_ViewBinding for the target; the binding performs the view
 * lookups when constructed and its Unbinder clears them.
 */
package com.zalsator.store.appendplug.refund.refundlist;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RefundListActivity_ViewBinder implements ViewBinder<RefundListActivity> {
  @Override
  public Unbinder bind(Finder finder, RefundListActivity target, Object source) {
    return new RefundListActivity_ViewBinding<>(target, finder, source);
  }
}
