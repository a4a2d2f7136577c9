/*
 * Gives ButterKnife the binder for ConfirmOrderActivity by creating a
 * ConfirmOrderActivity_ViewBinding, which does the lookups and serves as the Unbinder.
 */
package com.zalsator.custom.appendplug.order;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ConfirmOrderActivity_ViewBinder implements ViewBinder<ConfirmOrderActivity> {
  @Override
  public Unbinder bind(Finder finder, ConfirmOrderActivity target, Object source) {
    return new ConfirmOrderActivity_ViewBinding<>(target, finder, source);
  }
}
