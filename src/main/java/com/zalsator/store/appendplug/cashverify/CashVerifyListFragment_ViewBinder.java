/*
 * Hands ButterKnife a CashVerifyListFragment_ViewBinding for each bind of the fragment.
 */
package com.zalsator.store.appendplug.cashverify;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CashVerifyListFragment_ViewBinder implements ViewBinder<CashVerifyListFragment> {
  @Override public Unbinder bind(Finder finder, CashVerifyListFragment target, Object source) {
    return new CashVerifyListFragment_ViewBinding<>(target, finder, source);
  }
}
