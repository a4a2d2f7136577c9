/*
 * Supplies ProdDetailActivity's view binding by building a ProdDetailActivity_ViewBinding over the
 * given finder and source, and returns it as the Unbinder.
 */
package com.zalsator.custom.appendplug.proddetail;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ProdDetailActivity_ViewBinder implements ViewBinder<ProdDetailActivity> {
  @Override public Unbinder bind(Finder finder, ProdDetailActivity target, Object source) {
    return new ProdDetailActivity_ViewBinding<>(target, finder, source);
  }
}
