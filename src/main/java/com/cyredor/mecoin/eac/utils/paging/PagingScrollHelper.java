/*
 * Snaps a RecyclerView to whole pages, where one page is one visible extent along the scroll axis.
 * setUpRecycleView must run first: it stores the view that the paging methods read, and hooks a
 * fling listener and a scroll listener. The start of a drag records startPage. A fling then moves
 * one page from it, and a drag that stops between pages is smoothly scrolled to the nearer page.
 * The listener hears a page when a scroll settles exactly on a page boundary, or at once from
 * scrollToPosition; lastPage stops the same page from being reported twice in a row.
 */
package com.cyredor.mecoin.eac.utils.paging;

import android.support.v7.widget.RecyclerView;

/**
 * Makes a RecyclerView scroll a whole page at a time: a fling turns to the next or previous page,
 * a drag that ends between pages settles on the nearer one. The listener hears the page index
 * each time the list comes to rest on a new page.
 */
public class PagingScrollHelper {

    private RecyclerView recyclerView;
    private onPageChangeListener onPageChangeListener;
    private boolean horizontal = true;
    private int startPage;
    private int lastPage = -1;

    public interface onPageChangeListener {
        void onPageChange(int index);
    }

    public void setUpRecycleView(RecyclerView recycleView) {
        this.recyclerView = recycleView;
        recycleView.setOnFlingListener(new RecyclerView.OnFlingListener() {
            @Override
            public boolean onFling(int velocityX, int velocityY) {
                int velocity = horizontal ? velocityX : velocityY;
                // The target is clamped to 0..pageCount-1, so a forward fling on the last page
                // targets that same page. When the list already rests there, returning false lets
                // the RecyclerView handle the fling itself.
                int page = Math.max(0, Math.min(startPage + (velocity > 0 ? 1 : -1), getPageCount() - 1));
                if (page * pageSize() == offset()) {
                    return false;
                }
                scrollToPage(page, true);
                return true;
            }
        });
        recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                int pageSize = pageSize();
                if (pageSize == 0) {
                    return;
                }
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    startPage = offset() / pageSize;
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (offset() % pageSize != 0) {
                        // Rounds to the nearer page: with an extent of 1000 and an offset of 2600
                        // this gives page 3 and a 400-pixel smooth scroll. When that scroll ends,
                        // the state goes idle again on a boundary and notifyPage runs.
                        scrollToPage(Math.round((float) offset() / pageSize), true);
                    } else {
                        notifyPage(offset() / pageSize);
                    }
                }
            }
        });
        updateLayoutManger();
    }

    public void setOnPageChangeListener(onPageChangeListener listener) {
        this.onPageChangeListener = listener;
    }

    /** Call after the RecyclerView gets its layout manager: takes its direction and starts over. */
    public void updateLayoutManger() {
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        horizontal = lm == null || lm.canScrollHorizontally();
        startPage = 0;
        // Resets lastPage to -1 so that the first page reached afterwards, page 0 included, is
        // reported.
        lastPage = -1;
    }

    /** Jumps to the page with the given index. */
    public void scrollToPosition(int page) {
        scrollToPage(page, false);
        notifyPage(page);
    }

    public int getPageCount() {
        int extent = pageSize();
        if (extent == 0) {
            return 0;
        }
        int range = horizontal ? recyclerView.computeHorizontalScrollRange() : recyclerView.computeVerticalScrollRange();
        // Ceiling division: a range of 2500 over an extent of 1000 gives 3 pages.
        return (range + extent - 1) / extent;
    }

    private int pageSize() {
        return horizontal ? recyclerView.computeHorizontalScrollExtent() : recyclerView.computeVerticalScrollExtent();
    }

    private int offset() {
        return horizontal ? recyclerView.computeHorizontalScrollOffset() : recyclerView.computeVerticalScrollOffset();
    }

    private void scrollToPage(int page, boolean smooth) {
        int delta = page * pageSize() - offset();
        int dx = horizontal ? delta : 0;
        int dy = horizontal ? 0 : delta;
        if (smooth) {
            recyclerView.smoothScrollBy(dx, dy);
        } else {
            recyclerView.scrollBy(dx, dy);
        }
    }

    private void notifyPage(int page) {
        if (page != lastPage) {
            lastPage = page;
            if (onPageChangeListener != null) {
                onPageChangeListener.onPageChange(page);
            }
        }
    }
}
