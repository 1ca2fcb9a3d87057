/*
 * Starts MainActivity against a local BackendServer with a stored token, finds the DWebView of
 * each H5 tab fragment, and uses PageScripts to call native methods as a page would. Each test
 * then checks started activities, tab switches, toasts and the scripts sent back to pages. The
 * before hook points jiakanghui.server at a fresh server and clears the script log for every test.
 * The pages sit at pager positions 0, 2, 3 and 4; jumpHealthManage switches to position 1, which
 * has no page here.
 */
package com.quadator.jiakanghui.ui.fragment.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.hjq.permissions.XXPermissions;
import com.leo.utilspro.utils.PreferenceUtil;
import com.quadator.jiakanghui.R;
import com.quadator.jiakanghui.common.SystemConst;
import com.quadator.jiakanghui.customview.dsBridge.DWebView;
import com.quadator.jiakanghui.ui.activity.login.LoginActivity;
import com.quadator.jiakanghui.ui.activity.main.MainActivity;
import com.quadator.jiakanghui.ui.activity.reset.ResetActivity;
import com.quadator.jiakanghui.ui.activity.verticalvideo.VerticalVideoActivity;
import com.quadator.jiakanghui.ui.activity.videodetails.VideoDetailsActivity;
import com.quadator.jiakanghui.ui.activity.web.WebActivity;
import com.quadator.jiakanghui.ui.activity.web.WebNoTitleActivity;
import com.quadator.jiakanghui.ui.activity.web.WebNoTitleActivityKF;
import com.quadator.jiakanghui.ui.activity.web.WebTitleActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import server.BackendServer;

