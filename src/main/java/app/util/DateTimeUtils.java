/*
 * Date helpers built on SimpleDateFormat, each call creating its own formatter from a pattern
 * string. Parse failures end in null or 0 rather than exceptions. compareDates depends on isDate,
 * and isDate, parseDateTime and compareDateTimes read the public, mutable format fields, so
 * reassigning them changes all of these.
 */
package app.util;

import android.text.format.DateUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public abstract class DateTimeUtils extends DateUtils {
    public static String dateTimeFormat = "yyyy-MM-dd HH:mm:ss";
    public static String dateFormat = "yyyy-MM-dd";
    public static String timeFormat = "HH:mm:ss";

    /**
     * Gives each thread its own yyyy-MM-dd formatter, since one SimpleDateFormat must not be
     * shared between threads.
     */
    private final static ThreadLocal<SimpleDateFormat> dateFormatHolder = new ThreadLocal<SimpleDateFormat>() {
        @Override
        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat("yyyy-MM-dd");
        }
    };

    /**
     * Returns 0 unless both strings pass isDate, which uses its own format list, and both then
     * parse with format; with "yyyy-MM-dd", a later date2 returns 3.
     */
    public static int compareDates(String date1, String date2, String format) {
        if (isDate(date1) && isDate(date2)) {
            DateFormat df = new SimpleDateFormat(format);
            try {
                Date dt1 = df.parse(date1);
                Date dt2 = df.parse(date2);
                if (dt2.getTime() < dt1.getTime()) {
                    //1,日期2比日期1小
                    return 1;
                } else if (dt2.getTime() == dt1.getTime()) {
                    //2,日期二等于日期1
                    return 2;
                } else if (dt2.getTime() > dt1.getTime()) {
                    //3,日期2大于日期1
                    return 3;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    public static Date now() {
        long time = System.currentTimeMillis();
        return new Date(time);
    }

    public static String formatNow(String format) {
        long currentTime = System.currentTimeMillis();
        Date date = new Date(currentTime);
        SimpleDateFormat formatter = new SimpleDateFormat(format);
        // Formats the raw millisecond value, which SimpleDateFormat accepts as a Number.
        return formatter.format(currentTime);
    }

    public static int nowSeconds() {
        long currentTimestamp = System.currentTimeMillis() / 1000;
        return (int) currentTimestamp;
    }

    public static Date startOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Works in the default time zone; hour, minute and second are set, while milliseconds stay
        // as in the input.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        return calendar.getTime();
    }

    public static Date endOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        return calendar.getTime();
    }

    public static int compareDateTimes(String dateTime1, String dateTime2) {
        return compareDates(dateTime1, dateTime2, dateTimeFormat);
    }

    public static Date parseDateTime(String time) {
        return parseDate(time, dateTimeFormat);
    }

    public static Date parseDate(String strDate, String format) {
        // Any failure, including a null string, an invalid pattern or unparseable text, is caught
        // and yields null.
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            Date date = sdf.parse(strDate);
            return new Date(date.getTime());
        } catch (Exception e) {
            return null;
        }
    }

    public static String formatDate(Date date, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(date);
    }


    public static Date parseDateLogged(String strDate, String format) {
        Date df = null;
        // Null or empty input returns null at once without logging; parse errors print a stack
        // trace and also return null.
        if (strDate == null || strDate.equals("")) {
            return null;
        }
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            df = sdf.parse(strDate);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return df;
    }


    public static boolean isDate(String dateStr) {
        Date df = null;
        if (dateStr == null || dateStr.trim().length() <= 0) {
            return false;
        }
        // Patterns are tried in this order and the first successful parse wins, so longer layouts
        // are checked before shorter ones.
        List<String> formatList = new ArrayList(0);
        formatList.add(dateTimeFormat);
        formatList.add("yyyyMMddHHmmssSSS");
        formatList.add("yyyy-MM-dd HH:mm");
        formatList.add("yyyyMMdd HH:mm");
        formatList.add("yyyyMMddHHmmss");
        formatList.add(dateFormat);
        formatList.add("yyyyMMdd");
        for (String fmt : formatList) {
            // Skips patterns whose dash use disagrees with the string: a dash past the first
            // character needs a dashed pattern, and a string with no dash needs one without.
            if (dateStr.indexOf("-") > 0 && !fmt.contains("-") || !dateStr.contains("-") && fmt.indexOf("-") > 0) {
                continue;
            }
            // Skip to the next format if the string is longer than the format.
            if (dateStr.length() > fmt.length()) {
                continue;
            }
            // Each failed attempt prints a stack trace through parseDateLogged; SimpleDateFormat
            // may stop before the end of the text, so a match need not cover the whole string.
            df = parseDateLogged(dateStr.trim(), fmt);
            if (df != null) {
                break;
            }
        }
        return df != null;
    }
}
