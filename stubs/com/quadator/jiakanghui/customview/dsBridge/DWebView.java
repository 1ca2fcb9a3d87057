// Stand-in for the dsBridge library the app carried under customview.dsBridge (missing from the sources): a JS <-> Java
// bridge on Tencent X5's WebView (which, without the X5 core, runs on the system WebView).
package com.quadator.jiakanghui.customview.dsBridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.tencent.smtt.sdk.WebView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 页面与原生互调。协议：
 * <ul>
 * <li>页面调原生：{@code _dsbridge.call("命名空间.方法", '{"data":参数,"callback":"页面函数名"}')}。
 * 方法须带 @JavascriptInterface，签名为 (Object) 或 (Object, CompletionHandler)；结果以
 * {@code 页面函数名({"code":0,"data":结果,"complete":true})} 交回页面（code -1 表示没有这个方法）。</li>
 * <li>原生调页面：{@code dsBridgeReceive({"method":方法,"callbackId":n,"data":[参数...]})}；页面以
 * {@code _dsbridge.returnValue(n, '{"data":返回值}')} 作答。</li>
 * </ul>
 */
public class DWebView extends WebView {
    private static final String TAG = "DWebView";
    /** 注入页面的原生对象名 */
    private static final String BRIDGE_NAME = "_dsbridge";

    private final Map<String, Object> javascriptObjects = new HashMap<>();
    private final Map<Integer, OnReturnValue> returnHandlers = new ConcurrentHashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private int callId;

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        super.addJavascriptInterface(new Bridge(), BRIDGE_NAME);
    }

    /** 注册供页面调用的对象；namespace 为 null 时即默认命名空间 ""（方法名不带前缀） */
    public void addJavascriptObject(Object object, String namespace) {
        javascriptObjects.put(namespace == null ? "" : namespace, object);
    }

    /** 调用页面注册的方法，页面作答后在主线程回调 handler */
    public <T> void callHandler(String method, Object[] args, OnReturnValue<T> handler) {
        int id;
        synchronized (this) {
            id = ++callId;
        }
        if (handler != null) {
            returnHandlers.put(id, handler);
        }
        JSONObject message = new JSONObject();
        try {
            message.put("method", method);
            message.put("callbackId", id);
            message.put("data", new JSONArray(Arrays.asList(args)));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        // Sends the call at once, even if the page has not loaded its bridge script yet; the
        // library's DWebView queues calls made before the page's dsbridge script has initialised
        // and sends them once it has.
        runJavascript("dsBridgeReceive(" + message + ")");
    }

    /** evaluateJavascript 只能在主线程调用 */
    private void runJavascript(String script) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            evaluateJavascript(script, null);
        } else {
            mainHandler.post(() -> evaluateJavascript(script, null));
        }
    }

    /** 把结果交给页面的回调函数 */
    private void answer(String callback, int code, Object data) {
        if (callback == null) {
            return;
        }
        JSONObject result = new JSONObject();
        try {
            result.put("code", code);
            result.put("data", JSONObject.wrap(data));
            result.put("complete", true);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        runJavascript(callback + "(" + result + ")");
    }

    /** 注入页面的原生对象，由页面在 JavaBridge 线程调用（须为 public，WebView 才能反射调用） */
    public final class Bridge {
        @JavascriptInterface
        public void call(String method, String argJson) {
            Object data;
            String callback;
            try {
                JSONObject arg = new JSONObject(argJson);
                data = arg.opt("data");
                callback = arg.optString("callback", null);
            } catch (JSONException e) {
                Log.e(TAG, "call " + method + ": bad argument " + argJson, e);
                return;
            }
            int dot = method.lastIndexOf('.');
            Object target = javascriptObjects.get(dot < 0 ? "" : method.substring(0, dot));
            String name = method.substring(dot + 1);
            Method async = find(target, name, Object.class, CompletionHandler.class);
            Method sync = async != null ? null : find(target, name, Object.class);
            if (async == null && sync == null) {
                answer(callback, -1, null);
                return;
            }
            try {
                if (async != null) {
                    async.invoke(target, data, new PageCompletionHandler(callback));
                } else {
                    answer(callback, 0, sync.invoke(target, data));
                }
            } catch (ReflectiveOperationException e) {
                Log.e(TAG, "call " + method + " failed", e);
            }
        }

        @JavascriptInterface
        public void returnValue(int id, String valueJson) {
            OnReturnValue handler = returnHandlers.remove(id);
            if (handler == null) {
                return;
            }
            Object value;
            try {
                value = new JSONObject(valueJson).opt("data");
            } catch (JSONException e) {
                Log.e(TAG, "returnValue " + id + ": bad value " + valueJson, e);
                return;
            }
            mainHandler.post(() -> handler.onValue(value));
        }
    }

    /** 对象上带 @JavascriptInterface 的指定签名方法，没有则 null */
    private static Method find(Object target, String name, Class<?>... parameterTypes) {
        if (target == null) {
            return null;
        }
        try {
            Method method = target.getClass().getMethod(name, parameterTypes);
            return method.isAnnotationPresent(JavascriptInterface.class) ? method : null;
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    /** 异步方法的结果经它交回页面 */
    private class PageCompletionHandler implements CompletionHandler<Object> {
        private final String callback;

        PageCompletionHandler(String callback) {
            this.callback = callback;
        }

        @Override
        public void complete(Object retValue) {
            answer(callback, 0, retValue);
        }
    }
}
