/*
 * Binds `MineOrderDeatilActivity`'s order-detail text views and toolbar views by id. The revoke
 * text and the back icon are also given click listeners that call the activity's `onViewClicked`
 * with the clicked view. Those two views are kept in fields so `unbind` can remove their listeners
 * after the activity's own fields are cleared. A missing id or wrong type throws in the
 * constructor.
 */
package com.cyredor.mecoin.eac.moudle.me.order;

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

/**
 * Binds MineOrderDeatilActivity's order fields; back and 撤单 go to onViewClicked.
 */
public class MineOrderDeatilActivity_ViewBinding implements Unbinder {
  private MineOrderDeatilActivity target;

  /**
   * Held because `unbind` must detach these listeners, and by then `target`'s fields are already
   * null.
   */
  private View tvRevokeClickView;
  private View imgLeftClickView;

  @UiThread
  public MineOrderDeatilActivity_ViewBinding(MineOrderDeatilActivity target) {
    // Searches the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineOrderDeatilActivity_ViewBinding(final MineOrderDeatilActivity target, View source) {
    this.target = target;

    View view;
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvCurrency = Utils.findRequiredViewAsType(source, R.id.tv_currency, "field 'tvCurrency'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'tvUnitPrice'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // Finding the raw view first and casting it afterwards keeps a plain `View` to attach the
    // listener to. The description names both the field and the method for the error message.
    view = Utils.findRequiredView(source, R.id.tv_revoke, "field 'tvRevoke' and method 'onViewClicked'");
    target.tvRevoke = Utils.castView(view, R.id.tv_revoke, "field 'tvRevoke'", TextView.class);
    tvRevokeClickView = view;
    // The `DebouncingOnClickListener` ignores clicks that arrive while an earlier click is still
    // being handled, so a double tap does not revoke twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Both listeners pass the clicked view, so `onViewClicked` has to tell revoke and back
        // apart by id.
        target.onViewClicked(clicked);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The back icon is wired the same way as revoke, to the same method.
    view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onViewClicked'");
    target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", ImageView.class);
    imgLeftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.imgToolbarRight = Utils.findRequiredViewAsType(source, R.id.img_toolbar_right, "field 'imgToolbarRight'", ImageView.class);
    target.tvHaveDeal = Utils.findRequiredViewAsType(source, R.id.tv_have_deal, "field 'tvHaveDeal'", TextView.class);
    target.tvNoDeal = Utils.findRequiredViewAsType(source, R.id.tv_no_deal, "field 'tvNoDeal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineOrderDeatilActivity target = this.target;
    // A second `unbind` throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStatus = null;
    target.tvCurrency = null;
    target.tvOrderStatus = null;
    target.tvUnitPrice = null;
    target.tvNum = null;
    target.tvTotal = null;
    target.tvTime = null;
    target.tvRevoke = null;
    target.toolbar = null;
    target.imgLeft = null;
    target.tvToolbarTitle = null;
    target.toolbarRight = null;
    target.imgToolbarRight = null;
    target.tvHaveDeal = null;
    target.tvNoDeal = null;

    // Removing the listeners drops their references to the activity before the view references are
    // cleared.
    tvRevokeClickView.setOnClickListener(null);
    tvRevokeClickView = null;
    imgLeftClickView.setOnClickListener(null);
    imgLeftClickView = null;
  }
}
