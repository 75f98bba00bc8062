/*
 * Looks up SaleFragment's two views by id and attaches no click handlers. unbind nulls both fields
 * once and throws on a second call.
 */
package com.cyredor.mecoin.eac.moudle.OTC.sale;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyredor.mecoin.eac.base.custom_view.xtab.XTabLayout;
import com.cyredor.mecoin.eac.R;

/**
 * Binds the fragment's tab layout and pager from the fragment's root view.
 */
public class SaleFragment_ViewBinding implements Unbinder {
  private SaleFragment target;

  @UiThread
  public SaleFragment_ViewBinding(SaleFragment target, View source) {
    this.target = target;

    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", XTabLayout.class);
    // The field name differs from the id: vpSale is bound from vp_buy in the fragment_buy layout.
    target.vpSale = Utils.findRequiredViewAsType(source, R.id.vp_buy, "field 'vpSale'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SaleFragment target = this.target;
    // target serves as the bound flag; once it is nulled, any later unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tablayout = null;
    target.vpSale = null;
  }
}
