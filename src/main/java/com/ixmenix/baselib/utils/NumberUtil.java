package com.ixmenix.baselib.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Money and number formatting.
 */
public class NumberUtil {

    /** The amount with two decimals, rounded half up, e.g. 12.5 gives "12.50". */
    public static String format2Decimal(double value) {
        return format2Decimal(BigDecimal.valueOf(value));
    }

    /** The amount with two decimals; null or text that is no number gives "0.00". */
    public static String format2Decimal(String value) {
        if (value == null || value.trim().isEmpty()) return "0.00";
        try {
            return format2Decimal(new BigDecimal(value.trim()));
        } catch (NumberFormatException e) {
            return "0.00";
        }
    }

    public static String format2Decimal(BigDecimal value) {
        if (value == null) return "0.00";
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * a / b with two decimals, rounded half up, e.g. divide("1530", "1000") gives "1.53"; a
     * missing or non-numeric value, or b zero, gives "0.00".
     */
    public static String divide(String a, String b) {
        try {
            BigDecimal divisor = new BigDecimal(b.trim());
            if (divisor.signum() == 0) return "0.00";
            return new BigDecimal(a.trim()).divide(divisor, 2, RoundingMode.HALF_UP).toPlainString();
        } catch (RuntimeException e) {
            return "0.00";
        }
    }

    public static String divide(double a, String b) {
        return divide(BigDecimal.valueOf(a).toPlainString(), b);
    }
}
