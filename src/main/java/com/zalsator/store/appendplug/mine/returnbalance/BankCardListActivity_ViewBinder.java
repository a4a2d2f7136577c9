/*
 * Hands ButterKnife a BankCardListActivity_ViewBinding that wires the target activity's views from
 * the given source and serves as its Unbinder.
 */
package com.zalsator.store.appendplug.mine.returnbalance;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BankCardListActivity_ViewBinder implements ViewBinder<BankCardListActivity> {
  @Override
  public Unbinder bind(Finder finder, BankCardListActivity target, Object source) {
    return new BankCardListActivity_ViewBinding<>(target, finder, source);
  }
}
