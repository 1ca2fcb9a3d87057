/*
 * Plain JUnit checks for MathUtils: decimal rounding, and addition and subtraction of arbitrarily
 * long non-negative integers given as strings.
 */
package com.leo.utilspro.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MathUtilsTest {

    @Test
    public void roundIsHalfUpOnTheDecimalText() {
        // As a double, 2.675 is slightly below 2.675, so rounding the binary value would give
        // 2.67; expecting 2.68 means round works from the decimal text.
        assertEquals(2.68, MathUtils.round(2.675, 2), 0);
        assertEquals(2.0, MathUtils.round(1.5, 0), 0);
        // Negative halves round away from zero: -1.235 becomes -1.24.
        assertEquals(-1.24, MathUtils.round(-1.235, 2), 0);
        assertEquals(3.1, MathUtils.round(3.14159, 1), 0);
    }

    @Test
    public void roundTreatsNullAsZero() {
        // round takes a boxed value, and null counts as 0.
        assertEquals(0.0, MathUtils.round(null, 2), 0);
    }

    @Test(expected = IllegalArgumentException.class)
    public void roundRejectsNegativeScale() {
        MathUtils.round(1.0, -1);
    }

    @Test
    public void bigNumberAddCarriesAcrossDigits() {
        assertEquals("1000", MathUtils.bigNumberAdd("999", "1"));
        // The 20-digit inputs exceed the range of long, and the sum has one more digit than either
        // input.
        assertEquals("111111111011111111100", MathUtils.bigNumberAdd("12345678901234567890", "98765432109876543210"));
        assertEquals("0", MathUtils.bigNumberAdd("0", "0"));
        // Leading zeros in the input do not appear in the result.
        assertEquals("58", MathUtils.bigNumberAdd("007", "51"));
    }

    @Test
    public void bigNumberSubBorrowsAndSigns() {
        assertEquals("99", MathUtils.bigNumberSub("100", "1"));
        // A smaller minuend gives a negative result with a leading minus sign.
        assertEquals("-99", MathUtils.bigNumberSub("1", "100"));
        assertEquals("-6", MathUtils.bigNumberSub("123", "129"));
        // Equal inputs give exactly "0".
        assertEquals("0", MathUtils.bigNumberSub("5", "5"));
        assertEquals("12345678901234567889", MathUtils.bigNumberSub("12345678901234567890", "1"));
    }
}
