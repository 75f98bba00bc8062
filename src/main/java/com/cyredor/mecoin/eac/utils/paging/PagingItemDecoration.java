/*
 * Reserves space at the right and bottom edge of each item in a paged list or grid, and paints the
 * theme's list-divider drawable into that space. getItemOffsets and onDraw ask the same judge
 * about each adapter position, so the gaps left and the lines drawn always match. The last column
 * gets no right-hand line and the last row gets no bottom line.
 */
package com.cyredor.mecoin.eac.utils.paging;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Draws the theme's list divider to the right of and below each item of a paged grid, except
 * after the last column and below the last row, as the judge reports them.
 */
public class PagingItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable divider;
    private final PageDecorationLastJudge judge;

    public PagingItemDecoration(Context context, PageDecorationLastJudge judge) {
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        divider = a.getDrawable(0);
        a.recycle();
        this.judge = judge;
    }

    /**
     * Gives the divider's thickness: 0 with no drawable, otherwise its intrinsic height with a
     * floor of 1. A drawable with no intrinsic size (height -1) therefore still gives a 1-pixel
     * line.
     */
    private int size() {
        return divider == null ? 0 : Math.max(1, divider.getIntrinsicHeight());
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int pos = parent.getChildAdapterPosition(view);
        outRect.set(0, 0, judge.isLastColumn(pos) ? 0 : size(), judge.isLastRow(pos) ? 0 : size());
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int pos = parent.getChildAdapterPosition(child);
            if (!judge.isLastColumn(pos)) {
                // Fills the right-hand gap reserved in getItemOffsets, from the child's top to its
                // bottom; the bottom line below is drawn the same way under the child.
                divider.setBounds(child.getRight(), child.getTop(), child.getRight() + size(), child.getBottom());
                divider.draw(c);
            }
            if (!judge.isLastRow(pos)) {
                divider.setBounds(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + size());
                divider.draw(c);
            }
        }
    }
}
