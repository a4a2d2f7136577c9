/*
 * Generated ButterKnife entry point for the pay-type row holder: bind passes target, finder and
 * source to a new binding and returns it as the Unbinder.
 */
package com.zalsator.store.appendplug.createorder.payinfo;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PayTypeAdapter$PayTypeHolder_ViewBinder implements ViewBinder<PayTypeAdapter.PayTypeHolder> {
  @Override
  public Unbinder bind(Finder finder, PayTypeAdapter.PayTypeHolder target, Object source) {
    return new PayTypeAdapter$PayTypeHolder_ViewBinding<>(target, finder, source);
  }
}
