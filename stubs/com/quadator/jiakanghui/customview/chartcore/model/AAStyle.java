// Stand-in for the chart library the app carried under customview.chartcore (missing from the sources): a text style.
package com.quadator.jiakanghui.customview.chartcore.model;

public class AAStyle {
    public String color;
    public Float fontSize;

    public AAStyle color(String color) {
        this.color = color;
        return this;
    }

    public AAStyle fontSize(Float fontSize) {
        this.fontSize = fontSize;
        return this;
    }
}
