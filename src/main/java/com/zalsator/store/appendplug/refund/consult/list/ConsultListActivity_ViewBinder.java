/*
 * Creates a ConsultListActivity_ViewBinding for the activity, which binds its views and click
 * handlers at once and is returned as their Unbinder.
 */
package com.zalsator.store.appendplug.refund.consult.list;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ConsultListActivity_ViewBinder implements ViewBinder<ConsultListActivity> {
  @Override
  public Unbinder bind(Finder finder, ConsultListActivity target, Object source) {
    return new ConsultListActivity_ViewBinding<>(target, finder, source);
  }
}
