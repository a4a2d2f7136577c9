/*
 * Draws grid separator lines between the cells of a RecyclerView laid out by a GridLayoutManager,
 * using one Drawable for both directions. getItemOffsets reserves room to the right of and below a
 * cell, and onDraw paints the drawable into that room. Both decide which cell is in the last
 * column or row through the same two helpers, which work only from adapter position, span count
 * and item count.
 */
package com.zalsator.store.mainFrame.homepage;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Grid lines for a GridLayoutManager list: a vertical line (the drawable's intrinsic width) right
 * of every cell but the last column, and a horizontal line (its intrinsic height) below every
 * cell but the last row.
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable mDivider;

    public DividerGridItemDecoration(Drawable divider) {
        mDivider = divider;
    }

    /**
     * Casts without a check, so the list must use a GridLayoutManager or a subclass of it; any
     * other layout manager throws ClassCastException here.
     */
    private int getSpanCount(RecyclerView parent) {
        return ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
    }

    /**
     * Assumes every item takes exactly one span. With spanCount 3, positions 2, 5 and 8 end their
     * rows.
     */
    private boolean isLastColumn(int position, int spanCount) {
        return (position + 1) % spanCount == 0;
    }

    private boolean isLastRow(int position, int spanCount, int itemCount) {
        // Ceiling division. For 7 items in 3 columns it gives (7 + 2) / 3 = 3 rows, so only
        // position 6 (6 / 3 = 2) is in the last row.
        int rowCount = (itemCount + spanCount - 1) / spanCount;
        return position / spanCount == rowCount - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view being removed, or not yet bound, has no adapter position, so it gets no offset.
        if (position == RecyclerView.NO_POSITION) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        int spanCount = getSpanCount(parent);
        int itemCount = state.getItemCount();
        int right = isLastColumn(position, spanCount) ? 0 : mDivider.getIntrinsicWidth();
        int bottom = isLastRow(position, spanCount, itemCount) ? 0 : mDivider.getIntrinsicHeight();
        outRect.set(0, 0, right, bottom);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int spanCount = getSpanCount(parent);
        int itemCount = state.getItemCount();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            boolean lastColumn = isLastColumn(position, spanCount);
            if (!isLastRow(position, spanCount, itemCount)) {
                int left = child.getLeft() - params.leftMargin;
                // Extends past the cell by the divider width, so the horizontal line also fills
                // the corner where it meets the vertical line.
                int right = child.getRight() + params.rightMargin + (lastColumn ? 0 : mDivider.getIntrinsicWidth());
                int top = child.getBottom() + params.bottomMargin;
                mDivider.setBounds(left, top, right, top + mDivider.getIntrinsicHeight());
                mDivider.draw(c);
            }
            if (!lastColumn) {
                int left = child.getRight() + params.rightMargin;
                mDivider.setBounds(left, child.getTop() - params.topMargin,
                        left + mDivider.getIntrinsicWidth(), child.getBottom() + params.bottomMargin);
                mDivider.draw(c);
            }
        }
    }
}
