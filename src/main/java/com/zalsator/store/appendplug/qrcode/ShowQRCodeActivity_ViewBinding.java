/*
 * Wires ShowQRCodeActivity's Butter Knife fields and close click: the constructor looks each view
 * up by id and stores it in the target, and unbind clears those fields and the listener again.
 */
package com.zalsator.store.appendplug.qrcode;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zalsator.store.R;

public class ShowQRCodeActivity_ViewBinding<T extends ShowQRCodeActivity> implements Unbinder {
  protected T target;

  private View deleteView;

  public ShowQRCodeActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, so a
    // layout change shows up when binding runs.
    target.qrImageView = finder.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'qrImageView'", ImageView.class);
    target.qrTitle = finder.findRequiredViewAsType(source, R.id.tv_head, "field 'qrTitle'", TextView.class);
    target.progressRelt = finder.findRequiredViewAsType(source, R.id.progress, "field 'progressRelt'", RelativeLayout.class);
    View view;
    view = finder.findRequiredView(source, R.id.iv_delete, "method 'finisActivity'");
    deleteView = view;
    // DebouncingOnClickListener drops clicks that follow right after another, so a quick double
    // tap calls finisActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.finisActivity();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.qrImageView = null;
    target.qrTitle = null;
    target.progressRelt = null;

    deleteView.setOnClickListener(null);
    deleteView = null;

    this.target = null;
  }
}
