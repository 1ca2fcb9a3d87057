/*
 * Formats times as text: the current date in a chosen pattern, a timestamp in a pattern, and a
 * relative label for how long ago a time was. Patterns go to a new SimpleDateFormat in the default
 * locale and time zone.
 */
package com.quadator.jiakanghui.ui.fragment.healthinputdata.present;

import android.text.TextUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtils {
    public static final String YMDHMS_FORMAT = "yyyy-MM-dd HH:mm:ss";
    public static final String YMD_FORMAT = "yyyy-MM-dd";

    /**
     * An empty pattern falls back to yyyy-MM-dd.
     */
    public static String getCurrentDate(String pattern) {
        if (TextUtils.isEmpty(pattern)) {
            pattern = YMD_FORMAT;
        }
        return timeStamp2Date(getMillisecond(), pattern);
    }

    public static long getMillisecond() {
        return System.currentTimeMillis();
    }

    public static String getShowString(long time) {
        //给出的时间距离现在的时间间隔（分钟）
        int interval = (int) ((getMillisecond() - time) / (1000 * 60));

        // For 3000 minutes ago: h is 50 and t is 2, so the result is the days label with 2. For
        // 119 minutes, h is 1.
        int m = interval % 60;
        int h = interval / 60;
        int t = h / 24;

        // Zero minutes or a future time gives the just-now label. Seven or more days gives the
        // plain date.
        if (interval > 0) {
            if (h > 0) {
                if (t > 0) {
                    if (t < 7) {
                        return t + "天前";
                    }
                    SimpleDateFormat dfData = new SimpleDateFormat("yyyy-MM-dd");
                    return dfData.format(new Date(time));
                }
                return h + "小时前";
            }
            return m + "分钟前";
        }
        return "刚刚";
    }

    public static String timeStamp2Date(long timestamp, String format) {
        // A null or empty format falls back to the full date-time pattern.
        if (format == null || format.isEmpty()) {
            format = YMDHMS_FORMAT;
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(new Date(timestamp));
    }

}
