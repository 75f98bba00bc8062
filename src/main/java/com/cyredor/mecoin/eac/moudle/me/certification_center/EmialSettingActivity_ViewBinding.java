/*
 * Wires EmialSettingActivity's five view fields from one root view and sends clicks on tv_get_code
 * and tv_sure to its single onViewClicked, passing the clicked view. tv_get_code is both a field
 * and a click source, while tv_sure is held only here for unbind. unbind clears target and fields
 * and then detaches both listeners, and a second call throws.
 */
package com.cyredor.mecoin.eac.moudle.me.certification_center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyredor.mecoin.eac.R;

/**
 * Binds EmialSettingActivity's views by id and sends clicks on tv_get_code and tv_sure to
 * onViewClicked; unbind undoes both.
 */
public class EmialSettingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind uses its null state to reject a repeat call.
   */
  private EmialSettingActivity target;

  private View tvGetCodeClickView;

  /**
   * Kept only so unbind can remove tv_sure's listener, since the activity has no field for that
   * view.
   */
  private View tvSureClickView;

  @UiThread
  public EmialSettingActivity_ViewBinding(EmialSettingActivity target) {
    // The decor view is the search root, so the content layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmialSettingActivity_ViewBinding(final EmialSettingActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws on a missing id or wrong view class, naming the field in the
    // error.
    target.imgLeft = Utils.findRequiredViewAsType(source, R.id.img_left, "field 'imgLeft'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    // Reuses the view already found, so the field and the click source are the same object.
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    tvGetCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    tvSureClickView = view;
    // The debouncing gate is shared with tv_get_code's listener, so a tap on either one suppresses
    // the other until the main thread re-enables clicks.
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
    EmialSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLeft = null;
    target.tvToolbarTitle = null;
    target.etEmail = null;
    target.etCode = null;
    target.tvGetCode = null;

    // The listeners capture target, so they are removed to keep the views from holding on to the
    // activity.
    tvGetCodeClickView.setOnClickListener(null);
    tvGetCodeClickView = null;
    tvSureClickView.setOnClickListener(null);
    tvSureClickView = null;
  }
}
