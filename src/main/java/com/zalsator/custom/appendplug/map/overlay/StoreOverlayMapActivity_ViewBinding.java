/*
 * Wires StoreOverlayMapActivity's bound views. Each field is looked up by id in the source and
 * must exist, otherwise the lookup fails with the quoted field name. The route panel's click is
 * sent to clickRoute through a debouncing listener. unbind reverses this by nulling every field
 * and detaching that listener, and a second call throws IllegalStateException.
 */
package com.zalsator.custom.appendplug.map.overlay;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.baidu.mapapi.map.MapView;
import com.zalsator.custom.R;

public class StoreOverlayMapActivity_ViewBinding<T extends StoreOverlayMapActivity> implements Unbinder {
  protected T target;

  private View goRouteView;

  public StoreOverlayMapActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.toolbar = finder.findRequiredViewAsType(source, R.id.my_toolbar, "field 'toolbar'", Toolbar.class);
    target.mMapView = finder.findRequiredViewAsType(source, R.id.bmapView, "field 'mMapView'", MapView.class);
    View view;
    // The route view is looked up once and kept in goRouteView so that unbind can remove its
    // listener.
    view = finder.findRequiredView(source, R.id.go_route, "field 'goRoute' and method 'clickRoute'");
    target.goRoute = finder.castView(view, R.id.go_route, "field 'goRoute'", ViewGroup.class);
    goRouteView = view;
    // The debouncing listener ignores further clicks until the current one has been dispatched, so
    // rapid taps do not start several route requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRoute();
      }
    });
    target.store_name = finder.findRequiredViewAsType(source, R.id.store_name, "field 'store_name'", TextView.class);
    target.store_addr = finder.findRequiredViewAsType(source, R.id.store_addr, "field 'store_addr'", TextView.class);
    target.store_distance = finder.findRequiredViewAsType(source, R.id.store_distance, "field 'store_distance'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag and is cleared last, after every field and the listener.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.toolbar = null;
    target.mMapView = null;
    target.goRoute = null;
    target.store_name = null;
    target.store_addr = null;
    target.store_distance = null;

    goRouteView.setOnClickListener(null);
    goRouteView = null;

    this.target = null;
  }
}
