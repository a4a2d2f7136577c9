/*
 * Fills the four view fields of a product row holder, for the image, name, price and sold count,
 * from the inflated row, and clears them on unbind.
 */
package com.zalsator.custom.appendplug.recommend;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zalsator.custom.R;

public class RecommendListAdapter$MyHolder_ViewBinding<T extends RecommendListAdapter.MyHolder> implements Unbinder {
  protected T target;

  /**
   * Every lookup is required and checks the view type, so a row layout that lacks any of these ids
   * fails here at bind time.
   */
  public RecommendListAdapter$MyHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.recomend_item_img = finder.findRequiredViewAsType(source, R.id.recomend_item_img, "field 'recomend_item_img'", ImageView.class);
    target.recomend_item_name = finder.findRequiredViewAsType(source, R.id.recomend_item_name, "field 'recomend_item_name'", TextView.class);
    target.recomend_item_price = finder.findRequiredViewAsType(source, R.id.recomend_item_price, "field 'recomend_item_price'", TextView.class);
    target.recomend_item_sold = finder.findRequiredViewAsType(source, R.id.recomend_item_sold, "field 'recomend_item_sold'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws, because the first call nulls the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    

    target.recomend_item_img = null;
    target.recomend_item_name = null;
    target.recomend_item_price = null;
    target.recomend_item_sold = null;
    
    // The target is cleared after the fields so the null check above can detect a second unbind.
    this.target = null;
  }
}
