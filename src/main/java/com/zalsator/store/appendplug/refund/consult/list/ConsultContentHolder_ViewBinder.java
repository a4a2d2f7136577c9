/*
 * Creates a ConsultContentHolder_ViewBinding for a holder, which looks up its views at once and
 * serves as the Unbinder that clears them later.
 */
package com.zalsator.store.appendplug.refund.consult.list;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ConsultContentHolder_ViewBinder implements ViewBinder<ConsultContentHolder> {
  @Override
  public Unbinder bind(Finder finder, ConsultContentHolder target, Object source) {
    return new ConsultContentHolder_ViewBinding<>(target, finder, source);
  }
}
