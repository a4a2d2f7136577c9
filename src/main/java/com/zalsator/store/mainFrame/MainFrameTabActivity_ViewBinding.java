/*
 * Looks up the tab activity's TabHost in the source and assigns it; unbind nulls the field and
 * drops the target, so a second unbind throws.
 */
package com.zalsator.store.mainFrame;

import android.widget.TabHost;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class MainFrameTabActivity_ViewBinding<T extends MainFrameTabActivity> implements Unbinder {
  protected T target;

  public MainFrameTabActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // A required lookup fails at once if the id is missing or the view is not a TabHost.
    target.mTabHost = finder.findRequiredViewAsType(source, android.R.id.tabhost, "field 'mTabHost'", TabHost.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTabHost = null;

    this.target = null;
  }
}
