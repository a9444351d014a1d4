/*
 * Parses and formats date-time strings with a few fixed SimpleDateFormat patterns, shifts times by
 * the default zone's raw offset, and tracks a device-versus-server clock offset. datatimeDifferent
 * computes that offset from a server timestamp and stores it in the shared static fields.
 * nowDate() subtracts it when it is at least one hour, so strings built through nowDate(String),
 * such as getShortDate() and getLongDate(), follow the server clock. Many parsing helpers catch
 * their own errors and return null or an empty string instead of throwing, so callers must check
 * results.
 */
package com.velderel.boaojinti.util;

import android.text.TextUtils;
import android.text.format.Time;
import android.util.Log;

import com.lidroid.xutils.util.LogUtils;

import java.sql.Date;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public class UtilTime {

    public static final String DEFAULT_DATE_PATTERN = "yyyy-MM-dd";
    public static final String DEFAULT_DATE_PATTERNDay = "yyyy/MM/dd";
    public static final String ALL_DATE_DATATIME = "HH:mm";
    public static final String ALL_DATE_PATTERN = "yyyy-MM-dd HH:mm:ss";
    public static final String ALL_DATE_PATTERN_MS = "yyyy-MM-dd HH:mm:ss:SSS";
    /**
     * Builds a new SimpleDateFormat on each call, using the default locale and time zone, so no
     * formatter instance is shared between threads.
     */
    private static DateFormat getDateParser(String pattern) {
        DateFormat sdf = new SimpleDateFormat(pattern);
        return sdf;
    }

    /**
     * Time difference between local and web <br>
     * 本地和WEB的时间差 <br>
     */
    public static long timeDifferent = 0;
    /**
     * Device time when timeDifferent was last computed from a server timestamp; datatimeDifferent
     * refuses a new offset once this is 30 minutes or more away from the device clock.
     */
    public static long timeDifferentLast = 0;
    /**
     * Device time of the first datatimeDifferent call, zero until then; more than four hours after
     * it, datatimeDifferent stops recomputing the offset.
     */
    public static long appStartTime = 0;
    /** system current time */
    public static Timestamp nowTimestamp() {
        return new Timestamp(System.currentTimeMillis());
    }

    /**
     * Parses with yyyy-MM-dd; on an empty or unparsable string getDate returns null, the resulting
     * NullPointerException from getTime() is caught, and this returns null.
     */
    public static Date getSqlDate(String dateString) {
        Date date = null;
        try {
            date = new Date(getDate(dateString, DEFAULT_DATE_PATTERN).getTime());
        } catch (Exception e) {

        }
        return date;
    }

    /**
     * Unlike the one-argument overload, failure is not caught: a null from getDate makes getTime()
     * throw a NullPointerException to the caller.
     */
    public static Date getSqlDate(String dateString, String pattern)
            throws Exception {
        return new Date(getDate(dateString, pattern).getTime());
    }

    /**
     * java.util.Date get
     */
    public static java.util.Date getDate(String dateString) {
        // Because the two-argument getDate catches its own exceptions and returns null, an empty
        // or unparsable string yields null here rather than the nowDate() fallback.
        java.util.Date date = null;
        try {
            date = getDate(dateString, DEFAULT_DATE_PATTERN);
        } catch (Exception e) {
            date = nowDate();
        }
        return date;
    }

    /**
     * java.util.Date getAll(HHmmss)
     */
    public static java.util.Date getDateAll(String dateString) {
        java.util.Date date = null;
        try {
            if (!TextUtils.isEmpty(dateString)) {
                // A string shorter than 12 characters is treated as date-only; "yyyy-MM-dd" has
                // 10, so it gets " 08:00:00" appended and parses as 8 o'clock that day. Empty
                // input returns null.
                if (dateString.length() < 12) {
                    dateString = dateString + " 08:00:00";
                }
                date = getDate(dateString, ALL_DATE_PATTERN);
            }
        } catch (Exception e) {

        }
        return date;
    }

    /**
     * java.util.Date
     *
     * @param dateString
     * @param pattern
     */
    public static java.util.Date getDate(String dateString, String pattern) {
        java.util.Date date = null;
        try {
            // Null or empty strings skip parsing and return null; parse failures are logged and
            // also give null.
            if (!TextUtils.isEmpty(dateString))
                date = getDateParser(pattern).parse(dateString);
        } catch (Exception e) {
            LogUtils.e("将日期字符串转换为java.util.Date对象" + e.getMessage());
        }
        return date;
    }


    /**
     * Fixed to yyyy-MM-dd HH:mm:ss, so a date-only or null string fails, is logged, and gives
     * null.
     */
    public static java.util.Date StringToDate(String dataString) {
        java.util.Date date = null;
        DateFormat format = new SimpleDateFormat(ALL_DATE_PATTERN);
        try {
            date = format.parse(dataString);
        } catch (Exception e) {
            LogUtils.e("字符串转换到时间格式" + e.getMessage());
        }
        return date;
    }


    /**
     * java.util.Date
     */
    public static java.util.Date nowDate() {
        // Only positive offsets of one hour (3600000 ms) or more are applied: timeDifferent
        // 7200000 shifts the result two hours back, while the -10-minute value datatimeDifferent
        // sets on rejection is below the threshold and leaves device time unchanged.
        if (timeDifferent >= 3600 * 1000) {
            return new java.util.Date(new java.util.Date().getTime() - timeDifferent);
        } else {
            return new java.util.Date();
        }

    }


    /**
     * Logs the default zone's ID and display name, plus the raw-offset-shifted current time and
     * the raw offset, then returns the display name.
     */
    public static String getTimeZone() {

        LogUtils.e(TimeZone.getDefault().getID() + " getID");
        LogUtils.e(TimeZone.getDefault().getDisplayName() + " getDisplayName");
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Time t = new Time();
        t.setToNow(); // 取得系统时间。

        long time = System.currentTimeMillis();
        java.util.Date d1 = new java.util.Date(time);
        /*unix时间->format时间*/
        String t1 = format.format(d1);
        LogUtils.e(getLongGMTDate() + "==时差" + getTimeZoneRawOffset());

        return TimeZone.getDefault().getDisplayName();
    }

    public static String getTimeZoneRawOffset() {
        return TimeZone.getDefault().getRawOffset() + "";
    }


    public static String formatGMTUnixTime(long gmtUnixTime) {
        return formatGMTUnixTime(gmtUnixTime,
                "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * Parsing goes through StringToDate with yyyy-MM-dd HH:mm:ss; an unparsable string gives ""
     * instead of a formatted time.
     */
    public static String formatGMTUnixTime(String StringUnixTime) {
        java.util.Date date = StringToDate(StringUnixTime);

        if (date != null) {
            return formatGMTUnixTime(date.getTime(), "yyyy-MM-dd HH:mm:ss");
        }
        return "";
    }


    /**
     * @param gmtUnixTime GMT时区的UnixTime
     * @param format
     */
    public static String formatGMTUnixTime(long gmtUnixTime, String format) {
        // The default zone's raw offset (ms, excluding daylight saving) is added before
        // formatting, and the formatter then renders that shifted instant in the default zone;
        // with offset 3600000, input 0 renders as local time of epoch plus one hour.
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
        return dateFormat.format(gmtUnixTime
                + TimeZone.getDefault().getRawOffset());
    }

    public static java.util.Date getDate(long unixTime) {
        return new java.util.Date(unixTime);
    }

    public static java.util.Date getGMTDate(long gmtUnixTime) {
        // Same shift as formatGMTUnixTime: adds the default zone's raw offset, which excludes
        // daylight saving.
        return new java.util.Date(gmtUnixTime
                + TimeZone.getDefault().getRawOffset());
    }

    public static long getGMTUnixTime(long unixTime) {
        // Inverse of getCurrentTimeZoneUnixTime: subtracting then adding the same raw offset
        // returns the input.
        return unixTime - TimeZone.getDefault().getRawOffset();
    }

    public static long getCurrentTimeZoneUnixTime(long gmtUnixTime) {
        return gmtUnixTime + TimeZone.getDefault().getRawOffset();
    }

    public static long getGMTUnixTimeByCalendar() {
        Calendar calendar = Calendar.getInstance();
        long unixTime = calendar.getTimeInMillis();
        // Equivalent to getGMTUnixTime applied to the current device millis.
        long unixTimeGMT = unixTime - TimeZone.getDefault().getRawOffset();
        return unixTimeGMT;
    }


    public static long getUnixTimeByCalendar() {
        Calendar calendar = Calendar.getInstance();
        long unixTime = calendar.getTimeInMillis();
        return unixTime;
    }

    /**
     * 把时间从一个时区的时间对象转换成另一个时区的时间对象
     *
     * @param date 要转换的时间对象
     * @param oldZone 要转换的时间对象的时区
     * @param newZone 要转换为新时区的标识
     * @return
     */
    public static java.util.Date changeTimeZone(java.util.Date date,
            TimeZone oldZone,
            TimeZone newZone) {
        java.util.Date dateTmp = null;
        if (date != null) {
            // Uses raw offsets only: oldZone +3600000 and newZone 0 give timeOffset 3600000, so
            // the result is one hour earlier; a null date returns null.
            int timeOffset = oldZone.getRawOffset() - newZone.getRawOffset();
            dateTmp = new java.util.Date(date.getTime() - timeOffset);
        }
        return dateTmp;
    }

    /** 2004-06-09 */
    public static String getShortDate() {
        return nowDate(DEFAULT_DATE_PATTERN);
    }

    public static String getShortDate(String dateString) {
        // Pads date-only input like getDateAll, but getdateString then parses with yyyy-MM-dd, and
        // DateFormat.parse(String) ignores the trailing time text. A null argument throws
        // NullPointerException from length().
        if (dateString.length() < 12) {
            dateString = dateString + " 08:00:00";
        }
        return getdateString(dateString, DEFAULT_DATE_PATTERN);
    }

    /** 2004-06-09 */
    public static String getShortDate(int d) {
        Calendar cad = Calendar.getInstance();
        // Adds d days (negative goes back) to the device clock directly, not via nowDate(), so
        // timeDifferent is not applied.
        cad.add(Calendar.DAY_OF_MONTH, d);
        return new SimpleDateFormat(DEFAULT_DATE_PATTERN).format(cad.getTime());
    }

    /** 2004/06/09 */
    public static String getShortDate_day() {
        return nowDate(DEFAULT_DATE_PATTERNDay);
    }

    /** 2004-06-09 15:24:51 */
    public static String getLongDate() {
        return nowDate(ALL_DATE_PATTERN);
    }


    public static String getLongDateStr() {
        // Produces a token without spaces or colons, e.g. output of the form
        // "yyyy-MM-dd_HH_mm_ss".
        return nowDate(ALL_DATE_PATTERN).replace(" ", "_").replace(":", "_");
    }

    public static String getDataTime() {
        return nowDate(ALL_DATE_DATATIME);
    }

    /**
     * 获取当前 时区对应的时间
     */
    public static String getLongGMTDate() {
        // Subtracts the raw offset from the device time, then formats that instant in the default
        // zone.
        return nowDate(ALL_DATE_PATTERN, getGMTUnixTimeByCalendar());
    }

    /**
     * 获取中国上海时区对应的时间
     */
    public static String getLongGMTDate(long webtime) {
        /** change to shanghai 东8 */
        return nowDate(ALL_DATE_PATTERN, webtime - 8 * 60 * 60 * 1000);
    }

    /** 2004-06-09 15:24:51 */
    public static String getLongDate(int d) {
        Calendar cad = Calendar.getInstance();
        // d is subtracted, so getLongDate(1) is one day ago, while getShortDate(1) is one day
        // ahead.
        cad.add(Calendar.DAY_OF_MONTH, -d);
        return new SimpleDateFormat(ALL_DATE_PATTERN).format(cad.getTime());
    }

    public static String getLongDateForYear(int y) {
        Calendar cad = Calendar.getInstance();
        // y years are added, so a negative y goes back; the device clock is used, not nowDate().
        cad.add(Calendar.YEAR, y);
        return new SimpleDateFormat(ALL_DATE_PATTERN).format(cad.getTime());
    }

    public static String getLongDate_ms() {
        return nowDate(ALL_DATE_PATTERN_MS);
    }


    /**
     * @param ms
     * @return
     */
    public static String getDateFromLong(long ms) {
        // ms is formatted as-is in the default zone, with no raw-offset shift.
        return nowDate(ALL_DATE_PATTERN, ms);
    }

    /**
     * @param dateString
     * @return
     */
    public static String getDateFromLong(String dateString) {
        try {
            if (TextUtils.isEmpty(dateString)) {
                LogUtils.e("时间为空判断");
                return "";
            }
            // Date-only input is padded to 8 o'clock as in getDateAll.
            if (dateString.length() < 12) {
                dateString = dateString + " 08:00:00";
            }
            // compareTo is a lexicographic comparison with "/", true when the first character
            // sorts after '/'; digits do, so a string like "1/2" has its slashes turned into
            // dashes.
            if (dateString.compareTo("/") > 0) {
                dateString = dateString.replace("/", "-");
            }
            // StringToDate returns null on failure; formatting a null date throws, and the catch
            // returns "", the same as empty input.
            java.util.Date date = StringToDate(dateString);
            return getDateParser(ALL_DATE_PATTERN).format(date);
        }
        catch (Exception e) {
            LogUtils.e("时间格式化错误" + e.getMessage());
            return "";
        }

    }

    public static String getDateFromWeb(String dateString) {


        if (TextUtils.isEmpty(dateString)) {
            return "";
        }
        long ms = 0;
        try {
            // getDate returns null for a bad string, so getTime() throws here; ms stays 0, which
            // maps to "", as does the epoch instant itself.
            ms = getDate(dateString, ALL_DATE_PATTERN).getTime();
        } catch (Exception e) {

            LogUtils.e("时间" + e.getMessage());
        }
        if (ms != 0) {
            return nowDate(ALL_DATE_PATTERN, ms);
        } else {
            return "";
        }
    }

    /**
     * java.util.Date(time)
     *
     * @param strFormat format
     */
    public static String nowDate(String strFormat) {
        // Goes through nowDate(), so the server-clock offset applies to every string built here.
        java.util.Date date = nowDate();
        return getDateParser(strFormat).format(date);
    }

    /**
     * 返回DateTime
     * @param dateString
     * @param strFormat
     * @return
     */
    public static String getdateString(String dateString,String strFormat) {
        String time = "";
        try {
            // getDate(String) parses only yyyy-MM-dd; a null result makes format throw and the
            // method returns "".
            java.util.Date date = getDate(dateString);
            time = getDateParser(strFormat).format(date);
        } catch (Exception e) {

        }
        return time;
    }

    /**
     * @param strFormat format
     * @param gmttime dateTime
     */
    public static String nowDate(String strFormat, long gmttime) {
        // gmttime is used unchanged as epoch millis; only the formatter's default zone affects the
        // output.
        java.util.Date date = new java.util.Date(gmttime);
        return getDateParser(strFormat).format(date);
    }

    /** 计算当前是星期几 */
    public static int getNowWeek() {
        // Calendar numbering: 1 is Sunday through 7 Saturday, from the device clock.
        return Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
    }

    public static String toString(java.util.Date date) {
        // No null check; a null date makes format throw.
        return getDateParser(DEFAULT_DATE_PATTERN).format(date);
    }

    public static String toLongString(java.util.Date date) {
        return getDateParser(ALL_DATE_PATTERN).format(date);
    }

    /**
     * 将java.util.Date 按指定格式转换为字符串
     */
    public static String toString(java.util.Date date, String strFormat) {
        return getDateParser(strFormat).format(date);
    }

    /**
     * 将2014-10-10 格式转换为2014-10-10  即02-2 转换成02-02
     */
    public static String toDateString(String str) {
        if (TextUtils.isEmpty(str))
            return "";
        // A space-separated time part is optional and is kept when present. Example:
        // "2014-2-5 10:00" becomes "2014-02-05 10:00".
        String[] ans = str.split(" ");
        // Needs at least three dash-separated fields in the date part, otherwise
        // ArrayIndexOutOfBoundsException; single-digit month or day get a leading zero, so fields
        // "2" and "5" become "02" and "05".
        String[] str1 = ans[0].split("-");
        if (str1[1].length() == 1) {
            str1[1] = "0"+str1[1];
        }
        if (str1[2].length() == 1) {
            str1[2] = "0"+str1[2];
        }
        String result = str1[0] + "-" + str1[1] + "-" + str1[2] + (ans.length > 1 ? " " + ans[1] : "");
        return result;
    }


    /**
     * 计算两个时间 的时间差
     */
    public static String GetDateTimeSpan(String startTime, String endTime) {
        if (startTime == null || startTime.equals(""))
            return  "";
        if (endTime == null || endTime.equals(""))
            return  "";
        StringBuffer  sbr = new StringBuffer();
        SimpleDateFormat df = new SimpleDateFormat(ALL_DATE_PATTERN);
        long l = 0;
        try {
            java.util.Date now = df.parse(startTime);
            java.util.Date date = df.parse(endTime);
            // Positive only when startTime is after endTime; zero or negative spans return "".
            l = now.getTime() - date.getTime();
            if (l <= 0)
                return "";
            // Breaks the span into units: l = 90061000 ms gives day 1, hour 1, min 1, s 1,
            // appended as 1天1小时1分钟1秒; zero units are skipped.
            long day = l / (1000 * 60 * 60 * 24);
            if (day != 0)
                sbr.append(day+"天");
            long hour = (l / (1000 * 60 * 60) - day * 24);
            if (hour != 0)
                sbr.append(hour+"小时");
            long min = ((l / (60 * 1000)) - day * 24 * 60 - hour * 60);
            if (min != 0)
                sbr.append(min+"分钟");
            long s = (l / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60);
            if (s != 0)
                sbr.append(s+"秒");
        } catch (Exception e) {
            // A parse failure leaves the builder empty, so "" is returned.
            Log.d("wl", "时间差计算错误"+e.getMessage());
        }
        return  sbr.toString();
    }


    // yyyy-MM-dd HH:mm:ss
    public static void datatimeDifferent(String times) {
        try {
            // The first call only stamps appStartTime and falls through to compute an offset;
            // later calls more than four hours after it set timeDifferent to -10 minutes and
            // return.
            if (appStartTime == 0) {
                appStartTime = new java.util.Date().getTime();
            } else {
                long nowtime = new java.util.Date().getTime();
                if (nowtime - appStartTime > 1000 * 60 * 60 * 4) {
                    timeDifferent = 1000 * 60 * -10 ;
                    return;
                }
            }
            // A new offset is taken only when none was taken before or the last was taken less
            // than 30 minutes ago and not 30 minutes or more in the future; otherwise
            // timeDifferent becomes -10 minutes, which nowDate ignores.
            if (timeDifferentLast != 0
                    && (new java.util.Date().getTime() - timeDifferentLast >= 1000
                            * 60 * 30 || new java.util.Date().getTime()
                            - timeDifferentLast <= 1000 * 60 * -30)) {
                timeDifferent = 1000 * 60 * -10 ;
            } else {
                timeDifferentLast = new java.util.Date().getTime();
                // Device now minus server time: a device clock two hours ahead gives 7200000,
                // which nowDate then subtracts. If getDateAll returns null, the
                // NullPointerException is caught after timeDifferentLast was already updated.
                timeDifferent = new java.util.Date().getTime() - getDateAll(times).getTime();
                DateFormat.getDateTimeInstance(DateFormat.FULL, DateFormat.FULL, Locale.CHINA);
            }
        } catch (Exception e) {

        }
    }

    public static String  nowDateDifferent(String times) {
        String str  = "";
        try {
            if (TextUtils.isEmpty(times)) {
                return "";
            }
            // Both sides become a date at 8 o'clock, so the truncated quotient is whole days from
            // the given date to today (via nowDate, offset applied): three days back yields "3", a
            // future date a negative count. Failures give "".
            long result = getDateAll(UtilTime.getShortDate()).getTime() - getDateAll(UtilTime.getShortDate(times)).getTime();

            return str+(result/(1000*60*60*24));
        }
        catch (Exception e) {
        }
        return str;
    }

}
