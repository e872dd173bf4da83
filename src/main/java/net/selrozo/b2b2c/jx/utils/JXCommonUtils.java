/*
 * Turns a message timestamp into a label relative to now, using coarser formats as the gap grows.
 */
package net.selrozo.b2b2c.jx.utils;

import android.content.Context;
import android.text.format.DateUtils;

/**
 * @描述 客服界面的通用工具
 */
public class JXCommonUtils {

    /**
     * 把时间戳显示为易读的时间：一分钟内为"刚刚"，一小时内为"n分钟前"，当天为时分，当年为月日时分，否则为完整日期
     */
    public static String readableTimeDifferenceFull(Context context, long time) {
        // Zero or negative times give an empty label.
        if (time <= 0) {
            return "";
        }
        long diff = System.currentTimeMillis() - time;
        // The diff >= 0 checks keep timestamps that lie in the future out of the relative labels,
        // so they fall through to the date formats.
        if (diff >= 0 && diff < DateUtils.MINUTE_IN_MILLIS) {
            return "刚刚";
        }
        if (diff >= 0 && diff < DateUtils.HOUR_IN_MILLIS) {
            // Integer division floors the count, so a message 150000 ms old gives 2分钟前.
            return diff / DateUtils.MINUTE_IN_MILLIS + "分钟前";
        }
        if (DateUtils.isToday(time)) {
            return TimeUtils.formatDatetime(time, "HH:mm");
        }
        // Compares the year strings of the message and of now, so a message from last December
        // shows the full date.
        if (TimeUtils.formatDatetime(time, "yyyy").equals(TimeUtils.formatDatetime(System.currentTimeMillis(), "yyyy"))) {
            return TimeUtils.formatDatetime(time, "MM-dd HH:mm");
        }
        return TimeUtils.formatDatetime(time, "yyyy-MM-dd HH:mm");
    }
}
