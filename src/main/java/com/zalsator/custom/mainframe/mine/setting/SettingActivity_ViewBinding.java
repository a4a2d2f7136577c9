/*
 * Binds the list view, the logout button and the toolbar into the target's fields, and makes a
 * logout tap call the target's logOut through a debouncing listener. unbind clears the three
 * fields, removes that listener and drops the target, so a second call throws
 * IllegalStateException.
 */
package com.zalsator.custom.mainframe.mine.setting;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zalsator.custom.R;

public class SettingActivity_ViewBinding<T extends SettingActivity> implements Unbinder {
  protected T target;

  private View viewBtnLogout;

  public SettingActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.listView = finder.findRequiredViewAsType(source, R.id.listview, "field 'listView'", ListView.class);
    // One lookup serves both the field and the click handler, which is why the description names
    // both; castView then checks that the view is a Button.
    view = finder.findRequiredView(source, R.id.btn_logout, "field 'btn_logout' and method 'logOut'");
    target.btn_logout = finder.castView(view, R.id.btn_logout, "field 'btn_logout'", Button.class);
    viewBtnLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logOut();
      }
    });
    target.toolbar = finder.findRequiredViewAsType(source, R.id.my_toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listView = null;
    target.btn_logout = null;
    target.toolbar = null;

    // The listener captures target, so it is removed before the binding lets go of the activity.
    viewBtnLogout.setOnClickListener(null);
    viewBtnLogout = null;

    this.target = null;
  }
}
