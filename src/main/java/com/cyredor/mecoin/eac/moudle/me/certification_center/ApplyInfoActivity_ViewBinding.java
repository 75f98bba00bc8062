/*
 * Connects ApplyInfoActivity's fields to views found by id under a source view, and routes six
 * views' clicks to the single handler onViewClicked, which receives the clicked view to tell them
 * apart. Each clicked view is also kept in a private field, so unbind can first null every bound
 * field and then detach each listener. The binder must be built after the layout is set and
 * unbound once; a second unbind throws because target is already null.
 */
package com.cyredor.mecoin.eac.moudle.me.certification_center;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

/**
 * Binds ApplyInfoActivity's views by id and sends clicks on the three pickers, the upload image,
 * the agreement row and the apply button to onViewClicked; unbind undoes both.
 */
public class ApplyInfoActivity_ViewBinding implements Unbinder {
  private ApplyInfoActivity target;

  /**
   * Each ...ClickView field holds a view that got a listener, so unbind can remove it. These
   * fields stay set until unbind.
   */
  private View tvPersonAssetClickView;

  private View tvHaveTradClickView;

  private View tvHavePolicyClickView;

  private View imgUploadOClickView;

  private View llAgreeClickView;

  private View imgApplyClickView;


  @UiThread
  public ApplyInfoActivity_ViewBinding(ApplyInfoActivity target) {
    // Looks up views from the window's decor view, so every id must be in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyInfoActivity_ViewBinding(final ApplyInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is absent or the view has another type, so a
    // layout change that drops or retypes a view fails here at bind time.
    target.imgLeft = Utils.findRequiredViewAsType(source, R.id.img_left, "field 'imgLeft'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The view is fetched once and untyped, cast into the field, then reused for the listener and
    // the ClickView field, so all three refer to the same view.
    view = Utils.findRequiredView(source, R.id.tv_person_asset, "field 'tvPersonAsset' and method 'onViewClicked'");
    target.tvPersonAsset = Utils.castView(view, R.id.tv_person_asset, "field 'tvPersonAsset'", TextView.class);
    tvPersonAssetClickView = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, then forwards the
    // clicked view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_have_trad, "field 'tvHaveTrad' and method 'onViewClicked'");
    target.tvHaveTrad = Utils.castView(view, R.id.tv_have_trad, "field 'tvHaveTrad'", TextView.class);
    tvHaveTradClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_have_policy, "field 'tvHavePolicy' and method 'onViewClicked'");
    target.tvHavePolicy = Utils.castView(view, R.id.tv_have_policy, "field 'tvHavePolicy'", TextView.class);
    tvHavePolicyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // imgUpload only gets a field and no listener. The clickable upload view is imgUploadO, bound
    // below.
    target.imgUpload = Utils.findRequiredViewAsType(source, R.id.img_upload, "field 'imgUpload'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_agree, "field 'llAgree' and method 'onViewClicked'");
    target.llAgree = Utils.castView(view, R.id.ll_agree, "field 'llAgree'", LinearLayout.class);
    llAgreeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvEnsure = Utils.findRequiredViewAsType(source, R.id.tv_ensure, "field 'tvEnsure'", TextView.class);
    target.imgReadAgree = Utils.findRequiredViewAsType(source, R.id.img_read_agree, "field 'imgReadAgree'", ImageView.class);
    target.imgToolbarRight = Utils.findRequiredViewAsType(source, R.id.img_toolbar_right, "field 'imgToolbarRight'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_upload_o, "field 'imgUploadO' and method 'onViewClicked'");
    target.imgUploadO = Utils.castView(view, R.id.img_upload_o, "field 'imgUploadO'", ImageView.class);
    imgUploadOClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The four text inputs are bound as plain fields and get no listeners.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etIdNum = Utils.findRequiredViewAsType(source, R.id.et_id_num, "field 'etIdNum'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etWechart = Utils.findRequiredViewAsType(source, R.id.et_wechart, "field 'etWechart'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_apply, "field 'imgApply' and method 'onViewClicked'");
    target.imgApply = Utils.castView(view, R.id.img_apply, "field 'imgApply'", ImageView.class);
    imgApplyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the fields be cleared after this.target is set to null.
    ApplyInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else is what makes a repeated unbind throw.
    this.target = null;

    // After this every bound field in the activity is null, so activity code that runs after
    // unbind must not touch them.
    target.imgLeft = null;
    target.tvToolbarTitle = null;
    target.toolbarRight = null;
    target.toolbar = null;
    target.tvPersonAsset = null;
    target.tvHaveTrad = null;
    target.tvHavePolicy = null;
    target.imgUpload = null;
    target.llAgree = null;
    target.tvEnsure = null;
    target.imgReadAgree = null;
    target.imgToolbarRight = null;
    target.imgUploadO = null;
    target.etName = null;
    target.etIdNum = null;
    target.etPhone = null;
    target.etWechart = null;
    target.imgApply = null;

    // Each anonymous listener holds the activity through the captured target, so removing them
    // drops those references along with the fields.
    tvPersonAssetClickView.setOnClickListener(null);
    tvPersonAssetClickView = null;
    tvHaveTradClickView.setOnClickListener(null);
    tvHaveTradClickView = null;
    tvHavePolicyClickView.setOnClickListener(null);
    tvHavePolicyClickView = null;
    imgUploadOClickView.setOnClickListener(null);
    imgUploadOClickView = null;
    llAgreeClickView.setOnClickListener(null);
    llAgreeClickView = null;
    imgApplyClickView.setOnClickListener(null);
    imgApplyClickView = null;
  }
}
