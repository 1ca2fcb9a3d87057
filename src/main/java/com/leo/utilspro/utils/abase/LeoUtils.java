/*
 * Holds the Application in a static field. initContext must run before PreferenceUtil or any other
 * helper calls getApplication, which returns null until then.
 */
package com.leo.utilspro.utils.abase;

import android.app.Application;

/**
 * 工具库的入口: 保存 Application, 供 ToastUtils、PreferenceUtil 使用
 */
public class LeoUtils {
    private static Application application;

    private LeoUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static void initContext(Application app) {
        application = app;
    }

    public static Application getApplication() {
        return application;
    }
}
