/*
 * Installs one shared handler as the process-wide default for uncaught exceptions. It logs each
 * exception and then passes it on to the handler that was installed before it.
 */
package com.leo.utilspro.utils.crash;

import android.content.Context;
import android.util.Log;

/**
 * 全局未捕获异常处理: 记录日志后交还给原来的处理器
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static final String TAG = "CrashHandler";
    private static final CrashHandler INSTANCE = new CrashHandler();
    private Thread.UncaughtExceptionHandler mDefaultHandler;

    private CrashHandler() {
    }

    public static CrashHandler getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        // 再次初始化(同一进程里新建 Application)时不把自己接到自己后面
        if (Thread.getDefaultUncaughtExceptionHandler() == this) {
            return;
        }
        // The previous handler is saved before it is replaced so the chain continues; it may be
        // null when none was installed.
        mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        Log.e(TAG, "uncaught exception in " + thread.getName(), ex);
        // With no earlier handler the exception is only logged.
        if (mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(thread, ex);
        }
    }
}
