/*
 * Puts the my_webview_frlt FrameLayout and the my_toolbar Toolbar found in source into the
 * target's fields. unbind nulls them and the stored target, so a repeated unbind throws
 * IllegalStateException.
 */
package com.zalsator.custom.mainframe.mine.setting;

import android.support.v7.widget.Toolbar;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zalsator.custom.R;

public class AboutUsHtmlActivity_ViewBinding<T extends AboutUsHtmlActivity> implements Unbinder {
  protected T target;

  public AboutUsHtmlActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, when the layout has no view with that id.
    target.my_webview_frlt = finder.findRequiredViewAsType(source, R.id.my_webview_frlt, "field 'my_webview_frlt'", FrameLayout.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.my_toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.my_webview_frlt = null;
    target.toolbar = null;

    this.target = null;
  }
}
