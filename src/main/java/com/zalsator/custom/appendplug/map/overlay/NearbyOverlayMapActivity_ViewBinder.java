/*
 * Passes Butter Knife's bind request for NearbyOverlayMapActivity to
 * NearbyOverlayMapActivity_ViewBinding, which looks up the views and wires the back click in its
 * constructor.
 */
package com.zalsator.custom.appendplug.map.overlay;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class NearbyOverlayMapActivity_ViewBinder implements ViewBinder<NearbyOverlayMapActivity> {
  @Override
  public Unbinder bind(Finder finder, NearbyOverlayMapActivity target, Object source) {
    return new NearbyOverlayMapActivity_ViewBinding<>(target, finder, source);
  }
}
