/*
 * isNumber accepts any run of digits, including empty text and leading zeros; the isZeroTo
 * variants share one stricter check against a fixed upper bound.
 */
package com.dallatia.camviewplus.utils;

import java.util.regex.Pattern;

/**
 * Checks the text of number inputs while it is typed: digits only, no leading zero, within the
 * range; empty text passes so that a field can be cleared.
 */
public class NumberChecker {

    /**
     * Matches empty text, a lone "0", or digits starting with 1 to 9: "007" fails, while "0" and
     * "" pass.
     */
    private static final Pattern NUMBER = Pattern.compile("^(0|[1-9]\\d*)?$");

    private NumberChecker() {
    }

    public static boolean isNumber(String text) {
        return text != null && Pattern.matches("^\\d*$", text);
    }

    private static boolean isZeroTo(String text, int max) {
        if (text == null || !NUMBER.matcher(text).matches()) {
            return false;
        }
        // At most 9 digits always fit in an int, so longer text is rejected before parseInt could
        // overflow; e.g. with a bound of 255, "255" passes and "256" fails.
        return text.isEmpty() || (text.length() <= 9 && Integer.parseInt(text) <= max);
    }

    public static boolean isZeroTo100(String text) {
        return isZeroTo(text, 100);
    }

    public static boolean isZeroTo255(String text) {
        return isZeroTo(text, 255);
    }

    public static boolean isZeroTo999(String text) {
        return isZeroTo(text, 999);
    }

    public static boolean isZeroTo9999(String text) {
        return isZeroTo(text, 9999);
    }
}
