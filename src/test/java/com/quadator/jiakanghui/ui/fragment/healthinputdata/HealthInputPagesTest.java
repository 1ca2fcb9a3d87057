/*
 * Drives the health-data input pages of HealthDataInputActivity under Robolectric against a local
 * BackendServer, covering each page, the step sources, tab switching and a refused submit. A test
 * first calls login, then opens the activity on a tab with open and reads that tab's fragment view
 * through page. It changes values by clicking a row and dragging a wheel in the dialog that opens,
 * using pick, pickRow, pickTarget or confirmAsOpened. submit clicks confirm, polls the looper
 * until the result dialog appears, returns its text plus which background it used, and checks that
 * tapping it finishes the activity. assertStored then reads the saved fields back over HTTP using
 * the token that login returned.
 */
package com.quadator.jiakanghui.ui.fragment.healthinputdata;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.huawei.hms.hihealth.HuaweiHiHealth;
import com.leo.utilspro.utils.PreferenceUtil;
import com.quadator.jiakanghui.R;
import com.quadator.jiakanghui.base.TabFragmentAdapter;
import com.quadator.jiakanghui.customview.NoScrollViewPager;
import com.quadator.jiakanghui.customview.tab.CommonNomoTabLayout;
import com.quadator.jiakanghui.ui.activity.healthdatainput.HealthDataInputActivity;
import com.quadator.jiakanghui.ui.activity.splash.SplashActivity;

import org.junit.BeforeClass;
import com.quadator.jiakanghui.ui.activity.AccountSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Scanner;

import server.BackendServer;

/**
 * 健康数据录入的七个页面对着本机替身后端: 选值、提交 v1/health/health_add、结果弹窗(贡献值与正常/异常底图)、点弹窗关闭页面;
 * 步数来自闪屏启动的计步传感器, 华为手机走运动健康服务
 */
@RunWith(RobolectricTestRunner.class)
public class HealthInputPagesTest {
    /**
     * Base URL of the backend started once for the whole class; assertStored prefixes its report
     * requests with it.
     */
    private static String base;

    @BeforeClass
    public static void startServer() throws Exception {
        // The returned base URL is published as the jiakanghui.server system property before any
        // test builds an activity.
        base = BackendServer.start(0);
        System.setProperty("jiakanghui.server", base);
    }

    @Test
    public void walkPageShowsAndSubmitsSensorStepsAndPickedDate() throws Exception {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        Sensor counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        // The sensor must be added before login, because the splash screen started there registers
        // its step listener on this sensor manager.
        shadowOf(sensors).addSensor(counter);
        String token = login("13900011001");
        // 闪屏已注册计步监听; 传感器报开机以来的累计步数: 首次只记下读数, 之后累加差值, 重启后读数变小时加上新读数
        for (float total : new float[]{5000, 5400, 7000, 1600}) {
            // Traced with the rule above: 5000 is only recorded, 5400 adds 400, 7000 adds 1600,
            // and 1600 is below 7000 so it adds 1600, giving 3600. The timestamp is fixed at 1, so
            // only the values matter.
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(counter).setTimestamp(1).setValues(new float[]{total}).build());
        }
        Activity activity = open(0, "0");
        View page = page(activity, 0);
        assertEquals("3600步", text(page, R.id.tv_nowwalk));
        // Target and cycle are untouched here, so 10000 steps and 30 days are the page's own
        // starting values even though the cycle extra is "0".
        assertEquals("10000步", text(page, R.id.tv_globwalk));
        assertEquals("30天", text(page, R.id.tv_cycle));

