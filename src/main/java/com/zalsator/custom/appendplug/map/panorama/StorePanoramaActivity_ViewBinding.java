/*
 * Binds StorePanoramaActivity's panorama view and toolbar from the source view when constructed;
 * unbind nulls both fields and drops the target, so calling unbind twice throws
 * IllegalStateException.
 */
package com.zalsator.custom.appendplug.map.panorama;

import android.support.v7.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.baidu.lbsapi.panoramaview.PanoramaView;
import com.zalsator.custom.R;

public class StorePanoramaActivity_ViewBinding<T extends StorePanoramaActivity> implements Unbinder {
  protected T target;

  public StorePanoramaActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a PanoramaView.
    target.mPanoView = finder.findRequiredViewAsType(source, R.id.panorama, "field 'mPanoView'", PanoramaView.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.my_toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPanoView = null;
    target.toolbar = null;

    this.target = null;
  }
}
