/*
 * Wraps the WifiManager's internal service object in a dynamic proxy, so that each call to
 * getConnectionInfo or getFactoryMacAddresses logs a stack trace showing its caller. Every call is
 * still forwarded to the real service. It relies on reflection over the private mService field and
 * the hidden IWifiManager interface, so any failure is only logged, and the manager keeps its
 * original service because the swap is the last step.
 */
package com.quadator.jiakanghui.launchstater.utils;

import android.content.Context;
import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

/**
 * 隐私合规检测: 代理 WifiManager 的系统服务, 谁读取 Wi-Fi 连接信息(含 MAC 地址)就打印调用栈.
 * 尽力而为, 系统限制反射时静默放弃.
 */
public class HookUtils {

    public static void hookMacAddress(String tag, Context context) {
        try {
            Object wifiManager = context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            Field serviceField = wifiManager.getClass().getDeclaredField("mService");
            serviceField.setAccessible(true);
            Object service = serviceField.get(wifiManager);
            Class<?> serviceClass = Class.forName("android.net.wifi.IWifiManager");
            Object proxy = Proxy.newProxyInstance(serviceClass.getClassLoader(), new Class<?>[]{serviceClass},
                    (p, method, args) -> {
                        String name = method.getName();
                        if ("getConnectionInfo".equals(name) || "getFactoryMacAddresses".equals(name)) {
                            // new Throwable() only captures the current stack for the log.
                            Log.w(tag, "读取 MAC 地址: " + name, new Throwable());
                        }
                        try {
                            return method.invoke(service, args);
                        } catch (InvocationTargetException e) {
                            // Unwrapping rethrows the service's own exception to the caller
                            // instead of the reflection wrapper.
                            throw e.getCause();
                        }
                    });
            serviceField.set(wifiManager, proxy);
        } catch (Throwable t) {
            Log.w(tag, "hookMacAddress: " + t);
        }
    }
}
