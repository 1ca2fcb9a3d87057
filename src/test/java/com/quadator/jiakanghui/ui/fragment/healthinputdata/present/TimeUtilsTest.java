/*
 * Checks the TimeUtils formatting helpers under a UTC default zone: the pattern fallback of
 * timeStamp2Date, the day-pattern default of getCurrentDate, and the label getShowString chooses
 * by the age of a timestamp. The before hook saves the JVM default zone and sets UTC, and the
 * after hook puts the saved zone back, so each test here sees UTC and later tests find the zone
 * they started with.
 */
package com.quadator.jiakanghui.ui.fragment.healthinputdata.present;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TimeUtilsTest {
    /**
     * These are millisecond units; the offsets below are built from them so that each case lands
     * well inside one age range of getShowString.
     */
    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;
    /**
     * Holds the default zone from before the test so restore can put it back.
     */
    private TimeZone saved;

    @Before
    public void utc() {
        saved = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
    }

    @After
    public void restore() {
        TimeZone.setDefault(saved);
    }

    @Test
    public void timeStamp2DateUsesTheGivenPatternOrTheFullOne() {
        // One day, one hour, one minute and one second after the epoch, so in UTC every field of
        // the full pattern differs: day 02 and time 01:01:01.
        long t = DAY + HOUR + MINUTE + 1000;
        assertEquals("1970-01-02", TimeUtils.timeStamp2Date(t, TimeUtils.YMD_FORMAT));
        // A null pattern and an empty pattern both fall back to the full date-time pattern.
        assertEquals("1970-01-02 01:01:01", TimeUtils.timeStamp2Date(t, null));
        assertEquals("1970-01-02 01:01:01", TimeUtils.timeStamp2Date(t, ""));
    }

    @Test
    public void getCurrentDateDefaultsToDayPattern() {
        // Formatted with the default zone, which utc has set, so it matches what getCurrentDate
        // produces.
        String today = new SimpleDateFormat(TimeUtils.YMD_FORMAT).format(new Date());
        assertEquals(today, TimeUtils.getCurrentDate(null));
        assertEquals(today, TimeUtils.getCurrentDate(""));
    }

    @Test
    public void getShowStringCountsMinutesHoursAndDays() {
        long now = System.currentTimeMillis();
        assertEquals("刚刚", TimeUtils.getShowString(now));
        // A timestamp one hour in the future is still labelled as just now, not as a negative
        // count.
        assertEquals("刚刚", TimeUtils.getShowString(now + HOUR));
        // The extra 30 seconds keep the age away from a minute boundary, so the short gap between
        // reading now and the call cannot push 5 min 30 s past or below the 5-minute count.
        assertEquals("5分钟前", TimeUtils.getShowString(now - 5 * MINUTE - 30_000));
        assertEquals("59分钟前", TimeUtils.getShowString(now - 59 * MINUTE - 30_000));
        assertEquals("3小时前", TimeUtils.getShowString(now - 3 * HOUR - 20 * MINUTE));
        assertEquals("23小时前", TimeUtils.getShowString(now - 23 * HOUR - 30 * MINUTE));
        // Two days and one hour gives a day count of 2, so counts are whole units rounded down.
        assertEquals("2天前", TimeUtils.getShowString(now - 2 * DAY - HOUR));
        assertEquals("6天前", TimeUtils.getShowString(now - 6 * DAY - HOUR));
    }

    @Test
    public void getShowStringGivesTheDateFromAWeekOn() {
        long weekAgo = System.currentTimeMillis() - 7 * DAY - HOUR;
        // From seven days on, the label is the plain year-month-day of the timestamp instead of a
        // count.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date(weekAgo)), TimeUtils.getShowString(weekAgo));
    }
}
