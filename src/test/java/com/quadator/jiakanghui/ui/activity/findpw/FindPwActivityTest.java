/*
 * Tests the forgotten-password screen against BackendServer, started once for the class. One test
 * requests an SMS code and sets a new password using the code read back with smsCode for
 * "forgot_password". It then logs in with the old and new passwords. The other test walks the
 * validation toasts in order. Each test first registers its own phone number, so the two don't
 * share an account.
 */
package com.quadator.jiakanghui.ui.activity.findpw;

import static com.quadator.jiakanghui.ui.activity.AccountSteps.assertToasts;
import static com.quadator.jiakanghui.ui.activity.AccountSteps.await;
import static com.quadator.jiakanghui.ui.activity.AccountSteps.login;
import static com.quadator.jiakanghui.ui.activity.AccountSteps.register;
import static com.quadator.jiakanghui.ui.activity.AccountSteps.toastAfter;
import static com.quadator.jiakanghui.ui.activity.AccountSteps.type;
import static com.quadator.jiakanghui.ui.activity.AccountSteps.useServer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.quadator.jiakanghui.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;

/**
 * 找回密码页: 凭短信验证码设新密码, 之后旧密码登录不了, 新密码可以
 */
@RunWith(RobolectricTestRunner.class)
public class FindPwActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        useServer();
    }

    @Test
    public void newPasswordSetWithSmsCodeReplacesTheOldOne() throws Exception {
        register("13800000301", "abc123");
        FindPwActivity findPw = Robolectric.buildActivity(FindPwActivity.class).setup().get();
        TextView codeButton = findPw.findViewById(R.id.tv_countbtn);
        type(findPw, R.id.et_phone, "13800000301");
        codeButton.performClick();
        // The button turns disabled and shows the countdown text only after the code request;
        // waiting on isEnabled waits for that.
        await(() -> !codeButton.isEnabled());
        assertEquals("60秒后重新获取", codeButton.getText().toString());

        type(findPw, R.id.et_pw, "new456");
        // The code's purpose here is "forgot_password", not "sign" as at registration.
        type(findPw, R.id.et_code, BackendServer.smsCode("13800000301", "forgot_password"));
        findPw.findViewById(R.id.tv_finish).performClick();
        await(findPw::isFinishing);
        assertTrue(findPw.isFinishing());

        // With the old password the login page stays open and shows the failure toast.
        assertFalse(login("13800000301", "abc123").isFinishing());
        assertEquals("登录失败", ShadowToast.getTextOfLatestToast());
        assertTrue(login("13800000301", "new456").isFinishing());
    }

    @Test
    public void findPwChecksFieldsInOrderAndReportsAWrongCode() throws Exception {
        register("13800000302", "abc123");
        FindPwActivity findPw = Robolectric.buildActivity(FindPwActivity.class).setup().get();
        TextView codeButton = findPw.findViewById(R.id.tv_countbtn);
        TextView button = findPw.findViewById(R.id.tv_finish);
        // An empty phone is reported before its format is checked.
        assertEquals("请输入您的手机号", toastAfter(codeButton));
        assertToasts(findPw, codeButton, R.id.et_phone, "138000003", "请输入正确的手机号");

        // Fixing one field reveals the next error. An empty password gives 密码格式错误, and a
        // five-digit code fails locally. The six-digit code passes those checks and ends on
        // 找回密码失败.
        assertToasts(findPw, button,
                R.id.et_phone, "138000003", "手机号码错误",
                R.id.et_phone, "13800000302", "密码格式错误",
                R.id.et_pw, "new456", "请输入验证码",
                R.id.et_code, "12345", "验证码错误",
                R.id.et_code, "123456", "找回密码失败");
        // No failure closed the screen.
        assertFalse(findPw.isFinishing());
    }
}
