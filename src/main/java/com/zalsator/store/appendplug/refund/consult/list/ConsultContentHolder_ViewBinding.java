/*
 * Assigns the four row views of a ConsultContentHolder by id and clears them again on unbind; the
 * binding keeps its target only until unbind.
 */
package com.zalsator.store.appendplug.refund.consult.list;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zalsator.store.R;

public class ConsultContentHolder_ViewBinding<T extends ConsultContentHolder> implements Unbinder {
  protected T target;

  public ConsultContentHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of another type makes the finder throw,
    // and the quoted text names the field in that error.
    target.avatarImg = finder.findRequiredViewAsType(source, R.id.consult_avatar, "field 'avatarImg'", ImageView.class);
    target.consultName = finder.findRequiredViewAsType(source, R.id.consult_name, "field 'consultName'", TextView.class);
    target.consultTime = finder.findRequiredViewAsType(source, R.id.consult_time, "field 'consultTime'", TextView.class);
    target.consultContent = finder.findRequiredViewAsType(source, R.id.consult_content, "field 'consultContent'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.avatarImg = null;
    target.consultName = null;
    target.consultTime = null;
    target.consultContent = null;

    this.target = null;
  }
}
