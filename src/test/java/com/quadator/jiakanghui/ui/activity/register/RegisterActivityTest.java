/*
 * Tests the registration screen against BackendServer, started once for the class. The first test
 * requests a code and fills every field, using the code read back with smsCode for "sign". It
 * accepts the terms and waits until a token is stored. The second test walks the local checks in
 * order and ends on the server's refusal with nothing stored or started.
 */
package com.quadator.jiakanghui.ui.activity.register;

import static com.quadator.jiakanghui.ui.activity.AccountSteps.assertToasts;
import static com.quadator.jiakanghui.ui.activity.AccountSteps.await;
import static com.quadator.jiakanghui.ui.activity.AccountSteps.nextStarted;
import static com.quadator.jiakanghui.ui.activity.AccountSteps.toastAfter;
import static com.quadator.jiakanghui.ui.activity.AccountSteps.type;
import static com.quadator.jiakanghui.ui.activity.AccountSteps.useServer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.widget.TextView;

import com.leo.utilspro.utils.PreferenceUtil;
import com.quadator.jiakanghui.R;
import com.quadator.jiakanghui.ui.activity.main.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.BackendServer;

/**
 * 注册页: 短信验证码, 注册后保存 token 并打开主页; 各项检查的顺序
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        useServer();
    }

    @Test
    public void registerWithSmsCodeStoresTokenAndOpensMain() throws Exception {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        TextView codeButton = register.findViewById(R.id.tv_countbtn);
        type(register, R.id.et_phone, "13800000201");
        codeButton.performClick();
        // The button becomes disabled with the countdown text once the code request is answered.
        await(() -> !codeButton.isEnabled());
        assertEquals("60秒后重新获取", codeButton.getText().toString());

        type(register, R.id.et_code, BackendServer.smsCode("13800000201", "sign"));
        type(register, R.id.et_pw, "abc123");
        type(register, R.id.et_invitationcode, "A1");
        // iv_accept toggles agreement with the user agreement; one click turns it on.
        register.findViewById(R.id.iv_accept).performClick();
        register.findViewById(R.id.tv_register).performClick();
        // A non-empty stored token marks the server's successful answer.
        await(() -> !"".equals(PreferenceUtil.get("Token", "")));

        assertEquals(32, ((String) PreferenceUtil.get("Token", "")).length());
        // Registration opens MainActivity.
        assertEquals(MainActivity.class.getName(), nextStarted());
    }

    @Test
    public void registerChecksFieldsInOrderAndShowsTheServersMessage() throws Exception {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        TextView codeButton = register.findViewById(R.id.tv_countbtn);
        TextView button = register.findViewById(R.id.tv_register);
        assertEquals("请输入您的手机号", toastAfter(codeButton));
        // Seven digits is rejected locally.
        assertToasts(register, codeButton, R.id.et_phone, "1380000", "请输入正确的手机号");

        // Unlike login, an empty password gets 密码为空, and abc12 is refused while abc123 passes.
        // 123456 passes the local code check, after which the invite code and then the agreement
        // are required.
        assertToasts(register, button,
                R.id.et_phone, "1380000", "手机号码错误",
                R.id.et_phone, "13800000202", "密码为空",
                R.id.et_pw, "abc12", "密码格式错误",
                R.id.et_pw, "abc123", "请输入验证码",
                R.id.et_code, "12345", "验证码错误",
                R.id.et_code, "123456", "请输入邀请码",
                R.id.et_invitationcode, "A1", "请同意用户协议");
        // Two clicks turn agreement on and off again, so the check still fails; the third click
        // leaves it on.
        register.findViewById(R.id.iv_accept).performClick();
        register.findViewById(R.id.iv_accept).performClick();
        assertEquals("请同意用户协议", toastAfter(button));
        register.findViewById(R.id.iv_accept).performClick();

        // 本地检查都过了; 这个验证码服务器没有发过, 提示的是服务器的说明
        assertEquals("验证码错误", toastAfter(button));
        // The refusal leaves the screen open, with no token and nothing started.
        assertNull(nextStarted());
        assertEquals("", PreferenceUtil.get("Token", ""));
        assertFalse(register.isFinishing());
    }
}
