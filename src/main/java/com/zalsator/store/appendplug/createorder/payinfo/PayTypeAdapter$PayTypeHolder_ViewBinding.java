/*
 * Attaches a pay-type row holder to its five views and later detaches them. The constructor looks
 * up each view in the source by resource ID, checks its class and stores it in the holder; unbind
 * nulls those fields and drops the target, so each binding can be released only once.
 */
package com.zalsator.store.appendplug.createorder.payinfo;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zalsator.store.R;

public class PayTypeAdapter$PayTypeHolder_ViewBinding<T extends PayTypeAdapter.PayTypeHolder> implements Unbinder {
  protected T target;

  public PayTypeAdapter$PayTypeHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required: a missing or wrongly typed view fails at once, and the quoted field
    // name is what the error reports.
    target.pay_type_img = finder.findRequiredViewAsType(source, R.id.pay_type_img, "field 'pay_type_img'", ImageView.class);
    target.pay_type_name = finder.findRequiredViewAsType(source, R.id.pay_type_name, "field 'pay_type_name'", TextView.class);
    target.pay_type_sub_name = finder.findRequiredViewAsType(source, R.id.pay_type_sub_name, "field 'pay_type_sub_name'", TextView.class);
    target.pay_type_select = finder.findRequiredViewAsType(source, R.id.pay_type_select, "field 'pay_type_select'", ImageView.class);
    target.pay_type_llyt = finder.findRequiredViewAsType(source, R.id.pay_type_llyt, "field 'pay_type_llyt'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds the target already cleared by the end of the first call and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pay_type_img = null;
    target.pay_type_name = null;
    target.pay_type_sub_name = null;
    target.pay_type_select = null;
    target.pay_type_llyt = null;

    this.target = null;
  }
}
