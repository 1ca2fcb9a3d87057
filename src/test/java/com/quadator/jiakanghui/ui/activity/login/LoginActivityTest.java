/*
 * Tests the login screen against BackendServer, started once for the class. It covers the privacy
 * dialog and its two links, and a login that stores the token and opens MainActivity. It also
 * covers the order of field checks, the password input filter, an unreachable server, and the
 * browse-without-login button. Each test registers a distinct phone through AccountSteps.register.
 * Agreeing to the privacy dialog is stored with PreferenceUtil, and that stored flag is what keeps
 * the dialog from showing on the next launch.
 */
package com.quadator.jiakanghui.ui.activity.login;

import static com.quadator.jiakanghui.ui.activity.AccountSteps.assertToasts;
import static com.quadator.jiakanghui.ui.activity.AccountSteps.login;
import static com.quadator.jiakanghui.ui.activity.AccountSteps.nextStarted;
import static com.quadator.jiakanghui.ui.activity.AccountSteps.register;
import static com.quadator.jiakanghui.ui.activity.AccountSteps.toastAfter;
import static com.quadator.jiakanghui.ui.activity.AccountSteps.useServer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.leo.utilspro.utils.PreferenceUtil;
import com.quadator.jiakanghui.R;
import com.quadator.jiakanghui.ui.activity.main.MainActivity;
import com.quadator.jiakanghui.ui.activity.web.WebActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * 登录页: 隐私弹窗, 手机号加密码登录, 不登录先浏览
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @BeforeClass
    public static void startServer() throws Exception {
        useServer();
    }

    @Test
    public void privacyDialogLinksOpenWebPagesAndAgreeingKeepsItAway() {
        Robolectric.buildActivity(LoginActivity.class).setup();
        // The dialog shows on this launch because no agreement is stored yet.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView text = dialog.findViewById(R.id.textView3);
        Spanned spanned = (Spanned) text.getText();
        ClickableSpan[] links = spanned.getSpans(0, spanned.length(), ClickableSpan.class);
        // The expected table assumes getSpans returns the privacy-policy link before the
        // user-agreement link.
        assertEquals(2, links.length);
        String[][] expected = {{"《伽康荟隐私政策》", "伽康荟隐私政策", "type=2"}, {"《用户协议》", "用户协议", "type=1"}};
        for (int i = 0; i < 2; i++) {
            assertEquals(expected[i][0], spanned.subSequence(spanned.getSpanStart(links[i]), spanned.getSpanEnd(links[i])).toString());
            // Each link starts WebActivity with a title and a url ending in privacy_policy/index
            // with type=2 for the policy and type=1 for the agreement.
            links[i].onClick(text);
            Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
            assertEquals(expected[i][1], web.getStringExtra("title"));
            assertTrue(web.getStringExtra("url").endsWith("privacy_policy/index?" + expected[i][2]));
        }

        // Agreeing closes the dialog and stores AGREE_PRIVACY as true.
        dialog.findViewById(R.id.agree).performClick();
        assertFalse(dialog.isShowing());
        assertTrue((Boolean) PreferenceUtil.get(LoginActivity.AGREE_PRIVACY, false));
        Robolectric.buildActivity(LoginActivity.class).setup();
        // The second launch shows no new dialog, so the latest one is still the first.
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void registeredUserLogsInStoringTokenAndOpensMain() throws Exception {
        register("13800000101", "abc123");
        assertTrue(login("13800000101", "abc123").isFinishing());
        assertEquals(MainActivity.class.getName(), nextStarted());
        // The stored token has the 32 characters the server issued.
        assertEquals(32, ((String) PreferenceUtil.get("Token", "")).length());
    }

    @Test
    public void loginChecksFieldsInOrderAndReportsFailures() throws Exception {
        register("13800000102", "abc123");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TextView button = login.findViewById(R.id.tv_login);
        TextView pw = login.findViewById(R.id.et_pw);
        // An empty phone is reported first.
        assertEquals("请输入手机号", toastAfter(button));
        // 12800000102 has 11 digits and is still rejected, so the phone check covers more than
        // length.
        assertToasts(login, button, R.id.et_phone, "12800000102", "手机号码错误", R.id.et_phone, "13800000102", "请输入密码");

        // 密码框: 含不允许字符的输入整段丢掉, 最多 11 个字符
        pw.setText("ab-c12");
        assertEquals("", pw.getText().toString());
        assertEquals("只能输入字母和数字", ShadowToast.getTextOfLatestToast());
        // The underscore is allowed, unlike the hyphen above, and the 13 characters are cut to 11:
        // abc_1234567.
        pw.setText("abc_123456789");
        assertEquals("abc_1234567", pw.getText().toString());

        // abc_1234567 is not the registered abc123, so login fails and nothing is started.
        assertEquals("登录失败", toastAfter(button));
        assertFalse(login.isFinishing());
        assertNull(nextStarted());

        // 服务器连不上
        String server = System.getProperty("jiakanghui.server");
        // Port 1 on localhost refuses connections, giving the network-error toast. The finally
        // puts the real address back for the rest of the class.
        System.setProperty("jiakanghui.server", "http://127.0.0.1:1");
        try {
            assertEquals("网络连接失败，请稍后重试", toastAfter(button));
        } finally {
            System.setProperty("jiakanghui.server", server);
        }
        // Neither failure stored a token.
        assertEquals("", PreferenceUtil.get("Token", ""));
    }

    @Test
    public void browseWithoutLoginOpensMainOnceUntilTheScreenComesBack() {
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        TextView next = controller.get().findViewById(R.id.tv_next);
        // The second click starts nothing; only one MainActivity intent is queued.
        next.performClick();
        next.performClick();
        assertEquals(MainActivity.class.getName(), nextStarted());
        assertNull(nextStarted());

        // After a pause and resume, one more click starts MainActivity again.
        controller.pause().resume();
        next.performClick();
        assertEquals(MainActivity.class.getName(), nextStarted());
    }
}
