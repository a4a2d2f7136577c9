/*
 * Butter Knife binding for OfflineOrderActivity. The constructor finds the tab layout, the
 * MyViewPager and the toolbar in source and assigns them to the activity's fields, and it fails if
 * any of those ids is missing from the layout. unbind sets the three fields back to null and
 * forgets the target, so a second unbind throws IllegalStateException.
 */
package com.zalsator.store.mainFrame.homepage.offlineorder;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zalsator.store.R;
import com.zalsator.store.view.MyViewPager;

public class OfflineOrderActivity_ViewBinding<T extends OfflineOrderActivity> implements Unbinder {
  protected T target;

  public OfflineOrderActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tabLayout = finder.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", MyViewPager.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.my_toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tabLayout = null;
    target.viewPager = null;
    target.toolbar = null;

    this.target = null;
  }
}
