/*
 * Tells whether a click repeats the previous button within 1000 ms, using app-wide static state.
 */
package com.quadator.jiakanghui.launchstater.utils;

/**
 * 同一个按钮 1 秒内的重复点击判断
 */
public class ButtonUtils {
    private static final long DIFF = 1000;
    private static long lastClickTime;
    private static int lastButtonId = -1;

    /**
     * @return 与上次点击的是同一按钮且间隔不到 1 秒时为 true
     */
    public static boolean isFastDoubleClick(int buttonId) {
        long now = System.currentTimeMillis();
        // A different id is never fast but still restarts the timer; for example, id 5 at 0 ms and
        // then id 5 at 800 ms returns true.
        boolean fast = lastButtonId == buttonId && now - lastClickTime < DIFF;
        lastButtonId = buttonId;
        lastClickTime = now;
        return fast;
    }
}
