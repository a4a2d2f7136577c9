/*
 * Supplies PayResultActivity's view binding by building a PayResultActivity_ViewBinding over the
 * given finder and source, and returns it as the Unbinder.
 */
package com.zalsator.custom.appendplug.payresult;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PayResultActivity_ViewBinder implements ViewBinder<PayResultActivity> {
  @Override public Unbinder bind(Finder finder, PayResultActivity target, Object source) {
    return new PayResultActivity_ViewBinding<>(target, finder, source);
  }
}
