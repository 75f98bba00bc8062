/*
 * Connects RegistActivity's annotated fields to views in its layout and sends clicks on four views
 * to onViewClicked. The constructor looks up each view by id, casts it to the field's type and
 * assigns it to the activity. The clickable views also get a debouncing listener and are kept in
 * this binder's fields. unbind reverses this by clearing the activity's fields and detaching those
 * listeners, and it can succeed only once per binder.
 */
package com.cyredor.mecoin.eac.moudle.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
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
import com.cyredor.mecoin.eac.base.custom_view.TouchTextView;

public class RegistActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private RegistActivity target;

  /**
   * Kept only so unbind can remove the listeners; tvAgreementView has no matching activity field.
   */
  private View tvMobileAreaView;
  private View tvGetCodeView;
  private View tvNextView;
  private View tvAgreementView;

  @UiThread
  public RegistActivity_ViewBinding(RegistActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set before
    // this binder is built.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistActivity_ViewBinding(final RegistActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the view is missing or of the wrong type, naming the field in
    // the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    // tv_mobile_area both fills a field and takes clicks, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_mobile_area, "field 'tvMobileArea' and method 'onViewClicked'");
    target.tvMobileArea = Utils.castView(view, R.id.tv_mobile_area, "field 'tvMobileArea'", TextView.class);
    tvMobileAreaView = view;
    // Butterknife's DebouncingOnClickListener drops a click that arrives while another is still
    // pending. The clicks that get through reach onViewClicked, which applies its own isFastClick
    // check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llArea = Utils.findRequiredViewAsType(source, R.id.ll_area, "field 'llArea'", LinearLayout.class);
    target.tvHint3 = Utils.findRequiredViewAsType(source, R.id.tv_hint3, "field 'tvHint3'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.tietCode = Utils.findRequiredViewAsType(source, R.id.tiet_code, "field 'tietCode'", TextInputEditText.class);
    target.tilCode = Utils.findRequiredViewAsType(source, R.id.til_code, "field 'tilCode'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    tvGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TouchTextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ImageView.class);
    target.imgLeft = Utils.findRequiredViewAsType(source, R.id.img_left, "field 'imgLeft'", ImageView.class);
    // tv_agreement is bound only for its click and fills no activity field.
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onViewClicked'");
    tvAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RegistActivity target = this.target;
    // Calling unbind a second time throws here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are nulled so it no longer refers to the views.
    target.toolbar = null;
    target.tvHint = null;
    target.tvMobileArea = null;
    target.llArea = null;
    target.tvHint3 = null;
    target.etPhone = null;
    target.tietCode = null;
    target.tilCode = null;
    target.tvGetCode = null;
    target.tvNext = null;
    target.imgLogo = null;
    target.imgLeft = null;

    // The listeners are removed so the views no longer refer to this binder or to the activity.
    tvMobileAreaView.setOnClickListener(null);
    tvMobileAreaView = null;
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    tvAgreementView.setOnClickListener(null);
    tvAgreementView = null;
  }
}
