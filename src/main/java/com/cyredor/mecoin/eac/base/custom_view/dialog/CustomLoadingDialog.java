/*
 * Builds a loading dialog that cannot be cancelled and has no border or dimming. Its content is an
 * inflated layout whose image runs a frame animation. buildLoading sets the content and the window
 * and returns the same instance, so it can be chained with show().
 */
package com.cyredor.mecoin.eac.base.custom_view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.cyredor.mecoin.eac.R;

public class CustomLoadingDialog extends Dialog {
    private Context context;

    public CustomLoadingDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public CustomLoadingDialog buildLoading() {
        View view = View.inflate(context, R.layout.custom_loading, null);
        ImageView iv = (ImageView) view.findViewById(R.id.iv_loading);
        // The cast assumes the image's drawable is an AnimationDrawable; the null check only skips
        // starting it when the layout sets no drawable.
        AnimationDrawable drawable = (AnimationDrawable) iv.getDrawable();
        if (drawable != null) {
            drawable.start();
        }

        setContentView(view);
        setCanceledOnTouchOutside(false);
        // Neither the back key nor an outside touch closes the dialog, so whoever shows it must
        // also dismiss it.
        setCancelable(false);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // A dim amount of 0 leaves the screen behind undimmed; with the transparent background,
        // only the layout's own content is visible.
        params.dimAmount = 0;
        getWindow().setAttributes(params);

        return this;
    }
}
