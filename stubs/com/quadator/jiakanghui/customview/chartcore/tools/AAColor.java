// Stand-in for the chart library the app carried under customview.chartcore (missing from the sources): colour strings.
package com.quadator.jiakanghui.customview.chartcore.tools;

public class AAColor {
    /** CSS 颜色串，如 rgbaColor(47, 155, 230, 1f) 得 "rgba(47,155,230,1.0)" */
    public static String rgbaColor(int red, int green, int blue, float alpha) {
        return "rgba(" + red + "," + green + "," + blue + "," + alpha + ")";
    }
}
