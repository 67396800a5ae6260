/*
 * Text helpers: an emptiness check and millisecond-timestamp formatting.
 */
package com.lantatec.jzapp.ui.activity.beiwang;

import java.text.SimpleDateFormat;
import java.util.Date;

public class StringTool {

    /**
     * False for null or empty text.
     */
    public static boolean isNotNull(String str) {
        return str != null && str.length() > 0;
    }

    /**
     * Formats epoch milliseconds with the given pattern.
     */
    public static String parseDateToString(long millis, String pattern) {
        // A new formatter is made per call because SimpleDateFormat is not thread-safe; it uses
        // the default locale and time zone.
        return new SimpleDateFormat(pattern).format(new Date(millis));
    }
}
