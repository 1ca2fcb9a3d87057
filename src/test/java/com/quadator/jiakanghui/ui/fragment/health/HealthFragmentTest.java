/*
 * Runs MainActivity's health section against the local BackendServer, which is started before each
 * test, with a user registered through AccountSteps and its token stored. The tests cover the two
 * top tabs, web events through WebJsApi.jumpNative and jumpHealthManage, and the back key. They
 * also cover the seven report pages filled from two stored records per type, week, month and year
 * ranges for a user with no records, the evaluation list under an expired token, and answers that
 * arrive after detachView. Helpers find pagers and pages in the view tree, read chart configs from
 * the last evaluated JavaScript and wait for server threads, and closeMain tears the activity
 * down.
 */
package com.quadator.jiakanghui.ui.fragment.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.leo.utilspro.utils.PreferenceUtil;
import com.quadator.jiakanghui.R;
import com.quadator.jiakanghui.common.SystemConst;
import com.quadator.jiakanghui.customview.chartcore.creator.AAChartView;
import com.quadator.jiakanghui.customview.tab.CommonNomoTabLayout;
import com.quadator.jiakanghui.ui.activity.bmi.BmiActivity;
import com.quadator.jiakanghui.ui.activity.healthdatainput.HealthDataInputActivity;
import com.quadator.jiakanghui.ui.activity.main.MainActivity;
import com.quadator.jiakanghui.ui.activity.web.WebNoTitleActivity;
import com.quadator.jiakanghui.ui.fragment.health.firstlevel.evaluation.HealthEvaluationBean;
import com.quadator.jiakanghui.ui.fragment.health.firstlevel.evaluation.HealthEvaluationFragment;
import com.quadator.jiakanghui.ui.fragment.health.secondlevel.SecondlevelBean;
import com.quadator.jiakanghui.ui.fragment.health.secondlevel.SecondlevelView;
import com.quadator.jiakanghui.ui.fragment.health.secondlevel.bloodlipids.BloodlipidsBean;
import com.quadator.jiakanghui.ui.fragment.health.secondlevel.bloodlipids.BloodlipidsView;
import com.quadator.jiakanghui.ui.fragment.health.secondlevel.bloodlipids.BloodlipidsfragmentPresent;
import com.quadator.jiakanghui.ui.fragment.health.secondlevel.sleep.SleepFragmentPresent;
import com.quadator.jiakanghui.ui.fragment.health.secondlevel.weight.WeghtPresent;
import com.quadator.jiakanghui.ui.fragment.home.WebJsApi;
import com.quadator.jiakanghui.ui.fragment.healthinputdata.HealthinputBean;
import com.quadator.jiakanghui.ui.fragment.healthinputdata.HealthinputView;
import com.quadator.jiakanghui.ui.fragment.healthinputdata.present.BloodPressurePresent;
import com.quadator.jiakanghui.ui.fragment.healthinputdata.present.BloodSugarPresent;
import com.quadator.jiakanghui.ui.fragment.healthinputdata.present.BloodlipidsInputPresent;
import com.quadator.jiakanghui.ui.fragment.healthinputdata.present.SleepPresent;
import com.quadator.jiakanghui.ui.fragment.healthinputdata.present.StepUtil;
import com.quadator.jiakanghui.ui.fragment.healthinputdata.present.UricAcidPresent;
import com.quadator.jiakanghui.ui.fragment.healthinputdata.present.WalkPresent;
import com.quadator.jiakanghui.ui.fragment.healthinputdata.present.WeghtinputPresent;
import com.quadator.jiakanghui.ui.fragment.healthinputdata.view.CalendarUtil;

import org.junit.After;
import org.junit.Before;
import com.quadator.jiakanghui.ui.activity.AccountSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.BackendServer;

/**
 * 主页的健康页对着本机替身后端: 两个标签、事件 1 与 48、返回键; 健康管理的七个报告页按录入的记录作答(数值、图表、周/月/年、
 * 无记录时的样子), 血脂的五页, 录入数据的入口, 页面离开后才到的回答; 健康测评的分类与点开
 */
@RunWith(RobolectricTestRunner.class)
public class HealthFragmentTest {

