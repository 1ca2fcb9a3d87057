/*
 * Checks the app's four web activities in Robolectric: WebActivity and WebTitleActivity with a
 * toolbar title, and WebNoTitleActivity and WebNoTitleActivityKF without one. open builds each
 * activity from an Intent carrying url and, when given, title. page reaches the platform WebView
 * behind the web_view view, so that its Robolectric shadow can report the last loaded URL, hold
 * pushed history and give the chrome client.
 */
package com.quadator.jiakanghui.ui.activity.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.quadator.jiakanghui.R;
import com.tencent.smtt.sdk.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

/**
 * 四个网页: 各自加载给的网址, 有标题时显示标题; 返回键先退回上一页, 没有上一页时关闭
 */
@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {

    @Test
    public void titledPagesLoadTheUrlShowTheTitleAndGoBackThenClose() {
        // The url extra is loaded as given and the title extra fills toolbar_title.
        WebActivity web = open(WebActivity.class, "https://h5.example/agreement", "用户协议");
        assertEquals("https://h5.example/agreement", page(web).getLastLoadedUrl());
        assertEquals("用户协议", ((TextView) web.findViewById(R.id.toolbar_title)).getText().toString());
        // Two pushed history entries leave one page to go back to: the first toolbar_back click
        // goes back and keeps the activity, and the second finishes it.
        page(web).pushEntryToHistory("https://h5.example/agreement");
        page(web).pushEntryToHistory("https://h5.example/agreement/2");
        web.findViewById(R.id.toolbar_back).performClick();
        assertFalse(web.isFinishing());
        web.findViewById(R.id.toolbar_back).performClick();
        assertTrue(web.isFinishing());

        // 外部链接页的标题取网页自己的标题
        WebTitleActivity link = open(WebTitleActivity.class, "https://h5.example/link", null);
        assertEquals("https://h5.example/link", page(link).getLastLoadedUrl());
        // Robolectric does not deliver page titles, so onReceivedTitle is called by hand with the
        // inner platform WebView, and the toolbar takes that title.
        page(link).getWebChromeClient().onReceivedTitle((android.webkit.WebView) ((WebView) link.findViewById(R.id.web_view)).getView(), "外部文章");
        assertEquals("外部文章", ((TextView) link.findViewById(R.id.toolbar_title)).getText().toString());
        // No history was pushed, so back finishes at once.
        link.onBackPressed();
        assertTrue(link.isFinishing());
    }

    @Test
    public void fullScreenPagesLoadTheUrlAndCloseOnBack() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebNoTitleActivity.class)
                .putExtra("url", "file:///android_asset/h5/index.html#/jkh/pages/health/health_problem/index")
                .putExtra("title", "健康问题").putExtra("cid", "7");
        WebNoTitleActivity h5 = Robolectric.buildActivity(WebNoTitleActivity.class, intent).setup().get();
        // The cid extra is appended as a query after the hash route, giving ?cid=7, and the title
        // extra becomes the activity's title.
        assertEquals("file:///android_asset/h5/index.html#/jkh/pages/health/health_problem/index?cid=7", page(h5).getLastLoadedUrl());
        assertEquals("健康问题", h5.getTitle().toString());
        h5.onBackPressed();
        assertTrue(h5.isFinishing());

        // The service page has no title extra; it loads its url and back finishes it.
        WebNoTitleActivityKF service = open(WebNoTitleActivityKF.class, "https://kf.example/chat", null);
        assertEquals("https://kf.example/chat", page(service).getLastLoadedUrl());
        service.onBackPressed();
        assertTrue(service.isFinishing());
    }

    private static <T extends Activity> T open(Class<T> type, String url, String title) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra("url", url);
        // A null title leaves the extra out entirely.
        if (title != null) {
            intent.putExtra("title", title);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * 没有 X5 内核时网页由系统 WebView 显示
     */
    private static ShadowWebView page(Activity activity) {
        // getView gives the view inside the wrapper WebView, and the cast holds when that is an
        // android.webkit.WebView.
        return shadowOf((android.webkit.WebView) ((WebView) activity.findViewById(R.id.web_view)).getView());
    }
}
