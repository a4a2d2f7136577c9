/*
 * Creates the binding object that fills a MineAdapter.MyHolder's view fields from a source view
 * and can later clear them.
 */
package com.zalsator.custom.mainframe.mine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MineAdapter$MyHolder_ViewBinder implements ViewBinder<MineAdapter.MyHolder> {
  @Override
  public Unbinder bind(Finder finder, MineAdapter.MyHolder target, Object source) {
    return new MineAdapter$MyHolder_ViewBinding<>(target, finder, source);
  }
}
