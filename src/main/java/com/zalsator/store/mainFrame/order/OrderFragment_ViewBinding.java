/*
 * Looks up OrderFragment's views in the source, assigns them to its fields and wires the edit and
 * search icons to goEdit and goSearch; unbind reverses all of it. The two clickable views are also
 * kept in fields so that unbind can detach their listeners.
 */
package com.zalsator.store.mainFrame.order;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zalsator.store.R;
import com.zalsator.store.view.MyViewPager;

public class OrderFragment_ViewBinding<T extends OrderFragment> implements Unbinder {
  protected T target;

  private View view2131755642;

  private View view2131755634;

  public OrderFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or the view has the wrong type, naming
    // the quoted field in the message.
    target.viewPager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", MyViewPager.class);
    target.tabLayout = finder.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_edit, "field 'iv_edit' and method 'goEdit'");
    target.iv_edit = finder.castView(view, R.id.iv_edit, "field 'iv_edit'", ImageView.class);
    view2131755642 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap calls goEdit
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goEdit();
      }
    });
    view = finder.findRequiredView(source, R.id.iv_search, "field 'iv_search' and method 'goSearch'");
    target.iv_search = finder.castView(view, R.id.iv_search, "field 'iv_search'", ImageView.class);
    view2131755634 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goSearch();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewPager = null;
    target.tabLayout = null;
    target.tv_title = null;
    target.iv_edit = null;
    target.iv_search = null;

    // Clearing the listeners stops the views from holding references back to the fragment.
    view2131755642.setOnClickListener(null);
    view2131755642 = null;
    view2131755634.setOnClickListener(null);
    view2131755634 = null;

    this.target = null;
  }
}
