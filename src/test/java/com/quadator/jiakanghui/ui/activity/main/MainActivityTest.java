/*
 * Tests MainActivity with PageScripts as a shadow, against a fresh BackendServer started before
 * each test. PageScripts.of(view) is checked for the method names sent to a DWebView page. launch
 * clears PageScripts, builds the activity and idles the main looper for about 400 ms so that
 * startup requests can answer. The stored Token preference decides the tab and sign-out behaviour.
 * Page events are posted on EventBus as EventBusBean. The update test publishes version rows with
 * BackendServer.release and ends by releasing code 1 again.
 */
package com.quadator.jiakanghui.ui.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.elvelio.checkupdatelibrary.service.DownloadService;
import com.leo.utilspro.utils.PreferenceUtil;
import com.quadator.jiakanghui.R;
import com.quadator.jiakanghui.bean.basebean.EventBusBean;
import com.quadator.jiakanghui.customview.dsBridge.DWebView;
import com.quadator.jiakanghui.ui.activity.AccountSteps;
import com.quadator.jiakanghui.ui.activity.login.LoginActivity;
import com.quadator.jiakanghui.ui.fragment.home.PageScripts;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import server.BackendServer;

/**
 * 主界面: 底部五个标签与登录要求, 返回键, 事件 1/40/48/51, 服务器不认 token 时退出登录, 启动时的版本检查与更新下载
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PageScripts.class)
public class MainActivityTest {

    @Before
    public void startServer() throws Exception {
        System.setProperty("jiakanghui.server", BackendServer.start(0));
    }

    @Test
    public void tabsAskForLoginWithoutTokenAndShowTheirPagesWithOne() throws Exception {
        // An empty token means no one is logged in.
        PreferenceUtil.put("Token", "");
        MainActivity main = launch();
        ViewPager pager = main.findViewById(R.id.pager_main);
        // Tab 3 opens without a login, while tab 1 starts LoginActivity and finishes the main
        // screen.
        main.findViewById(R.id.third).performClick();
        assertEquals(3, pager.getCurrentItem());
        main.findViewById(R.id.first).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(main.isFinishing());

        // register returns the server's token, stored as if the user had logged in.
        PreferenceUtil.put("Token", AccountSteps.register("13800000502", "abc123"));
        main = launch();
        pager = main.findViewById(R.id.pager_main);
        String[] titles = {"首页", "健康", "商学院", "商城", "我的"};
        int[] tabs = {R.id.zero, R.id.first, R.id.centerIcon, R.id.third, R.id.forth};
        // Walking from the last tab down to the first makes each click move the pager away from
        // where the previous click left it.
        for (int i = tabs.length - 1; i >= 0; i--) {
            TextView tab = main.findViewById(tabs[i]);
            assertEquals(titles[i], tab.getText().toString());
            tab.performClick();
            assertEquals(i, pager.getCurrentItem());
        }
        assertFalse(main.isFinishing());
        // FragmentPagerAdapter tags its fragments "android:switcher:<pager id>:<position>", so
        // this finds the position-4 fragment, whose view is a DWebView.
        DWebView mine = (DWebView) main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager_main + ":4").getView();
        // Opening the 我的 tab sent resetData to its page.
        assertTrue(PageScripts.of(mine).toString().contains("\"method\":\"resetData\""));

        main.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast());
        // The second press shows no further toast, so the count stays at 1.
        main.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void healthTabWithATokenTheServerRefusesSignsOut() throws Exception {
        PreferenceUtil.put("Token", "t-unknown");
        MainActivity main = launch();
        main.findViewById(R.id.first).performClick();
        // Unlike AccountSteps.await, this also advances the looper clock by 10 ms per round, so
        // delayed main-thread work gets to run; it allows up to 500 rounds.
        for (int i = 0; i < 500 && !main.isFinishing(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        // With the default "x", getting "" shows the token was set to empty rather than left
        // unset.
        assertEquals("", PreferenceUtil.get("Token", "x"));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void pageEventsSwitchTabsAndBarAndSignOut() throws Exception {
        PreferenceUtil.put("Token", AccountSteps.register("13800000501", "abc123"));
        MainActivity main = launch();
        ViewPager pager = main.findViewById(R.id.pager_main);
        View bar = main.findViewById(R.id.ll_botnavi);
        // Event 1 with "true" hides the bottom bar. With a page name it shows the bar and selects
        // that page: healthShop is 3 and healthAssistant is 2.
        post(1, "true");
        assertEquals(View.GONE, bar.getVisibility());
        post(1, "healthShop");
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(3, pager.getCurrentItem());
        // Event 40 hides the bar.
        post(40, "");
        assertEquals(View.GONE, bar.getVisibility());
        // Event 48 with "day" shows the bar on the health tab (1); "week" hides it.
        post(48, "day");
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(1, pager.getCurrentItem());
        post(48, "week");
        assertEquals(View.GONE, bar.getVisibility());
        post(1, "healthAssistant");
        assertEquals(2, pager.getCurrentItem());
        assertFalse(main.isFinishing());
        // Event 51 signs out: the token is emptied, LoginActivity starts and the main screen
        // finishes.
        post(51, "");
        assertEquals("", PreferenceUtil.get("Token", "x"));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void newerVersionOffersUpdateAndDownloadServiceHandsTheApkToTheInstaller() throws Exception {
        PreferenceUtil.put("Token", "t-update");
        // Code 2 is newer than the installed code 1, and mustUp 0 keeps the update optional.
        BackendServer.release(version("2", 0));
        MainActivity main = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("伽康荟有更新啦", text(dialog, R.id.tv_update_title));
        // The info line is built from the row's version, version_size plus "M", and created_at.
        assertEquals("版本: 1.1.0    大小: 0.1M    时间: 2024-02-01 00:00:00", text(dialog, R.id.tv_update_info));
        assertEquals("更新说明", text(dialog, R.id.tv_update_desc));
        DWebView home = main.findViewById(R.id.web_view_fragment1);
        assertTrue(PageScripts.of(home).toString().contains("\"method\":\"getAppVersion\""));
        // The page gets the new version as a JSON string argument holding versionNew 1.1.0.
        assertTrue(PageScripts.of(home).toString().contains("[\"{\\\"versionNew\\\":\\\"1.1.0\\\""));

        // Confirming queues a DownloadService start. The test then builds the service from that
        // intent and delivers the command itself.
        dialog.findViewById(R.id.tv_update_ok).performClick();
        Intent start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(DownloadService.class.getName(), start.getComponent().getClassName());
        Robolectric.buildService(DownloadService.class, start).create().startCommand(0, 1);
        // Waits up to 200 × 20 ms for the button to read 立即安装 once the download is done.
        for (int i = 0; i < 200 && !"立即安装".equals(text(dialog, R.id.tv_update_ok)); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        NotificationManager notifications = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification 1's custom view is inflated so its text can be read.
        View shown = shadowOf(notifications).getNotification(1).contentView.apply(main, null);
        assertEquals("下载完成,点击安装", ((TextView) shown.findViewById(R.id.tv_notifi_name)).getText().toString());
        // The finished download starts the installer with a FileProvider content URI under
        // checkupdatelib.
        Intent install = nextStarted();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.quadator.jiakanghui.fileprovider", install.getData().getAuthority());
        assertEquals("/checkupdatelib/伽康荟1.1.0.apk", install.getData().getPath());
        File apk = new File(start.getStringExtra("filePath"), "伽康荟1.1.0.apk");
        // The file under filePath holds the body BackendServer served for the download.
        assertTrue(new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8).startsWith("jiakanghui update package"));
        // The notification's button broadcast with BUTTON_PALY_ID starts the same install data
        // again and removes notification 1.
        main.sendBroadcast(new Intent(DownloadService.ACTION_BUTTON).setPackage(main.getPackageName()).putExtra(DownloadService.INTENT_BUTTONID_TAG, DownloadService.BUTTON_PALY_ID));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(install.getData(), nextStarted().getData());
        assertNull(shadowOf(notifications).getNotification(1));

        // mustUp 1 makes the update compulsory: the dialog can't be cancelled and has no cancel
        // button.
        BackendServer.release(version("3", 1));
        main = launch();
        dialog = ShadowDialog.getLatestDialog();
        assertEquals("版本: 1.2.0    大小: 0.1M    时间: 2024-02-01 00:00:00", text(dialog, R.id.tv_update_info));
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_update_cancel).getVisibility());
        // Request code 1 with storage denied gives the warning toast. After a granted result the
        // button reads 下载中..., so the download has started.
        main.onRequestPermissionsResult(1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("由于您拒绝了相关权限,可能导致更新失败!", ShadowToast.getTextOfLatestToast());
        main.onRequestPermissionsResult(1, new String[0], new int[0]);
        main.onRequestPermissionsResult(1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("下载中...", text(dialog, R.id.tv_update_ok));
        // Releasing code 1 again means later launches find no newer version.
        BackendServer.release(version("1", 0));
    }

    /** 版本表的一行: 版本号 code, 版本名 1.(code-1).0; 最后发布回 code 1(装着的版本), 别的测试就看不到更新 */
    private static String version(String code, int mustUp) {
        // For example, code "2" gives version 1.1.0, version_code 2 and download_url
        // {base}/jiakanghui-2.apk; {base} is written literally.
        return "{\"type\":\"1\",\"app_type\":\"0\",\"platform\":\"3\",\"is_online\":0,\"is_mustup\":" + mustUp + ",\"download_type\":1,"
                + "\"version\":\"1." + (Integer.parseInt(code) - 1) + ".0\",\"version_code\":\"" + code + "\",\"version_size\":\"0.1\",\"created_at\":\"2024-02-01 00:00:00\","
                + "\"content\":\"更新说明\",\"download_url\":\"{base}/jiakanghui-" + code + ".apk\"}";
    }

    private static MainActivity launch() throws Exception {
        // Clearing first keeps scripts from earlier launches out of the checks.
        PageScripts.clear();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // 20 rounds of sleeping and idling give background startup requests time to post their
        // results.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return main;
    }

    /** 像 WebJsApi 那样把页面给的值作为 value 发出 */
    private static void post(int type, Object value) {
        // Idling right after posting runs anything a subscriber handed to the main looper before
        // the test checks the screen.
        EventBus.getDefault().post(new EventBusBean(type, value));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
