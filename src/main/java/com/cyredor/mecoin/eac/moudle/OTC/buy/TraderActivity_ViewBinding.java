/*
 * Connects TraderActivity's annotated fields to views looked up by id, and routes the back and
 * block buttons to the activity's onViewClicked. The one-argument constructor searches the
 * activity's decor view; the two-argument one takes any root that contains the ids. The two
 * clickable views are kept in fields here, so unbind can detach their listeners after it clears
 * every view field on the activity. unbind may run only once.
 */
package com.cyredor.mecoin.eac.moudle.OTC.buy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyredor.mecoin.eac.R;

/**
 * Binds TraderActivity's views and click handlers by resource id, and clears them again in unbind.
 */
public class TraderActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a second unbind is detected.
   */
  private TraderActivity target;

  /**
   * Kept only so unbind can detach the listener; the activity's own field is cleared separately.
   */
  private View imgLeftClickView;

  private View toolbarRightClickView;

  @UiThread
  public TraderActivity_ViewBinding(TraderActivity target) {
    // Searches the whole window, so the content view must already be set when this binding is
    // created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TraderActivity_ViewBinding(final TraderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description in its message if the layout lacks the id, so
    // a missing view fails at bind time instead of at first use.
    view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onViewClicked'");
    target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", ImageView.class);
    imgLeftClickView = view;
    // DebouncingOnClickListener drops repeat clicks that come in quick succession before it
    // forwards to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'onViewClicked'");
    target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    toolbarRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTraderName = Utils.findRequiredViewAsType(source, R.id.tv_trader_name, "field 'tvTraderName'", TextView.class);
    target.tvFinishOrder = Utils.findRequiredViewAsType(source, R.id.tv_finish_order, "field 'tvFinishOrder'", TextView.class);
    target.tvMonthOrder = Utils.findRequiredViewAsType(source, R.id.tv_month_order, "field 'tvMonthOrder'", TextView.class);
    target.tvSuccRate = Utils.findRequiredViewAsType(source, R.id.tv_succ_rate, "field 'tvSuccRate'", TextView.class);
    target.tvPassTime = Utils.findRequiredViewAsType(source, R.id.tv_pass_time, "field 'tvPassTime'", TextView.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TraderActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLeft = null;
    target.tvToolbarTitle = null;
    target.toolbarRight = null;
    target.tvTraderName = null;
    target.tvFinishOrder = null;
    target.tvMonthOrder = null;
    target.tvSuccRate = null;
    target.tvPassTime = null;
    target.rg = null;
    target.recyclerView = null;

    // The listeners are removed through the saved references, because imgLeft and toolbarRight
    // were already nulled above.
    imgLeftClickView.setOnClickListener(null);
    imgLeftClickView = null;
    toolbarRightClickView.setOnClickListener(null);
    toolbarRightClickView = null;
  }
}
