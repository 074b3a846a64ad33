package com.example.ganzhou.gzylxue.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the server sends them: times are seconds since the epoch, as text.
 */
public class DateUtils {

    public static String getFormatToday(String format) {
        // A new formatter per call, so no SimpleDateFormat is shared between threads.
        return new SimpleDateFormat(format, Locale.CHINA).format(new Date());
    }

    /**
     * The date text in seconds since the epoch, as text; "0" when it does not parse.
     */
    public static String stringToTime(String date, String format) {
        try {
            // Integer division drops milliseconds: 12:00:00.999 gives the same seconds as
            // 12:00:00.
            return String.valueOf(new SimpleDateFormat(format, Locale.CHINA).parse(date).getTime() / 1000);
        } catch (ParseException e) {
            LogsUtils.e("日期格式有误 ：" + date);
            return "0";
        }
    }

    /**
     * Takes milliseconds, not seconds; multiply a server time by 1000 first.
     */
    public static String stringToDate(long millis, String format) {
        return new SimpleDateFormat(format, Locale.CHINA).format(new Date(millis));
    }

    /**
     * A duration in milliseconds as HH:mm:ss, e.g. 5400000 gives "01:30:00".
     */
    public static String LongToString(long millis) {
        // Hours do not wrap at 24: 90000000 ms gives "25:00:00"; any part below a second is
        // dropped.
        long seconds = millis / 1000;
        return String.format(Locale.CHINA, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}
