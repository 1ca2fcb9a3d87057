/*
 * Static date helpers that keep no state: TimeUtils supplies the clock and the formatting, and
 * Calendar supplies the year.
 */
package com.quadator.jiakanghui.ui.fragment.healthinputdata.view;

import com.quadator.jiakanghui.ui.fragment.healthinputdata.present.TimeUtils;

import java.util.Calendar;

/**
 * 日期工具: 签名用的时间戳、当前日期、当前年份
 */
public class CalendarUtil {

    /**
     * 当前时间戳(秒), 10位, 如 "1234567890"
     */
    public static String timestemp() {
        // Integer division drops the milliseconds, e.g. 1234567890999 ms becomes "1234567890".
        return String.valueOf(TimeUtils.getMillisecond() / 1000);
    }

    /**
     * 按 pattern 格式化的当前时间, 如 "yyyy-MM-dd"
     */
    public static String getNowTime(String pattern) {
        return TimeUtils.getCurrentDate(pattern);
    }

    public static int getYear() {
        // Uses the default time zone, so near New Year the result can differ from a UTC-based
        // year.
        return Calendar.getInstance().get(Calendar.YEAR);
    }
}
