/*
 * Binds `HistoricalRecordFragment`'s list and refresh layout from the view passed in as source,
 * and clears both in `unbind`. The only constructor takes that source view explicitly, so the
 * caller supplies the fragment's inflated view.
 */
package com.cyredor.mecoin.eac.moudle.me.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cyredor.mecoin.eac.R;

/**
 * Binds HistoricalRecordFragment's order list and its refresh layout.
 */
public class HistoricalRecordFragment_ViewBinding implements Unbinder {
  private HistoricalRecordFragment target;

  @UiThread
  public HistoricalRecordFragment_ViewBinding(HistoricalRecordFragment target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type; the quoted field name goes into
    // the error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoricalRecordFragment target = this.target;
    // A second `unbind` throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
