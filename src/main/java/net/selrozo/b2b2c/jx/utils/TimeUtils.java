/*
 * Formats a millisecond timestamp as text using a caller-given date pattern.
 */
package net.selrozo.b2b2c.jx.utils;

import java.text.SimpleDateFormat;

/**
 * 时间工具类
 */

public class TimeUtils {

    /**
     * 按给定格式将时间戳转化为时间字符串
     * pattern: 如 "mm:ss"，yyyy:年，MM:月，dd:日，HH:时，mm:分，ss:秒
     */
    public static String formatDatetime(long timestamp, String pattern) {

        // An invalid pattern throws IllegalArgumentException.
        SimpleDateFormat mFormat = new SimpleDateFormat(pattern);
        // Uses the default time zone.
        String timeStr = mFormat.format(timestamp);

        return timeStr;
    }
}
