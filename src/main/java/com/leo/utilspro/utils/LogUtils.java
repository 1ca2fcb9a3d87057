/*
 * Sends messages to android.util.Log, under a fixed tag for the one-argument forms or under the
 * caller's tag otherwise.
 */
package com.leo.utilspro.utils;

import android.util.Log;

/**
 * 统一的日志工具类
 */
public class LogUtils {
    private static final String TAG = "LeoUtils";

    private LogUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static void i(String msg) {
        // String.valueOf turns a null message into "null" before it reaches Log.
        Log.i(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
