/*
 * Connects FillInInformation2Activity's fields and its click handler to the views of its layout.
 * The constructor looks up each id under the given root, and the Utils.findRequired* calls fail at
 * once when a view is missing or has the wrong type. The five clickable views get a
 * DebouncingOnClickListener that forwards to onViewClicked. unbind() reverses this by clearing the
 * activity's fields and removing those listeners, and it can run only once.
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

public class FillInInformation2Activity_ViewBinding implements Unbinder {
  /**
   * target stays non-null from construction until unbind, where null marks the bindings as
   * cleared.
   */
  private FillInInformation2Activity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the target's
   * fields are nulled.
   */
  private View imgCloseView;
  private View imgHidePwd1View;
  private View imgHidePwdView;
  private View tvNextView;
  private View tvToLoginView;

  @UiThread
  public FillInInformation2Activity_ViewBinding(FillInInformation2Activity target) {
    // The window decor view is the search root, so any id in the activity window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FillInInformation2Activity_ViewBinding(final FillInInformation2Activity target,
      View source) {
    this.target = target;

    View view;
    // view is bound without a listener. Every other clickable view shares onViewClicked, which
    // tells them apart by id.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    view = Utils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onViewClicked'");
    target.imgClose = Utils.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
    imgCloseView = view;
    // Each debouncing listener passes the clicked view on unchanged, so the id reaching
    // onViewClicked is always the view's own id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etNickName = Utils.findRequiredViewAsType(source, R.id.et_nick_name, "field 'etNickName'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_hide_pwd1, "field 'imgHidePwd1' and method 'onViewClicked'");
    target.imgHidePwd1 = Utils.castView(view, R.id.img_hide_pwd1, "field 'imgHidePwd1'", ImageView.class);
    imgHidePwd1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPwdAgin = Utils.findRequiredViewAsType(source, R.id.et_pwd_agin, "field 'etPwdAgin'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_hide_pwd, "field 'imgHidePwd' and method 'onViewClicked'");
    target.imgHidePwd = Utils.castView(view, R.id.img_hide_pwd, "field 'imgHidePwd'", ImageView.class);
    imgHidePwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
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
    // Lookups run in this order and stop at the first missing id, so a failure leaves the later
    // fields unbound.
    target.llLoginRoot = Utils.findRequiredViewAsType(source, R.id.ll_login_root, "field 'llLoginRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FillInInformation2Activity target = this.target;
    // A second unbind throws IllegalStateException instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view = null;
    target.imgClose = null;
    target.etNickName = null;
    target.etPwd = null;
    target.imgHidePwd1 = null;
    target.etPwdAgin = null;
    target.imgHidePwd = null;
    target.tvNext = null;
    target.tvToLogin = null;
    target.llLoginRoot = null;

    // Listeners are removed so these views no longer hold callbacks into the activity.
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    imgHidePwd1View.setOnClickListener(null);
    imgHidePwd1View = null;
    imgHidePwdView.setOnClickListener(null);
    imgHidePwdView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    tvToLoginView.setOnClickListener(null);
    tvToLoginView = null;
  }
}
