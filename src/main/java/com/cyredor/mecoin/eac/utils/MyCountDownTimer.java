/*
 * Drives a get-code button. While counting, the button is disabled and shows the seconds left;
 * when the countdown finishes or is stopped, the button is enabled again with a retry label. For
 * four named screens, static flags and start times record that a countdown began. A later instance
 * for the same screen can read them to work out the remaining time. timerStart sets them for a new
 * start and timerStop resets the flag. The screen string must equal one of the four case labels
 * exactly, or no static state changes.
 */
package com.cyredor.mecoin.eac.utils;

import android.app.Activity;
import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Description:短信验证码60秒倒计时; 离开页面后再进入时由静态字段接着计时
 */
public class MyCountDownTimer extends CountDownTimer {

    /**
     * True means no countdown is recorded for that screen; timerStart with isNewStart clears it,
     * and timerStop sets it back.
     */
    public static boolean FLAG_FIRST_IN_RegistActivity = true;
    public static boolean FLAG_FIRST_IN_ForgetPwdActivity = true;
    public static boolean FLAG_FIRST_IN_MoneyPwdActivity = true;
    public static boolean FLAG_FIRST_IN_ChangePhoneNum2Activity = true;
    /**
     * Wall-clock ms when the last new countdown started for each screen; timerStop leaves these
     * unchanged, so only the matching flag says whether a value is current.
     */
    public static long curMillis_RegistActivity;
    public static long curMillis_ForgetPwdActivity;
    public static long curMillis_MoneyPwdActivity;
    public static long curMillis_ChangePhoneNum2Activity;

    private TextView tvGetCode;
    private Activity activity;

    public MyCountDownTimer(long millisInFuture, long countDownInterval, TextView tvGetCode, Activity activity) {
        super(millisInFuture, countDownInterval);
        this.tvGetCode = tvGetCode;
        this.activity = activity;
    }

    /**
     * @param isNewStart true right after a code was requested: records the start time for screen
     */
    public void timerStart(boolean isNewStart, String screen) {
        // With false, only the timer starts and the recorded start time is kept.
        if (isNewStart) {
            long now = System.currentTimeMillis();
            // A null screen throws NullPointerException in this string switch; an unknown name
            // just skips the bookkeeping.
            switch (screen) {
                case "RegistActivity":
                    FLAG_FIRST_IN_RegistActivity = false;
                    curMillis_RegistActivity = now;
                    break;
                case "ForgetPwdActivity":
                    FLAG_FIRST_IN_ForgetPwdActivity = false;
                    curMillis_ForgetPwdActivity = now;
                    break;
                case "MoneyPwdActivity":
                    FLAG_FIRST_IN_MoneyPwdActivity = false;
                    curMillis_MoneyPwdActivity = now;
                    break;
                case "ChangePhoneNum2Activity":
                    FLAG_FIRST_IN_ChangePhoneNum2Activity = false;
                    curMillis_ChangePhoneNum2Activity = now;
                    break;
            }
        }
        start();
    }

    /**
     * Ends the countdown at once, so the button offers 重新获取 again, and forgets the start that
     * timerStart recorded for screen.
     */
    public void timerStop(String screen) {
        // cancel stops the ticks but does not call onFinish, so onFinish is called directly to
        // re-enable the button right away.
        cancel();
        onFinish();
        switch (screen) {
            case "RegistActivity":
                FLAG_FIRST_IN_RegistActivity = true;
                break;
            case "ForgetPwdActivity":
                FLAG_FIRST_IN_ForgetPwdActivity = true;
                break;
            case "MoneyPwdActivity":
                FLAG_FIRST_IN_MoneyPwdActivity = true;
                break;
            case "ChangePhoneNum2Activity":
                FLAG_FIRST_IN_ChangePhoneNum2Activity = true;
                break;
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (activity.isFinishing()) {
            // Skips view updates for a closing screen but keeps counting, so onFinish still runs
            // later.
            return;
        }
        tvGetCode.setEnabled(false);
        // Shows whole seconds, truncated, so 59999 ms left shows 59s.
        tvGetCode.setText(millisUntilFinished / 1000 + "s后重新获取");
    }

    @Override
    public void onFinish() {
        tvGetCode.setEnabled(true);
        tvGetCode.setText("重新获取");
    }
}
