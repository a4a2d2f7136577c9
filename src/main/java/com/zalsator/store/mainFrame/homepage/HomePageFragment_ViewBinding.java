/*
 * Binds the home page fragment's views and two click handlers from a layout source, then releases
 * them again. The constructor looks up five required views by id and stores them in the fragment's
 * fields. It then finds two more views and attaches debouncing click listeners that call
 * showQRCode and showQRScan on the fragment. Those two views are kept so unbind can detach the
 * listeners; unbind then nulls every field and the target.
 */
package com.zalsator.store.mainFrame.homepage;

import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.zalsator.store.R;
import com.zalsator.store.view.LoadMoreRecycleView;
import com.zalsator.store.view.MultiSwipeRefreshLayout;

public class HomePageFragment_ViewBinding<T extends HomePageFragment> implements Unbinder {
    protected T target;

    /**
     * Held only so unbind can remove this view's listener; it is the rl_gathering view, and the
     * next field is the rl_scan_make_order view.
     */
    private View view2131755530;
    private View view2131755528;


    public HomePageFragment_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        // Each lookup throws if the id is missing from the source or the view has another type;
        // the quoted text names the field in that error.
        target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.gv_content, "field 'mRecyclerView'", LoadMoreRecycleView.class);
        target.tv_user_name = finder.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
        target.iv_head = finder.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
        target.swipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.home_swipe_layout, "field 'swipeRefreshLayout'", MultiSwipeRefreshLayout.class);
        target.no_data_layout = finder.findRequiredViewAsType(source, R.id.no_data_layout, "field 'no_data_layout'", NestedScrollView.class);

        View view = finder.findRequiredView(source, R.id.rl_gathering, "method 'showQRCode'");
        view2131755530 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showQRCode();
            }
        });

        view = finder.findRequiredView(source, R.id.rl_scan_make_order, "method 'showQRScan'");
        view2131755528 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showQRScan();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A null target means the bindings were already cleared, so a second unbind fails here
        // instead of touching views that are gone.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mRecyclerView = null;
        target.tv_user_name = null;
        target.iv_head = null;
        target.swipeRefreshLayout = null;
        target.no_data_layout = null;

        // The anonymous listeners capture the fragment, so they are detached before the references
        // to their views are dropped.
        view2131755530.setOnClickListener(null);
        view2131755530 = null;
        view2131755528.setOnClickListener(null);
        view2131755528 = null;

        this.target = null;
    }
}
