/*
 * Fills a home grid item holder's four view fields by id from the source view, and nulls them
 * again on unbind. After unbinding, the binding holds no target, so a second unbind throws
 * IllegalStateException.
 */
package com.zalsator.store.mainFrame.homepage;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zalsator.store.R;

public class HomeGridAdapter$HomeGridItemHolder_ViewBinding<T extends HomeGridAdapter.HomeGridItemHolder> implements Unbinder {
  protected T target;

  public HomeGridAdapter$HomeGridItemHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each required lookup fails if its id is absent or the view has the wrong type, so the item
    // layout must contain all four ids.
    target.ll_content = finder.findRequiredViewAsType(source, R.id.item_content, "field 'll_content'", LinearLayout.class);
    target.iv_head = finder.findRequiredViewAsType(source, R.id.imageView, "field 'iv_head'", ImageView.class);
    target.iv_red_circle = finder.findRequiredViewAsType(source, R.id.iv_red_circle, "field 'iv_red_circle'", ImageView.class);
    target.tv_title = finder.findRequiredViewAsType(source, R.id.textView, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ll_content = null;
    target.iv_head = null;
    target.iv_red_circle = null;
    target.tv_title = null;

    // Clearing the target is what marks this binding as already unbound.
    this.target = null;
  }
}
