/*
 * String helpers for dates and durations. One shifts a "yyyy-MM-dd HH:mm:ss" timestamp forward by
 * one second using a shared formatter. Another renders a millisecond count as zero-padded hours,
 * minutes and seconds with Chinese units. A third rewrites slashes to dashes and pads a one-digit
 * month. The first and third return an empty string for null or empty input instead of throwing.
 */
package com.velderel.boaojinti.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateTimeUtil {

    /**
     * Used for both parsing and formatting, so the shifted result comes back in exactly the input
     * pattern.
     */
    private static final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * 获取某时间点加一秒后的时间
     * @param currentDate
     * @return xxxx-xx-xx xx:xx:xx
     */
    public static String getDateAddOneSecond(String currentDate) {
        String nextSecondDate = "";
        // Null or empty input skips parsing and returns "".
        if(currentDate != null && !currentDate.equals("")) {
            try {
                Date date = format.parse(currentDate);
                Calendar cal = Calendar.getInstance();
                cal.setTime(date);
                //把日期往后增加一秒
                cal.add(Calendar.SECOND, 1);
                date = cal.getTime();
                nextSecondDate = format.format(date);
            } catch (ParseException e) {
                // An unparseable string is only logged, and the method still returns "".
                e.printStackTrace();
            }
        }
        return nextSecondDate;
    }

    /**
     * 毫秒数转化为***时***分***秒
     * @param aa
     * @return
     */
    public static String getRemainTime(long aa) {
        // Zero or negative input skips the conversion and returns "0".
        String remainTime = "0";
        long dayMsec = 1000 * 60 * 60 * 24;
        long hourMsec = 1000 * 60 * 60;
        long minuteMsec = 1000 * 60;
        long secondMsec = 1000;

        long diffMsec = aa;
        if(diffMsec > 0) {
            long diffDay = diffMsec / dayMsec;
            long diffHour = diffMsec % dayMsec / hourMsec;
            long diffMin = diffMsec % dayMsec % hourMsec / minuteMsec;
            // Repeating % dayMsec changes nothing, so this equals diffMsec % minuteMsec / 1000,
            // the whole seconds left after whole minutes.
            long diffSec = diffMsec % dayMsec % dayMsec % minuteMsec / secondMsec;

            // Days are folded into hours, so 90061000 ms (1 day, 1 h, 1 min, 1 s) gives 25 hours
            // and "25时01分01秒".
            diffHour = diffHour +(24*diffDay);

            String hour = diffHour + "";
            String Min = diffMin + "";
            String Sec = diffSec + "";

            // Only values under 10 get a leading zero, so 100 or more hours show three digits.
            if(diffHour <10){
                hour = "0" + diffHour;
            }
            if (diffMin <10){
                Min = "0" + diffMin;
            }
            if (diffSec <10){
                Sec = "0" + diffSec;
            }

            remainTime = "" + hour + "时" +Min + "分"+ Sec + "秒";
        }
        return remainTime;
    }

    /**
     * 将带/和-的时间年份进行格式化 如果返回""则表示传递进来的字符串不对
     * @param dateTimeString xxxx-x-xx xx:xx:xx
     * @return
     */
    public static String formatDateType(String dateTimeString) {
        String formatAfterDateTimeString = "";
        if(dateTimeString != null && !dateTimeString.equals("")) {//默认""或null时能返回""
            formatAfterDateTimeString = dateTimeString;
            // After this step, only dashes separate the date fields.
            if(formatAfterDateTimeString.contains("/")) {
                formatAfterDateTimeString = formatAfterDateTimeString.replace("/", "-");
            }
            // A gap of 2 between the first and last dash means a single-digit month: "yyyy-5-12
            // 10:00:00" has dashes at 4 and 6, so a "0" goes after the first dash to give
            // "yyyy-05-12 10:00:00". A two-digit month gives a gap of 3 and is left as it is.
            if(formatAfterDateTimeString.lastIndexOf("-") - formatAfterDateTimeString.indexOf("-") == 2) {
                String frontSubString = formatAfterDateTimeString.substring(0, formatAfterDateTimeString.indexOf("-") + 1);
                String afterSubString = "0" + formatAfterDateTimeString.substring(formatAfterDateTimeString.indexOf("-") + 1, formatAfterDateTimeString.length());
                formatAfterDateTimeString = frontSubString + afterSubString;
            }
        }
        return formatAfterDateTimeString;
    }
}
