/*
 * Connects OrderDeatilActivity's fields and its single click handler to views in the layout, and
 * reverses that in unbind. The constructor finds each view by id: six views become both fields and
 * click targets, three image views are click targets only, and the rest are plain fields. Each
 * click reaches onViewClicked with the tapped view. Unbind nulls the twenty fields, removes the
 * nine listeners and refuses to run twice.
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

/**
 * Binds OrderDeatilActivity's views and click handlers by resource id, and clears them again in unbind.
 */
public class OrderDeatilActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the check at the start of unbind makes a second call throw.
   */
  private OrderDeatilActivity target;

  /**
   * Kept only to detach its listener in unbind, like the other eight click-view fields.
   */
  private View imgScanerClickView;

  private View tvSelectPayWayClickView;

  private View tvQuestionmarkClickView;

  private View tvCancleOrderClickView;

  private View llHavePayClickView;

  private View imgChatClickView;

  /**
   * This click view and the two after it have no matching field in the activity; they are stored
   * here only to carry and later remove the listener.
   */
  private View imgNumberBankcardClickView;

  private View imgTradeNameClickView;

  private View imgRefNumberClickView;

  @UiThread
  public OrderDeatilActivity_ViewBinding(OrderDeatilActivity target) {
    // Given only the activity, the lookup searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderDeatilActivity_ViewBinding(final OrderDeatilActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: found once, cast into the activity field where there is one,
    // stored for unbind, then given its listener.
    View view;
    // findRequiredView throws IllegalStateException with the quoted description when the id is
    // missing, so every id here must exist in the layout.
    view = Utils.findRequiredView(source, R.id.img_scaner, "field 'imgScaner' and method 'onViewClicked'");
    // castView throws IllegalStateException if the found view is not an ImageView.
    target.imgScaner = Utils.castView(view, R.id.img_scaner, "field 'imgScaner'", ImageView.class);
    imgScanerClickView = view;
    // Each clickable view gets its own debouncing listener object, and all of them call the same
    // onViewClicked, which must tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_pay_way, "field 'tvSelectPayWay' and method 'onViewClicked'");
    target.tvSelectPayWay = Utils.castView(view, R.id.tv_select_pay_way, "field 'tvSelectPayWay'", TextView.class);
    tvSelectPayWayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_questionmark, "field 'tvQuestionmark' and method 'onViewClicked'");
    target.tvQuestionmark = Utils.castView(view, R.id.tv_questionmark, "field 'tvQuestionmark'", TextView.class);
    tvQuestionmarkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancle_order, "field 'tvCancleOrder' and method 'onViewClicked'");
    target.tvCancleOrder = Utils.castView(view, R.id.tv_cancle_order, "field 'tvCancleOrder'", TextView.class);
    tvCancleOrderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Display-only fields from here on: they get no listener and need nothing detached in unbind.
    target.tvNeedShops = Utils.findRequiredViewAsType(source, R.id.tv_need_shops, "field 'tvNeedShops'", TextView.class);
    target.tvMoneyNum = Utils.findRequiredViewAsType(source, R.id.tv_money_num, "field 'tvMoneyNum'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvCoinTotal = Utils.findRequiredViewAsType(source, R.id.tv_coin_total, "field 'tvCoinTotal'", TextView.class);
    target.tvPayName = Utils.findRequiredViewAsType(source, R.id.tv_pay_name, "field 'tvPayName'", TextView.class);
    target.tvTradeName = Utils.findRequiredViewAsType(source, R.id.tv_trade_name, "field 'tvTradeName'", TextView.class);
    target.tvNumberBankcard = Utils.findRequiredViewAsType(source, R.id.tv_number_bankcard, "field 'tvNumberBankcard'", TextView.class);
    // A LinearLayout row is the click target here, so a tap anywhere in the row reaches
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_have_pay, "field 'llHavePay' and method 'onViewClicked'");
    target.llHavePay = Utils.castView(view, R.id.ll_have_pay, "field 'llHavePay'", LinearLayout.class);
    llHavePayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvHavePay = Utils.findRequiredViewAsType(source, R.id.tv_have_pay, "field 'tvHavePay'", TextView.class);
    target.imgLeft = Utils.findRequiredViewAsType(source, R.id.img_left, "field 'imgLeft'", ImageView.class);
    target.tvNeedPrice = Utils.findRequiredViewAsType(source, R.id.tv_need_price, "field 'tvNeedPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_chat, "field 'imgChat' and method 'onViewClicked'");
    target.imgChat = Utils.castView(view, R.id.img_chat, "field 'imgChat'", ImageView.class);
    imgChatClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvRefNumber = Utils.findRequiredViewAsType(source, R.id.tv_ref_number, "field 'tvRefNumber'", TextView.class);
    // et_branch is bound as a TextView; findRequiredViewAsType only checks that the view is a
    // TextView or a subclass of it.
    target.etBranch = Utils.findRequiredViewAsType(source, R.id.et_branch, "field 'etBranch'", TextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    // Click-only: this image has no field, only the stored view that unbind needs.
    view = Utils.findRequiredView(source, R.id.img_number_bankcard, "method 'onViewClicked'");
    imgNumberBankcardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_trade_name, "method 'onViewClicked'");
    imgTradeNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_ref_number, "method 'onViewClicked'");
    imgRefNumberClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDeatilActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from keeping its views after unbind.
    target.imgScaner = null;
    target.tvSelectPayWay = null;
    target.tvQuestionmark = null;
    target.tvCancleOrder = null;
    target.tvNeedShops = null;
    target.tvMoneyNum = null;
    target.tvPrice = null;
    target.tvCoinTotal = null;
    target.tvPayName = null;
    target.tvTradeName = null;
    target.tvNumberBankcard = null;
    target.llHavePay = null;
    target.toolbar = null;
    target.tvHavePay = null;
    target.imgLeft = null;
    target.tvNeedPrice = null;
    target.imgChat = null;
    target.tvRefNumber = null;
    target.etBranch = null;
    target.tvAccount = null;

    // Each listener is removed before its reference is dropped, because the listeners hold the
    // activity.
    imgScanerClickView.setOnClickListener(null);
    imgScanerClickView = null;
    tvSelectPayWayClickView.setOnClickListener(null);
    tvSelectPayWayClickView = null;
    tvQuestionmarkClickView.setOnClickListener(null);
    tvQuestionmarkClickView = null;
    tvCancleOrderClickView.setOnClickListener(null);
    tvCancleOrderClickView = null;
    llHavePayClickView.setOnClickListener(null);
    llHavePayClickView = null;
    imgChatClickView.setOnClickListener(null);
    imgChatClickView = null;
    imgNumberBankcardClickView.setOnClickListener(null);
    imgNumberBankcardClickView = null;
    imgTradeNameClickView.setOnClickListener(null);
    imgTradeNameClickView = null;
    imgRefNumberClickView.setOnClickListener(null);
    imgRefNumberClickView = null;
  }
}
