/*
 * Converts between Date and strings in "yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd" form, and reads
 * calendar fields from epoch milliseconds in the device's default time zone.
 */
package net.selrozo.b2b2c.android.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具. Times are "yyyy-MM-dd HH:mm:ss" strings or milliseconds.
 */
public class DateUtil {

    private static final String FORMAT = "yyyy-MM-dd HH:mm:ss";
    private static final String[] WEEKS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    public static Date str2Date(String str) {
        if (str == null) {
            return null;
        }
        try {
            // Falls back to the date-only pattern when the full pattern fails, and returns null if
            // both fail.
            return new SimpleDateFormat(FORMAT, Locale.CHINA).parse(str);
        } catch (ParseException e) {
            try {
                return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(str);
            } catch (ParseException e1) {
                return null;
            }
        }
    }

    public static String date2Str(Date date, String format) {
        if (date == null) {
            // A null date yields an empty string, not null.
            return "";
        }
        return new SimpleDateFormat(format, Locale.CHINA).format(date);
    }

    private static Calendar calendar(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return calendar;
    }

    public static String getYear(long time) {
        return String.valueOf(calendar(time).get(Calendar.YEAR));
    }

    //月份，不补零
    public static String getMonth(long time) {
        // Calendar.MONTH counts from 0, so March gives 2 and this returns "3".
        return String.valueOf(calendar(time).get(Calendar.MONTH) + 1);
    }

    //几号
    public static String getDayT(long time) {
        return String.valueOf(calendar(time).get(Calendar.DAY_OF_MONTH));
    }

    public static String getWeek(long time) {
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes WEEKS,
        // with Sunday at index 0.
        return WEEKS[calendar(time).get(Calendar.DAY_OF_WEEK) - 1];
    }

    //今天是一年中的第几天
    public static int dayOfYear() {
        return Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
    }
}
