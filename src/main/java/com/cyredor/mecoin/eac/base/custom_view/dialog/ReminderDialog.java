package com.cyredor.mecoin.eac.base.custom_view.dialog;

import android.content.Context;

/**
 * Notice with a title, a message and one button, 我知道了, that closes it.
 */
public class ReminderDialog extends SingleConfirmDialog {

    public ReminderDialog(Context context, String title, String message) {
        super(context, title, message, "我知道了");
    }
}
