/*
 * Drives SplashActivity under Robolectric along its three launch paths: first install with the
 * guide, a later launch with the ad and a stored token, and a later launch that is skipped or gets
 * no ad. Each test builds the activity, then advances the main looper's clock with
 * ShadowLooper.idleMainLooper so the delayed steps run. It reads started activities through
 * AccountSteps.nextStarted and calls it again to show that one start happened and no second. The
 * path taken depends on what PreferenceUtil holds under first_install and Token before the
 * activity is built.
 */
package com.quadator.jiakanghui.ui.activity.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.quadator.jiakanghui.ui.activity.AccountSteps.nextStarted;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.leo.utilspro.utils.PreferenceUtil;
import com.qq.e.comm.managers.GDTADManager;
import com.quadator.jiakanghui.R;
import com.quadator.jiakanghui.ui.activity.login.LoginActivity;
import com.quadator.jiakanghui.ui.activity.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * 启动页: 首次安装的引导页, 以后启动的开屏广告, 然后按保存的 token 打开登录页或主页, 只打开一次
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void firstInstallShowsGuideAndItsLastPageOpensLoginOnce() {
        // setup() runs create, start and resume, but no looper time has passed yet, so the delayed
        // steps of the splash have not run and the guide pager is still gone.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ViewPager pager = splash.findViewById(R.id.vp);
        TextView enter = splash.findViewById(R.id.skip_tv);
        assertEquals(View.GONE, pager.getVisibility());

        // One second of looper time lets the delayed step run: the three-page guide appears and
        // first_install is stored as false, which is the value the later tests put by hand.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, pager.getVisibility());
        assertEquals(3, pager.getAdapter().getCount());
        assertFalse((Boolean) PreferenceUtil.get("first_install", true));
        // The enter text stays invisible on page 1 and shows on page 2, the last of the three.
        pager.setCurrentItem(1);
        assertEquals(View.INVISIBLE, enter.getVisibility());
        pager.setCurrentItem(2);
        assertEquals(View.VISIBLE, enter.getVisibility());
        assertEquals("进入应用", enter.getText().toString());

        // It is clicked twice and then ten seconds are idled, yet LoginActivity must start once,
        // so the second nextStarted gives null and the splash finishes.
        enter.performClick();
        enter.performClick();
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals(LoginActivity.class.getName(), nextStarted());
        assertNull(nextStarted());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void laterLaunchShowsAdCountingDownThenOpensMainOnce() {
        // Setting first_install to false skips the guide, and the stored Token sends the end of
        // the path to MainActivity instead of LoginActivity.
        PreferenceUtil.put("first_install", false);
        PreferenceUtil.put("Token", "t1");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TextView skip = splash.findViewById(R.id.skip_tv);

        // After one second the ad view is the one child of container_ad, the splash content is
        // hidden and skip counts 4. A second later it reads 3, and no activity has started yet.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(1, ((ViewGroup) splash.findViewById(R.id.container_ad)).getChildCount());
        assertEquals(View.INVISIBLE, splash.findViewById(R.id.rl_spl_content).getVisibility());
        assertEquals(View.VISIBLE, skip.getVisibility());
        assertEquals("点击跳过 4", skip.getText().toString());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("点击跳过 3", skip.getText().toString());
        assertNull(nextStarted());

        // Ten seconds outlast the countdown, so MainActivity opens once without any click.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals(MainActivity.class.getName(), nextStarted());
        assertNull(nextStarted());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void laterLaunchSkippedOrWithoutAdOpensLoginOnce() {
        // No Token is stored here, so after the skip click the path ends at LoginActivity.
        PreferenceUtil.put("first_install", false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        splash.findViewById(R.id.skip_tv).performClick();
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals(LoginActivity.class.getName(), nextStarted());
        assertNull(nextStarted());

        // 广告 SDK 没有应用 id 时不给广告(onNoAD)
        GDTADManager.getInstance().initWith(RuntimeEnvironment.getApplication(), null);
        // With no app id the no-ad path opens LoginActivity within 100 ms of looper time, well
        // before any countdown would end, and the ten seconds idled after it start nothing
        // further.
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(LoginActivity.class.getName(), nextStarted());
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertNull(nextStarted());
        assertTrue(splash.isFinishing());
    }
}
