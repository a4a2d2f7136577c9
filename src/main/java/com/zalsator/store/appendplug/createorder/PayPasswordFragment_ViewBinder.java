/*
 * Builds the PayPasswordFragment_ViewBinding for a fragment and returns it as the Unbinder that
 * the fragment later uses to release its views.
 */
package com.zalsator.store.appendplug.createorder;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PayPasswordFragment_ViewBinder implements ViewBinder<PayPasswordFragment> {
  @Override
  public Unbinder bind(Finder finder, final PayPasswordFragment target, Object source) {
    return new PayPasswordFragment_ViewBinding<>(target, finder, source);
  }
}
