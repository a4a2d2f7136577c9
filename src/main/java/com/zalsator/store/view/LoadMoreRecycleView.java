/*
 * Scroll-triggered paging for a RecyclerView. A scroll listener added in every constructor waits
 * for scrolling to stop; if loading more is enabled and the last adapter item is visible, it calls
 * the listener. The listener must be set before load-more is enabled.
 */
package com.zalsator.store.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * RecyclerView that calls LoadMoreListener.autoLoadMore when scrolling stops on the last item
 * while loading more is enabled (the RecyclerView twin of LoadMoreListView).
 */
public class LoadMoreRecycleView extends RecyclerView {

    private LoadMoreListener mAutoLoadListener;

    /**
     * Starts false, so nothing is loaded until setCanLoadMore(true).
     */
    private boolean isCanLoadMore = false;

    public LoadMoreRecycleView(Context context) {
        super(context);
        initInternalView();
    }

    public LoadMoreRecycleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initInternalView();
    }

    public LoadMoreRecycleView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initInternalView();
    }

    private void initInternalView() {
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                if (newState == SCROLL_STATE_IDLE && isCanLoadMore) {
                    // A missing adapter counts as zero items, and the count > 0 check below keeps
                    // an empty list from triggering a load.
                    int count = getAdapter() == null ? 0 : getAdapter().getItemCount();
                    // For example, with 20 items the listener fires only when position 19 is the
                    // last visible one.
                    if (count > 0 && getLastVisiblePosition() == count - 1) {
                        // Not null-checked, so enabling load-more without a listener throws here.
                        mAutoLoadListener.autoLoadMore();
                    }
                }
            }
        });
    }

    private int getLastVisiblePosition() {
        LayoutManager layoutManager = getLayoutManager();
        // LinearLayoutManager and its subclasses report the position directly. Other layout
        // managers use the adapter position of the last attached child view, or NO_POSITION when
        // no child is attached.
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        }
        int childCount = getChildCount();
        return childCount == 0 ? NO_POSITION : getChildAdapterPosition(getChildAt(childCount - 1));
    }

    public void setCanLoadMore(boolean value) {
        isCanLoadMore = value;
    }

    public void setLoadMoreListener(LoadMoreListener listener) {
        mAutoLoadListener = listener;
    }
}
