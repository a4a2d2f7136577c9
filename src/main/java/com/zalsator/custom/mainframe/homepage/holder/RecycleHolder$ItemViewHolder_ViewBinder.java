/*
 * Connects the binding entry point to the product item holder: bind hands the finder, target and
 * source to a new binding object, which is returned as the Unbinder.
 */
package com.zalsator.custom.mainframe.homepage.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RecycleHolder$ItemViewHolder_ViewBinder
  implements ViewBinder<RecycleHolder.ItemViewHolder>
{
  @Override
  public Unbinder bind(Finder finder, RecycleHolder.ItemViewHolder target, Object source)
  {
    return new RecycleHolder$ItemViewHolder_ViewBinding<>(target, finder, source);
  }
}
