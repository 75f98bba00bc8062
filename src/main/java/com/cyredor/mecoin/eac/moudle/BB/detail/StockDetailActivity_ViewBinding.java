/*
 * Connects StockDetailActivity's annotated fields and click handler to views in its layout and
 * undoes that in unbind. The constructor finds each view by id, assigns it to the activity field
 * and gives the five clickable views one shared debouncing listener. Unbind nulls the fields,
 * detaches the listeners and may run only once.
 */
package com.cyredor.mecoin.eac.moudle.BB.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyredor.mecoin.eac.R;
import com.cyredor.mecoin.eac.base.custom_view.xtab.XTabLayout;

/**
 * Binds StockDetailActivity's views and click handlers by resource id, and clears them again in
 * unbind.
 */
public class StockDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; null means unbind has already run.
   */
  private StockDetailActivity target;

  /**
   * These clickable views are kept only so unbind can remove their listeners; img_left, tv_land,
   * tv_buy and tv_sale have no field in the activity.
   */
  private View imgLeftClickView;
  private View toolbarRightClickView;
  private View tvLandClickView;
  private View tvBuyClickView;
  private View tvSaleClickView;

  @UiThread
  public StockDetailActivity_ViewBinding(StockDetailActivity target) {
    // Given only the activity, the lookup searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StockDetailActivity_ViewBinding(final StockDetailActivity target, View source) {
    this.target = target;

    View view;
    // One listener serves all five views; it passes on the clicked view, and onViewClicked tells
    // the views apart by id.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    };
    // findRequiredView throws IllegalStateException naming the quoted field or method when the id
    // is not in the layout, so a renamed id fails at bind time.
    imgLeftClickView = Utils.findRequiredView(source, R.id.img_left, "method 'onViewClicked'");
    imgLeftClickView.setOnClickListener(click);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    // toolbar_right is both a field and a click target, so it is found once, cast to TextView, and
    // also kept as a click view.
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'onViewClicked'");
    target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    toolbarRightClickView = view;
    view.setOnClickListener(click);
    // A view of the wrong type makes the lookup throw IllegalStateException instead of a later
    // ClassCastException.
    target.tvNowPrice = Utils.findRequiredViewAsType(source, R.id.tv_now_price, "field 'tvNowPrice'", TextView.class);
    target.tvLastPriceCn = Utils.findRequiredViewAsType(source, R.id.tv_last_price_cn, "field 'tvLastPriceCn'", TextView.class);
    target.tvIncrease = Utils.findRequiredViewAsType(source, R.id.tv_increase, "field 'tvIncrease'", TextView.class);
    target.tvHigh = Utils.findRequiredViewAsType(source, R.id.tv_high, "field 'tvHigh'", TextView.class);
    target.tvLow = Utils.findRequiredViewAsType(source, R.id.tv_low, "field 'tvLow'", TextView.class);
    target.tvDaycoin = Utils.findRequiredViewAsType(source, R.id.tv_daycoin, "field 'tvDaycoin'", TextView.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", XTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.rcBuy = Utils.findRequiredViewAsType(source, R.id.rc_buy, "field 'rcBuy'", RecyclerView.class);
    target.rcSale = Utils.findRequiredViewAsType(source, R.id.rc_sale, "field 'rcSale'", RecyclerView.class);
    target.rcDeal = Utils.findRequiredViewAsType(source, R.id.rc_deal, "field 'rcDeal'", RecyclerView.class);
    tvLandClickView = Utils.findRequiredView(source, R.id.tv_land, "method 'onViewClicked'");
    tvLandClickView.setOnClickListener(click);
    tvBuyClickView = Utils.findRequiredView(source, R.id.tv_buy, "method 'onViewClicked'");
    tvBuyClickView.setOnClickListener(click);
    tvSaleClickView = Utils.findRequiredView(source, R.id.tv_sale, "method 'onViewClicked'");
    tvSaleClickView.setOnClickListener(click);
  }

  @Override
  @CallSuper
  public void unbind() {
    StockDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from keeping its views after unbind.
    target.tvToolbarTitle = null;
    target.toolbarRight = null;
    target.tvNowPrice = null;
    target.tvLastPriceCn = null;
    target.tvIncrease = null;
    target.tvHigh = null;
    target.tvLow = null;
    target.tvDaycoin = null;
    target.tablayout = null;
    target.viewPager = null;
    target.rcBuy = null;
    target.rcSale = null;
    target.rcDeal = null;

    // Each listener is removed before its reference is dropped, because the listener holds the
    // activity.
    imgLeftClickView.setOnClickListener(null);
    imgLeftClickView = null;
    toolbarRightClickView.setOnClickListener(null);
    toolbarRightClickView = null;
    tvLandClickView.setOnClickListener(null);
    tvLandClickView = null;
    tvBuyClickView.setOnClickListener(null);
    tvBuyClickView = null;
    tvSaleClickView.setOnClickListener(null);
    tvSaleClickView = null;
  }
}
