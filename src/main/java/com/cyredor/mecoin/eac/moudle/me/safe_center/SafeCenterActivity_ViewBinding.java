/*
 * Connects SafeCenterActivity's annotated fields to views looked up by id. It sends taps on the
 * fund-password and login-password rows to onViewClicked through a debouncing listener. unbind()
 * undoes this once, nulling the fields and removing both row listeners.
 */
package com.cyredor.mecoin.eac.moudle.me.safe_center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyredor.mecoin.eac.R;

public class SafeCenterActivity_ViewBinding implements Unbinder {
  private SafeCenterActivity target;

  private View llBusinessStatusView;
  private View llLoginStatusView;

  /**
   * Takes the decor view as the source so ids resolve anywhere in the activity's window.
   */
  @UiThread
  public SafeCenterActivity_ViewBinding(SafeCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SafeCenterActivity_ViewBinding(final SafeCenterActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws at once, with the field named in the
    // message.
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.imgToolbarRight = Utils.findRequiredViewAsType(source, R.id.img_toolbar_right, "field 'imgToolbarRight'", ImageView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvBusinessStatus = Utils.findRequiredViewAsType(source, R.id.tv_business_status, "field 'tvBusinessStatus'", TextView.class);
    target.imgRightBusiness = Utils.findRequiredViewAsType(source, R.id.img_right_business, "field 'imgRightBusiness'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_business_status, "field 'llBusinessStatus' and method 'onViewClicked'");
    target.llBusinessStatus = Utils.castView(view, R.id.ll_business_status, "field 'llBusinessStatus'", LinearLayout.class);
    // Kept so unbind can later detach this row's listener.
    llBusinessStatusView = view;
    // Debounces taps before they reach onViewClicked, which applies its own fast-click check as
    // well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgLeft = Utils.findRequiredViewAsType(source, R.id.img_left, "field 'imgLeft'", ImageView.class);
    target.tvLoginStatus = Utils.findRequiredViewAsType(source, R.id.tv_login_status, "field 'tvLoginStatus'", TextView.class);
    target.imgRightLogin = Utils.findRequiredViewAsType(source, R.id.img_right_login, "field 'imgRightLogin'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_login_status, "field 'llLoginStatus' and method 'onViewClicked'");
    target.llLoginStatus = Utils.castView(view, R.id.ll_login_status, "field 'llLoginStatus'", LinearLayout.class);
    llLoginStatusView = view;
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
    SafeCenterActivity target = this.target;
    // Guards against a second unbind; the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.imgToolbarRight = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.tvBusinessStatus = null;
    target.imgRightBusiness = null;
    target.llBusinessStatus = null;
    target.imgLeft = null;
    target.tvLoginStatus = null;
    target.imgRightLogin = null;
    target.llLoginStatus = null;

    // Removing the listeners drops their hold on the activity once it is unbound.
    llBusinessStatusView.setOnClickListener(null);
    llBusinessStatusView = null;
    llLoginStatusView.setOnClickListener(null);
    llLoginStatusView = null;
  }
}
