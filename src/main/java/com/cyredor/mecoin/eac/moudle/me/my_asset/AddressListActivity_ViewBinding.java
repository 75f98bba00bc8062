/*
 * Wires an AddressListActivity to its layout by looking up eight required views under the source
 * view and storing them in its fields. The toolbar's right icon is the only view that gets a click
 * listener; it is debounced and calls onViewClicked with no arguments. unbind nulls those fields,
 * detaches that listener and throws if called a second time.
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cyredor.mecoin.eac.R;

public class AddressListActivity_ViewBinding implements Unbinder {
  private AddressListActivity target;

  /**
   * The single clickable view, kept so unbind can remove its listener.
   */
  private View view2131296640;

  @UiThread
  public AddressListActivity_ViewBinding(AddressListActivity target) {
    // Searches ids across the whole window through its decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressListActivity_ViewBinding(final AddressListActivity target, View source) {
    this.target = target;

    View view;
    target.imgLeft = Utils.findRequiredViewAsType(source, R.id.img_left, "field 'imgLeft'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    // Found as a plain View so the same reference serves both the field cast and the listener.
    view = Utils.findRequiredView(source, R.id.img_toolbar_right, "field 'imgToolbarRight' and method 'onViewClicked'");
    target.imgToolbarRight = Utils.castView(view, R.id.img_toolbar_right, "field 'imgToolbarRight'", ImageView.class);
    view2131296640 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls the no-argument onViewClicked, so the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressListActivity target = this.target;
    // A repeated unbind throws here, since target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLeft = null;
    target.tvToolbarTitle = null;
    target.imgToolbarRight = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.tvAddress = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // Detaching the listener drops its hold on the activity captured through target.
    view2131296640.setOnClickListener(null);
    view2131296640 = null;
  }
}
