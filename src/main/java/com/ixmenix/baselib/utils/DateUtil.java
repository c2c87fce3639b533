/*
 * Formats, parses and shifts dates using the SimpleDateFormat patterns held in the public
 * constants, and turns elapsed time into short Chinese relative labels such as minutes or days
 * ago. Most calls build a new SimpleDateFormat in the default locale and time zone, so no
 * formatter is shared between calls. The shifting methods change the Calendar passed in and then
 * format it, so callers see the moved calendar afterwards. Parse failures are printed and become
 * null, 0, false, an empty string or the input string, depending on the method. The relative-label
 * methods measure age against System.currentTimeMillis().
 */
package com.ixmenix.baselib.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil {


    public static final String MM_DD_HAN = "MM月dd日";
    public static final String MM_DD = "MM-dd";
    public static final String MM_H_DD_HH_MM = "MM-dd HH:mm";

    public static final String MM_X_DD_HH_MM_SS = "MM/dd HH:mm:ss";
    public static final String YYYY_D_MM_D_DD_D_HH_MM_SS = "yyyy.MM.dd HH:mm:ss";
    public static final String YYYY_D_MM_D_DD_D_HH_MM = "yyyy.MM.dd HH:mm";
    public static final String YYYY_MM_DD_HH_MM = "yyyy-MM-dd HH:mm";
    public static final String YYYY_MM_DD_HH_MM_SS = "yyyy-MM-dd HH:mm:ss";
    public static final String YYYY_MM_DD_HAN = "yyyy年MM月dd日";
    public static final String YYYY_MM_DD = "yyyy-MM-dd";
    /**
     * MM/dd
     */
    public static final String MM_X_DD = "MM/dd";
    public static final String HH_MM = "HH:mm";
    private static final String ONE_SECOND_AGO = "刚刚";
    private static final String ONE_MINUTE_AGO = "分钟前";
    private static final String ONE_HOUR_AGO = "小时前";
    private static final String ONE_DAY_AGO = "天前";
    private static final String ONE_MONTH_AGO = "月前";
    private static final String ONE_YEAR_AGO = "年前";
    /**
     * Millisecond lengths used by format(Date). The operands are int, and 24*60*60*1000 =
     * 86,400,000 stays below Integer.MAX_VALUE before it is widened to long.
     */
    private static final long ONE_DAY = 24 * 60 * 60 * 1000;
    private static final long ONE_HOUR = 60 * 60 * 1000;
    private static final long ONE_MINUTE = 60 * 1000;
    /**
     * 1周
     */
    private static final long ONE_WEEK = 1000 * 60 * 60 * 24 * 7;


    /**
     * 按指定格式格式化日历时间
     */
    public static String getNowString(Calendar calendar, String format) {
        SimpleDateFormat sDateFormat = new SimpleDateFormat(format);
        return sDateFormat.format(calendar.getTime());
    }

    /**
     * 向前回退HOUR小时
     */
    public static String getPeriodFromHour(Calendar calendar, int HOUR, String format) {
        // Mutates the caller's calendar. A negative HOUR_OF_DAY rolls back into the previous day
        // because Calendar is lenient by default, e.g. hour 2 minus 5 gives -3, which becomes
        // 21:00 the day before.
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        calendar.set(Calendar.HOUR_OF_DAY, hour - HOUR);
        SimpleDateFormat sDateFormat = new SimpleDateFormat(format);
        return sDateFormat.format(calendar.getTime());
    }

    /**
     * 向前MOUNTH个月
     */
    public static String getPeriodFromMonth(Calendar calendar, int MOUNTH, String format) {
        // Same roll-back on the 0-based MONTH field, e.g. month index 1 minus 3 gives -2, which
        // lenient Calendar turns into November of the previous year.
        int month = calendar.get(Calendar.MONTH);
        calendar.set(Calendar.MONTH, month - MOUNTH);
        SimpleDateFormat sDateFormat = new SimpleDateFormat(format);
        return sDateFormat.format(calendar.getTime());
    }

    /**
     * 向前Day天
     *
     * @param calendar
     * @return
     */
    public static String getPeriodFromDay(Calendar calendar, int Day, String format) {
        // Going back past the start of the month is handled by lenient normalisation, e.g. March 3
        // minus 5 days sets day -2, which becomes February 26 in a non-leap year.
        int date = calendar.get(Calendar.DATE);
        calendar.set(Calendar.DATE, date - Day);
        SimpleDateFormat sDateFormat = new SimpleDateFormat(format);
        return sDateFormat.format(calendar.getTime());
    }

    /**
     * Returns a fresh Calendar for now, moved Day days forward (a negative value moves back), with
     * the time of day kept.
     */
    public static Calendar getAfterFromDay(int Day) {
        Calendar c = Calendar.getInstance();
        c.setTime(new Date());
        int date = c.get(Calendar.DATE);
        c.set(Calendar.DATE, date + Day);
        return c;
    }
    public static String getAfterYearDay(Calendar c, int year, String format) {
        // Steps the caller's calendar back one day before adding years. For example, March 1 of a
        // leap year with year 1 first becomes February 29, and then moving to a non-leap year
        // makes lenient Calendar normalise it to March 1.
        int date = c.get(Calendar.DATE);
        c.set(Calendar.DATE, date-1);
        int y = c.get(Calendar.YEAR);
        c.set(Calendar.YEAR, y + year);

        SimpleDateFormat sDateFormat = new SimpleDateFormat(format);
        return sDateFormat.format(c.getTime());
    }

    public static String getAfterFromDay(Date date, int Day, String format) {
        // Adds Day to the YEAR field, then steps back one day, which is the reverse of
        // getAfterYearDay's order. The passed Date is only read, so it is not changed. For
        // February 29 plus 1, the get of DATE normalises the date to March 1, and the day step
        // then gives February 28.
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        int year = c.get(Calendar.YEAR);
        c.set(Calendar.YEAR, year + Day);
        int date2 = c.get(Calendar.DATE);
        c.set(Calendar.DATE, date2 - 1);
        SimpleDateFormat sDateFormat = new SimpleDateFormat(format);
        return sDateFormat.format(c.getTime());
    }

    /**
     * 秒转分钟
     *
     * @param time2
     * @return
     */
    public static int secondToMinute(int time2) {
        // Integer division truncates toward zero, so 119 gives 1 and -119 gives -1.
        return time2 / 60;
    }


    /**
     * 转换long时间格式  日期
     */

    public static String longToString(long currentTime, String formatType) {
        String strTime = "";
        // 0 is treated as no time and gives an empty string rather than the epoch instant.
        if (currentTime == 0) {
            return strTime;
        }
        Date date = new Date(currentTime);
        strTime = dateToString(date, formatType);
        return strTime;
    }

    /**
     * format:<br/>
     * YYYY_MM_DD_HH_MM_SS = "yyyy-MM-dd HH:mm:ss";
     * YYYY_MM_DD_HH_MM = "yyyy-MM-dd HH:mm";
     *
     * @param time
     * @param format
     * @return
     */
    public static long stringToLong(String time, String format) {
        // stringToDate reports a failed parse as null, which becomes 0 here, so 0 doubles as the
        // error value.
        Date date = DateUtil.stringToDate(time, format);
        long timeStamp = 0L;
        if (date != null) {
            timeStamp = date.getTime();
        }
        return timeStamp;
    }

    public static Calendar getCalenar(String dateStr, String format) {
        Calendar cd = Calendar.getInstance();
        // An empty or null string yields a calendar at the current time; otherwise the calendar
        // holds the parsed instant.
        if (TextUtils.isEmpty(dateStr)) {
            cd.setTimeInMillis(System.currentTimeMillis());
        } else {
            cd.setTime(stringToDate(dateStr, format));
        }
        return cd;
    }

    public static Calendar getCalenar(long time) {
        Date date = new Date(time);
        Calendar cd = Calendar.getInstance();
        cd.setTime(date);
        return cd;
    }

    public static Date stringToDate(String dateStr, String formatType) {
        // SimpleDateFormat is lenient by default, so out-of-range fields such as month 13 roll
        // over instead of failing, and text after the matched pattern is ignored. Only a
        // ParseException maps to null.
        SimpleDateFormat sdf = new SimpleDateFormat(formatType);
        try {
            return sdf.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Reparses with oldFormat and reformats with newFormat, e.g. a yyyy-MM-dd value converted with
     * MM_X_DD keeps only month and day separated by a slash. An unparseable string yields an empty
     * string.
     */
    public static String stringToString(String dateStr, String oldFormat, String newFormat) {
        SimpleDateFormat sdf = new SimpleDateFormat(oldFormat);
        SimpleDateFormat sdf2 = new SimpleDateFormat(newFormat);
        try {
            Date date = sdf.parse(dateStr);
            if (date != null) {
                return sdf2.format(date);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 时间转成字符串<br/>
     * format:<br /> DateUtil
     * .YYYY_MM_DD_HH_MM_SS = "yyyy-MM-dd HH:mm:ss"; DateUtil
     * .YYYY_MM_DD_HH_MM = "yyyy-MM-dd HH:mm";
     */
    public static String dateToString(Date data, String formatType) {
        return new SimpleDateFormat(formatType).format(data);
    }

    /**
     * 时间转成24小时<br/>
     */
    public static String getHour(long time) {
        String timeStr = "";
        Calendar c = Calendar.getInstance();
        c.setTime(new Date(time));
        int hour = c.get(Calendar.HOUR_OF_DAY);
        // Reads HOUR_OF_DAY in the default time zone and pads it to two digits, so 7 becomes "07"
        // and 15 stays "15".
        if (hour < 10) {
            timeStr = "0" + hour;
        } else {
            timeStr = "" + hour;
        }
        return timeStr;
    }

    /**
     * 时间转成分钟<br/>
     */
    public static String getMinute(long time) {
        String timeStr = "";
        Calendar c = Calendar.getInstance();
        c.setTime(new Date(time));
        int minute = c.get(Calendar.MINUTE);
        // Same two-digit padding as getHour, applied to the MINUTE field.
        if (minute < 10) {
            timeStr = "0" + minute;
        } else {
            timeStr = "" + minute;
        }
        return timeStr;
    }

    /**
     * 判断两个时间的大小
     *
     * @param startDate 起始日期
     * @param endDate   终结日期
     * @param dateForm 日期的格式
     * @return true if startDate > endDate
     */
    public static boolean compareDate(String startDate, String endDate, String dateForm) {
        // The result is true only when start is strictly later. Equal instants, an earlier start
        // and a parse failure all leave it false.
        boolean flag = false;

        SimpleDateFormat sdf = new SimpleDateFormat(dateForm);
        Date start = null;
        Date end = null;
        try {
            start = sdf.parse(startDate);
            end = sdf.parse(endDate);
        } catch (ParseException e) {

            e.printStackTrace();
            return flag;
        }
        if (start.getTime() > end.getTime()) {
            flag = true;
        } else if (start.getTime() == end.getTime()) {
            flag = false;
        } else if (start.getTime() < end.getTime()) {
            flag = false;
        }
        return flag;
    }

    /**
     * 格式化时间上传时间
     *
     * @param date
     * @return
     */
    public static String getTimeDistance(Date date) {
        String reDate;


        // Under one hour old gives truncated whole minutes, e.g. 59 min 59 s shows 59 with the
        // minutes-ago suffix.
        if (System.currentTimeMillis() - date.getTime() < 60 * 60 * 1000) {
            reDate = (System.currentTimeMillis() - date.getTime()) / (1000 * 60) + "分钟前";
        } else if (-1 == getDayString(date)) {
            reDate = "昨天" + DateUtil.dateToString(date, DateUtil.HH_MM);
        }else{
            reDate = DateUtil.dateToString(date, DateUtil.YYYY_MM_DD_HH_MM_SS);
        }
        return reDate;
    }

    /**
     * 按本地时区计算date与今天相差的天数（之前为负数）
     */
    public static long getDayString(Date date) {
        // Shifts both instants by the zone's raw offset so that integer division by a day's
        // milliseconds counts local days. At UTC+8, 17:00 UTC is already 01:00 local, and the
        // shift moves it into the next day's bucket. Daylight saving is not part of getRawOffset.
        Calendar cal = Calendar.getInstance();
        /* 单位毫秒 */
        long gmtCha = cal.getTimeZone().getRawOffset();
        long MILLIS_1_DAY = 86400000L;

        long nowDateTime = System.currentTimeMillis();
        long nowDay = (nowDateTime + gmtCha) / MILLIS_1_DAY;
        // A negative result means an earlier day, e.g. yesterday afternoon falls in a bucket one
        // lower than today's and gives -1.
        return (date.getTime() + gmtCha) / MILLIS_1_DAY - nowDay;
    }

    /**
     * 格式化时间到日
     *
     * @return
     */
    public static String formatTimeToDay(String dateTime) {
        if (TextTools.checkIsEmpty(dateTime)) return "";
        String reDate;
        SimpleDateFormat sdf = new SimpleDateFormat(YYYY_MM_DD_HH_MM_SS);
        SimpleDateFormat df = new SimpleDateFormat("MM-dd");
        SimpleDateFormat formatter = new SimpleDateFormat(YYYY_MM_DD);
        try {
            // Parses a yyyy-MM-dd HH:mm:ss string; an empty one was already turned into an empty
            // string by TextTools.checkIsEmpty.
            Date date = sdf.parse(dateTime);
            if (date!=null){
                // Labels come from whole minutes elapsed. 0 or less means just now. Under 60
                // minutes, under 24 hours and under 30 days show the count with its suffix, e.g.
                // 3000 minutes gives 3000/1440 = 2 days. Under 518,400 minutes (360 days) the
                // label is MM-dd, and anything older shows yyyy-MM-dd.
                int minute = (int) ((System.currentTimeMillis() - date.getTime()) / 1000 / 60);
                if (minute <= 0) {
                    reDate = "刚刚";
                } else if (minute / 60 == 0) {
                    reDate = minute + "分钟前";
                } else if (minute / (60 * 24) == 0) {
                    reDate = minute / 60 + "小时前";
                } else if (minute / (60 * 24 * 30) == 0) {
                    reDate = minute / (60 * 24) +"天前";
                } else if (minute / (60 * 24 * 30 * 12) == 0) {
                    reDate = df.format(date);
                } else {
                    reDate = formatter.format(date);
                }
            }else {
                // If parsing gives null, or the catch below fires, the input string is returned
                // unchanged.
                reDate =dateTime;
            }
        } catch (Exception e) {
            e.printStackTrace();
            reDate = dateTime;
        }
        return reDate;
    }
    public static String formatTimeToDay(long dateTime) {
        // Zero or negative millis give an empty string.
        if (dateTime<=0) return "";
        String reDate;
        SimpleDateFormat sdf = new SimpleDateFormat(YYYY_MM_DD_HH_MM_SS);
        SimpleDateFormat df = new SimpleDateFormat("MM-dd");
        SimpleDateFormat formatter = new SimpleDateFormat(YYYY_MM_DD);
        try {

                int minute = (int) ((System.currentTimeMillis() - dateTime) / 1000 / 60);
                // Unlike the String overload, under 5 minutes counts as just now, the day label
                // stops at 7 days, and there is no MM-dd step.
                if (minute < 5) {
                    reDate = "刚刚";
                } else if (minute / 60 == 0) {
                    reDate = minute + "分钟前";
                } else if (minute / (60 * 24) == 0) {
                    reDate = minute / 60 + "小时前";
                } else if (minute / (60 * 24 * 7) == 0) {
                    reDate = minute / (60 * 24) +"天前";
                }  else {
                    // DateFormat.format accepts a Number as epoch millis, so the long is formatted
                    // directly as yyyy-MM-dd.
                    reDate = formatter.format(dateTime);
                }

        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        return reDate;
    }



    public static long getDayTimeMillisStart(String date) {
        long time = 0;
        if (TextUtils.isEmpty(date)) return time;
        // Appends midnight to a yyyy-MM-dd string and parses it as local time; empty input or a
        // failed parse yields 0.
        time = DateUtil.stringToLong(date + " 00:00:00", "yyyy-MM-dd HH:mm:ss");
        return time;
    }

    public static long getDayTimeMillisEnd(String date) {
        long time = 0;
        if (TextUtils.isEmpty(date)) return time;
        // Ends at 23:59:59.000 local time of the given yyyy-MM-dd day; empty input or a failed
        // parse yields 0.
        time = DateUtil.stringToLong(date + " 23:59:59", "yyyy-MM-dd HH:mm:ss");
        return time;
    }


    public static String format(Date date) {
        // Delta bands are under 5 minutes, under 60 minutes, under 24 hours and under one week;
        // older dates use yyyy-MM-dd in Chinese locale. For example, a delta of 90 minutes gives
        // toHours = 1, so it reads as one hour ago.
        long delta = new Date().getTime() - date.getTime();
        if (delta < 5 * ONE_MINUTE) {
            return ONE_SECOND_AGO;
        }
        if (delta < 60 * ONE_MINUTE) {
            long minutes = toMinutes(delta);
            return (minutes <= 0 ? 1 : minutes) + ONE_MINUTE_AGO;
        }
        if (delta < 24 * ONE_HOUR) {
            long hours = toHours(delta);
            return (hours <= 0 ? 1 : hours) + ONE_HOUR_AGO;
        }
        if (delta < ONE_WEEK) {
            long days = toDays(delta);
            return (days <= 0 ? 1 : days) + ONE_DAY_AGO;
        }

        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE);
        return df.format(date);


    }

    /**
     * toSeconds, toMinutes, toHours and toDays chain truncating divisions, so 47 hours 59 minutes
     * gives 1 day.
     */
    private static long toSeconds(long date) {
        return date / 1000L;
    }

    private static long toMinutes(long date) {
        return toSeconds(date) / 60L;
    }

    private static long toHours(long date) {
        return toMinutes(date) / 60L;
    }

    private static long toDays(long date) {
        return toHours(date) / 24L;
    }

    private static long toMonths(long date) {
        // Counts 30-day months from the truncated day count.
        return toDays(date) / 30L;
    }

    public static long getDayInt(long date) {
        // Whole days in a millisecond duration, truncated, e.g. 172,799,999 ms gives 1.
        return toDays(date);
    }
}
