/*
 * Hands Butter Knife's bind request for an AddressListActivity to a new
 * AddressListActivity_ViewBinding, built from the target, finder and source, and returns it as the
 * Unbinder.
 */
package com.zalsator.custom.mainframe.mine.setting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddressListActivity_ViewBinder implements ViewBinder<AddressListActivity> {
  @Override
  public Unbinder bind(Finder finder, AddressListActivity target, Object source) {
    return new AddressListActivity_ViewBinding(target, finder, source);
  }
}