    /**
     * Radio button ids of the seven report tabs, in the order of the report pager's pages; index i
     * here is page i and the i-th row of expected and cycles.
     */
    private static final int[] TABS = {R.id.rb_walk, R.id.rb_weight, R.id.rb_sleep, R.id.rb_bloodpruse, R.id.rb_bloodsuger, R.id.rb_bloodipids, R.id.rb_uricacid};
    /**
     * Held so closeMain can tear down what the test opened; it stays null when a test never calls
     * openHealth.
     */
    private ActivityController<MainActivity> controller;
    private Activity main;

    @Before
    public void startServer() throws Exception {
        // The server is started before each test on a free port, and the property is updated to
        // its address before any activity is built.
        System.setProperty("jiakanghui.server", BackendServer.start(0));
    }

    @After
    public void closeMain() {
        if (controller != null) {
            // Pause, stop and destroy run in that order, like a real close, so the activity is not
            // left running into the next test.
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void tabsFollowEventsOneAnd48AndBackLeavesOnSecondPress() throws Exception {
        login("13900001001");
        openHealth();
        ViewPager pager = healthPager();
        assertEquals(0, pager.getCurrentItem());
        // The selected tab's title is 22 sp and the other 19 sp; titleSp turns pixel size back
        // into sp.
        assertEquals(22f, titleSp(0), 0.01f);
        assertEquals(19f, titleSp(1), 0.01f);
        // 点标签
        ((View) title(1).getParent()).performClick();
        // Clicking the title's parent selects tab 1, health assessment.
        assertEquals(1, pager.getCurrentItem());
        // 网页发来的事件 1: 只认两个词
        WebJsApi web = new WebJsApi();
        web.jumpNative("healthManagement");
        assertEquals(0, pager.getCurrentItem());
        web.jumpNative("healthAssessment");
        assertEquals(1, pager.getCurrentItem());
        // A word other than healthManagement or healthAssessment, such as healthHome, leaves the
        // current tab as it was.
        web.jumpNative("healthHome");
        assertEquals(1, pager.getCurrentItem());
        // 事件 48: day 回健康管理的步数页, month 回血脂页, 别的值去健康测评
        web.jumpHealthManage("month");
        // month moves to management, page 0, sets the report pager to page 5, blood lipids, and
        // the title sizes follow the selection.
        assertEquals(0, pager.getCurrentItem());
        assertEquals(5, managerPager().getCurrentItem());
        assertEquals(22f, titleSp(0), 0.01f);
        // week is neither day nor month, so it goes to the assessment tab.
        web.jumpHealthManage("week");
        assertEquals(1, pager.getCurrentItem());
        web.jumpHealthManage("day");
        assertEquals(0, pager.getCurrentItem());
        assertEquals(0, managerPager().getCurrentItem());
        // 返回键: 第一次提示, 两秒内再按退到后台
        main.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast());
        assertFalse(shadowOf(main).isTaskMovedToBack());
        // The second press comes right after the first, within two seconds, so the task moves to
        // the back and no second toast is shown, leaving the count at 1.
        main.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(shadowOf(main).isTaskMovedToBack());
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void reportPagesShowTheStoredRecordsAndTvNewOpensInputOnTheirTab() throws Exception {
        // Each presenter below stores two records, one from two days ago and one from today, so
        // that every report has a starting and a current value.
        String token = login("13900001002");
        String d1 = LocalDate.now().minusDays(2).toString();
        String d2 = LocalDate.now().toString();
        String ts = CalendarUtil.timestemp();
        // Counts successful stores coming from server threads; a one-element array lets the
        // anonymous view change it.
        int[] stored = {0};
        HealthinputView added = new HealthinputView() {
            @Override
            public void success(HealthinputBean bean) {
                assertEquals("200", bean.getCode());
                stored[0]++;
            }

            @Override
            public void failed(Exception e) {
                // A failed store throws, which stops the test at once.
                throw new AssertionError(e);
            }
        };
        WalkPresent walk = new WalkPresent();
        walk.attachView(added);
        walk.Walk(token, "10000", "6000", "30", d1, ts, "1");
        walk.Walk(token, "10000", "8000", "30", d2, ts, "0");
        WeghtinputPresent weight = new WeghtinputPresent();
        weight.attachView(added);
        weight.addweight(token, "60", "70", "20", d1, ts, "1");
        weight.addweight(token, "60", "68", "20", d2, ts, "0");
        SleepPresent sleep = new SleepPresent();
        sleep.attachView(added);
        sleep.Sleep(token, "8", "6.50", "2", "一般", "21", d1, ts, "1");
        sleep.Sleep(token, "8", "7.33", "1", "精力充沛", "21", d2, ts, "0");
        BloodPressurePresent pressure = new BloodPressurePresent();
        pressure.attachView(added);
        pressure.bloodPressure(token, "120", "80", "140", "95", "22", d1, ts, "1");
        pressure.bloodPressure(token, "120", "80", "130", "88", "22", d2, ts, "0");
        BloodSugarPresent sugar = new BloodSugarPresent();
        sugar.attachView(added);
        sugar.bloodSugar(token, "6.0", "7.2", "23", d1, ts, "1");
        sugar.bloodSugar(token, "6.0", "6.5", "23", d2, ts, "0");
        BloodlipidsInputPresent lipids = new BloodlipidsInputPresent();
        lipids.attachView(added);
        lipids.bloodlipids(token, "5.17", "6.00", "1.00", "2.00", "5.17", "6.10", "1.51", "1.20", "4.00", "4.50", "24", d1, ts, "1");
        lipids.bloodlipids(token, "5.17", "5.50", "1.00", "1.80", "5.17", "5.90", "1.51", "1.30", "4.00", "4.20", "24", d2, ts, "0");
        UricAcidPresent uric = new UricAcidPresent();
        uric.attachView(added);
        uric.uricAcid(token, 1, "282", "450", "25", d1, ts, "1");
        uric.uricAcid(token, 1, "282", "400", "25", d2, ts, "0");
        // Seven presenters times two records gives 14 answers to wait for.
        until(() -> stored[0] == 14);

        openHealth();
        // A week chart has seven points with today last, so the record from two days ago sits at
        // index 4.
        String week = "[0,0,0,0,%s,0,%s]";
        // Per tab: the page's visible texts in tree order, then one data string per chart on that
        // page, so blood pressure has two charts and lipids five.
        String[][] expected = {
                {"[完成进度：, 2/30天, 今日步数, 8000, 步, 目标步数：10000步, 起始步数：6000步, 较上次, +2000, 步, 周, 月, 年, 录入数据, （每日录入数据+5贡献值）, 去录入今日健康数据 >]",
                        String.format(week, 6000, 8000)},
                {"[完成进度：, 2/20天, 当前体重, 68, kg, 目标体重：60kg, 起始体重：70kg, 较上次, -2, kg, 周, 月, 年, 录入数据, （每日录入数据+5贡献值）, 去录入今日健康数据 >]",
                        String.format(week, 70, 68)},
                {"[完成进度：, 2/21天, 当前睡眠, 7.33, 小时, 睡眠状态, 精力充沛, 目标时长：8小时/日, 起始：6.50小时, 夜醒次数, 1, 次, 较上次, +0.83, 小时, 周, 月, 年, 录入数据, （每日录入数据+5贡献值）, 去录入今日健康数据 >]",
                        "[0.0,0.0,0.0,0.0,6.5,0.0,7.33]"},
                {"[完成进度：, 2/22天, 当前血压（舒张/收缩）, 88/130, mmHg, 目标血压：80/120, 起始血压：95/140, 收缩压较上次, -10, 舒张压较上次, -7, 周, 月, 年, 录入数据, （每日录入数据+5贡献值）, 去录入今日健康数据 >]",
                        String.format(week, 95, 88), String.format(week, 140, 130)},
                {"[完成进度：, 2/23天, 当前血糖, 6.5, mmol/L, 目标血糖：6.0mmol/L, 起始血糖：7.2mmol/L, 较上次, -0.7, mmol/L, 周, 月, 年, 录入数据, （每日录入数据+5贡献值）, 去录入今日健康数据 >]",
                        "[0.0,0.0,0.0,0.0,7.2,0.0,6.5]"},
                {"[完成进度：, 2/24天, 当前总胆固醇, 5.50, mmol/L, 目标总胆固醇：5.17mmol/L, 起始总胆固醇：6.00mmol/L, 较上次, -0.5, mmol/L, 录入数据, （每月录入数据+5贡献值）,"
                        + " 完成进度：, 2/24天, 当前甘油三酯, 1.80, mmol/L, 目标甘油三酯：1.00mmol/L, 起始甘油三酯：2.00mmol/L, 较上次, -0.2, mmol/L, 录入数据, （每月录入数据+5贡献值）,"
                        + " 完成进度：, 2/24天, 当前胆固醇脂, 5.90, mmol/L, 目标胆固醇脂：5.17mmol/L, 起始胆固醇脂：6.10mmol/L, 较上次, -0.2, mmol/L, 录入数据, （每月录入数据+5贡献值）,"
                        + " 完成进度：, 2/24天, 当前低密度脂蛋白, 4.20, mmol/L, 目标低密度脂蛋白：4.00mmol/L, 起始低密度脂蛋白：4.50mmol/L, 较上次, -0.3, mmol/L, 录入数据, （每月录入数据+5贡献值）,"
                        + " 完成进度：, 2/24天, 当前高密度脂蛋白, 1.30, mmol/L, 目标高密度脂蛋白：1.51mmol/L, 起始高密度脂蛋白：1.20mmol/L, 较上次, +0.1, mmol/L, 录入数据, （每月录入数据+5贡献值）,"
                        + " 去录入今日健康数据 >]",
                        month("0.0", "6.0", "5.5"), month("0.0", "2.0", "1.8"), month("0.0", "6.1", "5.9"), month("0.0", "4.5", "4.2"), month("0.0", "1.2", "1.3")},
                {"[完成进度：, 2/25天, 当前尿酸, 400, 目标：282mmol/L, 起始：450mmol/L, 较上次, -50, 周, 月, 年, 录入数据, （每月录入数据+5贡献值）, 去录入今日健康数据 >]",
                        month("0", "450", "400")}};
        // The cycle each tab's input link carries; it matches the N in that page's 2/N天 progress
        // text.
        String[] cycles = {"30", "20", "21", "22", "23", "24", "25"};
        for (int tab = 0; tab < TABS.length; tab++) {
            main.findViewById(TABS[tab]).performClick();
            assertEquals(tab, managerPager().getCurrentItem());
            for (int other = 0; other < TABS.length; other++) {
                // Only the selected tab's button has a background.
                assertEquals(other == tab, main.findViewById(TABS[other]).getBackground() != null);
            }
            View page = page(tab);
            // tv_devote filling in marks that the report answer has been applied.
            until(() -> ((TextView) page.findViewById(R.id.tv_devote)).length() > 0);
            assertEquals(expected[tab][0], texts(page).toString());
            List<View> charts = charts(page);
            assertEquals(expected[tab].length - 1, charts.size());
            for (int c = 0; c < charts.size(); c++) {
                JsonObject chart = chart(charts.get(c));
                // Compares the first series' data, and checks that the last category is today as
                // MM-dd, the ISO date without its year.
                assertEquals(expected[tab][c + 1], chart.getAsJsonArray("series").get(0).getAsJsonObject().get("data").toString());
                assertEquals(LocalDate.now().toString().substring(5), last(chart));
            }
            // 录入数据: 对应的录入页与回答里的周期
            page.findViewById(R.id.tv_new).performClick();
            // tv_new opens HealthDataInputActivity on the same position, with the tab's cycle from
            // the report answer.
            Intent input = shadowOf(main).getNextStartedActivity();
            assertEquals(HealthDataInputActivity.class.getName(), input.getComponent().getClassName());
            assertEquals(tab, input.getIntExtra("position", -1));
            assertEquals(cycles[tab], input.getStringExtra("cycle"));
            // For the weight tab the input page is also built after StepUtil.init: it opens on
            // pager page 1 and shows 20天 as the cycle.
            if (tab == 1) {
                StepUtil.init(main);
                Activity inputPage = Robolectric.buildActivity(HealthDataInputActivity.class, input).setup().get();
                assertEquals(1, ((ViewPager) inputPage.findViewById(R.id.pager)).getCurrentItem());
                assertEquals("20天", ((TextView) inputPage.findViewById(R.id.ll_globweightclick).getRootView().findViewById(R.id.tv_cycle)).getText().toString());
            }
            // 底部的入口总是打开步数录入, 周期 "0"
            page.findViewById(R.id.rl_bottom).performClick();
            // rl_bottom gives position 0 and cycle 0 on each tab, checked once per loop pass.
            input = shadowOf(main).getNextStartedActivity();
            assertEquals(0, input.getIntExtra("position", -1));
            assertEquals("0", input.getStringExtra("cycle"));
        }
    }

    @Test
    public void weekMonthYearAskTheirRangeAndAUserWithoutRecordsSeesNoughts() throws Exception {
        login("13900001003");
        openHealth();
        View walk = page(0);
        until(() -> ((TextView) walk.findViewById(R.id.tv_devote)).length() > 0);
        // With no records every value is 0 and the progress reads 0/0天.
        assertEquals("[完成进度：, 0/0天, 今日步数, 0, 步, 目标步数：0步, 起始步数：0步, 较上次, +0, 步, 周, 月, 年, 录入数据, （每日录入数据+5贡献值）, 去录入今日健康数据 >]",
                texts(walk).toString());
        View chartView = charts(walk).get(0);
        // Week, month and year ask their own range: 7 categories, then 30 with a scroll width of
        // 1500, then 12 ending at the current month with a width of 500. Each until waits for the
        // chart to redraw.
        assertEquals(7, chart(chartView).getAsJsonArray("categories").size());
        walk.findViewById(R.id.btn_month).performClick();
        until(() -> chart(chartView).getAsJsonArray("categories").size() == 30);
        // month("0", "0", "0") gives thirty zeros as plain integers, the form the walk chart uses.
        assertEquals(month("0", "0", "0"), chart(chartView).getAsJsonArray("series").get(0).getAsJsonObject().get("data").toString());
        assertEquals(1500, chart(chartView).getAsJsonObject("scrollablePlotArea").get("minWidth").getAsInt());
        walk.findViewById(R.id.btn_year).performClick();
        until(() -> chart(chartView).getAsJsonArray("categories").size() == 12);
        assertEquals(LocalDate.now().getMonthValue() + "月", last(chart(chartView)));
        assertEquals(500, chart(chartView).getAsJsonObject("scrollablePlotArea").get("minWidth").getAsInt());
        walk.findViewById(R.id.btn_week).performClick();
        until(() -> chart(chartView).getAsJsonArray("categories").size() == 7);
        // 其余各页也是没有记录的样子: 完成进度 0/0天, 数值 0
        String[] current = {"0", "0", "0", "0/0", "0", "0", "0"};
        // Blood pressure shows 0/0 because its current value has two parts, diastolic over
        // systolic, as 88/130 does in the report test.
        for (int tab = 1; tab < TABS.length; tab++) {
            main.findViewById(TABS[tab]).performClick();
            View page = page(tab);
            until(() -> ((TextView) page.findViewById(R.id.tv_devote)).length() > 0);
            assertEquals("0/0天", ((TextView) page.findViewById(R.id.tv_day)).getText().toString());
            assertEquals(current[tab], ((TextView) page.findViewById(R.id.tv2_left)).getText().toString());
        }
    }

    @Test
    public void evaluationListsTheCategoriesAndOpensBmiOrTheWebPageWhileAStaleTokenOnlyEndsTheReportsLoading() throws Exception {
        // An expired token and no login: the server does not accept it for the reports, but the
        // assessment list still loads.
        PreferenceUtil.put("Token", "expired");
        openHealth();
        // 服务器不认这个 token: 步数页的加载框关掉, 页面不变
        ProgressDialog loading = (ProgressDialog) ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof ProgressDialog).findFirst().get();
        // The first ProgressDialog among the shown dialogs is the report's loading box, and get()
        // throws if none was shown.
        assertEquals("加载中……", shadowOf(loading).getMessage().toString());
        until(() -> !loading.isShowing());
        // tv_devote stays empty because no report answer was applied.
        assertEquals(0, ((TextView) page(0).findViewById(R.id.tv_devote)).length());
        // 健康测评的分类不用 token
        ((View) title(1).getParent()).performClick();
        RecyclerView list = main.findViewById(R.id.rv);
        // Waits for 4 items and more than two laid-out children, since both the server answer and
        // a layout pass have to happen.
        until(() -> list.getAdapter().getItemCount() == 4 && list.getChildCount() > 2);
        // 屏幕里放得下前三项
        assertEquals("[BMI 测评, 身高体重算一算, 睡眠质量测评, 看看你睡得好不好, 饮食习惯测评, 吃得健康吗]", texts(list).toString());
        // Row 0 opens BmiActivity, while row 2, the diet test, opens WebNoTitleActivity with its
        // title, the health-problem page URL and cid 2.
        list.getChildAt(0).findViewById(R.id.rl).performClick();
        assertEquals(BmiActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        list.getChildAt(2).findViewById(R.id.rl).performClick();
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(WebNoTitleActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("饮食习惯测评", web.getStringExtra("title"));
        assertEquals(SystemConst.getHealthProblemFragment(), web.getStringExtra("url"));
        assertEquals("2", web.getStringExtra("cid"));
        // 回答里没有分类表: 列表不变
        HealthEvaluationFragment evaluation = (HealthEvaluationFragment) ((FragmentPagerAdapter) healthPager().getAdapter()).getItem(1);
        // success is called directly with a Data object that lacks the category table, and it must
        // not throw.
        evaluation.success(new Gson().fromJson("{\"Code\":\"200\",\"Data\":{}}", HealthEvaluationBean.class));
        assertEquals(4, list.getAdapter().getItemCount());
    }

    @Test
    public void answersReachingALeftReportPageAreDroppedAndTheLipidReportSerializes() throws Exception {
        String token = login("13900001004");
        // A one-element array so the anonymous view can hand the answer back to the test.
        BloodlipidsBean[] lipids = {null};
        BloodlipidsfragmentPresent lipidsPresent = new BloodlipidsfragmentPresent();
        lipidsPresent.attachView(new BloodlipidsView() {
            @Override
            public void success(BloodlipidsBean bean) {
                lipids[0] = bean;
            }

            @Override
            public void failed(Exception e) {
                throw new AssertionError(e);
            }
        });
        // Asks for the month range and waits for the answer; writing the bean with
        // ObjectOutputStream throws NotSerializableException if any part of it is not
        // Serializable.
        lipidsPresent.Bloodlipids(token, "month", CalendarUtil.timestemp());
        until(() -> lipids[0] != null);
        new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(lipids[0]);
        // 页面关掉(detachView)后才到的回答不再交给页面
        SecondlevelView left = new SecondlevelView() {
            @Override
            public void success(SecondlevelBean bean) {
                throw new AssertionError("page already left");
            }

            @Override
            public void failed(Exception e) {
                throw new AssertionError(e);
            }
        };
        // Sends the request, detaches the view at once, then runs whatever answer arrives; since
        // success and failed both throw, passing means the answer was not delivered.
        SleepFragmentPresent sleep = new SleepFragmentPresent();
        sleep.attachView(left);
        sleep.Sleepfragment(token, "week", CalendarUtil.timestemp());
        sleep.detachView();
        runAnswer();
        // The same check for the weight presenter, with the same view already left.
        WeghtPresent weight = new WeghtPresent();
        weight.attachView(left);
        weight.weight(token, "week", CalendarUtil.timestemp());
        weight.detachView();
        runAnswer();
    }

    /**
     * 注册一个新用户并像登录后那样存下 token
     */
    private static String login(String phone) throws InterruptedException {
        // AccountSteps.register creates the account and returns its token, which is stored under
        // Token for the screens to read.
        String token = AccountSteps.register(phone, "abc123");
        PreferenceUtil.put("Token", token);
        return token;
    }

    private void openHealth() throws InterruptedException {
        // After setup, clicking the view with id first shows the health section, and one idle runs
        // the work this posts.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        main.findViewById(R.id.first).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ViewPager healthPager() {
        // The health pager is found among the children of the tabbar's parent.
        return (ViewPager) ((View) main.findViewById(R.id.tabbar).getParent()).findViewById(R.id.pager);
    }

    private ViewPager managerPager() {
        // The report pager is found from the grandparent of rb_walk, which holds both the tab
        // buttons' group and the pager.
        return (ViewPager) ((View) main.findViewById(R.id.rb_walk).getParent().getParent()).findViewById(R.id.pager);
    }

    /**
     * 健康管理第 tab 页的视图
     */
    private View page(int tab) {
        // Reads the view of the fragment the adapter's getItem gives for position tab.
        return ((FragmentPagerAdapter) managerPager().getAdapter()).getItem(tab).getView();
    }

    private TextView title(int tab) {
        return ((CommonNomoTabLayout) main.findViewById(R.id.tabbar)).getTitleView(tab);
    }

    private float titleSp(int tab) {
        // Converts text size from px to sp, for example 66 px at a scaledDensity of 3 gives 22.
        return title(tab).getTextSize() / main.getResources().getDisplayMetrics().scaledDensity;
    }

    /**
     * 近 30 天的图表数据: 前天与今天的值, 其余为 zero
     */
    private static String month(String zero, String before, String today) {
        // 27 zeros, then the value from two days ago, a zero for yesterday and today's value,
        // which makes 30 entries in all to match a month chart.
        StringBuilder data = new StringBuilder("[");
        for (int i = 0; i < 27; i++) {
            data.append(zero).append(',');
        }
        return data + before + "," + zero + "," + today + "]";
    }

    /**
     * 图表页面加载完(Robolectric 不报, 这里代报)后画出的配置
     */
    private static JsonObject chart(View view) {
        // Robolectric does not report page loads, so onPageFinished is called by hand. The last
        // evaluated script is then taken as drawChart( config ), its prefix and final character
        // are cut off, and the rest is parsed as JSON.
        ShadowWebView web = shadowOf((WebView) view);
        web.getWebViewClient().onPageFinished((WebView) view, null);
        String js = web.getLastEvaluatedJavascript();
        return JsonParser.parseString(js.substring("drawChart(".length(), js.length() - 1)).getAsJsonObject();
    }

    private static String last(JsonObject chart) {
        // The last category: today's MM-dd for week and month charts, and the current month for
        // year charts.
        return chart.getAsJsonArray("categories").get(chart.getAsJsonArray("categories").size() - 1).getAsString();
    }

    private static List<String> texts(View view) {
        // Collects the text of visible, non-empty TextViews depth-first in child order; a group
        // that is not visible hides its whole subtree.
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() == View.VISIBLE && view instanceof TextView && ((TextView) view).length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && view.getVisibility() == View.VISIBLE && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    private static List<View> charts(View view) {
        // Unlike texts, this ignores visibility and finds every AAChartView in the subtree, in
        // child order.
        List<View> charts = new ArrayList<>();
        if (view instanceof AAChartView) {
            charts.add(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            charts.addAll(charts(((ViewGroup) view).getChildAt(i)));
        }
        return charts;
    }

    /**
     * 等后台线程把服务器的回答交给主线程, 再运行主线程
     */
    private static void runAnswer() throws InterruptedException {
        // Sleeps in 10 ms steps while the main looper has nothing queued, up to 500 steps, then
        // runs it once. If nothing arrives in about five seconds it still idles and returns
        // without failing.
        for (int i = 0; i < 500 && shadowOf(Looper.getMainLooper()).isIdle(); i++) {
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * 让主线程运行, 直到条件成立(服务器在别的线程作答)
     */
    private static void until(BooleanSupplier condition) throws InterruptedException {
        // Up to 500 rounds: advance the main looper's clock by 10 ms, check the condition, then
        // sleep 10 ms so server threads can answer; after the last failed check it throws.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("no answer from the server");
    }
}
