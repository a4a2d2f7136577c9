/*
 * Wires the tab screen's toolbar, tab strip and pager into the activity's fields, and clears them
 * again. The constructor looks up each view by id in the given source and throws if a view is
 * missing or has another type. unbind can run only once: a second call finds target null and
 * throws.
 */
package com.zalsator.store.appendplug.cashverify;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zalsator.store.R;
import com.zalsator.store.view.MyViewPager;

public class CashVerifyTabActivity_ViewBinding<T extends CashVerifyTabActivity> implements Unbinder {
  protected T target;

  public CashVerifyTabActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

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
