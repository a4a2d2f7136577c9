/*
 * Binds InputLogisticsInfoActivity's view fields and click handlers by id. The constructor finds
 * each required view, assigns it to the activity's fields, and attaches listeners that forward
 * clicks to selectLogistics and commit. It keeps the two clickable views so that unbind can detach
 * their listeners and clear every field.
 */
package com.zalsator.store.appendplug.logistics;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zalsator.store.R;

public class InputLogisticsInfoActivity_ViewBinding<T extends InputLogisticsInfoActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the clickable views found in the constructor so that unbind can remove their listeners.
   */
  private View view2131755202;

  private View view2131755204;

  public InputLogisticsInfoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.toolbar = finder.findRequiredViewAsType(source, R.id.my_toolbar, "field 'toolbar'", Toolbar.class);
    target.et_input = finder.findRequiredViewAsType(source, R.id.et_input, "field 'et_input'", EditText.class);
    target.tv_ship_from = finder.findRequiredViewAsType(source, R.id.tv_ship_from, "field 'tv_ship_from'", TextView.class);
    view = finder.findRequiredView(source, R.id.ll_select, "method 'selectLogistics'");
    view2131755202 = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive in rapid succession, which
    // keeps a double tap from opening the list twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectLogistics();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_commit, "method 'commit'");
    view2131755204 = view;
    // The same debouncing guards commit, so a quick double tap does not start two order requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.commit();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A binding can be cleared only once; a second unbind throws because target has already been
    // set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.et_input = null;
    target.tv_ship_from = null;

    view2131755202.setOnClickListener(null);
    view2131755202 = null;
    view2131755204.setOnClickListener(null);
    view2131755204 = null;

    this.target = null;
  }
}
