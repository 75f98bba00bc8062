/*
 * Matches whole strings against fixed patterns, rejecting null input before any match.
 */
package com.cyredor.mecoin.eac.utils;

import java.util.regex.Pattern;

/**
 * Description:正则校验
 */
public class RegexUtils {

    /**
     * Eleven digits: a 1, then a digit from 3 to 9, then nine more digits.
     */
    private static final String REGEX_MOBILE = "^1[3-9]\\d{9}$";
    /**
     * The lookaheads require at least one digit and one letter, so abc123 passes while abcdef and
     * 123456 fail.
     */
    private static final String REGEX_LETTER_DIGIT = "^(?=.*[0-9])(?=.*[a-zA-Z])[0-9a-zA-Z]{6,16}$";

    /**
     * 手机号
     */
    public static boolean isMobile(String mobile) {
        return mobile != null && Pattern.matches(REGEX_MOBILE, mobile);
    }

    /**
     * 6-16位数字和字母组合
     */
    public static boolean isLetterDigit(String str) {
        return str != null && Pattern.matches(REGEX_LETTER_DIGIT, str);
    }
}
