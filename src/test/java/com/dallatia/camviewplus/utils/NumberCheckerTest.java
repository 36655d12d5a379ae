/*
 * Checks the NumberChecker predicates behind the numeric input fields: range limits, an empty
 * field, leading zeros, stray letters, overflow and signs.
 */
package com.dallatia.camviewplus.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The number inputs accept text that stays a number in range, and an emptied field. */
@RunWith(RobolectricTestRunner.class)
public class NumberCheckerTest {

    @Test
    public void acceptsNumbersInRangeOnly() {
        // 255 is the inclusive upper bound; 256 is rejected.
        assertTrue(NumberChecker.isZeroTo255("255"));
        assertFalse(NumberChecker.isZeroTo255("256"));
        // Empty text passes, so a field that has just been cleared is accepted.
        assertTrue(NumberChecker.isZeroTo100(""));
        // "05" fails the 0–100 check although its value is in range, so the text must not have a
        // leading zero.
        assertFalse(NumberChecker.isZeroTo100("05"));
        assertFalse(NumberChecker.isZeroTo9999("12a"));
        // An 11-digit value fails instead of wrapping into range.
        assertFalse(NumberChecker.isZeroTo999("99999999999"));
        // isNumber accepts leading zeros but no minus sign.
        assertTrue(NumberChecker.isNumber("007"));
        assertFalse(NumberChecker.isNumber("-1"));
    }
}
