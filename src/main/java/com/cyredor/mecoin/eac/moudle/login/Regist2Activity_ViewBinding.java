/*
 * Connects Regist2Activity's annotated fields to the views of a layout and sends clicks on six of
 * them to onViewClicked. The constructor looks up each view by id, failing when a required one is
 * absent or of the wrong type. It keeps the clickable views in its own fields so unbind can detach
 * their listeners. unbind nulls every bound field and listener and can succeed only once.
 */
package com.cyredor.mecoin.eac.moudle.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class Regist2Activity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared in unbind. Null marks bindings that were already released.
   */
  private Regist2Activity target;

  /**
   * Kept apart from the target because the target's fields are nulled before these listeners are
   * removed.
   */
  private View imgCloseView;
  private View tvGetCodeView;
  private View imgSureView;
  private View tvAgreementView;
  private View tvNextView;
  private View tvToLoginView;

  @UiThread
  public Regist2Activity_ViewBinding(Regist2Activity target) {
    // Binds against the activity's decor view, so ids anywhere in its window are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Regist2Activity_ViewBinding(final Regist2Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, naming the field in the message.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    // Each clickable view is looked up once, cast for its field, remembered, and given a
    // debouncing listener. That listener passes the clicked view to onViewClicked, which switches
    // on its id.
    view = Utils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onViewClicked'");
    target.imgClose = Utils.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are found and type-checked in one call.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    tvGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etInvite = Utils.findRequiredViewAsType(source, R.id.et_invite, "field 'etInvite'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_sure, "field 'imgSure' and method 'onViewClicked'");
    target.imgSure = Utils.castView(view, R.id.img_sure, "field 'imgSure'", ImageView.class);
    imgSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "field 'tvAgreement' and method 'onViewClicked'");
    target.tvAgreement = Utils.castView(view, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    tvAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    // Cast to the custom TouchTextView, so the layout must use that class for this id.
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TouchTextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_login, "field 'tvToLogin' and method 'onViewClicked'");
    target.tvToLogin = Utils.castView(view, R.id.tv_to_login, "field 'tvToLogin'", TextView.class);
    tvToLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llLoginRoot = Utils.findRequiredViewAsType(source, R.id.ll_login_root, "field 'llLoginRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Regist2Activity target = this.target;
    // A second unbind throws here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the teardown so any later call is rejected.
    this.target = null;

    target.view = null;
    target.imgClose = null;
    target.etPhone = null;
    target.etCode = null;
    target.tvGetCode = null;
    target.etInvite = null;
    target.imgSure = null;
    target.tvAgreement = null;
    target.tvNext = null;
    target.tvToLogin = null;
    target.llLoginRoot = null;

    // Removing each listener stops these views from calling back into the activity after
    // unbinding.
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    imgSureView.setOnClickListener(null);
    imgSureView = null;
    tvAgreementView.setOnClickListener(null);
    tvAgreementView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    tvToLoginView.setOnClickListener(null);
    tvToLoginView = null;
  }
}
