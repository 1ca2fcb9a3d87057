/*
 * Opens BirthdayDatePicker in a Robolectric activity with a fixed earliest and latest allowed day,
 * starts it on the 31st of the latest month, and moves one wheel back a row before confirming. The
 * callback formats each confirmed timestamp, so picked records the results in confirm order.
 */
package com.quadator.jiakanghui.ui.fragment.healthinputdata.view;

import static com.quadator.jiakanghui.ui.fragment.healthinputdata.HealthInputPagesTest.pick;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.quadator.jiakanghui.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * 年月日选择框: 从 31 日换到较短的月或换年, 交回的日期落在所选的月, 落在起始月时从起始日起
 */
@RunWith(RobolectricTestRunner.class)
public class BirthdayDatePickerTest {

    @Test
    public void monthOrYearChangeFromThe31stStaysInThePickedMonth() throws Exception {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> picked = new ArrayList<>();
        // The bounds are the earliest and latest allowed day; the latest day is also the 31st the
        // picker is opened on.
        BirthdayDatePicker picker = new BirthdayDatePicker(activity, (timestamp, isValid) -> picked.add(format.format(timestamp)),
                format.parse("2024-11-15").getTime(), format.parse("2025-03-31").getTime());
        long the31st = format.parse("2025-03-31").getTime();

        picker.show(the31st);
        // Moving the month wheel one row back reaches a shorter month with no 31st, so the
        // expected result is that month's first day.
        pickAndConfirm(R.id.dpv_months, -1);
        picker.show(the31st);
        // Moving the year wheel back reaches the earliest year, whose first allowed month starts
        // mid-month, so the day is raised to the earliest allowed day.
        pickAndConfirm(R.id.dpv_years, -1);
        assertEquals("[2025-02-01, 2024-11-15]", picked.toString());
    }

    private static void pickAndConfirm(int wheelId, int rows) {
        pick(wheelId, rows);
        // Gives the wheel a second of main-looper time to settle its scroll before confirm reads
        // the selection.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
    }
}
