package com.zalsator.store.view;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.View;

/**
 * SwipeRefreshLayout whose pull gesture follows several children (e.g. a list and its empty
 * view): a refresh can start when the shown swipeable child is scrolled to its top.
 */
public class MultiSwipeRefreshLayout extends SwipeRefreshLayout {

    private int[] mSwipeableChildIds;

    public MultiSwipeRefreshLayout(Context context) {
        super(context);
    }

    public MultiSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSwipeableChildren(final int... ids) {
        mSwipeableChildIds = ids;
    }

    @Override
    public boolean canChildScrollUp() {
        if (mSwipeableChildIds == null || mSwipeableChildIds.length == 0) {
            return super.canChildScrollUp();
        }
        for (int id : mSwipeableChildIds) {
            View view = findViewById(id);
            if (view != null && view.isShown() && !view.canScrollVertically(-1)) {
                return false;
            }
        }
        return true;
    }
}
