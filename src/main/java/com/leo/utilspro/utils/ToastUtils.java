/*
 * Shows short toasts through one shared Toast, cancelling the previous one so a new message
 * replaces it instead of queueing behind it.
 */
package com.leo.utilspro.utils;

import android.content.Context;
import android.widget.Toast;

import com.leo.utilspro.utils.abase.LeoUtils;

/**
 *  统一的Toast工具类
 */
public class ToastUtils {
    private static Context context;
    private static Toast toast = null;

    static {
        // Read once when the class loads and never refreshed.
        context = LeoUtils.getApplication();
        toast = null;
    }

    public static void showToast(String content) {
        if (toast == null){
            toast = Toast.makeText(context, content, Toast.LENGTH_SHORT);
            toast.show();
        }else {
            toast.cancel();
            toast = Toast.makeText(context, content, Toast.LENGTH_SHORT);
            toast.show();
        }
    }
}
