/*
 * Pins down BigDecimalUtils.twoDecimalStr for text, integer, empty and null input.
 */
package com.ixmenix.employeebenefitpurchase.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

/** Prices shown across the shop go through these two-decimal rules. */
@RunWith(RobolectricTestRunner.class)
public class BigDecimalUtilsTest {

    @Test
    public void roundsHalfUpToTwoDecimals() {
        // Rounding is half-up: 12.345 becomes 12.35, where half-even would give 12.34. An integer
        // gains two zero decimals.
        assertEquals("12.35", BigDecimalUtils.twoDecimalStr("12.345"));
        assertEquals("3.00", BigDecimalUtils.twoDecimalStr(3));
    }

    @Test
    public void emptyTextIsZeroAndNullDecimalIsBlank() {
        // Empty text reads as zero, while a null BigDecimal gives an empty string.
        assertEquals("0.00", BigDecimalUtils.twoDecimalStr(""));
        assertEquals("", BigDecimalUtils.twoDecimalStr((BigDecimal) null));
    }
}
