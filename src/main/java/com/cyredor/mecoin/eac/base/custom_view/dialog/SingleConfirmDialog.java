/*
 * Builds the dialog from one inflated layout, filling the title, content and button text from the
 * constructor, and sizes the window to five sixths of the screen width; ReminderDialog reuses it
 * with a fixed button label.
 */
package com.cyredor.mecoin.eac.base.custom_view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.cyredor.mecoin.eac.R;

/**
 * Dialog with a title, a message and a single confirm button; the button tells the listener,
 * then closes the dialog.
 */
public class SingleConfirmDialog extends Dialog {

    private SingleConfirmDialogInter singleConfirmDialogInter;

    public interface SingleConfirmDialogInter {
        void confirm();
    }

    public SingleConfirmDialog(Context context, String title, String content, String confirmButtonText) {
        super(context, R.style.DefaultDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.custom_dialog_single_confirm, null);
        setContentView(view);
        ((TextView) view.findViewById(R.id.tv_title)).setText(title);
        ((TextView) view.findViewById(R.id.tv_content)).setText(content);
        TextView tvSure = (TextView) view.findViewById(R.id.tv_sure);
        tvSure.setText(confirmButtonText);
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (singleConfirmDialogInter != null) {
                    // With no listener set the button only closes the dialog.
                    singleConfirmDialogInter.confirm();
                }
                dismiss();
            }
        });

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Multiplying before dividing keeps integer precision: a 1080 px wide screen gives
        // 5*1080/6 = 900 px.
        params.width = 5 * context.getResources().getDisplayMetrics().widthPixels / 6;
        window.setAttributes(params);
    }

    /**
     * Can be set after construction, since the click handler reads the field only when clicked.
     */
    public void setSingleConfirmDialogInter(SingleConfirmDialogInter singleConfirmDialogInter) {
        this.singleConfirmDialogInter = singleConfirmDialogInter;
    }
}
