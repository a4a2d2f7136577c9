/*
 * Assigns WebDetailActivity's toolbar and web-view container by id from source in the constructor,
 * and sets both to null in unbind. Because target is cleared afterwards, a second unbind throws
 * IllegalStateException.
 */
package com.zalsator.store.appendplug.webdetail;

import android.support.v7.widget.Toolbar;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zalsator.store.R;

public class WebDetailActivity_ViewBinding<T extends WebDetailActivity> implements Unbinder {
  protected T target;

  public WebDetailActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Both lookups are required ones, so a layout without either id fails here, at bind time.
    target.toolbar = finder.findRequiredViewAsType(source, R.id.my_toolbar, "field 'toolbar'", Toolbar.class);
    target.my_webview_frlt = finder.findRequiredViewAsType(source, R.id.my_webview_frlt, "field 'my_webview_frlt'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.my_webview_frlt = null;

    this.target = null;
  }
}
