// Stand-in for the tab library the app carried under customview.tab (missing from the sources): one tab's data.
package com.quadator.jiakanghui.customview.tab;

public interface CustomTabEntity {
    String getTabTitle();

    /** 选中时标题下方显示的图片资源，0 表示用默认的指示条 */
    int getTabSelectedIcon();
}
