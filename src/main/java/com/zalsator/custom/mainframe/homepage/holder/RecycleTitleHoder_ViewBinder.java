/*
 * Connects the binding entry point to RecycleTitleHoder: bind hands the finder, target and source
 * to a new binding object, which is returned as the Unbinder.
 */
package com.zalsator.custom.mainframe.homepage.holder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RecycleTitleHoder_ViewBinder
  implements ViewBinder<RecycleTitleHoder>
{
  @Override
  public Unbinder bind(Finder finder, RecycleTitleHoder target, Object source)
  {
    return new RecycleTitleHoder_ViewBinding<>(target, finder, source);
  }
}
