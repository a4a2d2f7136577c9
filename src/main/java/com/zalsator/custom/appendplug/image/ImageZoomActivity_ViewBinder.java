package com.zalsator.custom.appendplug.image;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Used by ButterKnife.bind. Each call returns a new ImageZoomActivity_ViewBinding for the given
 * target as its Unbinder.
 */
public final class ImageZoomActivity_ViewBinder implements ViewBinder<ImageZoomActivity> {
  @Override
  public Unbinder bind(final Finder finder, final ImageZoomActivity target, final Object source) {
    return new ImageZoomActivity_ViewBinding<>(target, finder, source);
  }
}
