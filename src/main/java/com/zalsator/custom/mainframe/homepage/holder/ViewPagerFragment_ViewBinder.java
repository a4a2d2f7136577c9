/*
 * Connects the binding entry point to ViewPagerFragment: bind hands the finder, target and source
 * to a new ViewPagerFragment_ViewBinding, which is returned as the Unbinder.
 */
package com.zalsator.custom.mainframe.homepage.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ViewPagerFragment_ViewBinder
  implements ViewBinder<ViewPagerFragment>
{
  @Override
  public Unbinder bind(Finder finder, ViewPagerFragment target, Object source)
  {
    return new ViewPagerFragment_ViewBinding<>(target, finder, source);
  }
}
