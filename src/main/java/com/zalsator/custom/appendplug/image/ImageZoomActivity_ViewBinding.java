/*
 * Binds ImageZoomActivity's toolbar and pager from the source view when constructed; unbind nulls
 * both fields and drops the target, so a second unbind throws IllegalStateException.
 */
package com.zalsator.custom.appendplug.image;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zalsator.custom.R;

public class ImageZoomActivity_ViewBinding<T extends ImageZoomActivity> implements Unbinder {
  protected T target;

  public ImageZoomActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent or the view has another type.
    target.toolbar = finder.findRequiredViewAsType(source, R.id.my_toolbar, "field 'toolbar'", Toolbar.class);
    target.mPager = finder.findRequiredViewAsType(source, R.id.image_page, "field 'mPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.mPager = null;

    this.target = null;
  }
}
