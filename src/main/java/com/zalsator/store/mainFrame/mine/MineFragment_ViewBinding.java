/*
 * Connects MineFragment's view fields to views found in its layout and wires the eye icon's click
 * to checkEye. The constructor fills each field, and unbind nulls them and removes the click
 * listener, after which the fragment must not use those fields.
 */
package com.zalsator.store.mainFrame.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zalsator.store.R;
import com.thinkcool.circletextimageview.CircleTextImageView;

public class MineFragment_ViewBinding<T extends MineFragment> implements Unbinder {
  protected T target;

  /**
   * Kept separately so that unbind can clear the click listener after the field itself has been
   * nulled.
   */
  private View iv_eye_view;

  public MineFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails when the id is missing or the view is of the wrong type; the quoted text
    // names the field in that error.
    target.tv_title = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.listView = finder.findRequiredViewAsType(source, R.id.listview, "field 'listView'", ListView.class);
    // iv_eye is looked up once and used for both the field and the click handler.
    View view = finder.findRequiredView(source, R.id.iv_eye, "field 'iv_eye' and method 'checkEye'");
    target.iv_eye = finder.castView(view, R.id.iv_eye, "field 'iv_eye'", ImageView.class);
    iv_eye_view = view;
    // The debounced listener ignores a second click that arrives before the first is handled, so
    // one tap toggles the flag only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkEye();
      }
    });
    target.scrollView = finder.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollView'", ScrollView.class);
    target.iv_head = finder.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", CircleTextImageView.class);
    target.tv_name = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.iv_level1 = finder.findRequiredViewAsType(source, R.id.iv_level1, "field 'iv_level1'", ImageView.class);
    target.iv_level2 = finder.findRequiredViewAsType(source, R.id.iv_level2, "field 'iv_level2'", ImageView.class);
    target.iv_level3 = finder.findRequiredViewAsType(source, R.id.iv_level3, "field 'iv_level3'", ImageView.class);
    target.tv_balance = finder.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
    target.tv_all_score = finder.findRequiredViewAsType(source, R.id.tv_all_score, "field 'tv_all_score'", TextView.class);
    target.tv_can_use_score = finder.findRequiredViewAsType(source, R.id.tv_can_use_score, "field 'tv_can_use_score'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title = null;
    target.listView = null;
    target.iv_eye = null;
    target.scrollView = null;
    target.iv_head = null;
    target.tv_name = null;
    target.iv_level1 = null;
    target.iv_level2 = null;
    target.iv_level3 = null;
    target.tv_balance = null;
    target.tv_all_score = null;
    target.tv_can_use_score = null;

    iv_eye_view.setOnClickListener(null);
    iv_eye_view = null;

    this.target = null;
  }
}
