/*
 * Connects the binding entry point to RecycleHolder: bind hands the finder, target and source to a
 * new RecycleHolder_ViewBinding, which is returned as the Unbinder.
 */
package com.zalsator.custom.mainframe.homepage.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RecycleHolder_ViewBinder
  implements ViewBinder<RecycleHolder>
{
  @Override
  public Unbinder bind(Finder finder, RecycleHolder target, Object source)
  {
    return new RecycleHolder_ViewBinding<>(target, finder, source);
  }
}
