/*
 * Wires a BuyActivity to its layout. The constructor looks up each required view by id, stores it
 * in the activity's fields, and gives five of those views a debounced click listener that forwards
 * to target.onViewClicked. unbind() later nulls every field and detaches those listeners. Between
 * construction and unbind the binding holds the target and the five clicked views, and unbind can
 * succeed only once; a second call throws.
 */
package com.cyredor.mecoin.eac.moudle.OTC.buy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyredor.mecoin.eac.R;

/**
 * One instance per bound activity; it keeps the activity and the clickable views so unbind() can
 * undo exactly what the constructor set up.
 */
public class BuyActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind(); null here means the bindings were already
   * cleared.
   */
  private BuyActivity target;

  /**
   * Each of these five keeps a view that got a click listener, so unbind() can remove that
   * listener without searching the view tree again.
   */
  private View llAccordingPriceClickView;
  private View llAccordingToTheNumberOfPurchaseClickView;
  private View tvAllBuyClickView;
  private View tvCancleClickView;
  private View tvOrdersClickView;

  /**
   * Uses the window's decor view as the search root, so every id below must exist somewhere in the
   * activity's whole view tree.
   */
  @UiThread
  public BuyActivity_ViewBinding(BuyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Must run on the UI thread. A missing id, or a view of the wrong class, makes the lookup throw
   * IllegalStateException with the description string, so the activity fails at bind time instead
   * of keeping a null field.
   */
  @UiThread
  public BuyActivity_ViewBinding(final BuyActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvBusinessName = Utils.findRequiredViewAsType(source, R.id.tv_business_name, "field 'tvBusinessName'", TextView.class);
    target.tvTurnover = Utils.findRequiredViewAsType(source, R.id.tv_turnover, "field 'tvTurnover'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvLimit = Utils.findRequiredViewAsType(source, R.id.tv_limit, "field 'tvLimit'", TextView.class);
    target.imgBankCard = Utils.findRequiredViewAsType(source, R.id.img_bank_card, "field 'imgBankCard'", ImageView.class);
    target.imgWechart = Utils.findRequiredViewAsType(source, R.id.img_wechart, "field 'imgWechart'", ImageView.class);
    target.imgAlipay = Utils.findRequiredViewAsType(source, R.id.img_alipay, "field 'imgAlipay'", ImageView.class);
    target.tvAccordingToThePrice = Utils.findRequiredViewAsType(source, R.id.tv_according_to_the_price, "field 'tvAccordingToThePrice'", TextView.class);
    // The line views are bound as plain View, so no class check is made for them.
    target.lineAccordingToThePrice = Utils.findRequiredView(source, R.id.line_according_to_the_price, "field 'lineAccordingToThePrice'");
    // view is reused for each clickable lookup: the view is found once, cast into the field, and
    // then kept for unbind(), in that order.
    View view;
    // The description names both the field and the method, so a failure message points at both
    // bindings that need this view.
    view = Utils.findRequiredView(source, R.id.ll_according_price, "field 'llAccordingPrice' and method 'onViewClicked'");
    // castView checks the class of the view already found instead of searching the tree a second
    // time.
    target.llAccordingPrice = Utils.castView(view, R.id.ll_according_price, "field 'llAccordingPrice'", LinearLayout.class);
    llAccordingPriceClickView = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before it re-enables, so a
    // double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views share this one handler, so onViewClicked has to tell them apart
        // by the view it is passed, for example by its id.
        target.onViewClicked(p0);
      }
    });
    target.tvAccordingToTheNumberOfPurchase = Utils.findRequiredViewAsType(source, R.id.tv_according_to_the_number_of_purchase, "field 'tvAccordingToTheNumberOfPurchase'", TextView.class);
    target.lineAccordingToTheNumberOfPurchase = Utils.findRequiredView(source, R.id.line_according_to_the_number_of_purchase, "field 'lineAccordingToTheNumberOfPurchase'");
    view = Utils.findRequiredView(source, R.id.ll_according_to_the_number_of_purchase, "field 'llAccordingToTheNumberOfPurchase' and method 'onViewClicked'");
    target.llAccordingToTheNumberOfPurchase = Utils.castView(view, R.id.ll_according_to_the_number_of_purchase, "field 'llAccordingToTheNumberOfPurchase'", LinearLayout.class);
    llAccordingToTheNumberOfPurchaseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etBuyNumber = Utils.findRequiredViewAsType(source, R.id.et_buy_number, "field 'etBuyNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_all_buy, "field 'tvAllBuy' and method 'onViewClicked'");
    target.tvAllBuy = Utils.castView(view, R.id.tv_all_buy, "field 'tvAllBuy'", TextView.class);
    tvAllBuyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBuyLimit = Utils.findRequiredViewAsType(source, R.id.tv_buy_limit, "field 'tvBuyLimit'", TextView.class);
    target.tvBuyNumber = Utils.findRequiredViewAsType(source, R.id.tv_buy_number, "field 'tvBuyNumber'", TextView.class);
    target.tvTradeNumber = Utils.findRequiredViewAsType(source, R.id.tv_trade_number, "field 'tvTradeNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    tvCancleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_orders, "field 'tvOrders' and method 'onViewClicked'");
    target.tvOrders = Utils.castView(view, R.id.tv_orders, "field 'tvOrders'", TextView.class);
    tvOrdersClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    target.tvPayKind = Utils.findRequiredViewAsType(source, R.id.tv_pay_kind, "field 'tvPayKind'", TextView.class);
    target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'tvUnitPrice'", TextView.class);
    target.imgVertify = Utils.findRequiredViewAsType(source, R.id.img_vertify, "field 'imgVertify'", ImageView.class);
    target.tvBuyCurrency = Utils.findRequiredViewAsType(source, R.id.tv_buy_currency, "field 'tvBuyCurrency'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.etPayPwd = Utils.findRequiredViewAsType(source, R.id.et_pay_pwd, "field 'etPayPwd'", EditText.class);
    target.llPayPwd = Utils.findRequiredViewAsType(source, R.id.ll_pay_pwd, "field 'llPayPwd'", LinearLayout.class);
    target.llBuyNumber = Utils.findRequiredViewAsType(source, R.id.ll_buy_number, "field 'llBuyNumber'", LinearLayout.class);
    target.imgLeft = Utils.findRequiredViewAsType(source, R.id.img_left, "field 'imgLeft'", ImageView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    // root is the last field bound; every field is assigned before the constructor returns, so the
    // activity can use them right after binding.
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled before any clearing, so a second
    // unbind() fails on the null check instead of clearing an activity that was already cleared.
    BuyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field stops the activity from keeping the view tree reachable through it;
    // activity code that runs after unbind() sees null in these fields.
    target.toolbar = null;
    target.tvName = null;
    target.tvBusinessName = null;
    target.tvTurnover = null;
    target.tvNumber = null;
    target.tvLimit = null;
    target.imgBankCard = null;
    target.imgWechart = null;
    target.imgAlipay = null;
    target.tvAccordingToThePrice = null;
    target.lineAccordingToThePrice = null;
    target.llAccordingPrice = null;
    target.tvAccordingToTheNumberOfPurchase = null;
    target.lineAccordingToTheNumberOfPurchase = null;
    target.llAccordingToTheNumberOfPurchase = null;
    target.etBuyNumber = null;
    target.tvAllBuy = null;
    target.tvBuyLimit = null;
    target.tvBuyNumber = null;
    target.tvTradeNumber = null;
    target.tvCancle = null;
    target.tvOrders = null;
    target.llPrice = null;
    target.tvPayKind = null;
    target.tvUnitPrice = null;
    target.imgVertify = null;
    target.tvBuyCurrency = null;
    target.tvStatus = null;
    target.etPayPwd = null;
    target.llPayPwd = null;
    target.llBuyNumber = null;
    target.imgLeft = null;
    target.llBottom = null;
    target.root = null;

    // Each listener is removed before its saved view is dropped, so a later click cannot reach the
    // activity through the anonymous listener that captured it.
    llAccordingPriceClickView.setOnClickListener(null);
    llAccordingPriceClickView = null;
    llAccordingToTheNumberOfPurchaseClickView.setOnClickListener(null);
    llAccordingToTheNumberOfPurchaseClickView = null;
    tvAllBuyClickView.setOnClickListener(null);
    tvAllBuyClickView = null;
    tvCancleClickView.setOnClickListener(null);
    tvCancleClickView = null;
    tvOrdersClickView.setOnClickListener(null);
    tvOrdersClickView = null;
  }
}
