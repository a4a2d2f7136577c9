/*
 * Hands ButterKnife a RefundListFragment_ViewBinding for the target; the binding does the view
 * lookups when constructed and its Unbinder clears them.
 */
package com.zalsator.store.appendplug.refund.refundlist;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RefundListFragment_ViewBinder implements ViewBinder<RefundListFragment> {
  @Override
  public Unbinder bind(Finder finder, RefundListFragment target, Object source) {
    return new RefundListFragment_ViewBinding<>(target, finder, source);
  }
}
