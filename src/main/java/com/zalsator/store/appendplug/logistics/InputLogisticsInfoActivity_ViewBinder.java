/*
 * Gives ButterKnife a factory that builds the binding wiring InputLogisticsInfoActivity's views
 * and click handlers for a given source.
 */
package com.zalsator.store.appendplug.logistics;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InputLogisticsInfoActivity_ViewBinder implements ViewBinder<InputLogisticsInfoActivity> {
  @Override
  public Unbinder bind(Finder finder, InputLogisticsInfoActivity target, Object source) {
    return new InputLogisticsInfoActivity_ViewBinding<>(target, finder, source);
  }
}
