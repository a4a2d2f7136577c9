/*
 * Creates the binding that fills the fragment's annotated view fields from the given source, and
 * returns it as the Unbinder used later to clear them.
 */
package com.zalsator.store.appendplug.mine.myscore.list;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyScoreListFragment_ViewBinder implements ViewBinder<MyScoreListFragment> {
  @Override
  public Unbinder bind(Finder finder, MyScoreListFragment target, Object source) {
    return new MyScoreListFragment_ViewBinding<>(target, finder, source);
  }
}
