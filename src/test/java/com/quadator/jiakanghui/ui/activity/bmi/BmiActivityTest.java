/*
 * Drives BmiActivity through its two RulerView rulers with synthetic touch drags and checks the
 * shown height, weight, BMI and band. drag moves a ruler by a number of marks relative to where it
 * is, so the test keeps the current height and weight and drags by the difference to each target.
 * A second test repeats the first reading under a comma-decimal locale.
 */
package com.quadator.jiakanghui.ui.activity.bmi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import com.quadator.jiakanghui.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Locale;

/**
 * BMI 测评: 两把尺子(身高 80-250 cm, 体重 20-250 kg, 起始 160 与 50)算出 体重/身高² 保留一位, 以及所在的档
 */
@RunWith(RobolectricTestRunner.class)
public class BmiActivityTest {

    private Activity bmi;

    @Test
    public void rulersGiveBmiToOneDecimalAndItsBandAtEachEdge() {
        bmi = Robolectric.buildActivity(BmiActivity.class).setup().get();
        assertEquals("我的身高（cm）160", text(R.id.tv_height));
        assertEquals("我的体重（kg）50", text(R.id.tv_weight));
        assertShows("19.5", "正常");
        // The current values are kept because drag is relative, not absolute.
        float height = 160, weight = 50;
        // 身高 厘米, 体重 千克, BMI, 档: 每一档的上下边
        Object[][] cases = {{151, 42, "18.4", "偏瘦"}, {156, 45, "18.5", "正常"}, {153, 56, "23.9", "正常"},
                {150, 54, "24.0", "过重"}, {155, 67, "27.9", "过重"}, {150, 63, "28.0", "肥胖"}};
        // Worked values: 42 / 1.51² ≈ 18.42 shows 18.4 偏瘦, while 45 / 1.56² ≈ 18.49 shows 18.5 正常.
        // Likewise 56 / 1.53² ≈ 23.92, 54 / 1.50² = 24.0, 67 / 1.55² ≈ 27.89 and 63 / 1.50² =
        // 28.0.
        for (Object[] c : cases) {
            drag(R.id.ruler_height, (Integer) c[0] - height);
            drag(R.id.ruler_weight, (Integer) c[1] - weight);
            height = (Integer) c[0];
            weight = (Integer) c[1];
            // After a drag the height text gains ".0", while the opening value shows "160" without
            // it.
            assertEquals("我的身高（cm）" + c[0] + ".0", text(R.id.tv_height));
            assertShows((String) c[2], (String) c[3]);
        }
        // 尺子的两头
        drag(R.id.ruler_height, 500);
        // 500 marks is beyond both ranges, so the rulers stop at their ends. 20 / 2.50² = 3.2.
        drag(R.id.ruler_weight, -500);
        assertEquals("我的身高（cm）250.0", text(R.id.tv_height));
        assertEquals("我的体重（kg）20.0", text(R.id.tv_weight));
        assertShows("3.2", "偏瘦");
        // The other ends: 250 / 0.80² = 390.625, shown as 390.6.
        drag(R.id.ruler_height, -500);
        drag(R.id.ruler_weight, 500);
        assertEquals("我的身高（cm）80.0", text(R.id.tv_height));
        assertShows("390.6", "肥胖");
        // The title bar's left button closes the screen.
        bmi.findViewById(R.id.bar_left_btn).performClick();
        assertTrue(bmi.isFinishing());
    }

    @Test
    public void aCommaDecimalLocaleGivesTheSameBmi() {
        Locale locale = Locale.getDefault();
        // Germany's default format writes decimals with a comma, so this checks that the shown BMI
        // still uses a point. The finally restores the default locale for the other tests.
        Locale.setDefault(Locale.GERMANY);
        try {
            bmi = Robolectric.buildActivity(BmiActivity.class).setup().get();
            assertShows("19.5", "正常");
        } finally {
            Locale.setDefault(locale);
        }
    }

    /**
     * 手指在尺子上向左拖 by 格(负数向右), 松手
     */
    private void drag(int ruler, float by) {
        RulerView view = bmi.findViewById(ruler);
        // The test treats one mark as 10 dp. For example, at density 1, by = 5 moves the finger 50
        // px.
        float gap = 10 * bmi.getResources().getDisplayMetrics().density;
        long now = SystemClock.uptimeMillis();
        // Starting at x 5000 leaves room to move both ways. A positive by moves the finger left
        // (smaller x), and the cases above show that this raises the value.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5000, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 5000 - by * gap, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5000 - by * gap, 10, 0));
    }

    private void assertShows(String bmiValue, String band) {
        assertEquals(bmiValue, text(R.id.tv_changenum));
        assertEquals(band, text(R.id.tv_status));
    }

    private String text(int id) {
        return ((TextView) bmi.findViewById(id)).getText().toString();
    }
}
