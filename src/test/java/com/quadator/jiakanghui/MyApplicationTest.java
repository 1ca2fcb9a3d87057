/*
 * No @Config application override is used, so Robolectric builds the real MyApplication from the
 * manifest. The test then checks that onCreate reached each setup step: the singletons point at
 * the app, the task dispatcher holds its context, the ad manager is initialized and the upgrade
 * settings are in place.
 */
package com.quadator.jiakanghui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.leo.utilspro.utils.abase.LeoUtils;
import com.qq.e.comm.managers.GDTADManager;
import com.quadator.jiakanghui.launchstater.TaskDispatcher;
import com.quadator.jiakanghui.launchstater.utils.UiUtil;
import com.quadator.jiakanghui.ui.activity.update.UpdateActivity;
import com.tencent.bugly.beta.Beta;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * 应用启动: onCreate 的每一步都走完(任何一步抛异常, 应用就建不起来)
 */
@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {

    @Test
    public void onCreateRunsEveryStepToItsEnd() throws Exception {
        // Robolectric has already run MyApplication.onCreate before the test body starts, so the
        // checks only read state.
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        assertSame(app, MyApplication.getInstance());
        assertSame(app, LeoUtils.getApplication());
        // UiUtil 用的是这个应用的资源(登录页的隐私弹窗用它取颜色)
        Field resources = UiUtil.class.getDeclaredField("resources");
        // setAccessible is needed because the field is private, and get(null) works because it is
        // static.
        resources.setAccessible(true);
        assertSame(app.getResources(), resources.get(null));
        assertSame(app, TaskDispatcher.getContext());
        assertTrue(GDTADManager.getInstance().isInitialized());
        // The upgrade check period is 60 seconds, expressed in milliseconds.
        assertEquals(60 * 1000, Beta.upgradeCheckPeriod);
        // UpdateActivity must be among the activities allowed to show the upgrade prompt.
        assertTrue(Beta.canShowUpgradeActs.contains(UpdateActivity.class));
    }
}
