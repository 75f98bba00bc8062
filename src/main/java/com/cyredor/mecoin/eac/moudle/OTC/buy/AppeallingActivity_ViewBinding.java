/*
 * Connects AppeallingActivity's annotated fields to views found in a root view. It routes clicks
 * on the chat icon and the complete button to onViewClicked through debouncing listeners. The
 * constructor looks up every view and fails if one is missing or has another type. It keeps the
 * two clickable views so that unbind can detach their listeners and clear all the activity's view
 * fields.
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

public class AppeallingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses the null value to detect a second call.
   */
  private AppeallingActivity target;

  /**
   * Held only so unbind can remove the click listeners; the complete button has no field in the
   * activity.
   */
  private View imgToChatView;
  private View completeView;

  @UiThread
  public AppeallingActivity_ViewBinding(AppeallingActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppeallingActivity_ViewBinding(final AppeallingActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws with the quoted description when the id is absent or the
    // view is of another type.
    target.imgLeft = Utils.findRequiredViewAsType(source, R.id.img_left, "field 'imgLeft'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.imgToolbarRight = Utils.findRequiredViewAsType(source, R.id.img_toolbar_right, "field 'imgToolbarRight'", ImageView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Found as a plain View and then cast, because the same view is needed both for the field and
    // for the click listener.
    view = Utils.findRequiredView(source, R.id.img_to_chat, "field 'imgToChat' and method 'onViewClicked'");
    target.imgToChat = Utils.castView(view, R.id.img_to_chat, "field 'imgToChat'", ImageView.class);
    imgToChatView = view;
    // The debouncing listener drops rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSeller = Utils.findRequiredViewAsType(source, R.id.tv_seller, "field 'tvSeller'", TextView.class);
    target.tvTradeName = Utils.findRequiredViewAsType(source, R.id.tv_trade_name, "field 'tvTradeName'", TextView.class);
    target.imgV = Utils.findRequiredViewAsType(source, R.id.img_v, "field 'imgV'", ImageView.class);
    target.tvMoneyTotal = Utils.findRequiredViewAsType(source, R.id.tv_money_total, "field 'tvMoneyTotal'", TextView.class);
    target.tvDealUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_deal_unit_price, "field 'tvDealUnitPrice'", TextView.class);
    target.tvDealNumber = Utils.findRequiredViewAsType(source, R.id.tv_deal_number, "field 'tvDealNumber'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvRefNumber = Utils.findRequiredViewAsType(source, R.id.tv_ref_number, "field 'tvRefNumber'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvTradType = Utils.findRequiredViewAsType(source, R.id.tv_trad_type, "field 'tvTradType'", TextView.class);
    target.tvCurrency = Utils.findRequiredViewAsType(source, R.id.tv_currency, "field 'tvCurrency'", TextView.class);
    // tv_complete gets only a listener and no activity field.
    view = Utils.findRequiredView(source, R.id.tv_complete, "method 'onViewClicked'");
    completeView = view;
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
    AppeallingActivity target = this.target;
    // A second unbind throws rather than silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding no longer refers to the activity once unbind has started.
    this.target = null;

    target.imgLeft = null;
    target.tvToolbarTitle = null;
    target.imgToolbarRight = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.imgToChat = null;
    target.tvSeller = null;
    target.tvTradeName = null;
    target.imgV = null;
    target.tvMoneyTotal = null;
    target.tvDealUnitPrice = null;
    target.tvDealNumber = null;
    target.tvOrderNumber = null;
    target.tvRefNumber = null;
    target.tvOrderTime = null;
    target.tvTradType = null;
    target.tvCurrency = null;

    // Removing the listeners drops the anonymous listeners that capture target, so the views no
    // longer reach the activity through them.
    imgToChatView.setOnClickListener(null);
    imgToChatView = null;
    completeView.setOnClickListener(null);
    completeView = null;
  }
}
