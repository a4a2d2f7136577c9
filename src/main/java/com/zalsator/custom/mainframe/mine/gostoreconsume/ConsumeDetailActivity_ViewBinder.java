/*
 * The entry point ButterKnife uses for ConsumeDetailActivity: bind builds a
 * ConsumeDetailActivity_ViewBinding, which fills the activity's view fields at once, and returns
 * it so they can be cleared later.
 */
package com.zalsator.custom.mainframe.mine.gostoreconsume;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ConsumeDetailActivity_ViewBinder implements ViewBinder<com.zalsator.custom.mainframe.mine.gostoreconsume.ConsumeDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, com.zalsator.custom.mainframe.mine.gostoreconsume.ConsumeDetailActivity target, Object source) {
    return new ConsumeDetailActivity_ViewBinding<>(target, finder, source);
  }
}
