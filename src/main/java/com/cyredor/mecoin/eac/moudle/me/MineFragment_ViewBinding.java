/*
 * Attaches the views of MineFragment's layout to the fragment's fields and sends clicks on a
 * chosen set of them to the fragment's single onViewClicked handler, using the ButterKnife
 * runtime. The constructor looks up each view by resource id under the given root and casts it to
 * the field's widget type. For each clickable view it also keeps the raw View here and attaches a
 * debouncing listener. unbind reverses all of this: it nulls the fragment's fields, detaches each
 * listener through the saved View references, and clears target, so only one unbind per binding
 * succeeds.
 */
package com.cyredor.mecoin.eac.moudle.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyredor.mecoin.eac.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields this binding fills. It is non-null from construction until unbind,
   * and unbind uses a null here to detect that the bindings are already cleared.
   */
  private MineFragment target;

  /**
   * Raw View references, one per view that gets a click listener, kept only so unbind can remove
   * those listeners. Views bound purely as fields, such as tvId, have no entry here.
   */
  private View tvNameView;
  private View tvMyAdView;
  private View llMyAssetView;
  private View llOrderManagementView;
  private View llMessageCenterView;
  private View llCertificationCenterView;
  private View llSafeCenterView;
  private View llBlacklistView;
  private View llCustomerServiceView;
  private View llSettingView;
  private View imgToLoginView;
  private View imgToRegistView;
  private View llPaymentView;
  private View imgCopyView;
  private View shareView;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the handler method, and it only appears in
    // the exception message if the id is not found under source.
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
    // castView checks that the found view is a TextView and fails with the field description
    // otherwise, so a layout change of widget type shows up at bind time.
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    tvNameView = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives before the previous one
    // has been re-enabled on the main thread, so a quick double tap reaches doClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every click listener in this binding forwards to this one method with the clicked view,
        // so onViewClicked must tell the sources apart itself, for example by the view's id.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_ad, "field 'tvMyAd' and method 'onViewClicked'");
    target.tvMyAd = Utils.castView(view, R.id.tv_my_ad, "field 'tvMyAd'", TextView.class);
    tvMyAdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // findRequiredViewAsType does the find and the cast in one call. It is used for views that
    // only need a field and no listener, so no raw View is kept for them.
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_my_asset, "field 'llMyAsset' and method 'onViewClicked'");
    target.llMyAsset = Utils.castView(view, R.id.ll_my_asset, "field 'llMyAsset'", LinearLayout.class);
    llMyAssetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTotalAssets = Utils.findRequiredViewAsType(source, R.id.tv_total_assets, "field 'tvTotalAssets'", TextView.class);
    target.tvSpecialNumber = Utils.findRequiredViewAsType(source, R.id.tv_special_number, "field 'tvSpecialNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_order_management, "field 'llOrderManagement' and method 'onViewClicked'");
    target.llOrderManagement = Utils.castView(view, R.id.ll_order_management, "field 'llOrderManagement'", LinearLayout.class);
    llOrderManagementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.imgMessageCenter = Utils.findRequiredViewAsType(source, R.id.img_message_center, "field 'imgMessageCenter'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_message_center, "field 'llMessageCenter' and method 'onViewClicked'");
    target.llMessageCenter = Utils.castView(view, R.id.ll_message_center, "field 'llMessageCenter'", LinearLayout.class);
    llMessageCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.imgCertificationCenter = Utils.findRequiredViewAsType(source, R.id.img_certification_center, "field 'imgCertificationCenter'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_certification_center, "field 'llCertificationCenter' and method 'onViewClicked'");
    target.llCertificationCenter = Utils.castView(view, R.id.ll_certification_center, "field 'llCertificationCenter'", LinearLayout.class);
    llCertificationCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_safe_center, "field 'llSafeCenter' and method 'onViewClicked'");
    target.llSafeCenter = Utils.castView(view, R.id.ll_safe_center, "field 'llSafeCenter'", LinearLayout.class);
    llSafeCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_blacklist, "field 'llBlacklist' and method 'onViewClicked'");
    target.llBlacklist = Utils.castView(view, R.id.ll_blacklist, "field 'llBlacklist'", LinearLayout.class);
    llBlacklistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_customer_service, "field 'llCustomerService' and method 'onViewClicked'");
    target.llCustomerService = Utils.castView(view, R.id.ll_customer_service, "field 'llCustomerService'", LinearLayout.class);
    llCustomerServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting, "field 'llSetting' and method 'onViewClicked'");
    target.llSetting = Utils.castView(view, R.id.ll_setting, "field 'llSetting'", LinearLayout.class);
    llSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // haveLogin and, further down, llNoLogin are bound as plain fields with no listener. Only the
    // image views inside them (imgToLogin, imgToRegist) receive clicks.
    target.haveLogin = Utils.findRequiredViewAsType(source, R.id.have_login, "field 'haveLogin'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.img_to_login, "field 'imgToLogin' and method 'onViewClicked'");
    target.imgToLogin = Utils.castView(view, R.id.img_to_login, "field 'imgToLogin'", ImageView.class);
    imgToLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_to_regist, "field 'imgToRegist' and method 'onViewClicked'");
    target.imgToRegist = Utils.castView(view, R.id.img_to_regist, "field 'imgToRegist'", ImageView.class);
    imgToRegistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llNoLogin = Utils.findRequiredViewAsType(source, R.id.ll_no_login, "field 'llNoLogin'", LinearLayout.class);
    target.imgEmailAuthentication = Utils.findRequiredViewAsType(source, R.id.img_email_authentication, "field 'imgEmailAuthentication'", ImageView.class);
    target.imgPhoneAuthentication = Utils.findRequiredViewAsType(source, R.id.img_phone_authentication, "field 'imgPhoneAuthentication'", ImageView.class);
    target.imgIdentityAuthentication = Utils.findRequiredViewAsType(source, R.id.img_identity_authentication, "field 'imgIdentityAuthentication'", ImageView.class);
    target.imgSeniorCertification = Utils.findRequiredViewAsType(source, R.id.img_senior_certification, "field 'imgSeniorCertification'", ImageView.class);
    // llParent is bound as a RelativeLayout while most containers here are LinearLayout. Changing
    // its tag in the layout without changing the field type makes the cast fail at bind time.
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", RelativeLayout.class);
    target.imgV = Utils.findRequiredViewAsType(source, R.id.img_v, "field 'imgV'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_payment, "field 'llPayment' and method 'onViewClicked'");
    target.llPayment = Utils.castView(view, R.id.ll_payment, "field 'llPayment'", LinearLayout.class);
    llPaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvInvite = Utils.findRequiredViewAsType(source, R.id.tv_invite, "field 'tvInvite'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_copy, "field 'imgCopy' and method 'onViewClicked'");
    target.imgCopy = Utils.castView(view, R.id.img_copy, "field 'imgCopy'", ImageView.class);
    imgCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llInvite = Utils.findRequiredViewAsType(source, R.id.ll_invite, "field 'llInvite'", LinearLayout.class);
    // The ll_share view gets a click handler but no field on the fragment, so shareView is the
    // only reference to it, and the description mentions only the method.
    view = Utils.findRequiredView(source, R.id.ll_share, "method 'onViewClicked'");
    shareView = view;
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
    // target is copied to a local and the field is cleared before any other work. A second call
    // then fails at the check below, and the rest of the method can still reach the fragment
    // through the local.
    MineFragment target = this.target;
    // Calling unbind twice, or after the fields were already released, throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field means the fragment no longer refers to views from a layout that is
    // being torn down. These are the same fields the constructor set, and ll_share is absent
    // because it never had a field.
    target.tvName = null;
    target.tvMyAd = null;
    target.tvId = null;
    target.llMyAsset = null;
    target.tvTotalAssets = null;
    target.tvSpecialNumber = null;
    target.llOrderManagement = null;
    target.imgMessageCenter = null;
    target.llMessageCenter = null;
    target.imgCertificationCenter = null;
    target.llCertificationCenter = null;
    target.llSafeCenter = null;
    target.llBlacklist = null;
    target.llCustomerService = null;
    target.llSetting = null;
    target.haveLogin = null;
    target.imgToLogin = null;
    target.imgToRegist = null;
    target.llNoLogin = null;
    target.imgEmailAuthentication = null;
    target.imgPhoneAuthentication = null;
    target.imgIdentityAuthentication = null;
    target.imgSeniorCertification = null;
    target.llParent = null;
    target.imgV = null;
    target.llPayment = null;
    target.tvInvite = null;
    target.imgCopy = null;
    target.llInvite = null;

    // Each anonymous listener holds the final target parameter, so a view that outlives this
    // binding would keep the fragment reachable through its listener. Removing the listener, then
    // dropping the View reference, breaks that chain for every clickable view.
    tvNameView.setOnClickListener(null);
    tvNameView = null;
    tvMyAdView.setOnClickListener(null);
    tvMyAdView = null;
    llMyAssetView.setOnClickListener(null);
    llMyAssetView = null;
    llOrderManagementView.setOnClickListener(null);
    llOrderManagementView = null;
    llMessageCenterView.setOnClickListener(null);
    llMessageCenterView = null;
    llCertificationCenterView.setOnClickListener(null);
    llCertificationCenterView = null;
    llSafeCenterView.setOnClickListener(null);
    llSafeCenterView = null;
    llBlacklistView.setOnClickListener(null);
    llBlacklistView = null;
    llCustomerServiceView.setOnClickListener(null);
    llCustomerServiceView = null;
    llSettingView.setOnClickListener(null);
    llSettingView = null;
    imgToLoginView.setOnClickListener(null);
    imgToLoginView = null;
    imgToRegistView.setOnClickListener(null);
    imgToRegistView = null;
    llPaymentView.setOnClickListener(null);
    llPaymentView = null;
    imgCopyView.setOnClickListener(null);
    imgCopyView = null;
    // shareView is cleared like the others even though it never had a fragment field, since its
    // listener also captures the fragment.
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
