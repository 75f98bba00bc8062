/*
 * Assigns ReviewingActivity's four view fields by looking up each id under a root view, with no
 * click wiring, so unbind only clears the fields. The one-argument constructor searches the
 * window's decor view, which holds the views only after the content layout is set.
 */
package com.cyredor.mecoin.eac.moudle.me.certification_center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cyredor.mecoin.eac.R;

/**
 * Binds ReviewingActivity's views by id; unbind clears them.
 */
public class ReviewingActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by the first unbind; a later call sees null and throws.
   */
  private ReviewingActivity target;

  @UiThread
  public ReviewingActivity_ViewBinding(ReviewingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReviewingActivity_ViewBinding(final ReviewingActivity target, View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw, naming the field in the
    // message.
    target.imgLeft = Utils.findRequiredViewAsType(source, R.id.img_left, "field 'imgLeft'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReviewingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeated unbind is rejected even though the field assignments
    // below cannot fail.
    this.target = null;

    target.imgLeft = null;
    target.tvToolbarTitle = null;
    target.tvStatus = null;
    target.tvTime = null;

  }
}
