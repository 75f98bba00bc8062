/*
 * Finds the two required views by id inside the given source view and assigns them to the
 * fragment's fields; unbind nulls both fields and may be called only once.
 */
package com.cyredor.mecoin.eac.moudle.OTC;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cyredor.mecoin.eac.R;

/**
 * Binds the order list and its refresh layout from the fragment's root view.
 */
public class OrderRecordFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which makes a second unbind throw IllegalStateException.
   */
  private OrderRecordFragment target;

  @UiThread
  public OrderRecordFragment_ViewBinding(OrderRecordFragment target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if the id is missing or the view has a
    // different type.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderRecordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.refreshLayout = null;
  }
}
