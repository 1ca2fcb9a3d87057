// Stand-in for the chart library the app carried under customview.chartcore (missing from the sources): one series.
package com.quadator.jiakanghui.customview.chartcore.creator;

public class AASeriesElement {
    public String name;
    public Float lineWidth;
    public String color;
    /** 各分类上的数值（Integer 或 Float） */
    public Object[] data;

    public AASeriesElement name(String name) {
        this.name = name;
        return this;
    }

    public AASeriesElement lineWidth(Float lineWidth) {
        this.lineWidth = lineWidth;
        return this;
    }

    public AASeriesElement color(String color) {
        this.color = color;
        return this;
    }

    public AASeriesElement data(Object[] data) {
        this.data = data;
        return this;
    }
}
