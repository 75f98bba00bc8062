package com.cyredor.mecoin.eac.base.custom_view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * RecyclerView for page-wise lists (see utils.paging), with the adapter type its pages use.
 */
public class PageRecyclerView extends RecyclerView {

    public PageRecyclerView(Context context) {
        super(context);
    }

    public PageRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract static class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    }
}
