/*
 * Converts between epoch-millisecond values and formatted date strings using the device's default
 * locale and time zone, and checks whether two instants fall on the same calendar day.
 */
package com.zenronex.baselibrary.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtils {
    //校验传入的两个时间是不是同一天
    fun isSameDay(time1: Long, time2: Long): Boolean {
        val calendar1 = Calendar.getInstance()
        val calendar2 = Calendar.getInstance()
        calendar1.timeInMillis = time1
        calendar2.timeInMillis = time2
        // Two instants are the same day only if both year and day of year match, so 23:59 and
        // 00:01 of the next day differ.
        return calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR) &&
                calendar1.get(Calendar.DAY_OF_YEAR) == calendar2.get(Calendar.DAY_OF_YEAR)
    }

    //时间戳转化
    fun timestampToDateString(timestampInSeconds: Long, format: String = "yyyy-MM-dd HH:mm"): String {
        val date = Date(timestampInSeconds)
        // A new formatter is built on each call, so no SimpleDateFormat instance is shared between
        // threads.
        val sdf = SimpleDateFormat(format, Locale.getDefault())
        return sdf.format(date)
    }

    /**
     * 将 "yyyy-MM-dd HH:mm" 格式的日期字符串转换为时间戳
     * @param dateString 日期字符串
     * @param format 日期格式，默认为 "yyyy-MM-dd HH:mm"
     * @return 返回对应的时间戳（毫秒）
     */
    @Throws(ParseException::class)
    fun dateStringToTimestamp(dateString: String, format: String = "yyyy-MM-dd HH:mm"): Long {
        val sdf = SimpleDateFormat(format, Locale.getDefault())
        // parse throws ParseException when the text does not match the pattern, and a null result
        // becomes an IllegalArgumentException.
        val date = sdf.parse(dateString)
        return date?.time ?: throw IllegalArgumentException("日期格式错误")
    }

}
