/*
 * Converts between date strings and millisecond timestamps. A numeric type maps to a
 * SimpleDateFormat pattern in one place, so parsing and formatting use the same pattern.
 */
package com.quadator.jiakanghui.ui.fragment.healthinputdata.view;

import com.quadator.jiakanghui.ui.fragment.healthinputdata.present.TimeUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * 日期字符串与毫秒时间戳互转, type 是格式编号:
 * 4 = yyyy年MM月dd日, 18 = yyyy-MM-dd-HH-mm, 其余(0、8) = yyyy-MM-dd
 */
public class TimeUtil {

    private static String pattern(int type) {
        switch (type) {
            case 4:
                return "yyyy年MM月dd日";
            case 18:
                return "yyyy-MM-dd-HH-mm";
            default:
                return TimeUtils.YMD_FORMAT;
        }
    }

    public static long str2Long(String date, int type) {
        try {
            // Parses in the default time zone, with a new SimpleDateFormat on each call, so no
            // formatter is shared between calls.
            return new SimpleDateFormat(pattern(type)).parse(date).getTime();
        } catch (ParseException e) {
            // A string that does not match the pattern is rethrown as an unchecked
            // IllegalArgumentException.
            throw new IllegalArgumentException(e);
        }
    }

    public static String long2Str(long time, int type) {
        return TimeUtils.timeStamp2Date(time, pattern(type));
    }

    /**
     * @param time 毫秒时间戳字符串
     */
    public static String timestamp2DateHours(String time, int type) {
        // A non-numeric string makes Long.parseLong throw NumberFormatException.
        return long2Str(Long.parseLong(time), type);
    }
}
