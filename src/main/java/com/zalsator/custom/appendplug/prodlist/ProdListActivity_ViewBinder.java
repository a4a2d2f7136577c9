/*
 * Builds the view binding for a ProdListActivity by passing the finder, target and source straight
 * to ProdListActivity_ViewBinding, whose instance is returned as the Unbinder.
 */
package com.zalsator.custom.appendplug.prodlist;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ProdListActivity_ViewBinder implements ViewBinder<ProdListActivity> {
  @Override public Unbinder bind(Finder finder, ProdListActivity target, Object source) {
    return new ProdListActivity_ViewBinding<>(target, finder, source);
  }
}
