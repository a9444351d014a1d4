package com.velderel.boaojinti.utils;

import java.util.regex.Pattern;

/**
 * Format checks on text the user types in.
 */
public class RegexUtils {

    /**
     * 18-digit resident ID number: a 6-digit area code not starting with 0, a birth date from
     * 1800 to 2099 (yyyyMMdd, day 01-31), a 3-digit sequence and a check digit or X/x. Only the
     * format is checked, not the check digit's value.
     */
    private static final Pattern ID_CARD_18 = Pattern.compile(
            "[1-9]\\d{5}(18|19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}[0-9Xx]");

    public static boolean isIDCard18(String idCard) {
        return ID_CARD_18.matcher(idCard).matches();
    }
}
