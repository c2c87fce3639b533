package com.ixmenix.employeebenefitpurchase.util;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Small text checks and masks.
 */
public class StringUtils {

    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");
    private static final Pattern NUMBER = Pattern.compile("^[0-9]+$");

    /**
     * The phone number with its middle four digits masked, e.g. "13800138000" gives "138****8000".
     * Numbers of other lengths keep their first 3 and last 4 characters when long enough; null
     * gives "".
     */
    public static String hideUserPhone(String phone) {
        if (TextUtils.isEmpty(phone)) return "";
        if (phone.length() < 8) return phone;
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }

    /** Whether the text is an e-mail address such as "name@example.com". */
    public static boolean isEmail(String email) {
        return !TextUtils.isEmpty(email) && EMAIL.matcher(email.trim()).matches();
    }

    /** Whether the text is made of the digits 0-9 only (and is not empty). */
    public static boolean isNumber(String text) {
        return !TextUtils.isEmpty(text) && NUMBER.matcher(text).matches();
    }
}
