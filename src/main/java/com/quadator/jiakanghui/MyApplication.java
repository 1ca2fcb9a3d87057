/*
 * Sets up process-wide services at app start. onCreate stores this instance in a static field,
 * then initialises crash handling, UI and task helpers, speech, ads and the upgrade SDKs in a
 * fixed order. The two static getters hand that instance to code that has no Context of its own.
 */
package com.quadator.jiakanghui;

import android.content.Context;
import android.os.Environment;

import androidx.multidex.MultiDexApplication;

import com.iflytek.cloud.SpeechUtility;
import com.quadator.jiakanghui.launchstater.TaskDispatcher;
import com.quadator.jiakanghui.launchstater.mytasks.SmartRefreshLayoutTask;
import com.quadator.jiakanghui.launchstater.mytasks.X5WebTask;
import com.quadator.jiakanghui.launchstater.utils.HookUtils;
import com.quadator.jiakanghui.launchstater.utils.UiUtil;
import com.quadator.jiakanghui.ui.activity.update.UpdateActivity;
import com.leo.utilspro.utils.abase.LeoUtils;
import com.leo.utilspro.utils.crash.CrashHandler;
import com.pgyer.pgyersdk.PgyerSDKManager;
import com.pgyer.pgyersdk.pgyerenum.FeatureEnum;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.ixdetra.ylhad.AdManager;

public class MyApplication extends MultiDexApplication {
    public static final String APP_ID = "YOUR_BUGLY_APP_ID";
    public static final String APP_CHANNEL = "DEBUG";
    private static MyApplication context;

    /**
     * Calling super must stay: MultiDexApplication does its multidex setup in attachBaseContext,
     * before onCreate runs.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    /**
     * Returns null until onCreate stores this instance; synchronized guards only this read, not
     * the assignment.
     */
    public synchronized static MyApplication getInstance() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        HookUtils.hookMacAddress("Z-Application", getApplicationContext());
        //捕获全局异常
        CrashHandler.getInstance().init(getApplicationContext());
        // Assigned before the speech and SDK calls below, which pass this static field rather than
        // this.
        context = this;
        LeoUtils.initContext(this);
        UiUtil.init(this);
        TaskDispatcher.init(this);
        // 设置你申请的应用的appid
        SpeechUtility.createUtility(context, "appid=YOUR_IFLYTEK_APP_ID");
        //初始化任务指挥中心，并添加任务
        TaskDispatcher.createInstance()
                .addTask(new SmartRefreshLayoutTask())
                .addTask(new X5WebTask())
                .start();
        AdManager.initAd(this,"YOUR_AD_APP_ID");

        // 升级检测周期的时间间隔
        Beta.upgradeCheckPeriod = 1 * 60 * 1000;

        // 设置更新包存储路径
        Beta.storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);

        // Like the other Beta fields set above, it is assigned before Bugly.init, so the values
        // are in place when init runs; the check period evaluates to 1 * 60 * 1000 = 60000
        // milliseconds.
        Beta.showInterruptedStrategy = false;

        //允许显示升级弹窗的界面
        Beta.canShowUpgradeActs.add(UpdateActivity.class);

        // Hard-coded true and passed to Bugly.init as its debug flag.
        boolean isDebug = true;
        Bugly.init(this, APP_ID, isDebug);

        new PgyerSDKManager.InitSdk()
                .setContext(context)
                .enable(FeatureEnum.CHECK_UPDATE)
                .build();
    }

    /**
     * Returns the same static instance as getInstance, but unsynchronized; it is also null before
     * onCreate.
     */
    public static Context getContext() {
            return context;
    }

}
