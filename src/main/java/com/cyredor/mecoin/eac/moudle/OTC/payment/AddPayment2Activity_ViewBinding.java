/*
 * Assigns every bound field of AddPayment2Activity from views looked up by id under a root view.
 * Four of those views (save, delete, upload image, delete image) are routed to the activity's
 * single onViewClicked. The back icon, toolbar, inputs, underline views and layouts are looked up
 * without listeners. unbind reverses this once: it nulls each view field, then detaches the four
 * listeners through the references kept here, and a second call throws.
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

/**
 * Holds the activity until unbind, plus one saved reference per clickable view, so each listener
 * can still be removed after the activity's own field is nulled.
 */
public class AddPayment2Activity_ViewBinding implements Unbinder {
    private AddPayment2Activity target;
    private View toolbarRightClickView;
    private View imgUploadClickView;
    private View tvDeleteImgClickView;
    private View tvDeleteClickView;

    @UiThread
    public AddPayment2Activity_ViewBinding(AddPayment2Activity target) {
        // Binds against the window's decor view, which holds the layout only after the content
        // view has been set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddPayment2Activity_ViewBinding(final AddPayment2Activity target, View source) {
        this.target = target;

        View view;
        // img_left is bound without a listener here; the activity sets its click itself.
        target.imgLeft = Utils.findRequiredViewAsType(source, R.id.img_left, "field 'imgLeft'", ImageView.class);
        target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'", TextView.class);
        target.imgToolbarRight = Utils.findRequiredViewAsType(source, R.id.img_toolbar_right, "field 'imgToolbarRight'", ImageView.class);
        // findRequiredView fails at bind time with this description if the id is missing, and
        // castView then fails if the view is not a TextView.
        view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'onViewClicked'");
        target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
        toolbarRightClickView = view;
        // Clicks pass through the debouncing listener before onViewClicked, which then applies its
        // own ActivityUtils.isFastClick check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
        // The upload image is both a field and a click target, so the QR preview and the gallery
        // launch share one view.
        view = Utils.findRequiredView(source, R.id.img_upload, "field 'imgUpload' and method 'onViewClicked'");
        target.imgUpload = Utils.castView(view, R.id.img_upload, "field 'imgUpload'", ImageView.class);
        imgUploadClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_delete_img, "field 'tvDeleteImg' and method 'onViewClicked'");
        target.tvDeleteImg = Utils.castView(view, R.id.tv_delete_img, "field 'tvDeleteImg'", TextView.class);
        tvDeleteImgClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.etMoneyPassword = Utils.findRequiredViewAsType(source, R.id.et_money_password, "field 'etMoneyPassword'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
        target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
        tvDeleteClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The underline views are plain Views, so they need no cast; the activity recolours them
        // when focus changes.
        target.lineEtName = Utils.findRequiredView(source, R.id.line_et_name, "field 'lineEtName'");
        target.lineEtAccount = Utils.findRequiredView(source, R.id.line_et_account, "field 'lineEtAccount'");
        target.lineEtMoneyPassword = Utils.findRequiredView(source, R.id.line_et_money_password, "field 'lineEtMoneyPassword'");
        target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
        target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddPayment2Activity target = this.target;
        // target is nulled just below, so any later call finds null here and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgLeft = null;
        target.tvToolbarTitle = null;
        target.imgToolbarRight = null;
        target.toolbarRight = null;
        target.toolbar = null;
        target.etName = null;
        target.etAccount = null;
        target.imgUpload = null;
        target.tvDeleteImg = null;
        target.etMoneyPassword = null;
        target.tvDelete = null;
        target.lineEtName = null;
        target.lineEtAccount = null;
        target.lineEtMoneyPassword = null;
        target.llTop = null;
        target.root = null;

        // Each listener captures the activity, so it is detached and its view reference dropped.
        toolbarRightClickView.setOnClickListener(null);
        toolbarRightClickView = null;
        imgUploadClickView.setOnClickListener(null);
        imgUploadClickView = null;
        tvDeleteImgClickView.setOnClickListener(null);
        tvDeleteImgClickView = null;
        tvDeleteClickView.setOnClickListener(null);
        tvDeleteClickView = null;
    }
}
