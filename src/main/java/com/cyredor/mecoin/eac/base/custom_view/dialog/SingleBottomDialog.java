/*
 * Bottom sheet built from a list of strings: each string becomes one inflated row in ll_items, in
 * list order, above the cancel view. The window gets a transparent background, the full screen
 * width and bottom gravity, and a single listener receives both the row and the cancel events.
 */
package com.cyredor.mecoin.eac.base.custom_view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyredor.mecoin.eac.R;

import java.util.List;

/**
 * List of choices at the bottom of the screen with a cancel button under it. A choice is only
 * reported (the listener dismisses); cancel reports and closes the dialog.
 */
public class SingleBottomDialog extends Dialog {

    private SingleBottomDialogInter singleConfirmDialogInter;

    public interface SingleBottomDialogInter {
        void click(String item, int position);

        void cancel();
    }

    public SingleBottomDialog(Context context, final List<String> items) {
        super(context, R.style.DefaultDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.custom_dialog_single_bottom, null);
        setContentView(view);

        LinearLayout llItems = (LinearLayout) view.findViewById(R.id.ll_items);
        for (int i = 0; i < items.size(); i++) {
            TextView tvItem = (TextView) LayoutInflater.from(context).inflate(R.layout.custom_dialog_single_bottom_item, llItems, false);
            tvItem.setText(items.get(i));
            // A per-iteration copy, because the click handler runs later and needs this row's
            // index.
            final int position = i;
            tvItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (singleConfirmDialogInter != null) {
                        // items is read at click time, so the string comes from the list as it is
                        // then; with no listener set a row click does nothing.
                        singleConfirmDialogInter.click(items.get(position), position);
                    }
                }
            });
            llItems.addView(tvItem);
        }
        view.findViewById(R.id.tv_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (singleConfirmDialogInter != null) {
                    // The listener hears cancel before dismiss; without one the button still
                    // closes the dialog.
                    singleConfirmDialogInter.cancel();
                }
                dismiss();
            }
        });

        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams params = window.getAttributes();
        // Full screen width in pixels, so the sheet spans the display.
        params.width = context.getResources().getDisplayMetrics().widthPixels;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    public void setSingleConfirmDialogInter(SingleBottomDialogInter singleConfirmDialogInter) {
        this.singleConfirmDialogInter = singleConfirmDialogInter;
    }
}
