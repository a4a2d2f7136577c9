/*
 * Looks up the four views of a product item in the source and stores them into the holder's
 * fields, then clears them again on unbind. Each lookup uses findRequiredViewAsType, so
 * construction fails when an id is absent or its view has another type. The target is held until
 * unbind, and a second unbind throws because target is then already null.
 */
package com.zalsator.custom.mainframe.homepage.holder;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zalsator.custom.R;

public class RecycleHolder$ItemViewHolder_ViewBinding<T extends RecycleHolder.ItemViewHolder>
  implements Unbinder
{
  protected T target;
  
  public RecycleHolder$ItemViewHolder_ViewBinding(T target, Finder finder, Object source)
  {
    this.target = target;
    target.ll_content = finder.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.iv_head = finder.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_desc = finder.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.tv_price = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
  }
  
  @Override
  public void unbind()
  {
    T target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target.ll_content = null;
    target.iv_head = null;
    target.tv_desc = null;
    target.tv_price = null;
    // Dropping the target reference is what makes a later unbind call reach the already-cleared
    // check.
    this.target = null;
  }
}
