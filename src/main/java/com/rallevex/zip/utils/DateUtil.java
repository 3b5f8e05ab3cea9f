/*
 * Converts between epoch-millisecond times and text. Two parsers turn fixed date-time strings into
 * a millisecond count held as a string. The formatters render a time as month and day with a today
 * or yesterday prefix, render it by a caller's pattern, or render a duration as
 * hours:minutes:seconds. Each call uses the default locale and time zone and builds its own
 * SimpleDateFormat, so no formatter instance is shared between calls.
 */
package com.rallevex.zip.utils;

import android.annotation.SuppressLint;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Formatter;
import java.util.Locale;

public class DateUtil {

    /**
     * Returns an empty string, not null, when the text fails to parse or is null, so callers must
     * check for "" before converting it to a long.
     */
    public static String getLongTime(String time) {
        String longTime = "";
        try {
            @SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());  //将字符串转换成时间格式
            Date date = format.parse(time);
            longTime = String.valueOf(date.getTime());  //Date类的一个方法，将时间转换成long类型
        } catch (Exception e) {
            e.printStackTrace();
        }
        return longTime;
    }

    public static String formatTime(long time) {
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("MM月dd日", Locale.getDefault());
        Date date = new Date(time);
        String formatTime = format.format(date);
        java.text.SimpleDateFormat formatYday = new java.text.SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        // Both days are reduced to yyyyMMdd integers, so a plain == compares calendar days and
        // ignores the time of day.
        int timeDay = Integer.parseInt(formatYday.format(date));
        int nowDay = Integer.parseInt(formatYday.format(new Date(System.currentTimeMillis())));
        // 昨天按日历日期计算，跨月、跨年时也能正确识别
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -1);
        int yesterday = Integer.parseInt(formatYday.format(calendar.getTime()));
        // Any other day, whether in the future or before yesterday, keeps the plain month-day text
        // with no prefix.
        if (timeDay == nowDay) {
            formatTime = "今天" + formatTime;
        } else if (timeDay == yesterday) {
            formatTime = "昨天" + formatTime;
        }
        return formatTime;
    }

    public static String formatTime(String pattern, long time) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        Date date = new Date(time);
        return format.format(date);
    }

    /**
     * Works like getLongTime but expects slash-separated dates; failures are swallowed without
     * printing anything and give "".
     */
    public static String getLongTimeFromType2(String time) {
        String longTime = "";
        try {
            @SuppressLint("SimpleDateFormat") SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault());  //将字符串转换成时间格式
            Date date = format.parse(time);
            longTime = String.valueOf(date.getTime());  //Date类的一个方法，将时间转换成long类型
        } catch (Exception e) {
        }
        return longTime;
    }

    /**
     * @param durationMs 时长（毫秒）
     * @return 格式化为HH:mm:ss的字符串
     */
    public static String stringForTime(long durationMs) {
        // For example, 3,725,000 ms gives 3725 s, which splits into 5 seconds, 2 minutes and 1
        // hour and prints as 01:02:05. Hours do not wrap at 24.
        int totalSeconds = (int) (durationMs / 1000);
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        StringBuilder formatBuilder = new StringBuilder();
        Formatter formatter = new Formatter(formatBuilder, Locale.getDefault());
        return formatter.format("%02d:%02d:%02d", hours, minutes, seconds).toString();
    }
}
