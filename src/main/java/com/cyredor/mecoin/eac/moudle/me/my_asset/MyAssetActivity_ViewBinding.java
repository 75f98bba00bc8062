/*
 * Binds `MyAssetActivity`'s toolbar, total, list and refresh layout by resource id; `unbind` sets
 * the same fields back to null. A missing id or wrong view type makes the constructor throw, and
 * the error names the quoted field.
 */
package com.cyredor.mecoin.eac.moudle.me.my_asset;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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
 * Binds MyAssetActivity's views by resource id, and clears them again in unbind.
 */
public class MyAssetActivity_ViewBinding implements Unbinder {
  private MyAssetActivity target;

  @UiThread
  public MyAssetActivity_ViewBinding(MyAssetActivity target) {
    // The one-argument form searches the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAssetActivity_ViewBinding(MyAssetActivity target, View source) {
    this.target = target;

    target.imgLeft = Utils.findRequiredViewAsType(source, R.id.img_left, "field 'imgLeft'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvSumAsset = Utils.findRequiredViewAsType(source, R.id.tv_sum_asset, "field 'tvSumAsset'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAssetActivity target = this.target;
    // Guards against unbinding twice; the second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields stops the activity from holding its views after unbinding.
    target.imgLeft = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.tvSumAsset = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
