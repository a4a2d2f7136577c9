/*
 * Butter Knife entry point for PersonInfoActivity: bind creates the matching ViewBinding, which
 * finds the views, wires the clicks and is returned as the Unbinder.
 */
package com.zalsator.custom.mainframe.mine.personinfo;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PersonInfoActivity_ViewBinder implements ViewBinder<PersonInfoActivity> {
  @Override public Unbinder bind(Finder finder, PersonInfoActivity target, Object source) {
    return new PersonInfoActivity_ViewBinding<>(target, finder, source);
  }
}
