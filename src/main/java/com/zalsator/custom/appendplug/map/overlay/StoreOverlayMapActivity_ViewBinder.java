/*
 * Gives ButterKnife the binder for StoreOverlayMapActivity: bind creates the binding that wires
 * its fields and click handler and returns it as the Unbinder.
 */
package com.zalsator.custom.appendplug.map.overlay;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StoreOverlayMapActivity_ViewBinder implements ViewBinder<StoreOverlayMapActivity> {
  @Override
  public Unbinder bind(Finder finder, StoreOverlayMapActivity target, Object source) {
    return new StoreOverlayMapActivity_ViewBinding<>(target, finder, source);
  }
}
