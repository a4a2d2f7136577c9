/*
 * Binds RecycleTitleHoder's tv_look_more field from the source view when constructed; unbind nulls
 * it and drops the target, so a second unbind throws IllegalStateException.
 */
package com.zalsator.custom.mainframe.homepage.holder;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zalsator.custom.R;

public class RecycleTitleHoder_ViewBinding<T extends RecycleTitleHoder> implements Unbinder {
  protected T target;

  public RecycleTitleHoder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a TextView.
    target.tv_look_more = finder.findRequiredViewAsType(source, R.id.tv_look_more, "field 'tv_look_more'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_look_more = null;

    this.target = null;
  }
}
