/*
 * Fills MarketFragment's tablayout, vpBuy and view fields from the inflated layout, and sets them
 * back to null on unbind.
 */
package com.cyredor.mecoin.eac.moudle.BB;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyredor.mecoin.eac.R;
import com.cyredor.mecoin.eac.base.custom_view.xtab.XTabLayout;

public class MarketFragment_ViewBinding implements Unbinder {
  private MarketFragment target;

  @UiThread
  public MarketFragment_ViewBinding(MarketFragment target, View source) {
    this.target = target;

    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", XTabLayout.class);
    target.vpBuy = Utils.findRequiredViewAsType(source, R.id.vp_buy, "field 'vpBuy'", ViewPager.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketFragment target = this.target;
    // A second unbind throws, because target is set to null before the fields are cleared, so each
    // binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing tablayout here is what the null check at the start of MarketFragment.complete
    // detects.
    target.tablayout = null;
    target.vpBuy = null;
    target.view = null;
  }
}
