/*
 * Hands ButterKnife a ReturnBalanceActivity_ViewBinding that wires the target activity's views and
 * clicks and serves as its Unbinder.
 */
package com.zalsator.store.appendplug.mine.returnbalance;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ReturnBalanceActivity_ViewBinder implements ViewBinder<ReturnBalanceActivity> {
  @Override
  public Unbinder bind(Finder finder, ReturnBalanceActivity target, Object source) {
    return new ReturnBalanceActivity_ViewBinding<>(target, finder, source);
  }
}
