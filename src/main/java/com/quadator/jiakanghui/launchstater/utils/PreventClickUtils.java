/*
 * Reports a click as too fast when it comes under 1000 ms after any earlier click, on any button.
 */
package com.quadator.jiakanghui.launchstater.utils;

/**
 * 防止连续点击
 */
public class PreventClickUtils {
    private static final long MIN_DELAY_TIME = 1000;
    private static long lastClickTime;

    /**
     * @return 距上次点击不到 1 秒时为 true
     */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        // The first call sees lastClickTime 0, so it is never fast.
        boolean fast = now - lastClickTime < MIN_DELAY_TIME;
        lastClickTime = now;
        return fast;
    }
}
