/*
 * Connects the order-management screen's views to the activity's fields and sends taps on the back
 * image and the two filter texts to one handler. The constructor looks up each view by id under
 * source and throws if a view is missing or has the wrong type. The three clickable views are kept
 * so that unbind can detach their listeners. unbind must run at most once, because a second call
 * throws.
 */
package com.cyredor.mecoin.eac.moudle.me.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyredor.mecoin.eac.R;
import com.cyredor.mecoin.eac.base.custom_view.xtab.XTabLayout;

/**
 * Binds OrderManageActivity's views; back and the two filters go to onViewClicked.
 */
public class OrderManageActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a second unbind is detected.
   */
  private OrderManageActivity target;

  /**
   * Kept only so unbind can remove the click listener set on it; the same holds for the two fields
   * below.
   */
  private View imgLeftClickView;
  private View tvPairClickView;
  private View tvTradTypeClickView;

  @UiThread
  public OrderManageActivity_ViewBinding(OrderManageActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderManageActivity_ViewBinding(final OrderManageActivity target, View source) {
    this.target = target;

    View view;
    // One debounced listener is shared by all three clickable views, and the handler tells them
    // apart by the view it receives.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    };
    view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onViewClicked'");
    target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", ImageView.class);
    imgLeftClickView = view;
    view.setOnClickListener(click);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", XTabLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_pair, "field 'tvPair' and method 'onViewClicked'");
    target.tvPair = Utils.castView(view, R.id.tv_pair, "field 'tvPair'", TextView.class);
    tvPairClickView = view;
    view.setOnClickListener(click);
    view = Utils.findRequiredView(source, R.id.tv_trad_type, "field 'tvTradType' and method 'onViewClicked'");
    target.tvTradType = Utils.castView(view, R.id.tv_trad_type, "field 'tvTradType'", TextView.class);
    tvTradTypeClickView = view;
    view.setOnClickListener(click);
    target.vpOrder = Utils.findRequiredViewAsType(source, R.id.vp_order, "field 'vpOrder'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderManageActivity target = this.target;
    // A repeated unbind finds target already null and stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLeft = null;
    target.tvToolbarTitle = null;
    target.tablayout = null;
    target.tvPair = null;
    target.tvTradType = null;
    target.vpOrder = null;

    // The shared listener captures target, so removing it from each view drops the views' path
    // back to the activity.
    imgLeftClickView.setOnClickListener(null);
    imgLeftClickView = null;
    tvPairClickView.setOnClickListener(null);
    tvPairClickView = null;
    tvTradTypeClickView.setOnClickListener(null);
    tvTradTypeClickView = null;
  }
}
