/*
 * Binds ButterKnife views for ForgetPwdActivity: it looks up each view by id in a root view,
 * stores it in the activity's fields, and routes clicks on the get-code and next views to
 * onViewClicked. A missing view or a wrong type fails during lookup with a message naming the
 * field. unbind reverses this once: it nulls every field, detaches both click listeners and drops
 * the activity.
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

public class ForgetPwdActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind, which uses null here to detect a second call.
   */
  private ForgetPwdActivity target;

  /**
   * Held only so unbind can remove the listeners from these two views.
   */
  private View tvGetCodeView;
  private View tvNextView;

  @UiThread
  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
    // Uses the window's decor view as the root, so ids anywhere in the activity's layout are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.tvMobileArea = Utils.findRequiredViewAsType(source, R.id.tv_mobile_area, "field 'tvMobileArea'", TextView.class);
    target.llArea = Utils.findRequiredViewAsType(source, R.id.ll_area, "field 'llArea'", LinearLayout.class);
    target.tvHint3 = Utils.findRequiredViewAsType(source, R.id.tv_hint3, "field 'tvHint3'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.tietCode = Utils.findRequiredViewAsType(source, R.id.tiet_code, "field 'tietCode'", TextInputEditText.class);
    target.tilCode = Utils.findRequiredViewAsType(source, R.id.til_code, "field 'tilCode'", TextInputLayout.class);
    // The message names both the field and the method, since this one view serves both bindings.
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    tvGetCodeView = view;
    // The debouncing listener wraps onViewClicked to limit rapid repeat clicks before the
    // activity's own isFastClick check runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tietPwd = Utils.findRequiredViewAsType(source, R.id.tiet_pwd, "field 'tietPwd'", TextInputEditText.class);
    target.tilPwd = Utils.findRequiredViewAsType(source, R.id.til_pwd, "field 'tilPwd'", TextInputLayout.class);
    target.tietPwdAgain = Utils.findRequiredViewAsType(source, R.id.tiet_pwd_again, "field 'tietPwdAgain'", TextInputEditText.class);
    target.tilPwdAgain = Utils.findRequiredViewAsType(source, R.id.til_pwd_again, "field 'tilPwdAgain'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TouchTextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.imgToolbarRight = Utils.findRequiredViewAsType(source, R.id.img_toolbar_right, "field 'imgToolbarRight'", ImageView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.imgLeft = Utils.findRequiredViewAsType(source, R.id.img_left, "field 'imgLeft'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPwdActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the guard above holds even if a later step
    // throws.
    this.target = null;

    target.toolbar = null;
    target.tvHint = null;
    target.tvMobileArea = null;
    target.llArea = null;
    target.tvHint3 = null;
    target.etPhone = null;
    target.tietCode = null;
    target.tilCode = null;
    target.tvGetCode = null;
    target.tietPwd = null;
    target.tilPwd = null;
    target.tietPwdAgain = null;
    target.tilPwdAgain = null;
    target.tvNext = null;
    target.tvToolbarTitle = null;
    target.imgToolbarRight = null;
    target.toolbarRight = null;
    target.imgLeft = null;

    // The listeners capture the activity, so they are removed to drop that reference from the
    // views.
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
