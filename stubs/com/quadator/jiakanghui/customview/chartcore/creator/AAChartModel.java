// Stand-in for the chart library the app carried under customview.chartcore (missing from the sources): the chart
// settings, set by chained calls and turned into the options AAChartView draws.
package com.quadator.jiakanghui.customview.chartcore.creator;

import com.quadator.jiakanghui.customview.chartcore.model.AAOptions;
import com.quadator.jiakanghui.customview.chartcore.model.AAScrollablePlotArea;
import com.quadator.jiakanghui.customview.chartcore.model.AAStyle;

public class AAChartModel {
    private final AAOptions options = new AAOptions();

    public AAChartModel chartType(String chartType) {
        options.chartType = chartType;
        return this;
    }

    public AAChartModel title(String title) {
        options.title = title;
        return this;
    }

    public AAChartModel titleStyle(AAStyle titleStyle) {
        options.titleStyle = titleStyle;
        return this;
    }

    public AAChartModel subtitle(String subtitle) {
        options.subtitle = subtitle;
        return this;
    }

    public AAChartModel categories(Object[] categories) {
        options.categories = categories;
        return this;
    }

    public AAChartModel series(AASeriesElement[] series) {
        options.series = series;
        return this;
    }

    public AAChartModel yAxisTitle(String yAxisTitle) {
        options.yAxisTitle = yAxisTitle;
        return this;
    }

    public AAChartModel yAxisMin(Float yAxisMin) {
        options.yAxisMin = yAxisMin;
        return this;
    }

    public AAChartModel yAxisMax(Float yAxisMax) {
        options.yAxisMax = yAxisMax;
        return this;
    }

    public AAChartModel yAxisLineWidth(Float yAxisLineWidth) {
        options.yAxisLineWidth = yAxisLineWidth;
        return this;
    }

    public AAChartModel yAxisGridLineWidth(Float yAxisGridLineWidth) {
        options.yAxisGridLineWidth = yAxisGridLineWidth;
        return this;
    }

    public AAChartModel yAxisLabelsEnabled(Boolean yAxisLabelsEnabled) {
        options.yAxisLabelsEnabled = yAxisLabelsEnabled;
        return this;
    }

    public AAChartModel yAxisAllowDecimals(Boolean yAxisAllowDecimals) {
        options.yAxisAllowDecimals = yAxisAllowDecimals;
        return this;
    }

    public AAChartModel legendEnabled(Boolean legendEnabled) {
        options.legendEnabled = legendEnabled;
        return this;
    }

    public AAChartModel markerRadius(Float markerRadius) {
        options.markerRadius = markerRadius;
        return this;
    }

    public AAChartModel gradientColorEnable(Boolean gradientColorEnable) {
        options.gradientColorEnable = gradientColorEnable;
        return this;
    }

    public AAChartModel animationType(String animationType) {
        options.animationType = animationType;
        return this;
    }

    public AAChartModel animationDuration(Integer animationDuration) {
        options.animationDuration = animationDuration;
        return this;
    }

    public AAChartModel touchEventEnabled(Boolean touchEventEnabled) {
        options.touchEventEnabled = touchEventEnabled;
        return this;
    }

    public AAChartModel scrollablePlotArea(AAScrollablePlotArea scrollablePlotArea) {
        options.scrollablePlotArea = scrollablePlotArea;
        return this;
    }

    /**
     * Hands back the same AAOptions object on every call, so setters called afterwards also change
     * options already handed out; the library's aa_toAAOptions builds a new AAOptions from the
     * model on each call.
     */
    public AAOptions aa_toAAOptions() {
        return options;
    }
}
