/*
 * The entry point ButterKnife uses for ConsumeListFragment: bind creates a
 * ConsumeListFragment_ViewBinding over source, which sets the fragment's three view fields, and
 * returns it as the Unbinder.
 */
package com.zalsator.custom.mainframe.mine.gostoreconsume;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ConsumeListFragment_ViewBinder implements ViewBinder<com.zalsator.custom.mainframe.mine.gostoreconsume.ConsumeListFragment> {
  @Override
  public Unbinder bind(Finder finder, com.zalsator.custom.mainframe.mine.gostoreconsume.ConsumeListFragment target, Object source) {
    return new ConsumeListFragment_ViewBinding<>(target, finder, source);
  }
}