/**
 * 四个 H5 标签页与 WebJsApi: 页面像真机那样经 _dsbridge 调原生方法, 看原生打开什么、回页面什么
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PageScripts.class)
public class WebJsApiTest {
    private MainActivity main;
    private DWebView home;
    private DWebView school;
    private DWebView shop;
    private DWebView mine;

    @Before
    public void openMainScreen() throws Exception {
        // The returned base URL becomes the server property that the app's requests use.
        System.setProperty("jiakanghui.server", BackendServer.start(0));
        // Stored before the activity starts, so the pages can be handed this token through
        // ComesBackToken.
        PreferenceUtil.put("Token", "t-h5");
        // Cleared before setup so the log holds only scripts from this activity.
        PageScripts.clear();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Gives background work time to post back before the pages are looked up.
        idle();
        home = page(0);
        school = page(2);
        shop = page(3);
        mine = page(4);
    }

    @Test
    public void tabsLoadTheirRoutesHandThePageTokenAppFlagAndVersionAndSendOtherSitesToTheBrowser() throws Exception {
        // The route assertions below are checked after these three tab buttons are clicked.
        main.findViewById(R.id.centerIcon).performClick();
        main.findViewById(R.id.third).performClick();
        main.findViewById(R.id.forth).performClick();
        String index = "file:///android_asset/h5/index.html";
        assertEquals(index, loaded(home));
        // Every tab loads the same bundled index, and each one except home adds its own hash
        // route.
        assertEquals(index + "#/jkh/pages/home/intelligent/index", loaded(school));
        assertEquals(index + "#/jkh/pages/shop/index", loaded(shop));
        assertEquals(index + "#/jkh/pages/personal_center/index", loaded(mine));
        // The version info reaches the page as a JSON string nested inside a JSON string, hence
        // the double escaping.
        String version = "\"{\\\"versionNew\\\":\\\"1.0.0\\\",\\\"versionNow\\\":\\\"1.0\\\",\\\"is_online\\\":\\\"0\\\",\\\"platform\\\":\\\"3\\\"}\"";
        for (DWebView page : new DWebView[]{home, mine}) {
            String scripts = PageScripts.of(page).toString();
            // callbackId changes from call to call, so the pattern accepts any digits there.
            assertTrue(scripts.matches(".*\"method\":\"ComesBackToken\",\"callbackId\":\\d+,\"data\":\\[\"t-h5\"].*"));
            assertTrue(scripts.matches(".*\"method\":\"getIsApp\",\"callbackId\":\\d+,\"data\":\\[\"app\",\"true\"].*"));
            assertTrue(scripts.contains("\"method\":\"getAppVersion\""));
            assertTrue(scripts.contains(version));
        }

        // Cleared so that only the scripts caused by RecaptureToken are checked.
        PageScripts.clear();
        // A request from the shop page pushes token, app flag and version to home, school and shop
        // alike.
        PageScripts.call(shop, "RecaptureToken", "\"\"");
        for (DWebView page : new DWebView[]{home, school, shop}) {
            String scripts = PageScripts.of(page).toString();
            assertTrue(scripts.contains("\"method\":\"ComesBackToken\""));
            assertTrue(scripts.contains("[\"t-h5\"]"));
            assertTrue(scripts.contains("[\"app\",\"true\"]"));
            assertTrue(scripts.contains(version));
        }

        String outside = "https://elsewhere.example/page";
        // Registers a browser for this URL so the ACTION_VIEW intent resolves and is recorded as
        // started.
        addBrowser(outside);
        for (DWebView page : new DWebView[]{home, school, shop, mine}) {
            WebView view = (WebView) page.getView();
            String own = loaded(page);
            // For a foreign host the client returns true: the page's last URL stays the same and
            // the URL goes to the browser.
            assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, outside));
            assertEquals(own, loaded(page));
            assertEquals(outside, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
            // A new route on the page's own URL is loaded in the view itself.
            shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, own + "#/next");
            assertEquals(own + "#/next", loaded(page));
        }
    }

    @Test
    public void bridgeOpensScreensAndSwitchesTabs() throws Exception {
        // assertOpened consumes the next started intent, so each call must be checked before the
        // next one starts another screen.
        PageScripts.call(home, "jsToNativeHDF", "\"https://reg.example/1\"");
        assertOpened(WebActivity.class, "url", "https://reg.example/1", "title", "网上挂号");
        // type 1 opens WebNoTitleActivity and type 0 opens WebActivity, both with the given url
        // and title.
        PageScripts.call(home, "privacynUrl", "{\"url\":\"https://p.example\",\"title\":\"协议\",\"type\":1}");
        assertOpened(WebNoTitleActivity.class, "url", "https://p.example", "title", "协议");
        PageScripts.call(home, "privacynUrl", "{\"url\":\"https://p.example\",\"title\":\"协议\",\"type\":0}");
        assertOpened(WebActivity.class, "url", "https://p.example", "title", "协议");
        // Without a title, nothing is started.
        PageScripts.call(home, "privacynUrl", "{\"url\":\"https://q.example\",\"type\":1}");
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        PageScripts.call(shop, "OuterLink", "\"https://o.example\"");
        assertOpened(WebTitleActivity.class, "url", "https://o.example");
        PageScripts.call(mine, "jsToNativeKF", "\"https://kf.example\"");
        assertOpened(WebNoTitleActivityKF.class, "url", "https://kf.example");
        // The whole JSON payload is passed on as one string extra.
        PageScripts.call(school, "jumpNativeID", "{\"clsID\":\"1\",\"uid\":\"7\"}");
        assertOpened(VideoDetailsActivity.class, "ID", "{\"clsID\":\"1\",\"uid\":\"7\"}");
        PageScripts.call(school, "jsToNativeSXYID", "{\"category_id\":\"1\",\"item_id\":\"2\",\"uid\":\"7\"}");
        assertOpened(VerticalVideoActivity.class, "SXYID", "{\"category_id\":\"1\",\"item_id\":\"2\",\"uid\":\"7\"}");

        ViewPager pager = main.findViewById(R.id.pager_main);
        // healthMine switches the pager to position 4, the mine page.
        PageScripts.call(home, "jumpNative", "\"healthMine\"");
        assertEquals(4, pager.getCurrentItem());
        PageScripts.call(mine, "jumpHealthManage", "\"month\"");
        assertEquals(1, pager.getCurrentItem());
        PageScripts.call(home, "jumpNative", "\"resetPSD\"");
        assertOpened(ResetActivity.class);
        PageScripts.clear();
        // Each page is told its own page name through goToNowPages.
        PageScripts.call(home, "GetNowPages", "\"\"");
        assertTrue(PageScripts.of(shop).toString().matches(".*\"method\":\"goToNowPages\",\"callbackId\":\\d+,\"data\":\\[\"healthShop\"].*"));
        assertTrue(PageScripts.of(mine).toString().contains("\"data\":[\"healthMine\"]"));
        assertTrue(PageScripts.of(home).toString().contains("\"data\":[\"healthHome\"]"));

        // The download address needs a registered browser before jumpApp can open it with
        // ACTION_VIEW.
        addBrowser(SystemConst.getDownload());
        PageScripts.call(mine, "jumpApp", "\"download\"");
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(SystemConst.getDownload(), opened.getDataString());

        // A separate WebNoTitleActivity is used; isFirstPage from its page finishes that activity.
        Activity web = Robolectric.buildActivity(WebNoTitleActivity.class, new Intent().putExtra("url", "https://p.example").putExtra("title", "协议")).setup().get();
        PageScripts.call(findPage(web.getWindow().getDecorView()), "isFirstPage", "\"health\"");
        assertTrue(web.isFinishing());

        // signOut empties the stored token, opens the login screen and finishes the main screen.
        PageScripts.call(mine, "jumpNative", "\"signOut\"");
        assertEquals("", PreferenceUtil.get("Token", "x"));
        assertOpened(LoginActivity.class);
        assertTrue(main.isFinishing());
    }

    @Test
    public void payShareAndAdvertsAnswerThePageThatAsked() throws Exception {
        // shareText is called from the shop page, yet the shareCallback with "1" is checked on the
        // home page.
        PageScripts.call(shop, "shareText", "{\"title\":\"标题\",\"img\":\"https://i.example/a.png\",\"content\":\"内容\",\"shareLink\":\"https://s.example\"}");
        assertTrue(PageScripts.of(home).toString().matches(".*\"method\":\"shareCallback\",\"callbackId\":\\d+,\"data\":\\[\"1\"].*"));

        PageScripts.clear();
        // The order string is a dummy, and the pay result arrives asynchronously, so the loop
        // idles up to 100 rounds until the shop page has a script.
        PageScripts.call(shop, "goToALiPay", "\"app_id=1&biz_content=%7B%7D&sign=x\"");
        for (int i = 0; i < 100 && PageScripts.of(shop).isEmpty(); i++) {
            idle();
        }
        // The failure result is a JSON string nested in JSON, so it is escaped twice.
        String failed = "\"{\\\"code\\\":-1,\\\"msg\\\":\\\"支付失败\\\"}\"";
        // The first script to the shop page is the bridge answer cb(...) with code 0, the failure
        // string as data, and complete true.
        assertEquals("cb({\"code\":0,\"data\":" + failed + ",\"complete\":true})", PageScripts.of(shop).get(0));
        // The same result is also sent to home, shop and mine through ComesBackPayResults.
        for (DWebView page : new DWebView[]{home, shop, mine}) {
            assertTrue(PageScripts.of(page).toString().contains("\"method\":\"ComesBackPayResults\""));
            assertTrue(PageScripts.of(page).toString().contains("[" + failed + "]"));
        }

        PageScripts.call(shop, "goToPayWx", "{\"appid\":\"wx1\",\"partnerid\":\"p\",\"prepayid\":\"pp\",\"noncestr\":\"n\",\"timestamp\":\"1700000000\",\"sign\":\"s\"}");
        // No WeChat client is installed on the test device, so the pay call ends in this toast.
        assertEquals("请您先安装微信客户端！", ShadowToast.getTextOfLatestToast());
        // Without a path this gives the system-error toast; with a path it gives the not-installed
        // toast.
        PageScripts.call(shop, "goMiniProgram", "{\"gh_id\":\"gh_1\"}");
        assertEquals("系统错误，请稍后再试", ShadowToast.getTextOfLatestToast());
        PageScripts.call(shop, "goMiniProgram", "{\"gh_id\":\"gh_1\",\"path\":\"pages/index\"}");
        assertEquals("检测到您未安装微信，请确认安装后再试", ShadowToast.getTextOfLatestToast());

        PageScripts.clear();
        PageScripts.call(home, "startAdverts", "{\"uid\":\"u1\",\"type\":4,\"field\":\"f\"}");
        PageScripts.call(home, "startAdverts", "{\"uid\":\"u1\",\"type\":2,\"field\":\"f\"}");
        // Moves the main looper clock six seconds ahead and runs the delayed tasks that come due
        // in that time.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        // Two requests leave exactly three scripts; the last is receiveAdverts for the type-2
        // request, marked complete.
        assertEquals(3, PageScripts.of(home).size());
        String sent = PageScripts.of(home).get(2);
        assertTrue(sent.startsWith("dsBridgeReceive({\"method\":\"receiveAdverts\""));
        assertTrue(sent.endsWith("\"data\":[\"{\\\"uid\\\":\\\"u1\\\",\\\"type\\\":2,\\\"complete\\\":true,\\\"field\\\":\\\"f\\\"}\"]})"));
    }

    @Test
    public void minePageClearsCachePicksPortraitSavesPictureAndSchoolListens() throws Exception {
        main.findViewById(R.id.centerIcon).performClick();
        // Setting the rationale to true for the voice permissions drives the request into
        // XXPermissions' fragment flow.
        String[] voice = {Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        for (String permission : voice) {
            shadowOf(main.getPackageManager()).setShouldShowRequestPermissionRationale(permission, true);
        }
        // accesspermissions adds an XXPermissions RequestFragment to the school fragment's child
        // manager; the loop keeps the last one it finds.
        PageScripts.call(school, "accesspermissions", "\"permission\"");
        Fragment request = null;
        for (Fragment child : fragment(2).getChildFragmentManager().getFragments()) {
            request = child instanceof XXPermissions.RequestFragment ? child : request;
        }
        PageScripts.clear();
        // Denying all three permissions gives the failure toast and a voiceToText script to the
        // school page.
        request.onRequestPermissionsResult(0, voice, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        idle();
        assertEquals("获取权限失败", ShadowToast.getTextOfLatestToast());
        assertTrue(PageScripts.of(school).toString().matches(".*\"method\":\"voiceToText\",\"callbackId\":\\d+,\"data\":\\[\"voiceToText\"].*"));

        main.findViewById(R.id.forth).performClick();
        // 2048 zero bytes in the cache dir give clearTheCache something to measure and delete.
        File cached = new File(main.getCacheDir(), "page.bin");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[2048]);
        }
        PageScripts.call(mine, "clearTheCache", "\"\"");
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog is walked by child index: child 1 holds the message and child 2 is a button
        // row whose child 1 confirms, so a layout change breaks these indexes.
        ViewGroup box = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(((TextView) box.getChildAt(1)).getText().toString().matches("缓存大小为.+，确定要清理缓存吗？"));
        ((ViewGroup) box.getChildAt(2)).getChildAt(1).performClick();
        assertFalse(cached.exists());

        // Granted up front so the picture flows go on without a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(voice);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // An 8 × 8 PNG in the cache dir serves as the picked image.
        File photo = new File(main.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Each pair is a bridge method and the page method that should receive the picture.
        String[][] pickers = {{"getPortrait", "receivePortrait"}, {"getCameraZM", "receiveSFZZM"}, {"getCameraFM", "receiveSFZFM"}};
        for (String[] picker : pickers) {
            PageScripts.call(mine, picker[0], "\"\"");
            // Each call shows a dialog fragment tagged SFZ under the mine fragment, and its
            // picture_tv_video button starts an ACTION_PICK for a result.
            DialogFragment dialogFragment = (DialogFragment) fragment(4).getChildFragmentManager().findFragmentByTag("SFZ");
            dialogFragment.getDialog().findViewById(R.id.picture_tv_video).performClick();
            idle();
            Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
            assertEquals(Intent.ACTION_PICK, pick.getAction());
            PageScripts.clear();
            shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
            idle();
            // The picture comes back as a base64 PNG data URI, with the slash escaped as \/ by
            // JSON.
            assertTrue(PageScripts.of(mine).toString().matches(".*\"method\":\"" + picker[1] + "\",\"callbackId\":\\d+,\"data\":\\[\"data:image\\\\/png;base64,.*"));
        }

        // Gallery is registered under the MediaStore authority, and its insert returns id 1, which
        // is the URI whose output stream is registered next, so the saved bytes land in picture.
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        ByteArrayOutputStream picture = new ByteArrayOutputStream();
        shadowOf(main.getContentResolver()).registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), picture);
        ShadowToast.reset();
        // A second backend serves the poster; the loop idles up to 100 rounds until a toast
        // appears.
        PageScripts.call(mine, "jsToNativeDP", "\"" + BackendServer.start(0) + "/img/poster.png\"");
        for (int i = 0; i < 100 && ShadowToast.getTextOfLatestToast() == null; i++) {
            idle();
        }
        assertEquals("图片已保存到相册", ShadowToast.getTextOfLatestToast());
        assertTrue(picture.size() > 0);

        // changeVoice with "true" shows the prompt to start speaking.
        PageScripts.call(school, "changeVoice", "\"true\"");
        assertEquals("请开始说话…", ShadowToast.getTextOfLatestToast());
    }

    /** 测试用相册: 代替主机没有的系统 MediaStore, 收下插入的图片(图片内容写进测试登记的输出流) */
    public static class Gallery extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        /**
         * Always answers with id 1 appended to the URI, matching the output stream the test
         * registers.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return ContentUris.withAppendedId(uri, 1);
        }

        /**
         * Reports one updated row for any update.
         */
        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 1;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /**
     * Finds a pager fragment by the tag FragmentPagerAdapter gives it: android:switcher:<pager
     * id>:<position>.
     */
    private Fragment fragment(int position) {
        return main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager_main + ":" + position);
    }

    private DWebView page(int position) {
        return findPage(fragment(position).getView());
    }

    /**
     * Searches depth first and returns the first DWebView found, or null if the tree has none.
     */
    private static DWebView findPage(View view) {
        if (view instanceof DWebView) {
            return (DWebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                DWebView page = findPage(((ViewGroup) view).getChildAt(i));
                if (page != null) {
                    return page;
                }
            }
        }
        return null;
    }

    /**
     * Registers a fake browser for an ACTION_VIEW intent on this exact URI, so starting that
     * intent resolves and Robolectric records it.
     */
    private void addBrowser(String url) {
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "Browser";
        shadowOf(main.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), browser);
    }

    /**
     * This is the last URL the page's WebView was asked to load.
     */
    private static String loaded(DWebView page) {
        return shadowOf((WebView) page.getView()).getLastLoadedUrl();
    }

    /** 下一个启动的界面及其 extras(名, 值, 名, 值...) */
    private static void assertOpened(Class<? extends Activity> screen, String... extras) {
        // Takes the next started intent off Robolectric's queue, so the following call sees the
        // intent after it.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // extras alternate name and value, so they are read in steps of two.
        for (int i = 0; i < extras.length; i += 2) {
            assertEquals(extras[i + 1], next.getStringExtra(extras[i]));
        }
    }

    private static void idle() throws InterruptedException {
        // Ten rounds of a 20 ms sleep and a looper drain give background threads about 200 ms to
        // post their results.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
