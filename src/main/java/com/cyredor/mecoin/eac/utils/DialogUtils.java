package com.cyredor.mecoin.eac.utils;

import android.content.Context;

import com.cyredor.mecoin.eac.base.custom_view.dialog.ReminderDialog;

/**
 * Description:常用对话框
 */
public class DialogUtils {

    /**
     * 只有一个确定按钮的提示框
     */
    public static void reminderDialog(Context context, String title, String msg) {
        new ReminderDialog(context, title, msg).show();
    }
}
