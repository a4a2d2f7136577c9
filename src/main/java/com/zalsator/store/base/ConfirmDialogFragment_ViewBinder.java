/*
 * ButterKnife entry point that binds a ConfirmDialogFragment by creating its view binding, which
 * is also the returned unbinder.
 */
package com.zalsator.store.base;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ConfirmDialogFragment_ViewBinder implements ViewBinder<ConfirmDialogFragment> {
  @Override public Unbinder bind(Finder finder, ConfirmDialogFragment target, Object source) {
    return new ConfirmDialogFragment_ViewBinding<>(target, finder, source);
  }
}
