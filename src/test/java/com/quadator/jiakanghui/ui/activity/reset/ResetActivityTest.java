/*
 * Tests the change-password screen for a logged-in user against BackendServer, started once for
 * the class. register supplies a real token stored as Token, and t-unknown is a token the server
 * does not know. The test instance subscribes itself to EventBus only around the button clicks and
 * records each event type in events. This lets the assertions check that 40 follows a success and
 * that TOKEN_FIDE follows only the refused token.
 */
package com.quadator.jiakanghui.ui.activity.reset;

import static com.quadator.jiakanghui.ui.activity.AccountSteps.assertToasts;
import static com.quadator.jiakanghui.ui.activity.AccountSteps.login;
import static com.quadator.jiakanghui.ui.activity.AccountSteps.register;
import static com.quadator.jiakanghui.ui.activity.AccountSteps.toastAfter;
import static com.quadator.jiakanghui.ui.activity.AccountSteps.type;
import static com.quadator.jiakanghui.ui.activity.AccountSteps.useServer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.leo.utilspro.utils.PreferenceUtil;
import com.quadator.jiakanghui.R;
import com.quadator.jiakanghui.bean.basebean.EventBusBean;
import com.quadator.jiakanghui.common.EventBusConst;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * 登录后改密码: 原密码加两次新密码, 成功后发事件 40 并关闭; 新密码可以登录; token 失效(HTTP 401)时发事件 51
 */
@RunWith(RobolectricTestRunner.class)
public class ResetActivityTest {

    /**
     * JUnit makes a new instance for each test, so the list starts empty every time.
     */
    private final List<Integer> events = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        useServer();
    }

    @Subscribe
    public void onEvent(EventBusBean event) {
        events.add(event.getType());
    }

    @Test
    public void loggedInUserChangesPassword() throws Exception {
        PreferenceUtil.put("Token", register("13800000401", "abc123"));
        ResetActivity reset = Robolectric.buildActivity(ResetActivity.class).setup().get();
        // On this screen et_phone holds the old password.
        type(reset, R.id.et_phone, "abc123");
        type(reset, R.id.et_pw, "new789");
        type(reset, R.id.et_pw2, "new789");
        // The finally unregisters even when the assertion fails, so no stale subscriber stays on
        // the default bus.
        EventBus.getDefault().register(this);
        try {
            assertEquals("重置密码成功", toastAfter(reset.findViewById(R.id.tv_finish)));
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertTrue(events.contains(40));
        assertTrue(reset.isFinishing());

        // The new password now logs in.
        assertTrue(login("13800000401", "new789").isFinishing());
    }

    @Test
    public void resetChecksEachFieldAndReportsAWrongOldPassword() throws Exception {
        PreferenceUtil.put("Token", register("13800000402", "abc123"));
        ResetActivity reset = Robolectric.buildActivity(ResetActivity.class).setup().get();
        TextView button = reset.findViewById(R.id.tv_finish);
        // This toast comes before subscribing, so no event from it can be recorded.
        assertEquals("请输入原始密码", toastAfter(button));
        EventBus.getDefault().register(this);
        try {
            // A wrong old password passes the local checks and is refused with the generic
            // failure.
            assertToasts(reset, button,
                    R.id.et_phone, "wrong1", "请输入新密码",
                    R.id.et_pw, "new789", "请再次确认密码",
                    R.id.et_pw2, "new789", "重置密码失败");
            assertFalse(reset.isFinishing());
            // A refused password does not count as a token failure.
            assertFalse(events.contains(EventBusConst.TOKEN_FIDE));

            // 服务器不认的 token: 同样失败, 另发 token 失效事件
            PreferenceUtil.put("Token", "t-unknown");
            // The screen is built again after the stored token changes.
            reset = Robolectric.buildActivity(ResetActivity.class).setup().get();
            type(reset, R.id.et_phone, "abc123");
            type(reset, R.id.et_pw, "new789");
            type(reset, R.id.et_pw2, "new789");
            // The toast matches the wrong-password case, so only the event tells the two failures
            // apart.
            assertEquals("重置密码失败", toastAfter(reset.findViewById(R.id.tv_finish)));
            assertTrue(events.contains(EventBusConst.TOKEN_FIDE));
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }
}
