/*
 * Binds the toolbar and list view into the target's fields, and makes a tap on tv_add_addr call
 * the target's addNewAddress through ButterKnife's debouncing listener. unbind clears both fields,
 * detaches that listener and drops the target; calling it twice throws IllegalStateException.
 */
package com.zalsator.custom.mainframe.mine.setting;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zalsator.custom.R;

public class AddressListActivity_ViewBinding<T extends AddressListActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove the click listener; the activity has no field for this view.
   */
  private View viewTvAddAddr;

  public AddressListActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.toolbar = finder.findRequiredViewAsType(source, R.id.my_toolbar, "field 'toolbar'", Toolbar.class);
    target.listview = finder.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    view = finder.findRequiredView(source, R.id.tv_add_addr, "method 'addNewAddress'");
    viewTvAddAddr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addNewAddress();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.listview = null;

    // The listener captures target, so detaching it stops a later tap from reaching an unbound
    // activity.
    viewTvAddAddr.setOnClickListener(null);
    viewTvAddAddr = null;

    this.target = null;
  }
}
