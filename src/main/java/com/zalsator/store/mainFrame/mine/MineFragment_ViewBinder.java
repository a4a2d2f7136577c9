/*
 * Lets ButterKnife bind a MineFragment by returning a MineFragment_ViewBinding for the given
 * finder and source.
 */
package com.zalsator.store.mainFrame.mine;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MineFragment_ViewBinder implements ViewBinder<MineFragment> {
  @Override
  public Unbinder bind(Finder finder, MineFragment target, Object source) {
    return new MineFragment_ViewBinding<>(target, finder, source);
  }
}
