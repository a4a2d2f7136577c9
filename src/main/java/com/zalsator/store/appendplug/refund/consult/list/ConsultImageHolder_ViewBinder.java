/*
 * Hands a ConsultImageHolder, its finder and its source view to a new
 * ConsultImageHolder_ViewBinding and returns that as the holder's Unbinder.
 */
package com.zalsator.store.appendplug.refund.consult.list;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ConsultImageHolder_ViewBinder implements ViewBinder<ConsultImageHolder> {
  @Override
  public Unbinder bind(Finder finder, ConsultImageHolder target, Object source) {
    return new ConsultImageHolder_ViewBinding<>(target, finder, source);
  }
}
