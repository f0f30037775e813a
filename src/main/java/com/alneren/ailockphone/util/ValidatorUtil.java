/*
 * Checks a phone number string against the mobile pattern; null returns false instead of throwing.
 */
package com.alneren.ailockphone.util;

import java.util.regex.Pattern;

/**
 * Input checks.
 */
public class ValidatorUtil {

    /**
     * A mainland mobile number: 11 digits starting with 1 and a second digit from 3 to 9.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isMobile(String mobile) {
        return mobile != null && MOBILE.matcher(mobile).matches();
    }
}
