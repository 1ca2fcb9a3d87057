package com.quadator.jiakanghui.ui.activity.verticalvideo;

import android.content.Context;

/**
 * 播放器控件布局用的尺寸换算。
 */
public class PlayerUtils {

    /**
     * dp 转像素，四舍五入。
     */
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
