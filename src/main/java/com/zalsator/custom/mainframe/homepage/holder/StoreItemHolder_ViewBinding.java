/*
 * Looks up the seven views of a store row in the source and stores them into StoreItemHolder's
 * fields, then clears them on unbind. Each lookup uses findRequiredViewAsType, so construction
 * fails when an id is missing or its view has the wrong type. A second unbind throws, because the
 * target reference is cleared at the end of the first.
 */
package com.zalsator.custom.mainframe.homepage.holder;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zalsator.custom.R;

public class StoreItemHolder_ViewBinding<T extends StoreItemHolder>
  implements Unbinder
{
  protected T target;
  
  public StoreItemHolder_ViewBinding(T target, Finder finder, Object source)
  {
    this.target = target;
    target.rl_content = finder.findRequiredViewAsType(source, R.id.rl_content, "field 'rl_content'", RelativeLayout.class);
    // Field names do not match the ids here. iv_head is filled from comp_img, tv_name from
    // comp_name, and tv_desc from comp_desc_content.
    target.iv_head = finder.findRequiredViewAsType(source, R.id.comp_img, "field 'iv_head'", ImageView.class);
    target.tv_name = finder.findRequiredViewAsType(source, R.id.comp_name, "field 'tv_name'", TextView.class);
    target.comp_lev = finder.findRequiredViewAsType(source, R.id.comp_lev, "field 'comp_lev'", ImageView.class);
    target.tv_desc = finder.findRequiredViewAsType(source, R.id.comp_desc_content, "field 'tv_desc'", TextView.class);
    target.tv_category = finder.findRequiredViewAsType(source, R.id.cate_name, "field 'tv_category'", TextView.class);
    target.tv_distance = finder.findRequiredViewAsType(source, R.id.comp_distance, "field 'tv_distance'", TextView.class);
  }
  
  @Override
  public void unbind()
  {
    T target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target.rl_content = null;
    target.iv_head = null;
    target.tv_name = null;
    target.comp_lev = null;
    target.tv_desc = null;
    target.tv_category = null;
    target.tv_distance = null;
    this.target = null;
  }
}
