/*
 * Draws a horizontal divider under each item of a RecyclerView except the last. getItemOffsets
 * reserves the drawable's intrinsic height below each such item, and onDraw paints the drawable
 * into that gap. Both methods must therefore skip the same positions.
 */
package com.zalsator.store.appendplug.mine.myscore.list;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Line (the drawable's intrinsic height) between two score records; none after the last one.
 */
public class ScoreDecoration extends RecyclerView.ItemDecoration {

    private final Drawable mDivider;

    public ScoreDecoration(Drawable divider) {
        mDivider = divider;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // NO_POSITION covers a child that is no longer tied to an adapter row, such as one being
        // removed. With 5 items, position 4 gets no gap.
        if (position == RecyclerView.NO_POSITION || position == state.getItemCount() - 1) {
            outRect.set(0, 0, 0, 0);
        } else {
            outRect.set(0, 0, 0, mDivider.getIntrinsicHeight());
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // The divider spans the content width. With 10 px padding on each side of a 400 px list,
        // left is 10 and right is 390.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || position == state.getItemCount() - 1) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The divider starts below the child's bottom margin, where the gap from
            // getItemOffsets lies. With bottom 120, margin 0 and height 2, the bounds run from 120
            // to 122.
            int top = child.getBottom() + params.bottomMargin;
            mDivider.setBounds(left, top, right, top + mDivider.getIntrinsicHeight());
            mDivider.draw(c);
        }
    }
}
