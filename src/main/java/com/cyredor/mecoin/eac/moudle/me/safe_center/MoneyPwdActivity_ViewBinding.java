/*
 * Binds MoneyPwdActivity's annotated fields to views found by id in a source view. It also routes
 * taps on the get-code and next views through a debouncing listener to onViewClicked. unbind()
 * reverses this once, clearing the fields and both listeners.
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

public class MoneyPwdActivity_ViewBinding implements Unbinder {
  private MoneyPwdActivity target;

  private View tvGetCodeView;
  private View tvNextView;

  /**
   * Uses the window's decor view as the source, so every id is looked up across the whole activity
   * layout.
   */
  @UiThread
  public MoneyPwdActivity_ViewBinding(MoneyPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoneyPwdActivity_ViewBinding(final MoneyPwdActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field when the id is missing or the view
    // has the wrong type.
    target.imgLeft = Utils.findRequiredViewAsType(source, R.id.img_left, "field 'imgLeft'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.imgToolbarRight = Utils.findRequiredViewAsType(source, R.id.img_toolbar_right, "field 'imgToolbarRight'", ImageView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tietCode = Utils.findRequiredViewAsType(source, R.id.tiet_code, "field 'tietCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    // The view is kept so unbind can remove its click listener after the field is cleared.
    tvGetCodeView = view;
    // DebouncingOnClickListener drops a tap that follows another too closely, on top of the
    // fast-click check in onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tietPassword = Utils.findRequiredViewAsType(source, R.id.tiet_password, "field 'tietPassword'", EditText.class);
    target.tietPasswordAgain = Utils.findRequiredViewAsType(source, R.id.tiet_password_again, "field 'tietPasswordAgain'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TouchTextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.lineEtCode = Utils.findRequiredView(source, R.id.line_et_code, "field 'lineEtCode'");
    target.lineEtPwd = Utils.findRequiredView(source, R.id.line_et_pwd, "field 'lineEtPwd'");
    target.lineEtPwdAgain = Utils.findRequiredView(source, R.id.line_et_pwd_again, "field 'lineEtPwdAgain'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MoneyPwdActivity target = this.target;
    // A second unbind throws, since target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLeft = null;
    target.tvToolbarTitle = null;
    target.imgToolbarRight = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.tietCode = null;
    target.tvGetCode = null;
    target.tietPassword = null;
    target.tietPasswordAgain = null;
    target.tvNext = null;
    target.tvTitle = null;
    target.lineEtCode = null;
    target.lineEtPwd = null;
    target.lineEtPwdAgain = null;

    // Clearing the listeners drops their references to the activity.
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
