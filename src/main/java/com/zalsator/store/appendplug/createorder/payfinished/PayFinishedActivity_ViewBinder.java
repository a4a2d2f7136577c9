package com.zalsator.store.appendplug.createorder.payfinished;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Builds the binding for the pay-finished screen's toolbar and amount text.
 */
public final class PayFinishedActivity_ViewBinder implements ViewBinder<PayFinishedActivity> {
  @Override
  public Unbinder bind(Finder finder, final PayFinishedActivity target, Object source) {
    return new PayFinishedActivity_ViewBinding<>(target, finder, source);
  }
}
