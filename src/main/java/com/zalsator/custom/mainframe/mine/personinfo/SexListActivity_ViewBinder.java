/*
 * ButterKnife entry point for SexListActivity; returns the binding object the caller keeps to undo
 * it later.
 */
package com.zalsator.custom.mainframe.mine.personinfo;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SexListActivity_ViewBinder implements ViewBinder<SexListActivity> {
  @Override public Unbinder bind(Finder finder, SexListActivity target, Object source) {
    return new SexListActivity_ViewBinding<>(target, finder, source);
  }
}
