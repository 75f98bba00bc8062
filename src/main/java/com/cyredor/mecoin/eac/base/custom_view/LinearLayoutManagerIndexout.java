package com.cyredor.mecoin.eac.base.custom_view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * LinearLayoutManager that swallows the IndexOutOfBoundsException RecyclerView throws
 * ("Inconsistency detected") when the list is replaced while a layout is pending.
 */
public class LinearLayoutManagerIndexout extends LinearLayoutManager {

    public LinearLayoutManagerIndexout(Context context) {
        super(context);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }
}
