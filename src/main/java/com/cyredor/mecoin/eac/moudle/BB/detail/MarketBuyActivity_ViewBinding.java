/*
 * Binds 57 view fields of the activity to views found by id under a source view, and wires 17 of
 * those views to the activity's single onViewClicked handler through debounced listeners. The
 * constructor does every lookup in one pass and stops with an exception at the first view that is
 * missing or of the wrong type. The clickable views are also held here, so unbind can detach their
 * listeners after it clears every activity field. After unbind, target is null and another unbind
 * throws.
 */
package com.cyredor.mecoin.eac.moudle.BB.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyredor.mecoin.eac.R;

public class MarketBuyActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how unbind detects a repeated call.
   */
  private MarketBuyActivity target;

  /**
   * Each ClickRef keeps the exact view its listener was set on, apart from the activity's field.
   * Unbind can then remove that listener even though it has already nulled the matching activity
   * field.
   */
  private View llLimitClickRef;
  private View llMarketPriceClickRef;
  private View tvBuyClickRef;
  private View tvSaleClickRef;
  private View llBuyUpClickRef;
  private View llBuyDownClickRef;
  private View llSaleUpClickRef;
  private View llSaleDownClickRef;
  private View tvLoginClickRef;
  private View tvBuy25ClickRef;
  private View tvBuy50ClickRef;
  private View tvBuy100ClickRef;
  private View tvSale25ClickRef;
  private View tvSale50ClickRef;
  private View tvSale100ClickRef;
  private View tvBuy75ClickRef;
  private View tvSale75ClickRef;

  /**
   * Searches from the window's decor view, so the activity's content must already be set before
   * this runs, or the first required lookup throws.
   */
  @UiThread
  public MarketBuyActivity_ViewBinding(MarketBuyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener below captures it; those listeners keep the
   * activity reachable from the views until unbind removes them.
   */
  @UiThread
  public MarketBuyActivity_ViewBinding(final MarketBuyActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view, from lookup through cast to listener
    // registration.
    View view;
    // findRequiredViewAsType looks up the id under source and casts in one step. The quoted
    // description appears only in the exception message when the id is missing or the type does
    // not match.
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.imgToolbarRight = Utils.findRequiredViewAsType(source, R.id.img_toolbar_right, "field 'imgToolbarRight'", ImageView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rcBuy = Utils.findRequiredViewAsType(source, R.id.rc_buy, "field 'rcBuy'", RecyclerView.class);
    target.rcSale = Utils.findRequiredViewAsType(source, R.id.rc_sale, "field 'rcSale'", RecyclerView.class);
    target.tvLimit = Utils.findRequiredViewAsType(source, R.id.tv_limit, "field 'tvLimit'", TextView.class);
    // vLimit and vMarketPrice are bound as plain View, so no type is checked for them.
    target.vLimit = Utils.findRequiredView(source, R.id.v_limit, "field 'vLimit'");
    target.tvMarketPrice = Utils.findRequiredViewAsType(source, R.id.tv_market_price, "field 'tvMarketPrice'", TextView.class);
    target.vMarketPrice = Utils.findRequiredView(source, R.id.v_market_price, "field 'vMarketPrice'");
    target.tab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'tab'", LinearLayout.class);
    // A clickable view takes three steps: find it as a plain View, cast it into the typed field,
    // then attach the listener to the uncast view. A failed cast throws before any listener is set
    // for that view.
    view = Utils.findRequiredView(source, R.id.ll_limit, "field 'llLimit' and method 'onViewClicked'");
    target.llLimit = Utils.castView(view, R.id.ll_limit, "field 'llLimit'", LinearLayout.class);
    // Saved before the listener is attached, so unbind later clears exactly the view that holds
    // it.
    llLimitClickRef = view;
    // DebouncingOnClickListener forwards to doClick only when no earlier debounced click, from
    // this or any other view, is still waiting for its re-enable post. A fast double tap therefore
    // reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view routes here with itself as p0, so the one handler must tell the 17
        // sources apart from the view it receives.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_market_price, "field 'llMarketPrice' and method 'onViewClicked'");
    target.llMarketPrice = Utils.castView(view, R.id.ll_market_price, "field 'llMarketPrice'", LinearLayout.class);
    llMarketPriceClickRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Lookups run in this fixed order. If one throws, the fields after it stay unset, while the
    // listeners already attached above remain.
    target.imgLeft = Utils.findRequiredViewAsType(source, R.id.img_left, "field 'imgLeft'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onViewClicked'");
    target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    tvBuyClickRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sale, "field 'tvSale' and method 'onViewClicked'");
    target.tvSale = Utils.castView(view, R.id.tv_sale, "field 'tvSale'", TextView.class);
    tvSaleClickRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWithdraw = Utils.findRequiredViewAsType(source, R.id.tv_withdraw, "field 'tvWithdraw'", TextView.class);
    target.rbCurrent = Utils.findRequiredViewAsType(source, R.id.rb_current, "field 'rbCurrent'", RadioButton.class);
    target.rbHistoricalRecord = Utils.findRequiredViewAsType(source, R.id.rb_historical_record, "field 'rbHistoricalRecord'", RadioButton.class);
    // The radio buttons and rg are bound only as fields; this binding sets no check-change
    // listener on them.
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.etBuyPrice = Utils.findRequiredViewAsType(source, R.id.et_buy_price, "field 'etBuyPrice'", EditText.class);
    target.tvNowPrice = Utils.findRequiredViewAsType(source, R.id.tv_now_price, "field 'tvNowPrice'", TextView.class);
    target.tvLastPriceCn = Utils.findRequiredViewAsType(source, R.id.tv_last_price_cn, "field 'tvLastPriceCn'", TextView.class);
    target.etSalePrice = Utils.findRequiredViewAsType(source, R.id.et_sale_price, "field 'etSalePrice'", EditText.class);
    target.tvBuyRmb = Utils.findRequiredViewAsType(source, R.id.tv_buy_rmb, "field 'tvBuyRmb'", TextView.class);
    target.tvSaleRmb = Utils.findRequiredViewAsType(source, R.id.tv_sale_rmb, "field 'tvSaleRmb'", TextView.class);
    target.etBuyNum = Utils.findRequiredViewAsType(source, R.id.et_buy_num, "field 'etBuyNum'", EditText.class);
    target.etSaleNum = Utils.findRequiredViewAsType(source, R.id.et_sale_num, "field 'etSaleNum'", EditText.class);
    target.tvBuyUseable = Utils.findRequiredViewAsType(source, R.id.tv_buy_useable, "field 'tvBuyUseable'", TextView.class);
    target.tvSaleUseable = Utils.findRequiredViewAsType(source, R.id.tv_sale_useable, "field 'tvSaleUseable'", TextView.class);
    // The four up/down containers follow the same find, cast, save and listen steps, and share the
    // tabs' handler.
    view = Utils.findRequiredView(source, R.id.ll_buy_up, "field 'llBuyUp' and method 'onViewClicked'");
    target.llBuyUp = Utils.castView(view, R.id.ll_buy_up, "field 'llBuyUp'", LinearLayout.class);
    llBuyUpClickRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_buy_down, "field 'llBuyDown' and method 'onViewClicked'");
    target.llBuyDown = Utils.castView(view, R.id.ll_buy_down, "field 'llBuyDown'", LinearLayout.class);
    llBuyDownClickRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sale_up, "field 'llSaleUp' and method 'onViewClicked'");
    target.llSaleUp = Utils.castView(view, R.id.ll_sale_up, "field 'llSaleUp'", LinearLayout.class);
    llSaleUpClickRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sale_down, "field 'llSaleDown' and method 'onViewClicked'");
    target.llSaleDown = Utils.castView(view, R.id.ll_sale_down, "field 'llSaleDown'", LinearLayout.class);
    llSaleDownClickRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBuyTrade = Utils.findRequiredViewAsType(source, R.id.tv_buy_trade, "field 'tvBuyTrade'", TextView.class);
    target.tvSaleTrade = Utils.findRequiredViewAsType(source, R.id.tv_sale_trade, "field 'tvSaleTrade'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginClickRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The 25, 50 and 100 buttons for each side are registered here and the 75 buttons later, after
    // the record lists. That order changes only which lookup fails first, not how clicks are
    // routed.
    view = Utils.findRequiredView(source, R.id.tv_buy25, "field 'tvBuy25' and method 'onViewClicked'");
    target.tvBuy25 = Utils.castView(view, R.id.tv_buy25, "field 'tvBuy25'", TextView.class);
    tvBuy25ClickRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy50, "field 'tvBuy50' and method 'onViewClicked'");
    target.tvBuy50 = Utils.castView(view, R.id.tv_buy50, "field 'tvBuy50'", TextView.class);
    tvBuy50ClickRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy100, "field 'tvBuy100' and method 'onViewClicked'");
    target.tvBuy100 = Utils.castView(view, R.id.tv_buy100, "field 'tvBuy100'", TextView.class);
    tvBuy100ClickRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sale25, "field 'tvSale25' and method 'onViewClicked'");
    target.tvSale25 = Utils.castView(view, R.id.tv_sale25, "field 'tvSale25'", TextView.class);
    tvSale25ClickRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sale50, "field 'tvSale50' and method 'onViewClicked'");
    target.tvSale50 = Utils.castView(view, R.id.tv_sale50, "field 'tvSale50'", TextView.class);
    tvSale50ClickRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sale100, "field 'tvSale100' and method 'onViewClicked'");
    target.tvSale100 = Utils.castView(view, R.id.tv_sale100, "field 'tvSale100'", TextView.class);
    tvSale100ClickRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llLimitTv = Utils.findRequiredViewAsType(source, R.id.ll_limit_tv, "field 'llLimitTv'", LinearLayout.class);
    // etMarketBuyPrice and etMarketSalePrice are typed as TextView, so the cast accepts any
    // TextView subclass the layout puts under these ids.
    target.etMarketBuyPrice = Utils.findRequiredViewAsType(source, R.id.et_market_buy_price, "field 'etMarketBuyPrice'", TextView.class);
    target.etMarketSalePrice = Utils.findRequiredViewAsType(source, R.id.et_market_sale_price, "field 'etMarketSalePrice'", TextView.class);
    target.llMarketTv = Utils.findRequiredViewAsType(source, R.id.ll_market_tv, "field 'llMarketTv'", LinearLayout.class);
    target.llBuySale = Utils.findRequiredViewAsType(source, R.id.ll_buy_sale, "field 'llBuySale'", LinearLayout.class);
    // The record RecyclerViews are bound as fields only; this binding sets no adapter or layout
    // manager on them.
    target.rcRecord = Utils.findRequiredViewAsType(source, R.id.rc_record, "field 'rcRecord'", RecyclerView.class);
    target.llRecord = Utils.findRequiredViewAsType(source, R.id.ll_record, "field 'llRecord'", LinearLayout.class);
    target.tvBuyType = Utils.findRequiredViewAsType(source, R.id.tv_buy_type, "field 'tvBuyType'", TextView.class);
    target.tvSaleType = Utils.findRequiredViewAsType(source, R.id.tv_sale_type, "field 'tvSaleType'", TextView.class);
    target.rcRecord2 = Utils.findRequiredViewAsType(source, R.id.rc_record2, "field 'rcRecord2'", RecyclerView.class);
    target.llNcy = Utils.findRequiredViewAsType(source, R.id.ll_ncy, "field 'llNcy'", LinearLayout.class);
    // tvBuy75 and tvSale75 use the same pattern, and their refs are the last two detached in
    // unbind.
    view = Utils.findRequiredView(source, R.id.tv_buy75, "field 'tvBuy75' and method 'onViewClicked'");
    target.tvBuy75 = Utils.castView(view, R.id.tv_buy75, "field 'tvBuy75'", TextView.class);
    tvBuy75ClickRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sale75, "field 'tvSale75' and method 'onViewClicked'");
    target.tvSale75 = Utils.castView(view, R.id.tv_sale75, "field 'tvSale75'", TextView.class);
    tvSale75ClickRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Reaching this last lookup means every earlier required view existed with the expected type.
    target.llTrade = Utils.findRequiredViewAsType(source, R.id.ll_trade, "field 'llTrade'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketBuyActivity target = this.target;
    // Rejects a repeat call instead of nulling the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding stops holding the activity while the local copy finishes the
    // work.
    this.target = null;

    // Nulls all 57 view fields, so the activity no longer references views from the layout being
    // torn down.
    target.tvToolbarTitle = null;
    target.imgToolbarRight = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.rcBuy = null;
    target.rcSale = null;
    target.tvLimit = null;
    target.vLimit = null;
    target.tvMarketPrice = null;
    target.vMarketPrice = null;
    target.tab = null;
    target.llLimit = null;
    target.llMarketPrice = null;
    target.imgLeft = null;
    target.tvBuy = null;
    target.tvSale = null;
    target.tvWithdraw = null;
    target.rbCurrent = null;
    target.rbHistoricalRecord = null;
    target.rg = null;
    target.etBuyPrice = null;
    target.tvNowPrice = null;
    target.tvLastPriceCn = null;
    target.etSalePrice = null;
    target.tvBuyRmb = null;
    target.tvSaleRmb = null;
    target.etBuyNum = null;
    target.etSaleNum = null;
    target.tvBuyUseable = null;
    target.tvSaleUseable = null;
    target.llBuyUp = null;
    target.llBuyDown = null;
    target.llSaleUp = null;
    target.llSaleDown = null;
    target.tvBuyTrade = null;
    target.tvSaleTrade = null;
    target.tvLogin = null;
    target.tvBuy25 = null;
    target.tvBuy50 = null;
    target.tvBuy100 = null;
    target.tvSale25 = null;
    target.tvSale50 = null;
    target.tvSale100 = null;
    target.llLimitTv = null;
    target.etMarketBuyPrice = null;
    target.etMarketSalePrice = null;
    target.llMarketTv = null;
    target.llBuySale = null;
    target.rcRecord = null;
    target.llRecord = null;
    target.tvBuyType = null;
    target.tvSaleType = null;
    target.rcRecord2 = null;
    target.llNcy = null;
    target.tvBuy75 = null;
    target.tvSale75 = null;
    target.llTrade = null;

    // Listeners are removed through the saved refs, because the activity fields are already null
    // here. Each anonymous listener holds the activity, so removing it drops the link from view to
    // activity.
    llLimitClickRef.setOnClickListener(null);
    llLimitClickRef = null;
    llMarketPriceClickRef.setOnClickListener(null);
    llMarketPriceClickRef = null;
    tvBuyClickRef.setOnClickListener(null);
    tvBuyClickRef = null;
    tvSaleClickRef.setOnClickListener(null);
    tvSaleClickRef = null;
    llBuyUpClickRef.setOnClickListener(null);
    llBuyUpClickRef = null;
    llBuyDownClickRef.setOnClickListener(null);
    llBuyDownClickRef = null;
    llSaleUpClickRef.setOnClickListener(null);
    llSaleUpClickRef = null;
    llSaleDownClickRef.setOnClickListener(null);
    llSaleDownClickRef = null;
    tvLoginClickRef.setOnClickListener(null);
    tvLoginClickRef = null;
    tvBuy25ClickRef.setOnClickListener(null);
    tvBuy25ClickRef = null;
    tvBuy50ClickRef.setOnClickListener(null);
    tvBuy50ClickRef = null;
    tvBuy100ClickRef.setOnClickListener(null);
    tvBuy100ClickRef = null;
    tvSale25ClickRef.setOnClickListener(null);
    tvSale25ClickRef = null;
    tvSale50ClickRef.setOnClickListener(null);
    tvSale50ClickRef = null;
    tvSale100ClickRef.setOnClickListener(null);
    tvSale100ClickRef = null;
    tvBuy75ClickRef.setOnClickListener(null);
    tvBuy75ClickRef = null;
    // Last of the 17 removals; each ref is nulled right after its listener is cleared, so the
    // binding ends holding no views.
    tvSale75ClickRef.setOnClickListener(null);
    tvSale75ClickRef = null;
  }
}
