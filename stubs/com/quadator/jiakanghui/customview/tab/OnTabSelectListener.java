// Stand-in for the tab library the app carried under customview.tab (missing from the sources): tab taps.
package com.quadator.jiakanghui.customview.tab;

public interface OnTabSelectListener {
    /** 点了另一个标签，它已成为当前标签 */
    void onTabSelect(int position);

    /** 又点了当前标签 */
    void onTabReselect(int position);
}
