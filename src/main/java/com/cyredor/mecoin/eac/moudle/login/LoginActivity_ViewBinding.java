/*
 * Binds LoginActivity's view fields and click handlers by looking up each id in a source view, and
 * undoes all of it in unbind. The one-argument constructor uses the activity window's decor view
 * as the source. The login, register and forgot-password views get debouncing click listeners that
 * all forward to onViewClicked, which then switches on the view id. Those three views are kept in
 * fields so unbind can detach their listeners after clearing the activity's fields.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyredor.mecoin.eac.R;
import com.cyredor.mecoin.eac.base.custom_view.TouchTextView;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private LoginActivity target;

  /**
   * Each of these three fields keeps one clicked view until unbind so its listener can be removed.
   */
  private View view2131297251;

  private View view2131297282;

  private View view2131297382;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with a message naming the field when the id is not found or the
    // view has a different type. So a layout missing any of these views stops binding here.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvMobileArea = Utils.findRequiredViewAsType(source, R.id.tv_mobile_area, "field 'tvMobileArea'", TextView.class);
    target.llArea = Utils.findRequiredViewAsType(source, R.id.ll_area, "field 'llArea'", LinearLayout.class);
    target.tvHint3 = Utils.findRequiredViewAsType(source, R.id.tv_hint3, "field 'tvHint3'", TextView.class);
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", EditText.class);
    target.tietPwd = Utils.findRequiredViewAsType(source, R.id.tiet_pwd, "field 'tietPwd'", TextInputEditText.class);
    target.tilCode = Utils.findRequiredViewAsType(source, R.id.til_code, "field 'tilCode'", TextInputLayout.class);
    // The view is looked up once and then cast, so the same instance becomes both the field and
    // the click source.
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TouchTextView.class);
    view2131297282 = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that follows another too closely
    // before forwarding it to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_regist, "field 'tvToRegist' and method 'onViewClicked'");
    target.tvToRegist = Utils.castView(view, R.id.tv_to_regist, "field 'tvToRegist'", TextView.class);
    view2131297382 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "field 'tvForgetPwd' and method 'onViewClicked'");
    target.tvForgetPwd = Utils.castView(view, R.id.tv_forget_pwd, "field 'tvForgetPwd'", TextView.class);
    view2131297251 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.relContent = Utils.findRequiredViewAsType(source, R.id.rel_content, "field 'relContent'", LinearLayout.class);
    target.llLoginRoot = Utils.findRequiredViewAsType(source, R.id.ll_login_root, "field 'llLoginRoot'", RelativeLayout.class);
    target.relContent2 = Utils.findRequiredViewAsType(source, R.id.rel_content2, "field 'relContent2'", LinearLayout.class);
    target.imgLeft = Utils.findRequiredViewAsType(source, R.id.img_left, "field 'imgLeft'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Unbinding twice throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later unbind call fails at the check above.
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.toolbar = null;
    target.tvMobileArea = null;
    target.llArea = null;
    target.tvHint3 = null;
    target.edit = null;
    target.tietPwd = null;
    target.tilCode = null;
    target.tvLogin = null;
    target.tvToRegist = null;
    target.tvForgetPwd = null;
    target.tvHint = null;
    target.relContent = null;
    target.llLoginRoot = null;
    target.relContent2 = null;
    target.imgLeft = null;

    // Removing the listeners breaks the link from these views back to the activity through the
    // anonymous listeners.
    view2131297282.setOnClickListener(null);
    view2131297282 = null;
    view2131297382.setOnClickListener(null);
    view2131297382 = null;
    view2131297251.setOnClickListener(null);
    view2131297251 = null;
  }
}
