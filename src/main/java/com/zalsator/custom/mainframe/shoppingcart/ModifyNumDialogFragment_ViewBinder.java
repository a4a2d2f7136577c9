/*
 * Lets ButterKnife's Finder-based binding create a ModifyNumDialogFragment_ViewBinding for the
 * given fragment and view source.
 */
package com.zalsator.custom.mainframe.shoppingcart;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ModifyNumDialogFragment_ViewBinder implements ViewBinder<ModifyNumDialogFragment> {
  @Override public Unbinder bind(Finder finder, ModifyNumDialogFragment target,
      Object source) {
    return new ModifyNumDialogFragment_ViewBinding<>(target, finder, source);
  }
}
