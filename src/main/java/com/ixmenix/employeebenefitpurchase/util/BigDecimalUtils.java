/*
 * Rounds amounts to two decimal places, half up, from a double, a string or a BigDecimal, and
 * returns either the rounded BigDecimal or its string form.
 */
package com.ixmenix.employeebenefitpurchase.util;

import android.text.TextUtils;

import java.math.BigDecimal;

public class BigDecimalUtils {
	/**
	 * @return bigDecimal(保留2位小数，四舍五入)
	 */
	public static BigDecimal twoDecimal(double d) {
		// BigDecimal.valueOf(double) uses the double's decimal string, so 2.675 stays 2.675
		// and rounds to 2.68.
		return BigDecimal.valueOf(d).setScale(2, BigDecimal.ROUND_HALF_UP);
	}

	public static String twoDecimalStr(double d) {
		// Scale 2 always prints in plain notation, so 3.0 gives "3.00".
		return String.valueOf(BigDecimal.valueOf(d).setScale(2, BigDecimal.ROUND_HALF_UP));
	}

	public static String twoDecimalStr(String str) {
		// A null or empty string gives "0.00"; any other text must parse as a number, or new
		// BigDecimal throws NumberFormatException.
		if (TextUtils.isEmpty(str)) {
			return "0.00";
		}
		return String.valueOf(new BigDecimal(str).setScale(2, BigDecimal.ROUND_HALF_UP));
	}

	public static  BigDecimal twoDecimal(String str) {
		// Unlike the string overload above, this one has no empty check, so null or empty input
		// throws.
		return new BigDecimal(str).setScale(2, BigDecimal.ROUND_HALF_UP);

	}


	public static String twoDecimalStr(BigDecimal bigDecimal) {
		// A null value gives an empty string, not the "0.00" that the string overload returns for
		// empty input.
		if (bigDecimal == null)
			return "";

		return String.valueOf(bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP));
	}
}
