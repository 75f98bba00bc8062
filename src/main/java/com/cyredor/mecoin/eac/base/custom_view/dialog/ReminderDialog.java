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
 * Notice with a title, a message and one button that closes it.
 */
public class ReminderDialog extends Dialog {

    public ReminderDialog(Context context, String title, String message) {
        super(context, R.style.DefaultDialog);
        View view = LayoutInflater.from(context).inflate(R.layout.custom_dialog_reminder, null);
        setContentView(view);
        ((TextView) view.findViewById(R.id.tv_title)).setText(title);
        ((TextView) view.findViewById(R.id.tv_content)).setText(message);
        view.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = 5 * context.getResources().getDisplayMetrics().widthPixels / 6;
        window.setAttributes(params);
    }
}
