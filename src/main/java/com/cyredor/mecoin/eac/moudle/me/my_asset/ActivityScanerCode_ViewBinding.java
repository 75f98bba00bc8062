/*
 * Connects ActivityScanerCode's views and clicks. The constructor finds each required view under
 * the source view, stores it in the activity, and routes clicks on the back icon and the toolbar's
 * right text to the activity's onViewClicked. The two clickable views are also kept here, so
 * unbind can remove their listeners after clearing every bound field. A second unbind throws
 * because the activity reference is already gone.
 */
package com.cyredor.mecoin.eac.moudle.me.my_asset;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyredor.mecoin.eac.R;

public class ActivityScanerCode_ViewBinding implements Unbinder {
  private ActivityScanerCode target;

  /**
   * Kept only so unbind can detach the click listener. The activity's own field is nulled first.
   */
  private View imgLeftView;
  private View toolbarRightView;

  @UiThread
  public ActivityScanerCode_ViewBinding(ActivityScanerCode target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityScanerCode_ViewBinding(final ActivityScanerCode target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method because this one view serves both
    // bindings.
    view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onViewClicked'");
    target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", ImageView.class);
    imgLeftView = view;
    // DebouncingOnClickListener drops a click that arrives while a previous one is still being
    // handled in the same frame, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'onViewClicked'");
    target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    toolbarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views get no listener, so they are found and cast in one step.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.capturePreview = Utils.findRequiredViewAsType(source, R.id.capture_preview, "field 'capturePreview'", SurfaceView.class);
    target.captureScanLine = Utils.findRequiredViewAsType(source, R.id.capture_scan_line, "field 'captureScanLine'", ImageView.class);
    target.captureCropLayout = Utils.findRequiredViewAsType(source, R.id.capture_crop_layout, "field 'captureCropLayout'", RelativeLayout.class);
    target.captureContainter = Utils.findRequiredViewAsType(source, R.id.capture_containter, "field 'captureContainter'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityScanerCode target = this.target;
    // This check makes a repeat unbind throw instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLeft = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.capturePreview = null;
    target.captureScanLine = null;
    target.captureCropLayout = null;
    target.captureContainter = null;

    // Removing the listeners stops a later click from reaching the activity through the closures
    // that still hold it.
    imgLeftView.setOnClickListener(null);
    imgLeftView = null;
    toolbarRightView.setOnClickListener(null);
    toolbarRightView = null;
  }
}
