/*
 * Builds and immediately shows the app's two standard dialogs: a one-button notice, and a confirm
 * dialog whose confirm button opens the certification centre through the caller's ActivityUtils.
 */
package com.cyredor.mecoin.eac.utils;

import android.app.Activity;
import android.content.Context;

import com.cyredor.mecoin.eac.base.custom_view.dialog.ConfirmDialog;
import com.cyredor.mecoin.eac.base.custom_view.dialog.ReminderDialog;
import com.cyredor.mecoin.eac.moudle.me.certification_center.CertificationCenterActivity;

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

    /**
     * 商家设限: 提示需要认证, "去认证"进入认证中心
     */
    public static void needVertifyDialog(Activity activity, String msg, final ActivityUtils activityUtils) {
        ConfirmDialog dialog = new ConfirmDialog(activity, "提示", msg, "去认证", "取消");
        // The cancel callback is empty, so only confirm navigates; the activity passed in is the
        // dialog's context.
        dialog.setClicklistener(new ConfirmDialog.ClickListenerInterface() {
            @Override
            public void confirm() {
                activityUtils.startActivity(CertificationCenterActivity.class);
            }

            @Override
            public void cancle() {
            }
        });
        dialog.show();
    }
}
