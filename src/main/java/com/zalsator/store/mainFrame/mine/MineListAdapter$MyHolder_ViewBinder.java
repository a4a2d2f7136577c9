/*
 * Lets ButterKnife bind a MineListAdapter.MyHolder by returning a
 * MineListAdapter$MyHolder_ViewBinding for the given finder and source.
 */
package com.zalsator.store.mainFrame.mine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MineListAdapter$MyHolder_ViewBinder implements ViewBinder<MineListAdapter.MyHolder> {
  @Override
  public Unbinder bind(Finder finder, MineListAdapter.MyHolder target, Object source) {
    return new MineListAdapter$MyHolder_ViewBinding<>(target, finder, source);
  }
}
