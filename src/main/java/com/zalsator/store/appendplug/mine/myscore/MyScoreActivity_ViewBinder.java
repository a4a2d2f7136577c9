/*
 * Creates a MyScoreActivity_ViewBinding for the target, which looks up all the activity's bound
 * views at once and is returned as the Unbinder that clears them later.
 */
package com.zalsator.store.appendplug.mine.myscore;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyScoreActivity_ViewBinder implements ViewBinder<MyScoreActivity> {
  @Override public Unbinder bind(Finder finder, MyScoreActivity target, Object source) {
    return new MyScoreActivity_ViewBinding<>(target, finder, source);
  }
}
