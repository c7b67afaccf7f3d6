/*
 * Validates typed phone numbers with a precompiled regular expression.
 */
package belvaria.topwellsoft.com.belvaria_android.util;

import java.util.regex.Pattern;

/**
 * Checks on typed text.
 */
public class TextUtil {
    /** Mainland mobile numbers: 11 digits, starting 13 to 19. */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isMobileNO(String mobile) {
        // Surrounding spaces are trimmed first, so " 13912345678 " passes. Null is false.
        // "12912345678" fails because the second digit must be 3 to 9.
        return mobile != null && MOBILE.matcher(mobile.trim()).matches();
    }
}
