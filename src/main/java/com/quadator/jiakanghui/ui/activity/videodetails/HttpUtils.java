/*
 * One shared OkHttp client sends every request asynchronously. get, post and postVerticalVideo
 * differ only in how they build the URL and body before calling send. OkHttp runs its callbacks on
 * its own thread, so each result is posted back through mainHandler, and onSuccess and onFailed
 * always run on the main thread. Each request ends in exactly one onSuccess or onFailed, including
 * when the URL cannot be parsed.
 */
package com.quadator.jiakanghui.ui.activity.videodetails;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.quadator.jiakanghui.bean.basebean.EventBusBean;
import com.quadator.jiakanghui.common.EventBusConst;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 各页面的网络请求: 回答用 Gson 解析成给定的类, 在主线程交给 CallBack; 网络、HTTP 与解析错误都走 onFailed, HTTP 401 另发 token 失效事件
 */
public class HttpUtils {

    /**
     * Created eagerly; sharing one client lets all calls reuse its connection pool and threads.
     */
    private static final HttpUtils INSTANCE = new HttpUtils();

    private final OkHttpClient client = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static HttpUtils getInstance() {
        return INSTANCE;
    }

    /**
     * 不带 token 的 GET, params 拼成查询串
     */
    public void get(String url, Map<String, String> params, CallBack callBack, Class<?> cls) {
        get(null, url, params, callBack, cls);
    }

    /**
     * 带 token 的 GET, token 原样放进 Authorization 头
     */
    public void get(String token, String url, Map<String, String> params, CallBack callBack, Class<?> cls) {
        // HttpUrl.parse returns null for a malformed URL; the null is passed on so that send
        // reports it through onFailed.
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl != null) {
            HttpUrl.Builder builder = httpUrl.newBuilder();
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // The builder encodes each key and value, so callers pass plain text.
                builder.addQueryParameter(entry.getKey(), entry.getValue());
            }
            httpUrl = builder.build();
        }
        send(httpUrl, url, null, token, callBack, cls);
    }

    /**
     * 表单 POST
     */
    public void post(String token, String url, Map<String, String> params, CallBack callBack, Class<?> cls) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // Entries whose value is null are left out of the form.
            if (entry.getValue() != null) {
                form.add(entry.getKey(), entry.getValue());
            }
        }
        send(HttpUrl.parse(url), url, form.build(), token, callBack, cls);
    }

    /**
     * JSON POST(查询服务 {ID, CacheTime, Parameters})
     */
    public void postVerticalVideo(String url, String json, CallBack callBack, Class<?> cls) {
        // No Authorization header is sent here, and the JSON string goes out as given.
        send(HttpUrl.parse(url), url, RequestBody.create(MediaType.get("application/json; charset=utf-8"), json), null, callBack, cls);
    }

    /**
     * body 为 null 时发 GET
     */
    private void send(HttpUrl httpUrl, String url, RequestBody body, String token, CallBack callBack, Class<?> cls) {
        if (httpUrl == null) {
            fail(callBack, new IOException("bad url: " + url));
            return;
        }
        Request.Builder builder = new Request.Builder().url(httpUrl);
        if (body != null) {
            // Only a non-null body turns the request into a POST; otherwise the builder keeps its
            // default GET.
            builder.post(body);
        }
        if (token != null) {
            // Setting header replaces any earlier Authorization value on this builder.
            builder.header("Authorization", token);
        }
        client.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(callBack, e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // The body is read before the status check so that the error message can
                    // include the server's reply text.
                    String body = response.body().string();
                    if (!response.isSuccessful()) {
                        // Statuses outside 2xx become an IOException such as "HTTP 500: " followed
                        // by the body, which reaches onFailed.
                        throw new IOException("HTTP " + response.code() + ": " + body);
                    }
                    // A body that does not fit cls throws here and goes to onFailed; an empty body
                    // makes fromJson return null, which is passed to onSuccess as is.
                    Object bean = new Gson().fromJson(body, cls);
                    mainHandler.post(() -> callBack.onSuccess(bean));
                } catch (Exception e) {
                    fail(callBack, e);
                } finally {
                    // The check sits in finally, so on a 401 the token-expired event is queued
                    // after the onFailed already posted by the catch block.
                    if (response.code() == 401) {
                        // token 失效: 主页清除 token 并打开登录页
                        mainHandler.post(() -> EventBus.getDefault().post(new EventBusBean(EventBusConst.TOKEN_FIDE, "")));
                    }
                    // Closing in finally releases the connection even when reading or parsing
                    // threw.
                    response.close();
                }
            }
        });
    }

    private void fail(CallBack callBack, Exception e) {
        // Failures are posted too, so even the bad-URL case calls onFailed only after send has
        // returned.
        mainHandler.post(() -> callBack.onFailed(e));
    }
}
