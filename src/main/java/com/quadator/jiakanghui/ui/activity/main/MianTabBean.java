/*
 * Immutable holder for one bottom navigation tab: a title and two int icon values, all set once in
 * the constructor.
 */
package com.quadator.jiakanghui.ui.activity.main;

/**
 * 底部导航的一项: 标题, 选中与未选中图标
 */
public class MianTabBean {
    private final String title;
    private final int selectedIcon;
    private final int unSelectedIcon;

    public MianTabBean(String title, int selectedIcon, int unSelectedIcon) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unSelectedIcon = unSelectedIcon;
    }
}
