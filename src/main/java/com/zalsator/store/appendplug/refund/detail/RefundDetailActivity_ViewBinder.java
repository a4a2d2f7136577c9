/*
 * Hands ButterKnife a RefundDetailActivity_ViewBinding for the target; that binding does every
 * view lookup in its constructor and returns the Unbinder that clears them.
 */
package com.zalsator.store.appendplug.refund.detail;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RefundDetailActivity_ViewBinder implements ViewBinder<RefundDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, RefundDetailActivity target, Object source) {
    return new RefundDetailActivity_ViewBinding<>(target, finder, source);
  }
}
