/*
 * Binds the order-complete screen's views to fields on an OrderCompleteActivity, and sends clicks
 * on the chat icon, the complete text and the left image to the activity's single onViewClicked.
 * The one-argument constructor uses the window's decor view as the search root and hands off to
 * the two-argument one, which does every lookup. The three clickable views are also kept in this
 * object's own fields, so unbind can remove their listeners after it has nulled the activity's
 * fields. unbind must be called at most once per binding.
 */
package com.cyredor.mecoin.eac.moudle.OTC.buy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyredor.mecoin.eac.R;

public class OrderCompleteActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, and the next unbind call uses that null to detect
   * a repeat.
   */
  private OrderCompleteActivity target;

  /**
   * Each clickable view is stored here as well as on the target, because unbind nulls the target's
   * fields before it detaches the listeners.
   */
  private View imgToChatView;
  private View tvCompleteView;
  private View imgLeftView;

  @UiThread
  public OrderCompleteActivity_ViewBinding(OrderCompleteActivity target) {
    // Using the decor view as the root lets every lookup search the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderCompleteActivity_ViewBinding(final OrderCompleteActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // text names the field in that error message.
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.imgToolbarRight = Utils.findRequiredViewAsType(source, R.id.img_toolbar_right, "field 'imgToolbarRight'", ImageView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvTradType = Utils.findRequiredViewAsType(source, R.id.tv_trad_type, "field 'tvTradType'", TextView.class);
    target.tvCurrency = Utils.findRequiredViewAsType(source, R.id.tv_currency, "field 'tvCurrency'", TextView.class);
    View view;
    // The find and the cast are separate steps so that the same View instance can be stored, cast
    // into the field and given a listener. The description also names the method because the
    // listener depends on this view.
    view = Utils.findRequiredView(source, R.id.img_to_chat, "field 'imgToChat' and method 'onViewClicked'");
    target.imgToChat = Utils.castView(view, R.id.img_to_chat, "field 'imgToChat'", ImageView.class);
    imgToChatView = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives before the previous
    // click's handling has been re-enabled, so a quick double tap runs doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same method, and the activity tells them apart by view id.
        target.onViewClicked(p0);
      }
    });
    target.tvStateContent = Utils.findRequiredViewAsType(source, R.id.tv_state_content, "field 'tvStateContent'", TextView.class);
    target.tvTradeName = Utils.findRequiredViewAsType(source, R.id.tv_trade_name, "field 'tvTradeName'", TextView.class);
    target.imgV = Utils.findRequiredViewAsType(source, R.id.img_v, "field 'imgV'", ImageView.class);
    target.tvDealUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_deal_unit_price, "field 'tvDealUnitPrice'", TextView.class);
    target.tvDealNumber = Utils.findRequiredViewAsType(source, R.id.tv_deal_number, "field 'tvDealNumber'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvRefNumber = Utils.findRequiredViewAsType(source, R.id.tv_ref_number, "field 'tvRefNumber'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_complete, "field 'tvComplete' and method 'onViewClicked'");
    target.tvComplete = Utils.castView(view, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    tvCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSeller = Utils.findRequiredViewAsType(source, R.id.tv_seller, "field 'tvSeller'", TextView.class);
    target.tvMoneyTotal = Utils.findRequiredViewAsType(source, R.id.tv_money_total, "field 'tvMoneyTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onViewClicked'");
    target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", ImageView.class);
    imgLeftView = view;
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
    OrderCompleteActivity target = this.target;
    // A second unbind fails loudly instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the work below, so any later call hits the check above.
    this.target = null;

    target.tvToolbarTitle = null;
    target.imgToolbarRight = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.tvState = null;
    target.tvTradType = null;
    target.tvCurrency = null;
    target.imgToChat = null;
    target.tvStateContent = null;
    target.tvTradeName = null;
    target.imgV = null;
    target.tvDealUnitPrice = null;
    target.tvDealNumber = null;
    target.tvOrderNumber = null;
    target.tvRefNumber = null;
    target.tvOrderTime = null;
    target.tvComplete = null;
    target.tvSeller = null;
    target.tvMoneyTotal = null;
    target.imgLeft = null;

    // Detaching the listeners drops the anonymous classes that hold the activity, so a view that
    // outlives the binding does not keep the activity alive.
    imgToChatView.setOnClickListener(null);
    imgToChatView = null;
    tvCompleteView.setOnClickListener(null);
    tvCompleteView = null;
    imgLeftView.setOnClickListener(null);
    imgLeftView = null;
  }
}
