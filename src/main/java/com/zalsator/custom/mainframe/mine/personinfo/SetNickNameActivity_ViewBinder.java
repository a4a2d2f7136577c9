/*
 * ButterKnife entry point for SetNickNameActivity; it returns the binding object the caller keeps
 * to undo it later.
 */
package com.zalsator.custom.mainframe.mine.personinfo;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SetNickNameActivity_ViewBinder implements ViewBinder<SetNickNameActivity> {
  @Override public Unbinder bind(Finder finder, SetNickNameActivity target, Object source) {
    return new SetNickNameActivity_ViewBinding<>(target, finder, source);
  }
}
