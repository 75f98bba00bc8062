/*
 * Sets FillInInformationActivity's view fields to views found by id under a root view, and routes
 * tv_next clicks to onViewClicked through a debouncing listener. The one-argument constructor uses
 * the window's decor view as that root. unbind clears each bound field and the click listener, and
 * can succeed only once per binding.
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

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cyredor.mecoin.eac.R;
import com.cyredor.mecoin.eac.base.custom_view.TouchTextView;

public class FillInInformationActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind treats null as a sign that the bindings are
     * already cleared.
     */
    private FillInInformationActivity target;

    /**
     * Kept so unbind can detach the click listener without looking the view up again.
     */
    private View tvNextView;

    @UiThread
    public FillInInformationActivity_ViewBinding(FillInInformationActivity target) {
        // The decor view spans the whole window, so ids anywhere in the activity's content can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FillInInformationActivity_ViewBinding(final FillInInformationActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws with the quoted field name in its message if the id is
        // missing or the view has another type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.etNickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'etNickname'", EditText.class);
        target.tilAccount = Utils.findRequiredViewAsType(source, R.id.til_account, "field 'tilAccount'", TextInputLayout.class);
        target.tietPassword = Utils.findRequiredViewAsType(source, R.id.tiet_password, "field 'tietPassword'", TextInputEditText.class);
        target.tilPassword = Utils.findRequiredViewAsType(source, R.id.til_password, "field 'tilPassword'", TextInputLayout.class);
        target.tietAgainPsw = Utils.findRequiredViewAsType(source, R.id.tiet_again_psw, "field 'tietAgainPsw'", TextInputEditText.class);
        target.tilPassword2 = Utils.findRequiredViewAsType(source, R.id.til_password2, "field 'tilPassword2'", TextInputLayout.class);
        // tv_next is looked up once, then reused for the field cast, the saved reference and the
        // click listener.
        view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
        target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TouchTextView.class);
        tvNextView = view;
        // ButterKnife's debouncing listener drops repeated clicks that come in quick succession,
        // on top of the activity's own isFastClick check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.imgLeft = Utils.findRequiredViewAsType(source, R.id.img_left, "field 'imgLeft'", ImageView.class);
        target.tietInvite = Utils.findRequiredViewAsType(source, R.id.tiet_invite, "field 'tietInvite'", EditText.class);
        target.tilInvite = Utils.findRequiredViewAsType(source, R.id.til_invite, "field 'tilInvite'", TextInputLayout.class);
        target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
        target.llLoginRoot = Utils.findRequiredViewAsType(source, R.id.ll_login_root, "field 'llLoginRoot'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying the target into a local lets the field be cleared first while the activity's
        // fields are still nulled through the copy.
        FillInInformationActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.toolbar = null;
        target.etNickname = null;
        target.tilAccount = null;
        target.tietPassword = null;
        target.tilPassword = null;
        target.tietAgainPsw = null;
        target.tilPassword2 = null;
        target.tvNext = null;
        target.imgLeft = null;
        target.tietInvite = null;
        target.tilInvite = null;
        target.llInfo = null;
        target.llLoginRoot = null;

        // Removing the listener drops the reference to the activity that the anonymous class
        // captured.
        tvNextView.setOnClickListener(null);
        tvNextView = null;
    }
}
