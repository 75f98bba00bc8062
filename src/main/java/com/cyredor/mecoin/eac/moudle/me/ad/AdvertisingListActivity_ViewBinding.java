/*
 * ButterKnife binding for the advertising list screen. The constructor looks up each view by id
 * inside the given root, stores it in the activity's package-visible fields, and gives the four
 * clickable views a debounced listener that forwards to onViewClicked. unbind reverses all of this
 * and may run only once, because a second call throws.
 */
package com.cyredor.mecoin.eac.moudle.me.ad;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cyredor.mecoin.eac.R;

public class AdvertisingListActivity_ViewBinding implements Unbinder {
  private AdvertisingListActivity target;

  private View toolbarRightView;

  private View tvSoldOutView;

  private View tvDeleteView;

  private View imgLeftView;

  @UiThread
  public AdvertisingListActivity_ViewBinding(AdvertisingListActivity target) {
    // The window's decor view is used as the root, so every id in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdvertisingListActivity_ViewBinding(final AdvertisingListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field if the id is absent or has
    // another type, so the layout must contain every bound id.
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    // Clickable views are also kept in the fields of this class so that unbind can remove their
    // listeners later.
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'onViewClicked'");
    target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    toolbarRightView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first is handled, so
    // a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.imgToolbarRight = Utils.findRequiredViewAsType(source, R.id.img_toolbar_right, "field 'imgToolbarRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_sold_out, "field 'tvSoldOut' and method 'onViewClicked'");
    target.tvSoldOut = Utils.castView(view, R.id.tv_sold_out, "field 'tvSoldOut'", TextView.class);
    tvSoldOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onViewClicked'");
    target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", ImageView.class);
    imgLeftView = view;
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
    AdvertisingListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated unbind hits the check above.
    this.target = null;

    target.tvToolbarTitle = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.imgToolbarRight = null;
    target.tvSoldOut = null;
    target.tvDelete = null;
    target.imgLeft = null;

    // Removing each listener breaks the link from the view back to the activity through the
    // anonymous listener.
    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;
    tvSoldOutView.setOnClickListener(null);
    tvSoldOutView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    imgLeftView.setOnClickListener(null);
    imgLeftView = null;
  }
}
