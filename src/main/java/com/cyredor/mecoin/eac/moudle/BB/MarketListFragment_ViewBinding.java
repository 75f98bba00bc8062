/*
 * Assigns the RecyclerView with id recyclerView to MarketListFragment's recyclerView field; unbind
 * nulls that field and drops the fragment.
 */
package com.cyredor.mecoin.eac.moudle.BB;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyredor.mecoin.eac.R;

/**
 * Binds MarketListFragment's list by id, and clears it again in unbind.
 */
public class MarketListFragment_ViewBinding implements Unbinder {
  private MarketListFragment target;

  @UiThread
  public MarketListFragment_ViewBinding(MarketListFragment target, View source) {
    this.target = target;

    // The quoted name labels the error raised when the view is absent.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketListFragment target = this.target;
    // A repeated unbind throws here, because the target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
