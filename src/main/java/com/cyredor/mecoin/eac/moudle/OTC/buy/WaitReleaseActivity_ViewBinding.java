/*
 * Connects WaitReleaseActivity's annotated view fields and click method to the views of a layout,
 * and undoes that connection. The constructor finds each view by id under source, checks its type
 * and stores it in the activity's field. For the four clickable ids, it also keeps the view in its
 * own field and installs a debouncing listener that forwards to onViewClicked. unbind must be
 * called once: it nulls every activity field, removes the four listeners and marks the binding as
 * cleared.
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

public class WaitReleaseActivity_ViewBinding implements Unbinder {
  /**
   * This holds the bound activity. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private WaitReleaseActivity target;

  /**
   * The four View fields keep the clickable views so unbind can detach their listeners after the
   * activity's fields have been cleared.
   */
  private View view2131296636;

  private View view2131297207;

  private View view2131297185;

  private View view2131296604;

  @UiThread
  public WaitReleaseActivity_ViewBinding(WaitReleaseActivity target) {
    // The default source is the window's decor view, so any id in the content layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaitReleaseActivity_ViewBinding(final WaitReleaseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class.
    // The quoted field name appears in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvTradType = Utils.findRequiredViewAsType(source, R.id.tv_trad_type, "field 'tvTradType'", TextView.class);
    target.tvCurrency = Utils.findRequiredViewAsType(source, R.id.tv_currency, "field 'tvCurrency'", TextView.class);
    // For clickable views the lookup and the cast are done separately, so the raw View can be
    // stored and given a listener.
    view = Utils.findRequiredView(source, R.id.img_to_chat, "field 'imgToChat' and method 'onViewClicked'");
    target.imgToChat = Utils.castView(view, R.id.img_to_chat, "field 'imgToChat'", ImageView.class);
    view2131296636 = view;
    // A DebouncingOnClickListener drops a click that arrives before the reset posted after the
    // previous click has run. Its flag is shared by all such listeners, so a quick tap on a second
    // button is also ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, and onViewClicked switches on its id.
        target.onViewClicked(p0);
      }
    });
    target.tvStateContent = Utils.findRequiredViewAsType(source, R.id.tv_state_content, "field 'tvStateContent'", TextView.class);
    target.tvSeller = Utils.findRequiredViewAsType(source, R.id.tv_seller, "field 'tvSeller'", TextView.class);
    target.tvTradeName = Utils.findRequiredViewAsType(source, R.id.tv_trade_name, "field 'tvTradeName'", TextView.class);
    target.imgV = Utils.findRequiredViewAsType(source, R.id.img_v, "field 'imgV'", ImageView.class);
    target.tvMoneyTotal = Utils.findRequiredViewAsType(source, R.id.tv_money_total, "field 'tvMoneyTotal'", TextView.class);
    target.tvDealUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_deal_unit_price, "field 'tvDealUnitPrice'", TextView.class);
    target.tvDealNumber = Utils.findRequiredViewAsType(source, R.id.tv_deal_number, "field 'tvDealNumber'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvRefNumber = Utils.findRequiredViewAsType(source, R.id.tv_ref_number, "field 'tvRefNumber'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancle_order, "field 'tvCancleOrder' and method 'onViewClicked'");
    target.tvCancleOrder = Utils.castView(view, R.id.tv_cancle_order, "field 'tvCancleOrder'", TextView.class);
    view2131297207 = view;
    // The cancel button routes to the same onViewClicked method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_appeal, "field 'tvAppeal' and method 'onViewClicked'");
    target.tvAppeal = Utils.castView(view, R.id.tv_appeal, "field 'tvAppeal'", TextView.class);
    view2131297185 = view;
    // The appeal button also routes to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvComplete is only bound as a field here and gets no click listener.
    target.tvComplete = Utils.findRequiredViewAsType(source, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onViewClicked'");
    target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", ImageView.class);
    view2131296604 = view;
    // The back arrow routes to onViewClicked, where it finishes the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.imgToolbarRight = Utils.findRequiredViewAsType(source, R.id.img_toolbar_right, "field 'imgToolbarRight'", ImageView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WaitReleaseActivity target = this.target;
    // A second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding is marked as cleared before the fields are released.
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.toolbar = null;
    target.tvState = null;
    target.tvTradType = null;
    target.tvCurrency = null;
    target.imgToChat = null;
    target.tvStateContent = null;
    target.tvSeller = null;
    target.tvTradeName = null;
    target.imgV = null;
    target.tvMoneyTotal = null;
    target.tvDealUnitPrice = null;
    target.tvDealNumber = null;
    target.tvOrderNumber = null;
    target.tvRefNumber = null;
    target.tvOrderTime = null;
    target.tvCancleOrder = null;
    target.tvAppeal = null;
    target.tvComplete = null;
    target.imgLeft = null;
    target.tvToolbarTitle = null;
    target.imgToolbarRight = null;
    target.toolbarRight = null;

    // Listeners are removed because each one captures target, so the view would otherwise keep the
    // activity reachable.
    view2131296636.setOnClickListener(null);
    view2131296636 = null;
    view2131297207.setOnClickListener(null);
    view2131297207 = null;
    view2131297185.setOnClickListener(null);
    view2131297185 = null;
    view2131296604.setOnClickListener(null);
    view2131296604 = null;
  }
}
