/*
 * Binds the category screen's toolbar and list, and sends each list selection to the activity's
 * onItemSelected with only the position. The list view is also kept in a field of its own so that
 * unbind can detach the listener after the target's fields are cleared.
 */
package com.zalsator.store.appendplug.createorder.prodcategory;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zalsator.store.R;

public class ProdCategoryListActivity_ViewBinding<T extends ProdCategoryListActivity> implements Unbinder {
  protected T target;

  private View viewOrderCategoryListview;

  public ProdCategoryListActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.myToolbar = finder.findRequiredViewAsType(source, R.id.my_toolbar, "field 'myToolbar'", Toolbar.class);
    // One lookup serves both the field and the listener. The description names both, so an error
    // for a missing view tells which binding failed.
    view = finder.findRequiredView(source, R.id.order_category_listview, "field 'categoryListview' and method 'onItemSelected'");
    target.categoryListview = finder.castView(view, R.id.order_category_listview, "field 'categoryListview'", ListView.class);
    // Kept so unbind can remove the listener. Without that, the anonymous listener, which captures
    // target, would keep the activity reachable from the list view.
    viewOrderCategoryListview = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onItemSelected(p2);
      }

      // Losing the selection is ignored, and the activity is not told.
      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.myToolbar = null;
    target.categoryListview = null;

    ((AdapterView<?>) viewOrderCategoryListview).setOnItemSelectedListener(null);
    viewOrderCategoryListview = null;

    this.target = null;
  }
}
