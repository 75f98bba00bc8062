/*
 * Looks up the fragment's widgets by resource id in an inflated view tree and stores them in
 * fields of a Mine2Fragment, so the fragment can use them without its own lookups. Seventeen of
 * those widgets also get a click listener, and every listener forwards to the fragment's single
 * onViewClicked method. The constructor does all the binding in one pass, and unbind later
 * reverses it. Unbind may run only once, and only after the constructor has finished. It empties
 * the fragment's fields, then detaches each listener.
 */
package com.cyredor.mecoin.eac.moudle.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyredor.mecoin.eac.R;

/**
 * An instance is tied to exactly one fragment and one view tree. It is returned as an Unbinder, so
 * the holder can release the bindings when the fragment's views go away.
 */
public class Mine2Fragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. unbind uses null here to detect a second call.
     */
    private Mine2Fragment target;

    /**
     * Each view that gets a click listener is also kept here. unbind can then detach the listener
     * even after the fragment's own field for that view has been cleared.
     */
    private View view2131231024;
    private View view2131231052;
    private View view2131231000;
    private View view2131230998;
    private View view2131230996;
    private View view2131230994;
    private View view2131231039;
    private View view2131231036;
    private View view2131231040;
    private View view2131231026;
    private View view2131231034;
    private View view2131231023;
    private View view2131231027;
    private View view2131231032;
    private View view2131231033;
    private View view2131231545;
    private View view2131231043;

    /**
     * Must run on the main thread, because it reads the view hierarchy and sets listeners on it.
     */
    @UiThread
    public Mine2Fragment_ViewBinding(final Mine2Fragment target, View source) {
        // Stored first so that unbind, which both checks and clears this field, has the fragment
        // to work on.
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from source, and it uses the description
        // string in that error. A layout missing any of these ids therefore fails here, not later
        // with a null field.
        view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
        // castView checks that the found view is a TextView and throws if it is not, so the field
        // type and the layout have to agree.
        target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
        // Kept so unbind can remove this listener. Without it, a view outliving the binding would
        // keep calling into the fragment.
        view2131231024 = view;
        // DebouncingOnClickListener drops further clicks that arrive while an earlier click is
        // still being handled, so quick double taps do not start the same action twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The listener captures the final target parameter, not this.target, so it keeps
                // working until the listener itself is removed. The clicked view is passed along,
                // and it is the only thing that tells the shared handler which of the seventeen
                // views fired.
                target.onViewClicked(v);
            }
        });
        // findRequiredViewAsType does the lookup and the type check in one call. Views bound this
        // way get no listener and so have no matching cached field.
        target.imgV = Utils.findRequiredViewAsType(source, R.id.img_v, "field 'imgV'", ImageView.class);
        target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
        target.imgPhoneAuthentication = Utils.findRequiredViewAsType(source, R.id.img_phone_authentication, "field 'imgPhoneAuthentication'", ImageView.class);
        target.imgEmailAuthentication = Utils.findRequiredViewAsType(source, R.id.img_email_authentication, "field 'imgEmailAuthentication'", ImageView.class);
        target.imgIdentityAuthentication = Utils.findRequiredViewAsType(source, R.id.img_identity_authentication, "field 'imgIdentityAuthentication'", ImageView.class);
        target.imgSeniorCertification = Utils.findRequiredViewAsType(source, R.id.img_senior_certification, "field 'imgSeniorCertification'", ImageView.class);
        target.tvTotalAssets = Utils.findRequiredViewAsType(source, R.id.tv_total_assets, "field 'tvTotalAssets'", TextView.class);
        target.tvSpecialNumber = Utils.findRequiredViewAsType(source, R.id.tv_special_number, "field 'tvSpecialNumber'", TextView.class);
        // The whole asset row is the click target here, so a tap anywhere inside the layout
        // reaches onViewClicked.
        view = Utils.findRequiredView(source, R.id.ll_my_asset, "field 'llMyAsset' and method 'onViewClicked'");
        target.llMyAsset = Utils.castView(view, R.id.ll_my_asset, "field 'llMyAsset'", LinearLayout.class);
        view2131231052 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bound for display or layout use only; taps on it are not routed anywhere by this class.
        target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
        // The four order-state icons that follow use the same pattern: a required lookup, an
        // ImageView cast, then the shared click handler.
        view = Utils.findRequiredView(source, R.id.mine_wait_pay, "field 'mineWaitPay' and method 'onViewClicked'");
        target.mineWaitPay = Utils.castView(view, R.id.mine_wait_pay, "field 'mineWaitPay'", ImageView.class);
        view2131231000 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_wait_release, "field 'mineWaitRelease' and method 'onViewClicked'");
        target.mineWaitRelease = Utils.castView(view, R.id.mine_wait_release, "field 'mineWaitRelease'", ImageView.class);
        view2131230998 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_wait_appeal, "field 'mineWaitAppeal' and method 'onViewClicked'");
        target.mineWaitAppeal = Utils.castView(view, R.id.mine_wait_appeal, "field 'mineWaitAppeal'", ImageView.class);
        view2131230996 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_wait_cancle, "field 'mineWaitCancle' and method 'onViewClicked'");
        target.mineWaitCancle = Utils.castView(view, R.id.mine_wait_cancle, "field 'mineWaitCancle'", ImageView.class);
        view2131230994 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Despite the field's prefix, the id must resolve to a LinearLayout, or castView throws at
        // construction.
        view = Utils.findRequiredView(source, R.id.tv_my_ad, "field 'tvMyAd' and method 'onViewClicked'");
        target.tvMyAd = Utils.castView(view, R.id.tv_my_ad, "field 'tvMyAd'", LinearLayout.class);
        view2131231039 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_order_management, "field 'llOrderManagement' and method 'onViewClicked'");
        target.llOrderManagement = Utils.castView(view, R.id.ll_order_management, "field 'llOrderManagement'", LinearLayout.class);
        view2131231036 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Only the icon is bound here. Clicks are attached to the surrounding row on the next
        // lines, so tapping the icon reaches the row's listener only if the icon itself does not
        // consume the touch.
        target.imgMessageCenter = Utils.findRequiredViewAsType(source, R.id.img_message_center, "field 'imgMessageCenter'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_message_center, "field 'llMessageCenter' and method 'onViewClicked'");
        target.llMessageCenter = Utils.castView(view, R.id.ll_message_center, "field 'llMessageCenter'", LinearLayout.class);
        view2131231040 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_payment, "field 'llPayment' and method 'onViewClicked'");
        target.llPayment = Utils.castView(view, R.id.ll_payment, "field 'llPayment'", LinearLayout.class);
        view2131231026 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Same split as the message center: the icon is a plain field and its enclosing row
        // carries the listener.
        target.imgCertificationCenter = Utils.findRequiredViewAsType(source, R.id.img_certification_center, "field 'imgCertificationCenter'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_certification_center, "field 'llCertificationCenter' and method 'onViewClicked'");
        target.llCertificationCenter = Utils.castView(view, R.id.ll_certification_center, "field 'llCertificationCenter'", LinearLayout.class);
        view2131231034 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_safe_center, "field 'llSafeCenter' and method 'onViewClicked'");
        target.llSafeCenter = Utils.castView(view, R.id.ll_safe_center, "field 'llSafeCenter'", LinearLayout.class);
        view2131231023 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_blacklist, "field 'llBlacklist' and method 'onViewClicked'");
        target.llBlacklist = Utils.castView(view, R.id.ll_blacklist, "field 'llBlacklist'", LinearLayout.class);
        view2131231027 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_customer_service, "field 'llCustomerService' and method 'onViewClicked'");
        target.llCustomerService = Utils.castView(view, R.id.ll_customer_service, "field 'llCustomerService'", LinearLayout.class);
        view2131231032 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_setting, "field 'llSetting' and method 'onViewClicked'");
        target.llSetting = Utils.castView(view, R.id.ll_setting, "field 'llSetting'", LinearLayout.class);
        view2131231033 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The invite text is only displayed. The copy icon below is the clickable part of this
        // area.
        target.tvInvite = Utils.findRequiredViewAsType(source, R.id.tv_invite, "field 'tvInvite'", TextView.class);
        view = Utils.findRequiredView(source, R.id.img_copy, "field 'imgCopy' and method 'onViewClicked'");
        target.imgCopy = Utils.castView(view, R.id.img_copy, "field 'imgCopy'", ImageView.class);
        view2131231545 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // llInvite and tvShare are bound with no listener. Of the share views, only llShare reacts
        // to taps.
        target.llInvite = Utils.findRequiredViewAsType(source, R.id.ll_invite, "field 'llInvite'", LinearLayout.class);
        target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_share, "field 'llShare' and method 'onViewClicked'");
        target.llShare = Utils.castView(view, R.id.ll_share, "field 'llShare'", LinearLayout.class);
        view2131231043 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bound as a plain View with no cast, so any view type with this id is accepted.
        target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    }

    @Override
    @CallSuper
    public void unbind() {
        // Read into a local because the field is cleared before the fragment's members are reset.
        Mine2Fragment target = this.target;
        // A second unbind, or an unbind after a failed constructor, is reported as an error
        // instead of being silently ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before anything else, so that a repeated call hits the check above even if a
        // later step throws.
        this.target = null;

        // Each bound field is reset to null, including the views that had no listener. A fragment
        // that touches these fields after unbind will see null.
        target.tvName = null;
        target.imgV = null;
        target.tvId = null;
        target.imgPhoneAuthentication = null;
        target.imgEmailAuthentication = null;
        target.imgIdentityAuthentication = null;
        target.imgSeniorCertification = null;
        target.tvTotalAssets = null;
        target.tvSpecialNumber = null;
        target.llMyAsset = null;
        target.llTop = null;
        target.mineWaitPay = null;
        target.mineWaitRelease = null;
        target.mineWaitAppeal = null;
        target.mineWaitCancle = null;
        target.tvMyAd = null;
        target.llOrderManagement = null;
        target.imgMessageCenter = null;
        target.llMessageCenter = null;
        target.llPayment = null;
        target.imgCertificationCenter = null;
        target.llCertificationCenter = null;
        target.llSafeCenter = null;
        target.llBlacklist = null;
        target.llCustomerService = null;
        target.llSetting = null;
        target.tvInvite = null;
        target.imgCopy = null;
        target.llInvite = null;
        target.tvShare = null;
        target.llShare = null;
        target.view = null;

        // No null checks are needed here. The constructor either sets every cached view or throws,
        // and after a throw the check above already rejects the call. Removing the listener drops
        // the anonymous class holding the fragment, and then the reference to the view itself is
        // released.
        view2131231024.setOnClickListener(null);
        view2131231024 = null;
        view2131231052.setOnClickListener(null);
        view2131231052 = null;
        view2131231000.setOnClickListener(null);
        view2131231000 = null;
        view2131230998.setOnClickListener(null);
        view2131230998 = null;
        view2131230996.setOnClickListener(null);
        view2131230996 = null;
        view2131230994.setOnClickListener(null);
        view2131230994 = null;
        view2131231039.setOnClickListener(null);
        view2131231039 = null;
        view2131231036.setOnClickListener(null);
        view2131231036 = null;
        view2131231040.setOnClickListener(null);
        view2131231040 = null;
        view2131231026.setOnClickListener(null);
        view2131231026 = null;
        view2131231034.setOnClickListener(null);
        view2131231034 = null;
        view2131231023.setOnClickListener(null);
        view2131231023 = null;
        view2131231027.setOnClickListener(null);
        view2131231027 = null;
        view2131231032.setOnClickListener(null);
        view2131231032 = null;
        view2131231033.setOnClickListener(null);
        view2131231033 = null;
        view2131231545.setOnClickListener(null);
        view2131231545 = null;
        // The last cached view is released. After this the binding holds no references, and the
        // object cannot be used again.
        view2131231043.setOnClickListener(null);
        view2131231043 = null;
    }
}
