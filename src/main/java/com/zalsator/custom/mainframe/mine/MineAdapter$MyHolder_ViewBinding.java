/*
 * Looks up five child views of a list row by id and stores them in a MyHolder's fields, then
 * clears those fields on unbind.
 */
package com.zalsator.custom.mainframe.mine;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zalsator.custom.R;

public class MineAdapter$MyHolder_ViewBinding<T extends MineAdapter.MyHolder> implements Unbinder {
  protected T target;

  public MineAdapter$MyHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the id is absent from the source or the view has another type, so the
    // row layout must hold all five.
    target.iv_head = finder.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_service_number = finder.findRequiredViewAsType(source, R.id.tv_service_number, "field 'tv_service_number'", TextView.class);
    target.iv_go = finder.findRequiredViewAsType(source, R.id.iv_go, "field 'iv_go'", ImageView.class);
    target.iv_line = finder.findRequiredViewAsType(source, R.id.iv_line, "field 'iv_line'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_head = null;
    target.tv_title = null;
    target.tv_service_number = null;
    target.iv_go = null;
    target.iv_line = null;

    this.target = null;
  }
}
