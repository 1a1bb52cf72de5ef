/*
 * Static helpers that convert between epoch milliseconds, Date objects and strings using the
 * pattern constants, plus weekday names and whole-day differences. Each call builds its own
 * SimpleDateFormat with the device's default locale and time zone, except the parse step in
 * GTMDateToString, which uses Locale.US, so output depends on device settings. Most parse failures
 * return a fallback (the current date, the input string, 0 or null) instead of throwing.
 */
package com.priralio.checklist.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    /**
     * 默认的日期格式
     */
    public static final String FORMAT_TYPE_1 = "yyyy年MM月dd日 HH:mm:ss";
    /**
     * 日期格式
     */
    public static final String FORMAT_TYPE_2 = "MM/dd";
    /**
     * 日期格式
     */
    public static final String FORMAT_TYPE_2_1 = "MM-dd";
    /**
     * 日期格式
     */
    public static final String FORMAT_TYPE_3 = "yyyy年MM月dd日HH时mm分";
    /**
     * 日期格式
     */
    public static final String FORMAT_TYPE_4 = "MM/dd-HH:mm";
    /**
     * 日期格式
     */
    public static final String FORMAT_TYPE_5 = "dd MM.yyyy";
    /**
     * 日期格式
     */
    public static final String FORMAT_TYPE_6 = "dd/MM yyyy";
    /**
     * 日期格式
     */
    public static final String FORMAT_TYPE_7 = "MM.dd";
    /**
     * 日期格式
     */
    public static final String FORMAT_TYPE_DAY = "dd";

    /**
     * 05:22 时间格式
     */
    public static final String FORMAT_TYPE_H_M = "HH:mm";

    /**
     * 纯时间 0522
     */
    public static final String FORMAT_TYPE_H_m = "HHmm";


    /**
     * 时间 09:10:10
     */
    public static final String FORMAT_TYPE_H_m_s = "HH:mm:ss";

    /**
     * 纯时间 080808
     */
    public static final String FORMAT_TYPE_Hms = "HHmmss";

    /**
     * 月 11.2018
     */
    public static final String FORMAT_TYPE_MONTH = "MM.yyyy";


    /**
     * 年月日 2018年11月11日
     */
    public static final String FORMAT_TYPE_DATE_2 = "yyyy年MM月dd日";
    /**
     * 年月日 2018-11-11
     */
    public static final String FORMAT_TYPE_DATE = "yyyy-MM-dd";
    /**
     * 年月 2018年11月
     */
    public static final String FORMAT_TYPE_MONTH_2 = "yyyy年MM月";
    /**
     * 年月日 20181111
     */
    public static final String FORMAT_yyyyMMdd = "yyyyMMdd";
    /**
     * 年月日 2018/11/11
     */
    public static final String FORMAT_TYPE_DATE_3 = "yyyy/MM/dd";
    /**
     * 年月日 2018-11-11 18:22
     */
    public static final String FORMAT_TYPE_8 = "yyyy-MM-dd HH:mm";

    /**
     * 年月日 2019-01-20 17:28:22
     */
    public static final String FORMAT_TYPE_9 = "yyyy-MM-dd HH:mm:ss";

    /**
     * 月日 00月00日
     */
    public static final String FORMAT_TYPE_M_D = "MM月dd日";
    /**
     * 年 2018
     */
    public static final String FORMAT_TYPE_DATE_YYYY = "yyyy";

    /**
     * 月 11
     */
    public static final String FORMAT_TYPE_DATE_MM = "MM";

    /**
     * 日 22
     */
    public static final String FORMAT_TYPE_DATE_DD = "dd";

    /**
     * 格式化日期 为 2018-11-11
     */
    public static final String FORMAT_TYPE_yyyy_MM_dd = "yyyy-MM-dd";

    /**
     * 21时30分
     */
    public static final String FORMAT_TYPE_H_M_2 = "HH时mm分";

    /**
     * @param format 根据输入得类型获取时间
     */
    public static String currentTime(String format) {
        // Formats the current moment with the given pattern through l2s.
        return l2s(System.currentTimeMillis(), format);
    }

    public static String l2s(long startTime, String format) {
        // An invalid pattern throws IllegalArgumentException here; the formatter is not shared
        // between calls.
        return new SimpleDateFormat(format).format(new Date(startTime));
    }


    public static String weekStr(long time) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(time);
        // Calendar numbers the days from Sunday = 1 to Saturday = 7; the default case yields an
        // empty string.
        switch (cal.get(Calendar.DAY_OF_WEEK)) {
            case 1:
                return "周日";
            case 2:
                return "周一";
            case 3:
                return "周二";
            case 4:
                return "周三";
            case 5:
                return "周四";
            case 6:
                return "周五";
            case 7:
                return "周六";
            default:
                return "";
        }

    }

    public static int hmToLong(String hmTime) {
        // Returns 0 unless there is exactly one colon. A non-numeric part throws
        // NumberFormatException. Example: "08:30" gives 8 * 60 + 30 = 510 minutes of the day.
        String[] hmTimeArray = hmTime.split(":");
        if (hmTimeArray.length != 2) {
            return 0;
        }
        return (Integer.valueOf(hmTimeArray[0]) * 60 + Integer.valueOf(hmTimeArray[1]));
    }


    /**
     * 字符串转日期
     */
    public static Date stringToDate(String strDate, String format) {
        SimpleDateFormat formatter = new SimpleDateFormat(format);
        Date date = null;
        try {
            // parse(String) either returns a Date or throws. A failure returns the current moment,
            // so a failed parse looks the same to callers as a successful parse of the present
            // time.
            date = formatter.parse(strDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return new Date();
        }
        return date;
    }

    /**
     * 日期转字符串
     */
    public static String dateToString(Date date, String format) {
        String dateString = "";
        try {
            SimpleDateFormat formatter = new SimpleDateFormat(format);
            // Any exception, such as a null date or a bad pattern, is caught and leaves the result
            // as the empty string.
            dateString = formatter.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dateString;
    }

    /**
     * GTM时间转字符串
     */
    public static String GTMDateToString(String time, String format) {
        // Parses text shaped like Date.toString() output (weekday, month name, day, time, zone,
        // year) using English names. If parsing fails, the input is returned unchanged.
        SimpleDateFormat sdf = new SimpleDateFormat("EEE MMM d HH:mm:ss z yyyy", Locale.US);
        Date parsedDate = null;
        try {
            parsedDate = sdf.parse(time);
            SimpleDateFormat formatter = new SimpleDateFormat(format);
            return formatter.format(parsedDate);
        } catch (ParseException e1) {
            e1.printStackTrace();
        }
        return time;
    }

    public static String getDate(String sDate) {

        try {
            // Numeric input is treated as epoch milliseconds and formatted as yyyy-MM-dd.
            // Non-numeric input longer than 11 characters that contains '-' is cut to its first 10
            // characters. Anything else is returned as given.
            long date = Long.parseLong(sDate);
            return l2s(date, DateUtils.FORMAT_TYPE_yyyy_MM_dd);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            if (sDate.length() > 11 && sDate.contains("-")) {
                return sDate.substring(0, 10);
            }
        }
        return sDate;

    }

    public static Long getLongDate(String sDate, String format) {
        // Only strings containing '-' are parsed; all others give 0. Unparseable text with '-'
        // gives the current time through stringToDate.
        if (sDate.contains("-")) {
            Date date = stringToDate(sDate, format);
            return date.getTime();
        } else {
            return 0L;
        }
    }

    /**
     * 时间戳转时间
     */
    public static String getDateYYYYMMDD(String sDate) {

        try {
            // Works like getDate for numeric input but returns non-numeric text unchanged, without
            // trimming.
            long date = Long.parseLong(sDate);
            return l2s(date, FORMAT_TYPE_yyyy_MM_dd);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return sDate;

    }

    /**
     * 时间戳转时间
     */
    public static String formatDateTime(String sDate) {

        try {
            // Same steps and pattern as getDateYYYYMMDD.
            long date = Long.parseLong(sDate);
            return l2s(date, DateUtils.FORMAT_TYPE_yyyy_MM_dd);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return sDate;

    }

    /**
     * string 转为 long 形如 16:38
     *
     * @return milliseconds
     * @throws ParseException
     */
    public static long stringToLong(String strTime, String formatType) throws ParseException {
        // stringToDate catches ParseException itself and returns a Date, so the declared exception
        // does not come from that call.
        Date date = stringToDate(strTime, formatType); // String类型转成date类型
        if (date == null) {
            return 0;
        } else {
            return date.getTime();
        }
    }

    /**
     * string 转为 long 形如 16:38
     *
     * @return milliseconds
     * @throws ParseException
     */
    public static long stringToLong2(String strTime, String formatType) throws ParseException {
        long currentTime = 0;
        // A null or empty string returns 0 without parsing.
        if (!TextUtils.isEmpty(strTime)) {
            Date date = stringToDate(strTime, formatType); // String类型转成date类型
            if (date == null) {
                return 0;
            } else {
                currentTime = date.getTime();
            }
        }
        return currentTime;
    }


    /**
     * 求两个时间的相差多少天
     */
    public static int differentDaysByMillisecond(String str1, String str2, String formatDate) {
        // The result is str2 minus str1 in whole days, truncated toward zero and negative when
        // str2 is earlier. For example, 36 hours apart gives 1.
        Date date1 = strToDateLong(str2, formatDate);
        Date date2 = strToDateLong(str1, formatDate);
        long e = (date1.getTime() - date2.getTime()) / (1000 * 24 * 60 * 60);
        return (int) e;
    }


    /**
     * 将字符串转为日期
     */
    public static Date strToDateLong(String user_time, String formatDate) {
        SimpleDateFormat sdf = new SimpleDateFormat(formatDate);
        // With a ParsePosition, parse returns null on failure instead of throwing, and any text
        // after the matched pattern is ignored.
        return sdf.parse(user_time, new ParsePosition(0));
    }

    /**
     * 返回两个时间相差的天数
     */
    public static long getDistanceTime(long adddate, long nowdate) {

        long time1;
        long time2;
        // The two times are ordered so the difference is never negative. For example, 1.5 days
        // apart gives 129,600,000 / 86,400,000 = 1; the divisor fits in an int.
        if (adddate < nowdate) {
            time1 = nowdate;
            time2 = adddate;
        } else {
            time1 = adddate;
            time2 = nowdate;
        }

        return (time1 - time2) / (1000 * 60 * 60 * 24);
    }
}
