/*
 * Connects ConfirmOrderActivity's annotated fields and click methods to views in its layout. The
 * constructor looks up each required view by id, casts it and assigns the field. The address row
 * and the commit button also get debouncing click listeners that call getAddress and commitOrder.
 * unbind reverses this: it clears every bound field, removes both listeners and drops the target,
 * and a second call throws IllegalStateException.
 */
package com.zalsator.custom.appendplug.order;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zalsator.custom.R;

public class ConfirmOrderActivity_ViewBinding<T extends ConfirmOrderActivity> implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as cleared.
   */
  protected T target;

  /**
   * The clickable views are kept so that unbind can remove their listeners.
   */
  private View view2131755391;

  private View view2131755204;

  public ConfirmOrderActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A required lookup fails with an error that names the field if the id is missing from the
    // layout.
    target.toolbar = finder.findRequiredViewAsType(source, R.id.my_toolbar, "field 'toolbar'", Toolbar.class);
    target.scrollView = finder.findRequiredViewAsType(source, R.id.order_manager_nestedscrollview, "field 'scrollView'", NestedScrollView.class);
    target.myRecycleView = finder.findRequiredViewAsType(source, R.id.prod_recycleview, "field 'myRecycleView'", RecyclerView.class);
    // The address row is looked up once as a plain View, then cast for the field and reused for
    // the click listener.
    view = finder.findRequiredView(source, R.id.rl_address, "field 'rl_address' and method 'getAddress'");
    target.rl_address = finder.castView(view, R.id.rl_address, "field 'rl_address'", RelativeLayout.class);
    view2131755391 = view;
    // A DebouncingOnClickListener drops a quick second tap, so a double tap does not call
    // getAddress twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getAddress();
      }
    });
    target.tv_name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_phone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.detail_addr = finder.findRequiredViewAsType(source, R.id.detail_addr, "field 'detail_addr'", TextView.class);
    target.tv_count = finder.findRequiredViewAsType(source, R.id.price_prod_sum, "field 'tv_count'", TextView.class);
    target.tv_price = finder.findRequiredViewAsType(source, R.id.price_sum, "field 'tv_price'", TextView.class);
    // The commit button has no field; it is bound only for its click handler.
    view = finder.findRequiredView(source, R.id.btn_commit, "method 'commitOrder'");
    view2131755204 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commitOrder();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.scrollView = null;
    target.myRecycleView = null;
    target.rl_address = null;
    target.tv_name = null;
    target.tv_phone = null;
    target.detail_addr = null;
    target.tv_count = null;
    target.tv_price = null;

    // Removes the listeners so that the views no longer call back into the activity.
    view2131755391.setOnClickListener(null);
    view2131755391 = null;
    view2131755204.setOnClickListener(null);
    view2131755204 = null;

    this.target = null;
  }
}
