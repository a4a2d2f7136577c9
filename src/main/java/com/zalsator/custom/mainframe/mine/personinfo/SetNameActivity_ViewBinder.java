/*
 * ButterKnife entry point for SetNameActivity; it returns the binding object the caller keeps to
 * undo the binding later.
 */
package com.zalsator.custom.mainframe.mine.personinfo;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SetNameActivity_ViewBinder implements ViewBinder<SetNameActivity> {
  @Override public Unbinder bind(Finder finder, SetNameActivity target, Object source) {
    return new SetNameActivity_ViewBinding<>(target, finder, source);
  }
}
