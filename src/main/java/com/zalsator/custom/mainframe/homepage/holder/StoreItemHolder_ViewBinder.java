/*
 * Connects the binding entry point to StoreItemHolder: bind hands the finder, target and source to
 * a new StoreItemHolder_ViewBinding, which is returned as the Unbinder.
 */
package com.zalsator.custom.mainframe.homepage.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StoreItemHolder_ViewBinder
  implements ViewBinder<StoreItemHolder>
{
  @Override
  public Unbinder bind(Finder finder, StoreItemHolder target, Object source)
  {
    return new StoreItemHolder_ViewBinding<>(target, finder, source);
  }
}
