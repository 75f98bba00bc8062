/*
 * Connects BusinessAuthActivity to its views: the constructor looks up each id under a root view,
 * writes the activity's fields and wires tv_apply to onViewClicked through a debounced listener.
 * unbind reverses this exactly once. The one-argument constructor searches the window's decor
 * view, so it only finds views after the activity's content layout is set.
 */
package com.cyredor.mecoin.eac.moudle.me.certification_center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyredor.mecoin.eac.R;

/**
 * Binds BusinessAuthActivity's title bar views and sends clicks on tv_apply to onViewClicked;
 * unbind undoes both.
 */
public class BusinessAuthActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind clears it and uses that null to reject a second call.
   */
  private BusinessAuthActivity target;

  /**
   * tv_apply has no field in the activity, so its view is held here only so unbind can detach the
   * listener.
   */
  private View tvApplyClickView;

  @UiThread
  public BusinessAuthActivity_ViewBinding(BusinessAuthActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessAuthActivity_ViewBinding(final BusinessAuthActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or the view is not of the named class; the
    // quoted text only names the field in that error.
    target.imgLeft = Utils.findRequiredViewAsType(source, R.id.img_left, "field 'imgLeft'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_apply, "method 'onViewClicked'");
    tvApplyClickView = view;
    // The debouncing listener drops clicks that arrive before the main thread has run its posted
    // re-enable, then passes the clicked view on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessAuthActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLeft = null;
    target.tvToolbarTitle = null;

    // Removing the listener matters because it captures target, which would otherwise stay
    // reachable from the view.
    tvApplyClickView.setOnClickListener(null);
    tvApplyClickView = null;
  }
}
