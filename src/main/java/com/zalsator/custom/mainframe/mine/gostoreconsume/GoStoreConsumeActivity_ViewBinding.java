/*
 * Binds three views found in source into the target activity's fields: the toolbar, the tab layout
 * and the MyViewPager. unbind sets all three, and the stored target, back to null, and a second
 * unbind throws IllegalStateException.
 */
package com.zalsator.custom.mainframe.mine.gostoreconsume;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zalsator.custom.R;
import com.zalsator.store.view.MyViewPager;

public class GoStoreConsumeActivity_ViewBinding<T extends GoStoreConsumeActivity> implements Unbinder {
  protected T target;

  public GoStoreConsumeActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each required lookup throws, naming the quoted field, if the id is missing from the layout
    // or the view has another type.
    target.toolbar = finder.findRequiredViewAsType(source, R.id.my_toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = finder.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", MyViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.tabLayout = null;
    target.viewPager = null;

    this.target = null;
  }
}
