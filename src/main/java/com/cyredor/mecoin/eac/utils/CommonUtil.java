/*
 * Static helpers for amount text, decimal arithmetic on doubles, reformatting date text, dp-to-px
 * conversion, navigation-bar queries and closing the keyboard. Every numeric helper first turns
 * the double into its shortest text with Double.toString, so BigDecimal works on 0.1 itself rather
 * than on its binary expansion.
 */
package com.cyredor.mecoin.eac.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Description:数字格式化、日期格式转换与屏幕工具
 */
public class CommonUtil {

    /**
     * Reformats a date string from inPattern to outPattern; returns the input when it does not parse.
     */
    public static String StringToString(String date, String inPattern, String outPattern) {
        try {
            // Both patterns use the device locale; a null date or null pattern ends up returning
            // date unchanged.
            return new SimpleDateFormat(outPattern, Locale.getDefault())
                    .format(new SimpleDateFormat(inPattern, Locale.getDefault()).parse(date));
        } catch (ParseException | NullPointerException e) {
            return date;
        }
    }

    private static String scale(double d, int scale) {
        // Truncates toward zero with no exponent: 1.23456789 at 6 places gives 1.234567, -1.239 at
        // 2 gives -1.23, and 1.0E-7 at 6 gives 0.000000.
        return new BigDecimal(Double.toString(d)).setScale(scale, RoundingMode.DOWN).toPlainString();
    }

    /**
     * 币数量: 6位小数, 无科学计数法
     */
    public static String getStringNumber(double d) {
        return scale(d, 6);
    }

    public static String getStringNumber2(double d) {
        return scale(d, 2);
    }

    public static String getStringNumber4(double d) {
        return scale(d, 4);
    }

    /**
     * 去掉多余的0, 无科学计数法
     */
    public static String doubleTrans2(double d) {
        // For example, 2.50 gives 2.5, and 100.0 gives 100 rather than 1E+2 because toPlainString
        // is used.
        String s = new BigDecimal(Double.toString(d)).stripTrailingZeros().toPlainString();
        return "-0".equals(s) ? "0" : s;
    }

    public static String doublePoint2(double d) {
        return double6Point(d, 2);
    }

    public static String double6Point(double d, int scale) {
        // Rounds half up, unlike the scale helpers; 1.005 gives 1.01 because Double.toString
        // yields exactly 1.005.
        return new BigDecimal(Double.toString(d)).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    public static double mul(double v1, double v2) {
        // Only the multiplication is exact; converting back to double can bring binary error back
        // in.
        return new BigDecimal(Double.toString(v1)).multiply(new BigDecimal(Double.toString(v2))).doubleValue();
    }

    /**
     * 乘积保留2位小数
     */
    public static double mul2(double v1, double v2) {
        // Truncates the product to 2 places, so 0.1 × 3.339 = 0.3339 gives 0.33.
        return new BigDecimal(Double.toString(v1)).multiply(new BigDecimal(Double.toString(v2)))
                .setScale(2, RoundingMode.DOWN).doubleValue();
    }

    public static double div(double v1, double v2) {
        // Keeps 8 decimals, truncated, so 1 / 3 gives 0.33333333; a zero divisor throws
        // ArithmeticException.
        return new BigDecimal(Double.toString(v1)).divide(new BigDecimal(Double.toString(v2)), 8, RoundingMode.DOWN).doubleValue();
    }

    public static double sub(double v1, double v2) {
        // 0.3 − 0.1 gives 0.2 here, where plain double subtraction gives 0.19999999999999998.
        return new BigDecimal(Double.toString(v1)).subtract(new BigDecimal(Double.toString(v2))).doubleValue();
    }

    public static int dp2px(Context context, float dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 10 dp at
        // density 2.75 is 27.5, and 27.5 + 0.5 gives 28 px.
        return (int) (dpValue * density + 0.5f);
    }

    public static boolean checkDeviceHasNavigationBar(Context context) {
        Resources rs = context.getResources();
        // Looks up the platform resource by name; an id of 0 means it does not exist, which counts
        // as no bar (and as height 0 below).
        int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
        return id > 0 && rs.getBoolean(id);
    }

    public static int getNavigationBarHeight(Context context) {
        Resources rs = context.getResources();
        int id = rs.getIdentifier("navigation_bar_height", "dimen", "android");
        return id > 0 ? rs.getDimensionPixelSize(id) : 0;
    }

    public static void closeKeyboard(Activity activity) {
        // peekDecorView returns null instead of creating a decor view, so the method does nothing
        // before the window has one.
        View view = activity.getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
