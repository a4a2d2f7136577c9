/*
 * Looks up the six views of one store list row and stores them in the holder's fields, then clears
 * those fields on unbind. The constructor runs at bind time. Unbind may run only once, because it
 * nulls target and a second call throws.
 */
package com.zalsator.custom.mainframe.streetview;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zalsator.custom.R;

public class StoreListAdapter$MyHolder_ViewBinding<T extends StoreListAdapter.MyHolder> implements Unbinder {
  protected T target;

  public StoreListAdapter$MyHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws when the id is absent from the row layout or the
    // view is not of the given class, so each of these six ids must exist in the layout with that
    // type.
    target.comp_img = finder.findRequiredViewAsType(source, R.id.comp_img, "field 'comp_img'", ImageView.class);
    target.comp_name = finder.findRequiredViewAsType(source, R.id.comp_name, "field 'comp_name'", TextView.class);
    target.comp_desc_content = finder.findRequiredViewAsType(source, R.id.comp_desc_content, "field 'comp_desc_content'", TextView.class);
    target.comp_distance = finder.findRequiredViewAsType(source, R.id.comp_distance, "field 'comp_distance'", TextView.class);
    target.cate_name = finder.findRequiredViewAsType(source, R.id.cate_name, "field 'cate_name'", TextView.class);
    target.comp_lev = finder.findRequiredViewAsType(source, R.id.comp_lev, "field 'comp_lev'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.comp_img = null;
    target.comp_name = null;
    target.comp_desc_content = null;
    target.comp_distance = null;
    target.cate_name = null;
    target.comp_lev = null;

    this.target = null;
  }
}
