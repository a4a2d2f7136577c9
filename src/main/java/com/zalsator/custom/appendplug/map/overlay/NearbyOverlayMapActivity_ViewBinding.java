/*
 * Fills NearbyOverlayMapActivity's back button, map view and category spinner from its layout, and
 * sends back-button clicks to backBtn(). unbind clears the three fields and the listener, then
 * refuses a second call. All three ids are required, so a layout lacking any of them fails at bind
 * time.
 */
package com.zalsator.custom.appendplug.map.overlay;

import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.baidu.mapapi.map.MapView;
import com.zalsator.custom.R;

// Generated code from Butter Knife. Do not modify!
public class NearbyOverlayMapActivity_ViewBinding<T extends NearbyOverlayMapActivity> implements Unbinder {
  protected T target;

  private View view2131755350;

  public NearbyOverlayMapActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // iv_back serves both the backBtn field and the backBtn() click handler, so it is found once
    // and then cast to Button.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'backBtn' and method 'backBtn'");
    target.backBtn = finder.castView(view, R.id.iv_back, "field 'backBtn'", Button.class);
    view2131755350 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.backBtn();
      }
    });
    target.mMapView = finder.findRequiredViewAsType(source, R.id.bmapView, "field 'mMapView'", MapView.class);
    target.cateSpin = finder.findRequiredViewAsType(source, R.id.cate_btn, "field 'cateSpin'", AppCompatSpinner.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.backBtn = null;
    target.mMapView = null;
    target.cateSpin = null;

    // view2131755350 keeps the iv_back view only so its click listener can be removed here.
    view2131755350.setOnClickListener(null);
    view2131755350 = null;

    this.target = null;
  }
}
