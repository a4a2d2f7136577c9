/*
 * Lets ButterKnife bind ConsultCreateActivity by creating a ConsultCreateActivity_ViewBinding for
 * the given target and view source.
 */
package com.zalsator.store.appendplug.refund.consult.create;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ConsultCreateActivity_ViewBinder implements ViewBinder<ConsultCreateActivity> {
  @Override public Unbinder bind(Finder finder, ConsultCreateActivity target, Object source) {
    return new ConsultCreateActivity_ViewBinding<>(target, finder, source);
  }
}
