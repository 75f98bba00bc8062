/*
 * Binds BuyFragment's tab layout and ViewPager from the given root view and nulls both again in
 * unbind(). A missing id throws at bind time, and calling unbind() a second time throws
 * IllegalStateException.
 */
package com.cyredor.mecoin.eac.moudle.OTC.buy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyredor.mecoin.eac.R;
import com.cyredor.mecoin.eac.base.custom_view.xtab.XTabLayout;

public class BuyFragment_ViewBinding implements Unbinder {
  private BuyFragment target;

  @UiThread
  public BuyFragment_ViewBinding(BuyFragment target, View source) {
    this.target = target;

    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", XTabLayout.class);
    target.vpBuy = Utils.findRequiredViewAsType(source, R.id.vp_buy, "field 'vpBuy'", ViewPager.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    BuyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields are nulled is what makes a repeat unbind() fail at the
    // check above.
    this.target = null;

    target.tablayout = null;
    target.vpBuy = null;
  }
}
