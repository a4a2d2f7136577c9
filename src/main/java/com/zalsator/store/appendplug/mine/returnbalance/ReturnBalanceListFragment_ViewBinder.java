/*
 * Hands ButterKnife a ReturnBalanceListFragment_ViewBinding that wires the target fragment's views
 * from the given source and serves as its Unbinder.
 */
package com.zalsator.store.appendplug.mine.returnbalance;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ReturnBalanceListFragment_ViewBinder implements ViewBinder<ReturnBalanceListFragment> {
  @Override
  public Unbinder bind(Finder finder, ReturnBalanceListFragment target, Object source) {
    return new ReturnBalanceListFragment_ViewBinding<>(target, finder, source);
  }
}
