// Stand-in for the chart library the app carried under customview.chartcore (missing from the sources): a plot area
// wider than the view, scrolled sideways.
package com.quadator.jiakanghui.customview.chartcore.model;

public class AAScrollablePlotArea {
    /** 绘图区最小宽度（CSS 像素），比视图宽时可横向滚动 */
    public Integer minWidth;
    /** 初始滚动位置，0 最左 / 最上，1 最右 / 最下 */
    public Float scrollPositionX;
    public Float scrollPositionY;

    public AAScrollablePlotArea minWidth(Integer minWidth) {
        this.minWidth = minWidth;
        return this;
    }

    public AAScrollablePlotArea scrollPositionX(Float scrollPositionX) {
        this.scrollPositionX = scrollPositionX;
        return this;
    }

    public AAScrollablePlotArea scrollPositionY(Float scrollPositionY) {
        this.scrollPositionY = scrollPositionY;
        return this;
    }
}
