/*
 * Asks a user who is not logged in to go to login or registration, and forwards each choice to a
 * listener the caller supplies. The layout and window are set up in onCreate. The window is
 * transparent, pinned to the top, five sixths of the screen wide, and shorter than the screen by
 * the dp_47 dimension. The back key cannot close it.
 */
package com.cyredor.mecoin.eac.base.custom_view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.cyredor.mecoin.eac.R;

/**
 * 未登录 再次操作时候的弹窗  跳转登录
 */
public class NoLoginDialog extends Dialog {
    private Context context;

    public NoLoginDialog(Context context) {
        super(context);
        this.context = context;


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_dialog_nologin, null);
        setContentView(view);

        // Both images' handlers call the listener without a null check, so it must be set before
        // either image is tapped.
        ImageView imgTologin = (ImageView) view.findViewById(R.id.img_to_login);
        ImageView imgToRegist = (ImageView) view.findViewById(R.id.img_to_regist);

        imgTologin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onNoLoginDLClickListener.toLogin();
            }
        });
        imgToRegist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onNoLoginDLClickListener.toRegist();
            }
        });
        DisplayMetrics dm;
        Window window = getWindow();
        // ColorDrawable(0) is fully transparent, so only the layout's own shapes are visible over
        // the screen.
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams params = window.getAttributes();
        dm = context.getResources().getDisplayMetrics();
        // Multiplying first keeps integer precision: on a 1080 x 1920 px screen the width is 5 *
        // 1080 / 6 = 900 px. The height is 1920 minus dp_47 in pixels; getDimension returns a
        // float, so the result is truncated by the int cast.
        params.width = 5 * dm.widthPixels / 6;
        params.height = (int) (dm.heightPixels - context.getResources().getDimension(R.dimen.dp_47));
        params.gravity = Gravity.TOP;
        window.setAttributes(params);
        // With cancelling off, neither the back key nor an outside touch closes the dialog; it
        // goes away only when code dismisses it.
        setCancelable(false);

    }

    /**
     * 点击监听
     */
    private OnNoLoginDLClickListener onNoLoginDLClickListener;

    /**
     * Once a non-null listener is stored, later calls are ignored, so it cannot be replaced or
     * cleared; a null argument leaves the field open for a later call.
     */
    public void setOnNoLoginDLClickListener(@Nullable OnNoLoginDLClickListener onNoLoginDLClickListener) {
        if (this.onNoLoginDLClickListener == null) {
            this.onNoLoginDLClickListener = onNoLoginDLClickListener;
        }
    }

    public interface OnNoLoginDLClickListener {
        /**
         * 跳转至登录界面
         */
        void toLogin();

        /**
         * 跳转至注册界面
         */
        void toRegist();
    }
}
