/*
 * Checks the text an edit would produce; the limit defaults to two, and setDigits returns the
 * filter so it can be chained.
 */
package com.cyredor.mecoin.eac.base.custom_view;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Refuses an edit that would leave more than {@code digits} digits after the decimal point.
 */
public class DecimalDigitsInputFilter implements InputFilter {

    private int digits = 2;

    public DecimalDigitsInputFilter setDigits(int digits) {
        this.digits = digits;
        return this;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Example with digits 2: dest "1.23" plus a typed "4" at the end gives "1.234", point 1,
        // 5-1-1 = 3 > 2, so "" cancels the edit; null keeps it as typed.
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        int point = result.indexOf('.');
        if (point >= 0 && result.length() - point - 1 > digits) {
            return "";
        }
        return null;
    }
}
