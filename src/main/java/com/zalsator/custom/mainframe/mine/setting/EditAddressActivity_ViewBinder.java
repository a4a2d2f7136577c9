/*
 * Hands Butter Knife's bind request for an EditAddressActivity to a new
 * EditAddressActivity_ViewBinding, built from the target, finder and source, and returns it as the
 * Unbinder.
 */
package com.zalsator.custom.mainframe.mine.setting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EditAddressActivity_ViewBinder implements ViewBinder<EditAddressActivity> {
  @Override
  public Unbinder bind(Finder finder, EditAddressActivity target, Object source) {
    return new EditAddressActivity_ViewBinding(target, finder, source);
  }
}
