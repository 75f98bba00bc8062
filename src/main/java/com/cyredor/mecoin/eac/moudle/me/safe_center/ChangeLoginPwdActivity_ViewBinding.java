/*
 * Connects ChangeLoginPwdActivity's annotated fields to views found under a root view and routes
 * tv_next clicks to onViewClicked. unbind undoes this and may be called only once.
 */
package com.cyredor.mecoin.eac.moudle.me.safe_center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyredor.mecoin.eac.R;
import com.cyredor.mecoin.eac.base.custom_view.TouchTextView;

public class ChangeLoginPwdActivity_ViewBinding implements Unbinder {
  private ChangeLoginPwdActivity target;

  private View tvNextView;

  @UiThread
  public ChangeLoginPwdActivity_ViewBinding(ChangeLoginPwdActivity target) {
    // With no explicit root, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeLoginPwdActivity_ViewBinding(final ChangeLoginPwdActivity target, View source) {
    this.target = target;

    // A required lookup throws if the id is absent or the view has another type; the message names
    // the field.
    target.imgLeft = Utils.findRequiredViewAsType(source, R.id.img_left, "field 'imgLeft'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.imgToolbarRight = Utils.findRequiredViewAsType(source, R.id.img_toolbar_right, "field 'imgToolbarRight'", ImageView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tietOriginPwd = Utils.findRequiredViewAsType(source, R.id.tiet_origin_pwd, "field 'tietOriginPwd'", EditText.class);
    target.lineEtOriginPwd = Utils.findRequiredView(source, R.id.line_et_origin_pwd, "field 'lineEtOriginPwd'");
    target.tietPassword = Utils.findRequiredViewAsType(source, R.id.tiet_password, "field 'tietPassword'", EditText.class);
    target.lineEtPwd = Utils.findRequiredView(source, R.id.line_et_pwd, "field 'lineEtPwd'");
    target.tietPasswordAgain = Utils.findRequiredViewAsType(source, R.id.tiet_password_again, "field 'tietPasswordAgain'", EditText.class);
    target.lineEtPwdAgain = Utils.findRequiredView(source, R.id.line_et_pwd_again, "field 'lineEtPwdAgain'");
    // tv_next is looked up once, serving both as the field and as the click source; it is kept in
    // tvNextView so unbind can detach the listener.
    View view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TouchTextView.class);
    tvNextView = view;
    // The debouncing listener drops further clicks that arrive in quick succession before passing
    // the click to onViewClicked.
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
    ChangeLoginPwdActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLeft = null;
    target.tvToolbarTitle = null;
    target.imgToolbarRight = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.tietOriginPwd = null;
    target.lineEtOriginPwd = null;
    target.tietPassword = null;
    target.lineEtPwd = null;
    target.tietPasswordAgain = null;
    target.lineEtPwdAgain = null;
    target.tvNext = null;

    // Removing the listener stops the view from holding on to the activity after unbinding.
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
