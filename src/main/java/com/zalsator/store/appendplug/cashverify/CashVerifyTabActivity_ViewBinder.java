/*
 * Hands ButterKnife a CashVerifyTabActivity_ViewBinding when the activity calls
 * ButterKnife.bind(this).
 */
package com.zalsator.store.appendplug.cashverify;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CashVerifyTabActivity_ViewBinder implements ViewBinder<CashVerifyTabActivity> {
  @Override public Unbinder bind(Finder finder, CashVerifyTabActivity target, Object source) {
    return new CashVerifyTabActivity_ViewBinding<>(target, finder, source);
  }
}
