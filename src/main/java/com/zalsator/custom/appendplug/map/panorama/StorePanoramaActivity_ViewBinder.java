/*
 * Gives ButterKnife the binder for StorePanoramaActivity, creating the binding that wires its
 * views and returning it for later unbinding.
 */
package com.zalsator.custom.appendplug.map.panorama;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StorePanoramaActivity_ViewBinder implements ViewBinder<StorePanoramaActivity> {
  @Override
  public Unbinder bind(Finder finder, StorePanoramaActivity target, Object source) {
    return new StorePanoramaActivity_ViewBinding<>(target, finder, source);
  }
}
