/*
 * Factory that ButterKnife calls to bind a RechargeMoneyActivity. It returns a new
 * RechargeMoneyActivity_ViewBinding, which also acts as the Unbinder.
 */
package com.zalsator.store.appendplug.mine.recharge;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RechargeMoneyActivity_ViewBinder implements ViewBinder<RechargeMoneyActivity> {
  @Override public Unbinder bind(Finder finder, final RechargeMoneyActivity target, Object source) {
    return new RechargeMoneyActivity_ViewBinding<>(target, finder, source);
  }
}
