/*
 * Binds `AssetDetailActivity`'s views. The constructor finds each view by id in the source view
 * and stores it in the activity's matching field; `unbind` sets each of those fields back to null.
 * `findRequiredViewAsType` throws if an id is missing or the view has the wrong type, and the
 * quoted field name appears in that error. `target` is kept only between binding and unbinding.
 */
package com.cyredor.mecoin.eac.moudle.me.my_asset;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyredor.mecoin.eac.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds AssetDetailActivity's views by resource id, and clears them again in unbind.
 */
public class AssetDetailActivity_ViewBinding implements Unbinder {
  private AssetDetailActivity target;

  @UiThread
  public AssetDetailActivity_ViewBinding(AssetDetailActivity target) {
    // The one-argument form searches the window's decor view, so the activity's content view must
    // already be set when it runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AssetDetailActivity_ViewBinding(AssetDetailActivity target, View source) {
    this.target = target;

    target.imgLeft = Utils.findRequiredViewAsType(source, R.id.img_left, "field 'imgLeft'", ImageView.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.tvCurrencyName = Utils.findRequiredViewAsType(source, R.id.tv_currency_name, "field 'tvCurrencyName'", TextView.class);
    target.tvUseable = Utils.findRequiredViewAsType(source, R.id.tv_useable, "field 'tvUseable'", TextView.class);
    target.tvFreeze = Utils.findRequiredViewAsType(source, R.id.tv_freeze, "field 'tvFreeze'", TextView.class);
    target.tvConvert = Utils.findRequiredViewAsType(source, R.id.tv_convert, "field 'tvConvert'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AssetDetailActivity target = this.target;
    // A second `unbind` call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared first, so the check above catches any later call.
    this.target = null;

    // Nulling each field means the activity no longer holds its views after unbinding.
    target.imgLeft = null;
    target.toolbarLayout = null;
    target.toolbar = null;
    target.tvToolbarTitle = null;
    target.appbar = null;
    target.tvCurrencyName = null;
    target.tvUseable = null;
    target.tvFreeze = null;
    target.tvConvert = null;
    target.recyclerview = null;
    target.refreshLayout = null;
  }
}
