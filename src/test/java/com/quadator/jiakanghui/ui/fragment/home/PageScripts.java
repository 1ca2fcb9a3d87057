/*
 * Acts as a Robolectric shadow for WebView. It logs every evaluateJavascript script into one
 * static list, each entry prefixed with the identity hash of the WebView that ran it, so of can
 * split the log per page. call finds the object registered as the _dsbridge JavaScript interface
 * and invokes its call(String, String) by reflection, as page script would, then drains the main
 * looper. The list is shared by all views and kept across tests, so callers run clear between
 * steps.
 */
package com.quadator.jiakanghui.ui.fragment.home;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.quadator.jiakanghui.customview.dsBridge.DWebView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;

/**
 * 测试用 WebView 影子: 记下每个 WebView 收到的脚本(原生调页面的 dsBridgeReceive 与给页面回调的答复), 并能像页面那样经 _dsbridge 调原生方法
 */
@Implements(WebView.class)
public class PageScripts extends ShadowWebView {
    private static final List<String> SCRIPTS = new ArrayList<>();

    @RealObject
    private WebView realView;

    @Implementation
    protected void evaluateJavascript(String script, ValueCallback<String> callback) {
        // The identity hash, not hashCode, keys each entry, so two views can never share a prefix
        // through overridden equality.
        SCRIPTS.add(System.identityHashCode(realView) + " " + script);
        // super keeps the default shadow behaviour, such as any callback handling, after logging.
        super.evaluateJavascript(script, callback);
    }

    /** 该页面收到的脚本 */
    public static List<String> of(DWebView page) {
        // The prefix must match what evaluateJavascript recorded, which is the identity hash of
        // the underlying WebView returned by getView.
        String prefix = System.identityHashCode(page.getView()) + " ";
        List<String> scripts = new ArrayList<>();
        for (String script : SCRIPTS) {
            if (script.startsWith(prefix)) {
                scripts.add(script.substring(prefix.length()));
            }
        }
        return scripts;
    }

    public static void clear() {
        SCRIPTS.clear();
    }

    /** 页面调原生: _dsbridge.call(方法, '{"data":参数,"callback":"cb"}'), 然后让主线程处理完 */
    public static void call(DWebView page, String method, String data) throws Exception {
        Object bridge = shadowOf((WebView) page.getView()).getJavascriptInterface("_dsbridge");
        // The callback name is fixed as cb, so native answers to these calls show up in the log as
        // cb(...).
        bridge.getClass().getMethod("call", String.class, String.class).invoke(bridge, method, "{\"data\":" + data + ",\"callback\":\"cb\"}");
        // Drains the main looper so work the native method posted has run before the caller
        // asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
