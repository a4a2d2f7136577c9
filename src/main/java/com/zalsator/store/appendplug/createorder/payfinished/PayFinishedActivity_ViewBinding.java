/*
 * Binds the payment-finished screen's toolbar and money text view into the activity, and fails at
 * construction if either id is missing from the source. unbind nulls both fields so the activity
 * holds no views. A second unbind throws because target is then null.
 */
package com.zalsator.store.appendplug.createorder.payfinished;

import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zalsator.store.R;

public class PayFinishedActivity_ViewBinding<T extends PayFinishedActivity> implements Unbinder {
  protected T target;

  public PayFinishedActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.toolbar = finder.findRequiredViewAsType(source, R.id.my_toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_money = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.tv_money = null;

    this.target = null;
  }
}
