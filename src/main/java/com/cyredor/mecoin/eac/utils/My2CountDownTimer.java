/*
 * Countdown that writes the label followed by minutes and seconds into a TextView on each tick,
 * and the bare label when it finishes; it cancels itself once the activity is finishing.
 */
package com.cyredor.mecoin.eac.utils;

import android.app.Activity;
import android.os.CountDownTimer;
import android.widget.TextView;

import java.util.Locale;

/**
 * Description:订单倒计时, 显示"文字 mm:ss"
 */
public class My2CountDownTimer extends CountDownTimer {

    private TextView tv;
    private String label;
    private Activity activity;

    public My2CountDownTimer(long millisInFuture, long countDownInterval, TextView tv, String label, Activity activity) {
        super(millisInFuture, countDownInterval);
        this.tv = tv;
        this.label = label;
        this.activity = activity;
    }

    public void timerStart() {
        start();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Stops before touching the view of a closing screen; after cancel, neither further ticks
        // nor onFinish run.
        if (activity.isFinishing()) {
            cancel();
            return;
        }
        // Example: 125500 ms left gives 125 s, shown as 'label 02:05'; seconds are truncated, not
        // rounded.
        long seconds = millisUntilFinished / 1000;
        tv.setText(String.format(Locale.getDefault(), "%s %02d:%02d", label, seconds / 60, seconds % 60));
    }

    @Override
    public void onFinish() {
        tv.setText(label);
    }
}
