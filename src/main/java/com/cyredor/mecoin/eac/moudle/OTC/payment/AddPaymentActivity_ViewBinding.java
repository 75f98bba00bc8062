/*
 * Fills AddPaymentActivity's annotated view fields with views found by id in a source view. Clicks
 * on toolbar_right and tv_delete are sent to onViewClicked through DebouncingOnClickListener. The
 * one-argument constructor uses the activity window's decor view as the source. unbind nulls every
 * bound field, removes both click listeners, and is allowed only once.
 */
package com.cyredor.mecoin.eac.moudle.OTC.payment;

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

public class AddPaymentActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; unbind treats null as having already been cleared.
     */
    private AddPaymentActivity target;

    /**
     * view2131297156 keeps the toolbar_right view and view2131297244 the tv_delete view, so that
     * unbind can detach their listeners.
     */
    private View view2131297156;
    private View view2131297244;

    @UiThread
    public AddPaymentActivity_ViewBinding(AddPaymentActivity target) {
        // Searches the whole window, so every id must be present somewhere in the activity's
        // content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddPaymentActivity_ViewBinding(final AddPaymentActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the source or the view is not of
        // the given class, so a layout change that drops one of these ids fails here.
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etBankNum = Utils.findRequiredViewAsType(source, R.id.et_bank_num, "field 'etBankNum'", EditText.class);
        target.etBankName = Utils.findRequiredViewAsType(source, R.id.et_bank_name, "field 'etBankName'", EditText.class);
        target.etBranchName = Utils.findRequiredViewAsType(source, R.id.et_branch_name, "field 'etBranchName'", EditText.class);
        target.etMoneyPassword = Utils.findRequiredViewAsType(source, R.id.et_money_password, "field 'etMoneyPassword'", EditText.class);
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
        target.imgToolbarRight = Utils.findRequiredViewAsType(source, R.id.img_toolbar_right, "field 'imgToolbarRight'", ImageView.class);
        // Views that need both a field and a click method are looked up once and then cast, so the
        // same object can be kept for removing the listener later.
        view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'onViewClicked'");
        target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
        view2131297156 = view;
        // Debounces rapid repeat clicks before calling onViewClicked, which also runs its own
        // isFastClick check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
        target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        view2131297244 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.imgLeft = Utils.findRequiredViewAsType(source, R.id.img_left, "field 'imgLeft'", ImageView.class);
        // The underline views are bound as plain View, so no cast is made and any view type works.
        target.lineEtName = Utils.findRequiredView(source, R.id.line_et_name, "field 'lineEtName'");
        target.lineEtBankNum = Utils.findRequiredView(source, R.id.line_et_bank_num, "field 'lineEtBankNum'");
        target.lineEtBankName = Utils.findRequiredView(source, R.id.line_et_bank_name, "field 'lineEtBankName'");
        target.lineEtBranchName = Utils.findRequiredView(source, R.id.line_et_branch_name, "field 'lineEtBranchName'");
        target.lineEtMoneyPassword = Utils.findRequiredView(source, R.id.line_et_money_password, "field 'lineEtMoneyPassword'");
        target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
        target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddPaymentActivity target = this.target;
        // A second call throws, because target was set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etName = null;
        target.etBankNum = null;
        target.etBankName = null;
        target.etBranchName = null;
        target.etMoneyPassword = null;
        target.tvToolbarTitle = null;
        target.imgToolbarRight = null;
        target.toolbarRight = null;
        target.toolbar = null;
        target.tvDelete = null;
        target.imgLeft = null;
        target.lineEtName = null;
        target.lineEtBankNum = null;
        target.lineEtBankName = null;
        target.lineEtBranchName = null;
        target.lineEtMoneyPassword = null;
        target.llTop = null;
        target.root = null;

        // Removing the listeners stops the views from keeping references to the activity through
        // these callbacks.
        view2131297156.setOnClickListener(null);
        view2131297156 = null;
        view2131297244.setOnClickListener(null);
        view2131297244 = null;

    }
}
