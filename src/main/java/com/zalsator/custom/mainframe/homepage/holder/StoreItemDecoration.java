/*
 * Reserves space under a row and draws the divider there whenever hasDividerBelow holds.
 * getItemOffsets and onDraw use that same test, so the gap and the drawn line match.
 */
package com.zalsator.custom.mainframe.homepage.holder;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.zalsator.custom.mainframe.homepage.HomePageAdapter;

/**
 * Home page decoration: a line (the drawable's intrinsic height) between two neighbouring
 * nearby-store rows. Other rows get no divider.
 */
public class StoreItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable mDivider;

    public StoreItemDecoration(Drawable divider) {
        mDivider = divider;
    }

    /**
     * Types [title, store, store, store] give dividers under positions 1 and 2, not 3, since the
     * last store row has no store row after it.
     */
    private boolean hasDividerBelow(RecyclerView parent, View child) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        int position = parent.getChildAdapterPosition(child);
        // NO_POSITION covers a child being removed or not yet bound; the last item has no next row
        // to compare.
        if (adapter == null || position == RecyclerView.NO_POSITION || position + 1 >= adapter.getItemCount()) {
            return false;
        }
        return adapter.getItemViewType(position) == HomePageAdapter.STORE_ITEM_TYPE
                && adapter.getItemViewType(position + 1) == HomePageAdapter.STORE_ITEM_TYPE;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (hasDividerBelow(parent, view)) {
            // The bottom offset equals the height onDraw paints, so the line fills exactly the
            // reserved gap.
            outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // The line spans the parent's width inside its horizontal padding.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            if (hasDividerBelow(parent, child)) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // Starting below the child's bottom margin places the line in the gap
                // getItemOffsets added, not over the margin.
                int top = child.getBottom() + params.bottomMargin;
                mDivider.setBounds(left, top, right, top + mDivider.getIntrinsicHeight());
                mDivider.draw(c);
            }
        }
    }
}
