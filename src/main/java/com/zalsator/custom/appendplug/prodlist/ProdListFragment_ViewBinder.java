/*
 * Builds the view binding for a ProdListFragment by passing the finder, target and source to
 * ProdListFragment_ViewBinding, which is returned.
 */
package com.zalsator.custom.appendplug.prodlist;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ProdListFragment_ViewBinder implements ViewBinder<ProdListFragment> {
  @Override public Unbinder bind(Finder finder, ProdListFragment target, Object source) {
    return new ProdListFragment_ViewBinding<>(target, finder, source);
  }
}
