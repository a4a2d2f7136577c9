/*
 * Binds RecycleHolder's recyclerView field from the source view when constructed; unbind nulls it
 * and drops the target, so a second unbind throws IllegalStateException.
 */
package com.zalsator.custom.mainframe.homepage.holder;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zalsator.custom.R;

public class RecycleHolder_ViewBinding<T extends RecycleHolder> implements Unbinder {
  protected T target;

  public RecycleHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a RecyclerView.
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;

    this.target = null;
  }
}
