// Stand-in for DialogUtil's StyledDialog (com.hss01248.dialog.StyledDialog): one loading dialog
// ("加载中...") over the activity in front. init(Context) must run once (from the Application) so
// it can follow which activity is in front.
package com.hss01248.dialog;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class StyledDialog {

    private static Activity front;
    private static Dialog loading;

    public static void init(Context context) {
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                front = activity;
            }

            @Override
            public void onActivityResumed(Activity activity) {
                front = activity;
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (loading != null && loading.getOwnerActivity() == activity) {
                    dismissLoading();
                }
                if (front == activity) {
                    front = null;
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    public static ConfigBean buildLoading() {
        return new ConfigBean();
    }

    public static void dismissLoading() {
        if (loading != null) {
            loading.dismiss();
            loading = null;
        }
    }

    /** The loading dialog's settings, shown by {@link #show()}. */
    public static class ConfigBean {

        private boolean cancelable = true;
        private boolean outsideTouchable = true;

        public ConfigBean setCancelable(boolean cancelable, boolean outsideTouchable) {
            this.cancelable = cancelable;
            this.outsideTouchable = outsideTouchable;
            return this;
        }

        public Dialog show() {
            dismissLoading();
            Activity activity = front;
            LinearLayout box = new LinearLayout(activity);
            box.setOrientation(LinearLayout.VERTICAL);
            box.setGravity(Gravity.CENTER);
            int pad = (int) (20 * activity.getResources().getDisplayMetrics().density);
            box.setPadding(pad, pad, pad, pad);
            GradientDrawable background = new GradientDrawable();
            background.setColor(0xcc000000);
            background.setCornerRadius(pad / 2f);
            box.setBackground(background);
            box.addView(new ProgressBar(activity));
            TextView text = new TextView(activity);
            text.setText("加载中...");
            text.setTextColor(Color.WHITE);
            box.addView(text);

            loading = new Dialog(activity);
            loading.setOwnerActivity(activity);
            loading.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loading.setContentView(box);
            loading.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            loading.setCancelable(cancelable);
            loading.setCanceledOnTouchOutside(outsideTouchable);
            loading.show();
            return loading;
        }
    }
}
