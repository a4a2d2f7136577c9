/*
 * Looks up the fragment's header, score and list views by id, wires the header container's click
 * to goPersonDetail, and on unbind clears the fields and that listener.
 */
package com.zalsator.custom.mainframe.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zalsator.custom.R;

public class MineFragment_ViewBinding<T extends MineFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View llTopView;

  public MineFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has another type.
    target.iv_head = finder.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.iv_level = finder.findRequiredViewAsType(source, R.id.iv_level, "field 'iv_level'", ImageView.class);
    target.tv_all_score = finder.findRequiredViewAsType(source, R.id.tv_all_score, "field 'tv_all_score'", TextView.class);
    target.tv_can_use_score = finder.findRequiredViewAsType(source, R.id.tv_can_use_score, "field 'tv_can_use_score'", TextView.class);
    target.listView = finder.findRequiredViewAsType(source, R.id.listview, "field 'listView'", ListView.class);
    View view;
    view = finder.findRequiredView(source, R.id.ll_top, "method 'goPersonDetail'");
    llTopView = view;
    // The debouncing listener drops a click that follows another too quickly, so rapid taps do not
    // each open a screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goPersonDetail();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice fails here because target is set to null at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_head = null;
    target.tv_name = null;
    target.iv_level = null;
    target.tv_all_score = null;
    target.tv_can_use_score = null;
    target.listView = null;

    llTopView.setOnClickListener(null);
    llTopView = null;

    this.target = null;
  }
}
