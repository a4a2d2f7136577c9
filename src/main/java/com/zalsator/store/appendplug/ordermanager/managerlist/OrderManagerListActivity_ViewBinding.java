/*
 * Binds the order-management screen's pager, tab strip and toolbar into the activity. Each is
 * looked up by id, and construction throws if one is missing or has another type. unbind clears
 * the three fields in the same order and then the target, so a repeated unbind throws.
 */
package com.zalsator.store.appendplug.ordermanager.managerlist;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zalsator.store.R;
import com.zalsator.store.view.MyViewPager;

public class OrderManagerListActivity_ViewBinding<T extends OrderManagerListActivity> implements Unbinder {
  protected T target;

  public OrderManagerListActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.viewPager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", MyViewPager.class);
    target.tabLayout = finder.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.my_toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewPager = null;
    target.tabLayout = null;
    target.toolbar = null;

    this.target = null;
  }
}
