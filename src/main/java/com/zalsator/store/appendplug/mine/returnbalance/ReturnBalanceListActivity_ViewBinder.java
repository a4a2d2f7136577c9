/*
 * Hands ButterKnife a ReturnBalanceListActivity_ViewBinding that wires the target activity's views
 * from the given source and serves as its Unbinder.
 */
package com.zalsator.store.appendplug.mine.returnbalance;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ReturnBalanceListActivity_ViewBinder implements ViewBinder<ReturnBalanceListActivity> {
  @Override
  public Unbinder bind(Finder finder, ReturnBalanceListActivity target, Object source) {
    return new ReturnBalanceListActivity_ViewBinding<>(target, finder, source);
  }
}
