/*
 * Assigns each view field of a StoreDetailInfoHolder by looking up its id in the given source and
 * casting it to the field's type, and clears those fields again on unbind. The constructor does
 * all lookups at once, so a missing id or wrong view type fails before the holder is used. The
 * binding keeps the holder in target until unbind, which then nulls both the holder's fields and
 * that reference.
 */
package com.zalsator.custom.appendplug.store.detail.viewholder;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zalsator.custom.R;

public class StoreDetailInfoHolder_ViewBinding<T extends StoreDetailInfoHolder> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to tell that the bindings are
   * already gone.
   */
  protected T target;

  public StoreDetailInfoHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The quoted text names the field in the error the finder raises if the id is absent or the
    // view has another type.
    target.store_detail_img = finder.findRequiredViewAsType(source, R.id.store_detail_img, "field 'store_detail_img'", ImageView.class);
    target.store_detail_name = finder.findRequiredViewAsType(source, R.id.store_detail_name, "field 'store_detail_name'", TextView.class);
    target.store_detail_sale = finder.findRequiredViewAsType(source, R.id.store_detail_sale, "field 'store_detail_sale'", TextView.class);
    target.store_detail_lev = finder.findRequiredViewAsType(source, R.id.store_detail_lev, "field 'store_detail_lev'", ImageView.class);
    target.store_detail_addr = finder.findRequiredViewAsType(source, R.id.store_detail_addr, "field 'store_detail_addr'", TextView.class);
    target.store_detail_phone = finder.findRequiredViewAsType(source, R.id.store_detail_phone, "field 'store_detail_phone'", TextView.class);
    target.store_detail_introduce = finder.findRequiredViewAsType(source, R.id.store_detail_introduce, "field 'store_detail_introduce'", TextView.class);
    target.store_detail_addr_llyt = finder.findRequiredViewAsType(source, R.id.store_detail_addr_llyt, "field 'store_detail_addr_llyt'", ViewGroup.class);
    target.store_detail_phone_llyt = finder.findRequiredViewAsType(source, R.id.store_detail_phone_llyt, "field 'store_detail_phone_llyt'", ViewGroup.class);
    target.store_detail_panorama_llyt = finder.findRequiredViewAsType(source, R.id.store_detail_panorama_llyt, "field 'store_detail_panorama_llyt'", ViewGroup.class);
    target.store_detail_img_num = finder.findRequiredViewAsType(source, R.id.store_detail_img_num, "field 'store_detail_img_num'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call to unbind fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.store_detail_img = null;
    target.store_detail_name = null;
    target.store_detail_sale = null;
    target.store_detail_lev = null;
    target.store_detail_addr = null;
    target.store_detail_phone = null;
    target.store_detail_introduce = null;
    target.store_detail_addr_llyt = null;
    target.store_detail_phone_llyt = null;
    target.store_detail_panorama_llyt = null;
    target.store_detail_img_num = null;

    this.target = null;
  }
}
