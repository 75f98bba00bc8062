/*
 * Connects AdvertisingActivity's annotated fields and click handler to its layout. The constructor
 * looks up each view by ID and assigns it to the matching activity field. For the five clickable
 * views it also installs a DebouncingOnClickListener that forwards to onViewClicked, and keeps
 * those views in its own fields. unbind uses those fields to detach the listeners and clears the
 * activity's view fields; it must run at most once, because a second call throws.
 */
package com.cyredor.mecoin.eac.moudle.me.ad;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyredor.mecoin.eac.R;
import com.cyredor.mecoin.eac.base.custom_view.xtab.XTabLayout;

public class AdvertisingActivity_ViewBinding implements Unbinder {
  private AdvertisingActivity target;

  /**
   * Held only so unbind can remove each clickable view's listener, including the two
   * authentication rows that have no field on the activity.
   */
  private View imgLeft3440;

  private View imgCurrencyArrow3456;

  private View tvSave3462;

  private View llIdAuthentication3470;

  private View llSeniorAuthentication3495;

  @UiThread
  public AdvertisingActivity_ViewBinding(AdvertisingActivity target) {
    // Uses the window's decor view as the lookup root, so every bound ID must exist somewhere in
    // the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdvertisingActivity_ViewBinding(final AdvertisingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description when the ID is missing, instead of
    // leaving the field null.
    view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onViewClicked'");
    target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", ImageView.class);
    imgLeft3440 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.imgToolbarRight = Utils.findRequiredViewAsType(source, R.id.img_toolbar_right, "field 'imgToolbarRight'", ImageView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", XTabLayout.class);
    target.etCurrency = Utils.findRequiredViewAsType(source, R.id.et_currency, "field 'etCurrency'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_currency_arrow, "field 'imgCurrencyArrow' and method 'onViewClicked'");
    target.imgCurrencyArrow = Utils.castView(view, R.id.img_currency_arrow, "field 'imgCurrencyArrow'", ImageView.class);
    imgCurrencyArrow3456 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", EditText.class);
    target.etUnitPrice = Utils.findRequiredViewAsType(source, R.id.et_unit_price, "field 'etUnitPrice'", EditText.class);
    target.tvCurrency = Utils.findRequiredViewAsType(source, R.id.tv_currency, "field 'tvCurrency'", TextView.class);
    target.tvRate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tvRate'", TextView.class);
    target.tvActualNum = Utils.findRequiredViewAsType(source, R.id.tv_actual_num, "field 'tvActualNum'", TextView.class);
    target.etMinPrice = Utils.findRequiredViewAsType(source, R.id.et_min_price, "field 'etMinPrice'", EditText.class);
    target.etMaxPrice = Utils.findRequiredViewAsType(source, R.id.et_max_price, "field 'etMaxPrice'", EditText.class);
    target.imgIdAuthentication = Utils.findRequiredViewAsType(source, R.id.img_id_authentication, "field 'imgIdAuthentication'", ImageView.class);
    target.imgSeniorAuthentication = Utils.findRequiredViewAsType(source, R.id.img_senior_authentication, "field 'imgSeniorAuthentication'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSave3462 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
    // These two rows are only click targets. No activity field receives them, so the local field
    // is the only reference kept for unbinding.
    view = Utils.findRequiredView(source, R.id.ll_id_authentication, "method 'onViewClicked'");
    llIdAuthentication3470 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_senior_authentication, "method 'onViewClicked'");
    llSeniorAuthentication3495 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvertisingActivity target = this.target;
    // target is cleared first, so a repeated unbind fails here instead of nulling the views a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLeft = null;
    target.tvToolbarTitle = null;
    target.imgToolbarRight = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.llParent = null;
    target.tablayout = null;
    target.etCurrency = null;
    target.imgCurrencyArrow = null;
    target.etNumber = null;
    target.etUnitPrice = null;
    target.tvCurrency = null;
    target.tvRate = null;
    target.tvActualNum = null;
    target.etMinPrice = null;
    target.etMaxPrice = null;
    target.imgIdAuthentication = null;
    target.imgSeniorAuthentication = null;
    target.tvSave = null;
    target.root = null;

    // Removing the listeners stops these views from holding a reference back to the activity
    // through the forwarding callbacks.
    imgLeft3440.setOnClickListener(null);
    imgLeft3440 = null;
    imgCurrencyArrow3456.setOnClickListener(null);
    imgCurrencyArrow3456 = null;
    tvSave3462.setOnClickListener(null);
    tvSave3462 = null;
    llIdAuthentication3470.setOnClickListener(null);
    llIdAuthentication3470 = null;
    llSeniorAuthentication3495.setOnClickListener(null);
    llSeniorAuthentication3495 = null;
  }
}
