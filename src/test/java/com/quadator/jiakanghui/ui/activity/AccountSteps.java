/*
 * Shared steps for the account-screen tests. useServer calls BackendServer.start(0) and stores the
 * result as the jiakanghui.server system property, so it has to run before any request. Requests
 * run on background threads and reach the UI through the main looper, so every wait goes through
 * await, which idles that looper until a condition holds. toastAfter, assertToasts and login are
 * built on await. register drives RegisterViewModel directly, and answer waits for each LiveData
 * to leave LOADING.
 */
package com.quadator.jiakanghui.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LiveData;

import com.quadator.jiakanghui.R;
import com.quadator.jiakanghui.bean.User;
import com.quadator.jiakanghui.bean.basebean.ParamsBuilder;
import com.quadator.jiakanghui.bean.basebean.Resource;
import com.quadator.jiakanghui.common.PARAMS;
import com.quadator.jiakanghui.ui.activity.login.LoginActivity;
import com.quadator.jiakanghui.ui.activity.register.RegisterViewModel;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import server.BackendServer;

/**
 * 账号页面测试的共用步骤: 连到替身后端, 等主线程处理完服务器的回答(最多约 30 秒), 点按钮读提示, 注册一个用户, 登录
 */
public class AccountSteps {

    public static void useServer() throws IOException {
        System.setProperty("jiakanghui.server", BackendServer.start(0));
    }

    /**
     * 运行主线程(请求在后台线程进行), 直到 done 成立
     */
    public static void await(BooleanSupplier done) throws InterruptedException {
        // 3000 rounds of at least 10 ms give roughly 30 s. If done never holds, the loop just ends
        // without failing, and the caller's next assertion reports the problem.
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            // Idling runs the callbacks that the request threads posted to the main looper;
            // without it the condition could never change.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /**
     * 点一下, 等出现一条新的提示, 返回它
     */
    public static String toastAfter(View button) throws InterruptedException {
        // The count is taken before the click, so the wait sees a new toast even when its text
        // equals an earlier one.
        int shown = ShadowToast.shownToastCount();
        button.performClick();
        await(() -> ShadowToast.shownToastCount() > shown);
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * 每三项一步: 在输入框(id)填入文字, 点按钮, 应出现的提示
     */
    public static void assertToasts(Activity activity, View button, Object... steps) throws InterruptedException {
        // Steps come in threes, and a field keeps its text until a later step retypes it, so each
        // step builds on the ones before it. The casts need an Integer id, then a String text,
        // then the expected toast.
        for (int i = 0; i < steps.length; i += 3) {
            type(activity, (Integer) steps[i], (String) steps[i + 1]);
            assertEquals(steps[i + 2], toastAfter(button));
        }
    }

    /**
     * 打开登录页, 填手机号和密码, 点登录, 等到页面关闭(登录成功)或出现提示
     */
    public static LoginActivity login(String phone, String pw) throws InterruptedException {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_pw, pw);
        int shown = ShadowToast.shownToastCount();
        login.findViewById(R.id.tv_login).performClick();
        // Success finishes the activity and failure shows a toast; callers check isFinishing to
        // tell which happened.
        await(() -> login.isFinishing() || ShadowToast.shownToastCount() > shown);
        return login;
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /**
     * 下一个被打开的页面的类名, 没有时为 null
     */
    public static String nextStarted() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // getNextStartedActivity removes the intent it returns, so the next call sees the
        // following start.
        return next == null ? null : next.getComponent().getClassName();
    }

    /**
     * 经应用的注册接口(短信验证码 + 注册)注册一个用户, 返回服务器给的 token
     */
    public static String register(String phone, String pw) throws InterruptedException {
        RegisterViewModel model = new RegisterViewModel(RuntimeEnvironment.getApplication());
        // The result of the "sign" code request is only waited on, not checked. smsCode(phone,
        // "sign") then supplies the code for the registration.
        answer(model.registcode(phone, "1", "sign", ParamsBuilder.build()));
        Resource<User> user = answer(model.regist(PARAMS.regist(phone, BackendServer.smsCode(phone, "sign"), pw, "A1"), ParamsBuilder.build()));
        // A refused registration fails here instead of on a null data below.
        assertEquals(Resource.SUCCESS, user.state);
        return user.data.getToken();
    }

    private static <T> Resource<T> answer(LiveData<Resource<T>> liveData) throws InterruptedException {
        // A null value and LOADING both mean the request has not answered yet.
        await(() -> liveData.getValue() != null && liveData.getValue().state != Resource.LOADING);
        return liveData.getValue();
    }
}
