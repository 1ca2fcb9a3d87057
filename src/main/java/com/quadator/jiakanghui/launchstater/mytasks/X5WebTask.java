/*
 * Starts the X5 browser core setup through QbSdk, using the application context that Task took
 * from TaskDispatcher, and only logs the two completion callbacks.
 */
package com.quadator.jiakanghui.launchstater.mytasks;

import android.util.Log;

import com.quadator.jiakanghui.launchstater.task.Task;
import com.tencent.smtt.sdk.QbSdk;

/**
 * 初始化腾讯 X5 浏览内核, 在后台线程执行
 */
public class X5WebTask extends Task {
    private static final String TAG = "X5WebTask";

    @Override
    public boolean runOnMainThread() {
        // Returning false sends this task to the dispatcher's single background thread.
        return false;
    }

    @Override
    public void run() {
        QbSdk.initX5Environment(mContext, new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
                // Logged only; nothing waits on it.
                Log.d(TAG, "onCoreInitFinished");
            }

            @Override
            public void onViewInitFinished(boolean isX5) {
                // false 表示 X5 内核不可用, WebView 使用系统内核
                Log.d(TAG, "onViewInitFinished: " + isX5);
            }
        });
    }
}