        Calendar day = Calendar.getInstance();
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(day.getTime()), text(page, R.id.tv_time));
        page.findViewById(R.id.ll_timeclick).performClick();
        // On the first of the month the one-row backward drag is expected to leave the date
        // unchanged, so the expected day is only moved back otherwise.
        if (day.get(Calendar.DAY_OF_MONTH) > 1) {
            day.add(Calendar.DAY_OF_MONTH, -1);
        }
        pick(R.id.dpv_day, -1);
        // The day picker has a months column, so pick does not confirm it and the test clicks
        // confirm itself.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        String date = new SimpleDateFormat("yyyy-MM-dd").format(day.getTime());
        assertEquals(date, text(page, R.id.tv_time));

        assertEquals("今日贡献值+5 normal", submit(activity, page));
        assertStored(token, "step_report", "current_step_count", "3600", "target_step_count", "10000", "is_target_days", "0", "input_date", date);
    }

    @Test
    public void stepsPickerOpensOnItsNearestEntryForNoOrTooManySteps() throws Exception {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        Sensor counter = ShadowSensor.newInstance(Sensor.TYPE_STEP_COUNTER);
        shadowOf(sensors).addSensor(counter);
        login("13900011010");
        View page = page(open(0, "0"), 0);
        // No sensor events were sent, so the count is 0; confirming the untouched picker stores
        // 500, the entry it opened on.
        assertEquals("0步", text(page, R.id.tv_nowwalk));
        confirmAsOpened(page, R.id.ll_nowwalkclick);
        assertEquals("500步", text(page, R.id.tv_nowwalk));

        // 选过的今日步数优先于计步: 去掉它, 页面再显示计步
        PreferenceUtil.put("walk_now", null);
        for (float total : new float[]{1000, 37000}) {
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(counter).setTimestamp(1).setValues(new float[]{total}).build());
        }
        page = page(open(0, "0"), 0);
        // 37000 minus the first reading of 1000 gives 36000, above what the picker offers, so it
        // opens on 30000 and confirming stores that.
        assertEquals("36000步", text(page, R.id.tv_nowwalk));
        confirmAsOpened(page, R.id.ll_nowwalkclick);
        assertEquals("30000步", text(page, R.id.tv_nowwalk));
    }

    @Test
    public void huaweiPhoneTakesStepsFromHealthKitOnceAuthorised() throws Exception {
        // A HUAWEI brand switches the page to the HealthKit step source instead of the step
        // counter sensor.
        ShadowBuild.setBrand("HUAWEI");
        String token = login("13900011002");
        HuaweiHiHealth.setAuthorized(false);
        Activity refused = open(0, "0");
        View page = page(refused, 0);
        // While HealthKit is not authorised, the arrow is hidden and the row has no click
        // listener, so the steps cannot be picked by hand.
        assertEquals(View.GONE, page.findViewById(R.id.nownext).getVisibility());
        assertFalse(page.findViewById(R.id.ll_nowwalkclick).hasOnClickListeners());
        // Answering the authorisation request with RESULT_OK still leaves 0 steps and opens no
        // dialog while HealthKit reports itself unauthorised.
        authorise(refused);
        assertEquals("0步", text(page, R.id.tv_nowwalk));
        assertNull(ShadowDialog.getLatestDialog());

        HuaweiHiHealth.setAuthorized(true);
        HuaweiHiHealth.setTodaySteps(8000);
        Activity granted = open(0, "0");
        page = page(granted, 0);
        authorise(granted);
        // HealthKit steps are shown without the unit suffix that sensor steps carry.
        assertEquals("8000", text(page, R.id.tv_nowwalk));
        assertEquals("今日贡献值+5 normal", submit(granted, page));
        assertStored(token, "step_report", "current_step_count", "8000");
    }

    @Test
    public void weightPageSubmitsPickedCycleAndWeight() throws Exception {
        String token = login("13900011003");
        Activity activity = open(1, "0");
        View page = page(activity, 1);
        assertEquals("60kg", text(page, R.id.tv_globweight));
        assertEquals("60kg", text(page, R.id.tv_nowweight));
        pickTarget(page, R.id.ll_cycleclick, 5);
        // The cycle moves one day per row: 30 plus 5 rows gives 35.
        assertEquals("35天", text(page, R.id.tv_cycle));
        pickRow(page, R.id.ll_nowweightclick, 41);
        // Weight moves one kilogram per row: 60 plus 41 rows gives 101.
        assertEquals("101kg", text(page, R.id.tv_nowweight));

        assertEquals("今日贡献值+5 abnormal", submit(activity, page));
        // is_target_days is "1" for the weight page, while the walk page submitted "0".
        assertStored(token, "weight_report", "current_user_weight", "101", "target_user_weight", "60", "target_days", "35", "is_target_days", "1");
    }

    @Test
    public void sleepPageLocksMinutesAtTwentyFourHours() throws Exception {
        String token = login("13900011004");
        Activity activity = open(2, "0");
        View page = page(activity, 2);
        assertEquals("8小时0分钟", text(page, R.id.tv_ysleeplong));
        page.findViewById(R.id.ll_ysleeplongclick).performClick();
        pick(R.id.dpv_months, 3);
        // The hours column moves 8 + 16 = 24; the minutes column is dragged before and after, yet
        // the asserted text shows 0 minutes once 24 hours is reached.
        pick(R.id.dpv_years, 16);
        pick(R.id.dpv_months, 2);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertEquals("24小时0分", text(page, R.id.tv_ysleeplong));
        pickRow(page, R.id.ll_stateclick, 1);
        assertEquals("精力充沛", text(page, R.id.tv_state));

        assertEquals("今日贡献值+5 abnormal", submit(activity, page));
        // Sleep time is submitted with two decimals, so 24 hours becomes "24.00".
        assertStored(token, "sleep_report", "current_sleep_time", "24.00", "target_sleep_time", "8", "sleep_state", "精力充沛", "sleep_count", "0");
    }

    @Test
    public void bloodPressureOpensOnItsTabAnd120Over80IsNormal() throws Exception {
        String token = login("13900011005");
        // The cycle extra "45" sets the cycle shown on the opened page.
        Activity activity = open(3, "45");
        NoScrollViewPager pager = activity.findViewById(R.id.pager);
        CommonNomoTabLayout tabs = activity.findViewById(R.id.tabbar);
        assertEquals(3, pager.getCurrentItem());
        assertNotNull(tabs.getTitleView(3).getBackground());
        View page = page(activity, 3);
        assertEquals("45天", text(page, R.id.tv_cycle));
        assertEquals("60/90(mmHg)", text(page, R.id.tv_globpress));
        pickTarget(page, R.id.ll_globpressclick, 10);
        // The target dialog has two columns: pickTarget already moved the first by 10 (60 to 70),
        // this moves the second by 10 (90 to 100), and neither call confirms, so confirm is
        // clicked next.
        pick(R.id.dpv_months, 10);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertEquals("70/100(mmHg)", text(page, R.id.tv_globpress));
        pickRow(page, R.id.ll_shrinkclick, 20);
        pickRow(page, R.id.ll_diastoleclick, -10);
        assertEquals("120mmHg", text(page, R.id.tv_shrink));
        assertEquals("80mmHg", text(page, R.id.tv_diastole));

        assertEquals("今日贡献值+5 normal", submit(activity, page));
        assertStored(token, "blood_pressure_report", "current_max_pressure", "120", "current_low_pressure", "80", "target_low_pressure", "70", "target_max_pressure", "100", "target_days", "45");

        ((View) tabs.getTitleView(6).getParent()).performClick();
        assertEquals(6, pager.getCurrentItem());
        assertNotNull(tabs.getTitleView(6).getBackground());
        assertNull(tabs.getTitleView(3).getBackground());
    }

    @Test
    public void bloodSugarAboveSevenIsAbnormalInACommaLocaleToo() throws Exception {
        // 小数点用逗号的语言下选值与提交照样是点
        Locale locale = Locale.getDefault();
        // The German locale writes decimals with a comma; the finally block restores the previous
        // default so later tests are unaffected.
        Locale.setDefault(Locale.GERMANY);
        try {
            String token = login("13900011006");
            Activity activity = open(4, "0");
            View page = page(activity, 4);
            assertEquals("6.0mmol/L", text(page, R.id.tv_nowsugar));
            pickTarget(page, R.id.ll_globweightclick, -15);
            pickRow(page, R.id.ll_nowweightclick, 11);
            assertEquals("4.5mmol/L", text(page, R.id.tv_globsugar));
            // Sugar moves 0.1 per row: 6.0 plus 11 rows gives 7.1, still written with a point.
            assertEquals("7.1mmol/L", text(page, R.id.tv_nowsugar));

            assertEquals("今日贡献值+5 abnormal", submit(activity, page));
            assertStored(token, "blood_sugar_report", "current_blood_sugar", "7.1", "target_blood_sugar", "4.5");
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void bloodLipidsAtTheirBoundsAreNormalInACommaLocaleToo() throws Exception {
        // 小数点用逗号的语言下选值与提交照样是点
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            String token = login("13900011007");
            Activity activity = open(5, "0");
            View page = page(activity, 5);
            pickRow(page, R.id.ll_day4, -17);
            pickRow(page, R.id.ll_day5, 201);
            pickTarget(page, R.id.ll_goal2, 3);
            assertEquals("1.16mmol/L", text(page, R.id.tv_day4));
            assertEquals("4.11mmol/L", text(page, R.id.tv_day5));
            assertEquals("1.03mmol/L", text(page, R.id.tv_goal2));

            assertEquals("今日贡献值+5 normal", submit(activity, page));
            // current_cholesterol was never picked, so 5.17 is the page's untouched value,
            // submitted along with the picked ones.
            assertStored(token, "blood_fat_report", "current_max_density_lipoprotein", "1.16", "current_low_density_lipoprotein", "4.11", "target_triglycerides", "1.03", "current_cholesterol", "5.17");
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void uricAcidKeepsFemaleLimitAfterReopening() throws Exception {
        String token = login("13900011008");
        Activity first = open(6, "0");
        View page = page(first, 6);
        assertEquals("男", text(page, R.id.tv_sex));
        // Row 1 of the sex picker is female; choosing it replaces both values with their female
        // defaults, 300 and 223.
        pickRow(page, R.id.ll_sexclick, 1);
        assertEquals("300mmol/L", text(page, R.id.tv_nowurica));
        assertEquals("223mmol/L", text(page, R.id.tv_globurica));
        pickRow(page, R.id.ll_nowuricaclick, 100);
        // Finishing the first activity makes the next open build a new page, which must restore
        // the sex and value on its own.
        first.finish();

        Activity again = open(6, "0");
        page = page(again, 6);
        assertEquals("女", text(page, R.id.tv_sex));
        assertEquals("400mmol/L", text(page, R.id.tv_nowurica));
        assertEquals("今日贡献值+5 abnormal", submit(again, page));
        // Female is submitted as sex "2".
        assertStored(token, "uric_acid_report", "sex", "2", "current_uric_acid", "400");

        // 重开页面后不滚动直接确定性别, 仍是原来的性别(数值回到该性别的默认值)
        page = page(open(6, "0"), 6);
        page.findViewById(R.id.ll_sexclick).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertEquals("女", text(page, R.id.tv_sex));
        assertEquals("300mmol/L", text(page, R.id.tv_nowurica));
    }

    @Test
    public void refusedSubmitShowsTheFailureAndClosesLoading() throws Exception {
        // No login in this test, so the server refuses the submit.
        Activity activity = open(4, "0");
        page(activity, 4).findViewById(R.id.tv_confirm).performClick();
        // The answer arrives from a background request, so the looper is idled up to 300 times,
        // about three seconds, until a toast appears.
        for (int i = 0; i < 300 && ShadowToast.getTextOfLatestToast() == null; i++) {
            idle();
        }
        assertTrue(ShadowToast.getTextOfLatestToast().contains("请先登录"));
        // The latest dialog here is the loading dialog, which must have been dismissed after the
        // failure.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * 注册一个用户, 像登录后那样把 token 存进偏好; 随后像应用那样先启动闪屏(它启动计步)
     */
    private static String login(String phone) throws Exception {
        // Registers the phone with a fixed password through the backend and returns its token for
        // assertStored.
        String token = AccountSteps.register(phone, "abc123");
        PreferenceUtil.put("Token", token);
        // Splash setup is run after the token is stored.
        Robolectric.buildActivity(SplashActivity.class).setup();
        return token;
    }

    /**
     * 该用户最近一次录入的字段(报告接口的回答里带着它们), 依次为字段名与应有的值
     */
    private static void assertStored(String token, String report, String... fieldValues) throws Exception {
        // Reads the report for one health module with the user's bearer token; data holds the
        // latest submitted fields.
        HttpURLConnection connection = (HttpURLConnection) new URL(base + "/v1/health/health_report?health_modular=" + report).openConnection();
        connection.setRequestProperty("Authorization", "Bearer " + token);
        // The \A delimiter makes next() return the whole body as one string.
        String answer = new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A").next();
        JsonObject stored = JsonParser.parseString(answer).getAsJsonObject().getAsJsonObject("data");
        for (int i = 0; i < fieldValues.length; i += 2) {
            // Arguments come in name/value pairs, so an odd count fails with an index error; the
            // field name is the assertion message.
            assertEquals(fieldValues[i], fieldValues[i + 1], stored.get(fieldValues[i]).getAsString());
        }
    }

    private static Activity open(int position, String cycle) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HealthDataInputActivity.class)
                .putExtra("position", position).putExtra("cycle", cycle);
        // setup() runs the activity through create, start and resume, and idle lets posted work
        // and first requests finish.
        Activity activity = Robolectric.buildActivity(HealthDataInputActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    private static View page(Activity activity, int position) {
        NoScrollViewPager pager = activity.findViewById(R.id.pager);
        // Takes the fragment at that position from the pager's adapter and returns its view, the
        // root searched by text and the pick helpers.
        return ((TabFragmentAdapter) pager.getAdapter()).getItem(position).getView();
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /**
     * 在最上面的选择框里把一列滚轮拖过 rows 行(正数向后), 一列的选择框随即点确定
     */
    public static void pick(int wheelId, int rows) {
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View wheel = dialog.findViewById(wheelId);
        // Five rows are assumed visible, so one row is a fifth of the wheel height; the drag
        // starts at its middle.
        float row = wheel.getHeight() / 5f;
        long now = SystemClock.uptimeMillis();
        float y = wheel.getHeight() / 2f;
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, y, 0));
        for (int i = 1; i <= Math.abs(rows); i++) {
            // A positive count moves the finger up one row per step, scrolling to later entries; a
            // negative count moves it down.
            y -= Math.signum(rows) * row;
            wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 10, y, 0));
        }
        wheel.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, y, 0));
        idle();
        // Only single-column pickers are confirmed here; dialogs with a months column stay open so
        // another column can be dragged first.
        if (dialog.findViewById(R.id.dpv_months) == null) {
            dialog.findViewById(R.id.tv_confirm).performClick();
        }
    }

    /**
     * 点一行, 在它打开的一列选择框里拖过 rows 行并确定
     */
    private static void pickRow(View page, int rowId, int rows) {
        page.findViewById(rowId).performClick();
        // Single-column pickers put their wheel under dpv_years.
        pick(R.id.dpv_years, rows);
    }

    /**
     * 点一行, 不动滚轮, 在它打开的选择框里点确定
     */
    private static void confirmAsOpened(View page, int rowId) {
        page.findViewById(rowId).performClick();
        idle();
        // Confirms whatever entry the picker opened on, showing how the page maps its current
        // value to a picker entry.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
    }

    /**
     * 点目标或周期一行, 先在"修改目标"提示里点确定, 再选
     */
    private static void pickTarget(View page, int rowId, int rows) {
        page.findViewById(rowId).performClick();
        // Clicking the row first shows a prompt about changing the target; tv_fix accepts it and
        // opens the picker.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_fix).performClick();
        pick(R.id.dpv_years, rows);
    }

    /**
     * 提交, 等服务器回答后读出结果弹窗的文字与底图, 再点它
     */
    private static String submit(Activity activity, View page) {
        page.findViewById(R.id.tv_confirm).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog is first the loading dialog; the loop idles, up to 300 times, until
        // the latest dialog holds tv_range, the result dialog.
        for (int i = 0; i < 300 && dialog.findViewById(R.id.tv_range) == null; i++) {
            idle();
            dialog = ShadowDialog.getLatestDialog();
        }
        View result = dialog.findViewById(R.id.ll);
        // The result counts as normal only when its background was created from
        // health_healthstatus_popupwindow; any other background reads as abnormal.
        boolean normal = shadowOf(result.getBackground()).getCreatedFromResId() == R.mipmap.health_healthstatus_popupwindow;
        String shown = text(dialog.getWindow().getDecorView(), R.id.tv_range) + (normal ? " normal" : " abnormal");
        // Tapping the result must close the dialog and finish the activity, which the next two
        // assertions check.
        result.performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
        return shown;
    }

    private static void authorise(Activity activity) {
        // Takes the authorisation request the activity started for a result and answers it with
        // RESULT_OK and an empty intent.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent());
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
        try {
            // The short sleep lets background threads such as HTTP calls post their results, which
            // the second idle then runs on the main looper.
            Thread.sleep(10);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
