/*
 * Connects SettingActivity's views to its fields and to its onViewClicked handler, and can undo
 * that. The constructor looks up each view by id in the source view, which is the window's decor
 * view by default, and stores it in the activity. For five clickable ids it also keeps the view in
 * a field and attaches a debouncing listener that calls onViewClicked. unbind nulls the activity's
 * fields, removes those listeners and clears target, so a second call fails.
 */
package com.cyredor.mecoin.eac.moudle.me.setting;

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

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null to mark the bindings as cleared.
   */
  private SettingActivity target;

  /**
   * Clickable views are kept here so unbind can detach their listeners after the activity's own
   * fields have been nulled.
   */
  private View toolbarRightClick;
  private View tvLogoutClick;
  private View llLanguageClick;
  private View llValuationWayClick;
  /**
   * ll_version has no activity field, so this is its only reference here.
   */
  private View llVersionClick;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // With no source view given, lookups search the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    // Each findRequired call fails with an error naming the quoted field or method when the id is
    // missing or the view has the wrong type.
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.imgToolbarRight = Utils.findRequiredViewAsType(source, R.id.img_toolbar_right, "field 'imgToolbarRight'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'onViewClicked'");
    target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    toolbarRightClick = view;
    // DebouncingOnClickListener ignores a second tap that comes in quick succession, so a double
    // tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_logout, "field 'tvLogout' and method 'onViewClicked'");
    target.tvLogout = Utils.castView(view, R.id.tv_logout, "field 'tvLogout'", TextView.class);
    tvLogoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_language, "field 'llLanguage' and method 'onViewClicked'");
    target.llLanguage = Utils.castView(view, R.id.ll_language, "field 'llLanguage'", LinearLayout.class);
    llLanguageClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_valuation_way, "field 'llValuationWay' and method 'onViewClicked'");
    target.llValuationWay = Utils.castView(view, R.id.ll_valuation_way, "field 'llValuationWay'", LinearLayout.class);
    llValuationWayClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLanguage = Utils.findRequiredViewAsType(source, R.id.tv_language, "field 'tvLanguage'", TextView.class);
    target.tvValuationWay = Utils.findRequiredViewAsType(source, R.id.tv_valuation_way, "field 'tvValuationWay'", TextView.class);
    target.imgLeft = Utils.findRequiredViewAsType(source, R.id.img_left, "field 'imgLeft'", ImageView.class);
    target.tvVersionName = Utils.findRequiredViewAsType(source, R.id.tv_version_name, "field 'tvVersionName'", TextView.class);
    // ll_version is bound only for clicks; SettingActivity has no field for it.
    view = Utils.findRequiredView(source, R.id.ll_version, "method 'onViewClicked'");
    llVersionClick = view;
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
    SettingActivity target = this.target;
    // A second unbind finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.imgToolbarRight = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.tvLogout = null;
    target.llLanguage = null;
    target.llValuationWay = null;
    target.tvLanguage = null;
    target.tvValuationWay = null;
    target.imgLeft = null;
    target.tvVersionName = null;

    // Removing the listeners stops later taps from calling into the unbound activity.
    toolbarRightClick.setOnClickListener(null);
    toolbarRightClick = null;
    tvLogoutClick.setOnClickListener(null);
    tvLogoutClick = null;
    llLanguageClick.setOnClickListener(null);
    llLanguageClick = null;
    llValuationWayClick.setOnClickListener(null);
    llValuationWayClick = null;
    llVersionClick.setOnClickListener(null);
    llVersionClick = null;
  }
}
