/*
 * Connects SoldOutActivity's annotated fields to the views in its layout and routes taps on the
 * chat icon, the appeal text and the release row to onViewClicked. The constructor looks up each
 * view by id under the given source view and keeps the three clickable views so unbind can detach
 * their listeners. unbind nulls every bound field and listener, and works only once per binding.
 */
package com.cyredor.mecoin.eac.moudle.OTC.buy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyredor.mecoin.eac.R;

public class SoldOutActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already released.
   */
  private SoldOutActivity target;

  private View imgChatView;
  private View tvCancleOrderView;
  private View llHavePayView;

  @UiThread
  public SoldOutActivity_ViewBinding(SoldOutActivity target) {
    // Searches from the window's decor view, so the activity's content must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SoldOutActivity_ViewBinding(final SoldOutActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field when the id is missing or
    // the view has the wrong type, so a changed layout fails at bind time.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.img_chat, "field 'imgChat' and method 'onViewClicked'");
    target.imgChat = Utils.castView(view, R.id.img_chat, "field 'imgChat'", ImageView.class);
    // Kept only so unbind can remove this listener later.
    imgChatView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // released, then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMoneyNum = Utils.findRequiredViewAsType(source, R.id.tv_money_num, "field 'tvMoneyNum'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvCoinTotal = Utils.findRequiredViewAsType(source, R.id.tv_coin_total, "field 'tvCoinTotal'", TextView.class);
    target.tvTradeBuyer = Utils.findRequiredViewAsType(source, R.id.tv_trade_buyer, "field 'tvTradeBuyer'", TextView.class);
    target.tvOrderUuid = Utils.findRequiredViewAsType(source, R.id.tv_order_uuid, "field 'tvOrderUuid'", TextView.class);
    target.tvRefNumber = Utils.findRequiredViewAsType(source, R.id.tv_ref_number, "field 'tvRefNumber'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancle_order, "field 'tvCancleOrder' and method 'onViewClicked'");
    target.tvCancleOrder = Utils.castView(view, R.id.tv_cancle_order, "field 'tvCancleOrder'", TextView.class);
    tvCancleOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHavePay = Utils.findRequiredViewAsType(source, R.id.tv_have_pay, "field 'tvHavePay'", TextView.class);
    // imgLeft gets no listener here; its back action is attached in initImmersionBar.
    target.imgLeft = Utils.findRequiredViewAsType(source, R.id.img_left, "field 'imgLeft'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_have_pay, "field 'llHavePay' and method 'onViewClicked'");
    target.llHavePay = Utils.castView(view, R.id.ll_have_pay, "field 'llHavePay'", LinearLayout.class);
    llHavePayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SoldOutActivity target = this.target;
    // A second unbind call fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.imgChat = null;
    target.tvMoneyNum = null;
    target.tvPrice = null;
    target.tvCoinTotal = null;
    target.tvTradeBuyer = null;
    target.tvOrderUuid = null;
    target.tvRefNumber = null;
    target.tvOrderTime = null;
    target.tvCancleOrder = null;
    target.tvHavePay = null;
    target.imgLeft = null;
    target.tvStatus = null;
    target.llHavePay = null;

    // Removing the listeners stops the anonymous classes, which hold target, from keeping the
    // activity reachable through these views.
    imgChatView.setOnClickListener(null);
    imgChatView = null;
    tvCancleOrderView.setOnClickListener(null);
    tvCancleOrderView = null;
    llHavePayView.setOnClickListener(null);
    llHavePayView = null;
  }
}
