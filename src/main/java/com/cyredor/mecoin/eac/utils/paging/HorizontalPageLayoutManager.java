/*
 * RecyclerView layout manager that scrolls only horizontally, across pages of rows × columns
 * cells. onLayoutChildren works out the cell size and clamps the scroll offset. fill places only
 * the cells that overlap the view at offsetX, and scrollHorizontallyBy moves offsetX within bounds
 * before filling again. isPageLast, isLastRow and isLastColumn report a position's place on its
 * page, for item decorations.
 */
package com.cyredor.mecoin.eac.utils.paging;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays items out in pages of rows x columns, filled row by row, the pages side by side. A page is
 * as wide as the RecyclerView; with a wrap_content height a row is as high as its first item.
 */
public class HorizontalPageLayoutManager extends RecyclerView.LayoutManager implements PageDecorationLastJudge {

    private final int rows;
    private final int columns;
    /**
     * columns and onePageSize are used as divisors below, so rows and columns must both be
     * positive.
     */
    private final int onePageSize;
    /**
     * Scroll position in px from the left edge of page 0, kept within 0 to maxOffset.
     */
    private int offsetX;
    private int itemWidth;
    private int itemHeight;

    public HorizontalPageLayoutManager(int rows, int columns) {
        this.rows = rows;
        this.columns = columns;
        this.onePageSize = rows * columns;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    private int pageWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int pageCount() {
        // Ceiling division: 10 items at 2 × 4 = 8 per page gives 2 pages.
        return (getItemCount() + onePageSize - 1) / onePageSize;
    }

    private int maxOffset() {
        // Scrolling stops when the last page's left edge reaches the view's left edge; for
        // example, 3 pages of 1080 px allow at most 2160 px.
        return Math.max(0, (pageCount() - 1) * pageWidth());
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            // Resets the scroll so that data arriving later starts on page 0.
            offsetX = 0;
            return;
        }
        // Integer division drops the remainder: a 1080 px page with 4 columns gives 270 px cells,
        // and a 1000 px page gives 250.
        itemWidth = pageWidth() / columns;
        if (getHeightMode() == View.MeasureSpec.EXACTLY) {
            itemHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / rows;
        } else {
            // Measures position 0 at cell width with unlimited height, adds its decoration insets,
            // uses the result for every row, and then returns the view to the recycler.
            View first = recycler.getViewForPosition(0);
            Rect insets = new Rect();
            calculateItemDecorationsForChild(first, insets);
            first.measure(View.MeasureSpec.makeMeasureSpec(itemWidth - insets.left - insets.right, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            itemHeight = first.getMeasuredHeight() + insets.top + insets.bottom;
            recycler.recycleView(first);
        }
        // After a data change the old offset can point past the last page, so it is pulled back.
        offsetX = Math.min(offsetX, maxOffset());
        fill(recycler);
    }

    /** Lays out the items that lie (partly) inside the visible width at the current offset. */
    private void fill(RecyclerView.Recycler recycler) {
        // Every view is scrapped first and reattached only if still visible; scrap left over at
        // the end is recycled.
        detachAndScrapAttachedViews(recycler);
        int width = pageWidth();
        Rect insets = new Rect();
        for (int i = 0; i < getItemCount(); i++) {
            int page = i / onePageSize;
            int index = i % onePageSize;
            // Example: 2 × 4 per page, width 1080, cell 270, offset 0, no padding. Item 13 is on
            // page 1 at index 5, row 1, column 1, so left is 1080 + 270 = 1350 and top is one cell
            // height.
            int left = getPaddingLeft() + page * width + (index % columns) * itemWidth - offsetX;
            int top = getPaddingTop() + (index / columns) * itemHeight;
            // Skips cells that lie wholly outside the view's width; the loop still visits every
            // position, so its cost grows with the item count.
            if (left + itemWidth <= 0 || left >= getWidth()) {
                continue;
            }
            View child = recycler.getViewForPosition(i);
            addView(child);
            calculateItemDecorationsForChild(child, insets);
            // Each child gets exactly the cell size minus its decoration insets, so its decorated
            // bounds fill the cell.
            child.measure(View.MeasureSpec.makeMeasureSpec(itemWidth - insets.left - insets.right, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(itemHeight - insets.top - insets.bottom, View.MeasureSpec.EXACTLY));
            layoutDecorated(child, left, top, left + itemWidth, top + itemHeight);
        }
        // Copies the scrap list to an array first, because recycleView removes entries from it.
        for (RecyclerView.ViewHolder holder : recycler.getScrapList().toArray(new RecyclerView.ViewHolder[0])) {
            recycler.recycleView(holder.itemView);
        }
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Clamps the requested move: at offset 2000 with a maximum of 2160, dx 300 moves only 160,
        // and returning 160 tells RecyclerView how much was used.
        int newOffset = Math.max(0, Math.min(offsetX + dx, maxOffset()));
        int consumed = newOffset - offsetX;
        offsetX = newOffset;
        fill(recycler);
        return consumed;
    }

    @Override
    public int computeHorizontalScrollOffset(RecyclerView.State state) {
        return offsetX;
    }

    @Override
    public int computeHorizontalScrollRange(RecyclerView.State state) {
        // Range, extent and offset all use the same px units, so a scrollbar tracks the position
        // across pages.
        return pageCount() * pageWidth();
    }

    @Override
    public int computeHorizontalScrollExtent(RecyclerView.State state) {
        return pageWidth();
    }

    @Override
    public boolean isPageLast(int pos) {
        // True for every position on the final page; with 10 items at 8 per page, that is
        // positions 8 and 9.
        return pos / onePageSize == pageCount() - 1;
    }

    @Override
    public boolean isLastRow(int pos) {
        // Row within the position's page: at 2 × 4, position 13 is index 5 and row 1, which is the
        // last of the 2 rows.
        return pos % onePageSize / columns == rows - 1;
    }

    @Override
    public boolean isLastColumn(int pos) {
        // Works across pages because each page holds whole rows; with 4 columns, position 7 is in
        // the last column.
        return pos % columns == columns - 1;
    }
}
