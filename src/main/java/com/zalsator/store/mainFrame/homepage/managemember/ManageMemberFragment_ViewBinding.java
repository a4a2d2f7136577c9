/*
 * Assigns the five views the member fragment needs from a layout source by id, and clears them on
 * unbind. Each lookup throws if the view is missing or has another type. The target field shows
 * whether bindings are live. unbind nulls all five fields and then the target, so a second call
 * throws IllegalStateException.
 */
package com.zalsator.store.mainFrame.homepage.managemember;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.zalsator.store.R;
import com.zalsator.store.view.LoadMoreListView;
import com.zalsator.store.view.MultiSwipeRefreshLayout;

public class ManageMemberFragment_ViewBinding<T extends ManageMemberFragment> implements Unbinder {
    protected T target;

    public ManageMemberFragment_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.tv_start_time = finder.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
        target.tv_end_time = finder.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
        target.listView = finder.findRequiredViewAsType(source, R.id.listview, "field 'listView'", LoadMoreListView.class);
        target.mSwipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swiperefresh, "field 'mSwipeRefreshLayout'", MultiSwipeRefreshLayout.class);
        target.no_data_layout = finder.findRequiredViewAsType(source, R.id.no_data_layout, "field 'no_data_layout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tv_start_time = null;
        target.tv_end_time = null;
        target.listView = null;
        target.mSwipeRefreshLayout = null;
        target.no_data_layout = null;

        this.target = null;
    }
}
