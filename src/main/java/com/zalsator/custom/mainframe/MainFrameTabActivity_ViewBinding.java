/*
 * Generated binding that, when constructed, finds the required TabHost with id
 * android.R.id.tabhost in the source and assigns it to mTabHost. Unbinding clears that field and
 * its own target.
 */
package com.zalsator.custom.mainframe;

import android.widget.TabHost;

import butterknife.Unbinder;
import butterknife.internal.Finder;

// Generated code from Butter Knife. Do not modify!
public class MainFrameTabActivity_ViewBinding<T extends MainFrameTabActivity> implements Unbinder {
  protected T target;

  public MainFrameTabActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mTabHost = finder.findRequiredViewAsType(source, android.R.id.tabhost, "field 'mTabHost'", TabHost.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTabHost = null;

    this.target = null;
  }
}
