/*
 * Binds the nested RecyclerView of a consultation image row into the holder's recyclerView field,
 * and throws if the item layout lacks it. unbind nulls that field and the target, so a second call
 * throws.
 */
package com.zalsator.store.appendplug.refund.consult.list;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zalsator.store.R;

public class ConsultImageHolder_ViewBinding<T extends ConsultImageHolder> implements Unbinder {
  protected T target;

  public ConsultImageHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.recyclerView = finder.findRequiredViewAsType(source, R.id.item_recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;

    this.target = null;
  }
}
