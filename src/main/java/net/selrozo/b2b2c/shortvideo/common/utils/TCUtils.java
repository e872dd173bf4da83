package net.selrozo.b2b2c.shortvideo.common.utils;

import java.util.Locale;

/**
 * Time texts of the short-video screens.
 */
public class TCUtils {

    /**
     * A length in milliseconds as "mm:ss", e.g. 65000 gives "01:05".
     */
    public static String duration(long durationMs) {
        return formattedTime(durationMs / 1000);
    }

    /**
     * A length in seconds as "mm:ss" (or "h:mm:ss" from one hour on), e.g. 65 gives "01:05".
     */
    public static String formattedTime(long second) {
        if (second < 0) {
            second = 0;
        }
        long h = second / 3600;
        long m = (second % 3600) / 60;
        long s = second % 60;
        if (h > 0) {
            return String.format(Locale.CHINA, "%d:%02d:%02d", h, m, s);
        }
        return String.format(Locale.CHINA, "%02d:%02d", m, s);
    }
}
