/*
 * Connects MentionMoneyActivity's fields to its layout views and routes five clicks to
 * onViewClicked. The constructor looks up each id in the source view, casts it to the field's type
 * and assigns it to the activity. It wraps the click handlers for the scanner, address-list,
 * "all", confirm and clear views in DebouncingOnClickListener and keeps those views so unbind can
 * detach them. unbind nulls every field and listener and may run only once per binding.
 */
package com.cyredor.mecoin.eac.moudle.me.my_asset;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyredor.mecoin.eac.R;

public class MentionMoneyActivity_ViewBinding implements Unbinder {
  private MentionMoneyActivity target;

  /**
   * The five view fields hold the views that got click listeners so that unbind can remove them.
   * This one holds the img_to_scaner view.
   */
  private View view2131296639;

  private View view2131296609;

  private View view2131297183;

  private View view2131297374;

  private View view2131296583;

  /**
   * Binds against the activity's window decor view, so the layout must already be set when this
   * runs.
   */
  @UiThread
  public MentionMoneyActivity_ViewBinding(MentionMoneyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup passes a field description that Utils uses when the id is missing or the
   * view has the wrong type. The binding fails there instead of leaving a null field.
   */
  @UiThread
  public MentionMoneyActivity_ViewBinding(final MentionMoneyActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarLayout = Utils.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    // Views that also take clicks are looked up untyped first, so the same reference can be cast
    // for the field and stored for unbind.
    view = Utils.findRequiredView(source, R.id.img_to_scaner, "field 'imgToScaner' and method 'onViewClicked'");
    target.imgToScaner = Utils.castView(view, R.id.img_to_scaner, "field 'imgToScaner'", ImageView.class);
    view2131296639 = view;
    // Each listener forwards to the single onViewClicked, which tells the sources apart by view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_paste_address, "field 'imgPasteAddress' and method 'onViewClicked'");
    target.imgPasteAddress = Utils.castView(view, R.id.img_paste_address, "field 'imgPasteAddress'", ImageView.class);
    view2131296609 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etMiniNum = Utils.findRequiredViewAsType(source, R.id.et_mini_num, "field 'etMiniNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onViewClicked'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    view2131297183 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvServiceMoney = Utils.findRequiredViewAsType(source, R.id.tv_service_money, "field 'tvServiceMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    view2131297374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvActualNum = Utils.findRequiredViewAsType(source, R.id.tv_actual_num, "field 'tvActualNum'", TextView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.tvCoinName = Utils.findRequiredViewAsType(source, R.id.tv_coin_name, "field 'tvCoinName'", TextView.class);
    target.tvAvailable = Utils.findRequiredViewAsType(source, R.id.tv_available, "field 'tvAvailable'", TextView.class);
    target.tvServiceName = Utils.findRequiredViewAsType(source, R.id.tv_service_name, "field 'tvServiceName'", TextView.class);
    target.tvCoinNameT = Utils.findRequiredViewAsType(source, R.id.tv_coin_name_t, "field 'tvCoinNameT'", TextView.class);
    target.etPayPwd = Utils.findRequiredViewAsType(source, R.id.et_pay_pwd, "field 'etPayPwd'", EditText.class);
    target.imgLeft = Utils.findRequiredViewAsType(source, R.id.img_left, "field 'imgLeft'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_clear, "field 'imgClear' and method 'onViewClicked'");
    target.imgClear = Utils.castView(view, R.id.img_clear, "field 'imgClear'", ImageView.class);
    view2131296583 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llActualNum = Utils.findRequiredViewAsType(source, R.id.ll_actual_num, "field 'llActualNum'", LinearLayout.class);
  }

  /**
   * Clears the target reference first, then every bound field, then the click listeners, so the
   * activity keeps no view references afterwards.
   */
  @Override
  @CallSuper
  public void unbind() {
    MentionMoneyActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarLayout = null;
    target.appBar = null;
    target.etAddress = null;
    target.imgToScaner = null;
    target.imgPasteAddress = null;
    target.etMiniNum = null;
    target.tvAll = null;
    target.tvServiceMoney = null;
    target.tvSure = null;
    target.tvActualNum = null;
    target.tvToolbarTitle = null;
    target.tvCoinName = null;
    target.tvAvailable = null;
    target.tvServiceName = null;
    target.tvCoinNameT = null;
    target.etPayPwd = null;
    target.imgLeft = null;
    target.imgClear = null;
    target.llActualNum = null;

    // Removing the listeners drops the anonymous classes' hold on the activity through the final
    // target parameter.
    view2131296639.setOnClickListener(null);
    view2131296639 = null;
    view2131296609.setOnClickListener(null);
    view2131296609 = null;
    view2131297183.setOnClickListener(null);
    view2131297183 = null;
    view2131297374.setOnClickListener(null);
    view2131297374 = null;
    view2131296583.setOnClickListener(null);
    view2131296583 = null;
  }
}
