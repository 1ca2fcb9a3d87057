// Stand-in for the chart library the app carried under customview.chartcore (missing from the sources): the chart
// options that AAChartView hands, as JSON, to the drawing page (assets/chart/chart.html).
package com.quadator.jiakanghui.customview.chartcore.model;

import com.quadator.jiakanghui.customview.chartcore.creator.AASeriesElement;

public class AAOptions {
    /** 图表类型：含 "area" 画填充区域，含 "spline" 画平滑曲线，如 "areaspline" */
    public String chartType;
    public String title;
    public AAStyle titleStyle;
    public String subtitle;
    public Object[] categories;
    public AASeriesElement[] series;
    public String yAxisTitle;
    public Float yAxisMin;
    public Float yAxisMax;
    public Float yAxisLineWidth;
    public Float yAxisGridLineWidth;
    public Boolean yAxisLabelsEnabled;
    public Boolean yAxisAllowDecimals;
    public Boolean legendEnabled;
    public Float markerRadius;
    public Boolean gradientColorEnable;
    /** 入场动画的缓动，如 "easeInQuint" */
    public String animationType;
    public Integer animationDuration;
    /** 触摸时显示所触数据点的数值 */
    public Boolean touchEventEnabled;
    public AAScrollablePlotArea scrollablePlotArea;
}
