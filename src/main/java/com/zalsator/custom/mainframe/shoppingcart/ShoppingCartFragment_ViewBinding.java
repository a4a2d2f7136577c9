/*
 * Finds each view the cart fragment needs in the source, assigns it to the fragment's fields and
 * wires three click handlers, then undoes all of it on unbind. Every lookup is required, so a
 * layout that lacks one of these ids fails while this object is built, not later. Clicks go
 * through DebouncingOnClickListener, so rapid repeat clicks are dropped. The clicked views are
 * kept in fields only so that unbind can detach their listeners.
 */
package com.zalsator.custom.mainframe.shoppingcart;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zalsator.custom.R;
import com.zalsator.store.view.LoadMoreRecycleView;
import com.zalsator.store.view.MultiSwipeRefreshLayout;

public class ShoppingCartFragment_ViewBinding<T extends ShoppingCartFragment> implements Unbinder {
  protected T target;

  /**
   * In order of construction, these hold the select-all checkbox, the delete button and the login
   * button.
   */
  private View view2131755414;

  private View view2131755415;

  private View view2131755209;

  public ShoppingCartFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.toolbar = finder.findRequiredViewAsType(source, R.id.my_toolbar, "field 'toolbar'", Toolbar.class);
    target.relativeLayout = finder.findRequiredViewAsType(source, R.id.select_bottom_rlyt, "field 'relativeLayout'", RelativeLayout.class);
    // The checkbox backs both a field and a click method, so the raw view is found once, cast for
    // the field and kept for its listener.
    view = finder.findRequiredView(source, R.id.all_select_checkbox, "field 'allSelCheckbox' and method 'setAllSelCheck'");
    target.allSelCheckbox = finder.castView(view, R.id.all_select_checkbox, "field 'allSelCheckbox'", CheckBox.class);
    view2131755414 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setAllSelCheck();
      }
    });
    view = finder.findRequiredView(source, R.id.del_btn, "field 'delBtn' and method 'clickDelBtn'");
    target.delBtn = finder.castView(view, R.id.del_btn, "field 'delBtn'", TextView.class);
    view2131755415 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickDelBtn();
      }
    });
    target.mSwipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swiperefresh, "field 'mSwipeRefreshLayout'", MultiSwipeRefreshLayout.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recycle_view, "field 'recyclerView'", LoadMoreRecycleView.class);
    target.ll_cart_empty = finder.findRequiredViewAsType(source, R.id.ll_cart_empty, "field 'll_cart_empty'", LinearLayout.class);
    target.ll_cart_not_login = finder.findRequiredViewAsType(source, R.id.ll_cart_not_login, "field 'll_cart_not_login'", LinearLayout.class);
    // The login button has no field in the fragment; it is looked up only to attach the goLogin
    // click.
    view = finder.findRequiredView(source, R.id.btn_login, "method 'goLogin'");
    view2131755209 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goLogin();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.relativeLayout = null;
    target.allSelCheckbox = null;
    target.delBtn = null;
    target.mSwipeRefreshLayout = null;
    target.recyclerView = null;
    target.ll_cart_empty = null;
    target.ll_cart_not_login = null;

    // Listeners are removed so the views no longer point back to the fragment.
    view2131755414.setOnClickListener(null);
    view2131755414 = null;
    view2131755415.setOnClickListener(null);
    view2131755415 = null;
    view2131755209.setOnClickListener(null);
    view2131755209 = null;

    this.target = null;
  }
}
