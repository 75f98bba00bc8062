/*
 * Connects WebActivity's fields to views found under a source view and routes the left image's
 * clicks to onViewClicked. The binder keeps both the target and the clicked view, so unbind can
 * null the fields and then detach the listener. It is built once the layout is in place and
 * unbound once.
 */
package com.cyredor.mecoin.eac.moudle.homepage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyredor.mecoin.eac.R;

/**
 * Binds WebActivity's views and click handlers by resource id, and clears them again in unbind.
 */
public class WebActivity_ViewBinding implements Unbinder {
  private WebActivity target;

  private View imgLeftClickView;

  @UiThread
  public WebActivity_ViewBinding(WebActivity target) {
    // Looks up views from the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebActivity_ViewBinding(final WebActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, so a layout without img_left fails here at
    // bind time.
    view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onViewClicked'");
    target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", ImageView.class);
    // Kept so unbind can still reach the view and detach its listener after target.imgLeft is
    // cleared.
    imgLeftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebActivity target = this.target;
    // target is nulled right after this check, so a second unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLeft = null;
    target.tvToolbarTitle = null;
    target.toolbar = null;
    target.webView = null;

    imgLeftClickView.setOnClickListener(null);
    imgLeftClickView = null;
  }
}
