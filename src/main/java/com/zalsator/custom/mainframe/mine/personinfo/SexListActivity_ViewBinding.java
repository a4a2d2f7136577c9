/*
 * Binds the listview and my_toolbar views from source into the target's listView and toolbar
 * fields. unbind clears both fields along with its own target, and a second unbind throws
 * IllegalStateException.
 */
package com.zalsator.custom.mainframe.mine.personinfo;

import android.support.v7.widget.Toolbar;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zalsator.custom.R;

public class SexListActivity_ViewBinding<T extends SexListActivity> implements Unbinder {
  protected T target;

  public SexListActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Throws, naming field 'listView', if the layout lacks this id.
    target.listView = finder.findRequiredViewAsType(source, R.id.listview, "field 'listView'", ListView.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.my_toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listView = null;
    target.toolbar = null;

    this.target = null;
  }
}
