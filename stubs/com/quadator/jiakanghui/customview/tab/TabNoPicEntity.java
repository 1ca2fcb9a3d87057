// Stand-in for the tab library the app carried under customview.tab (missing from the sources): a text-only tab.
package com.quadator.jiakanghui.customview.tab;

public class TabNoPicEntity implements CustomTabEntity {
    private final String title;
    private int selectedIcon;

    public TabNoPicEntity(String title) {
        this.title = title;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    public void setTabSelectedIcon(int selectedIcon) {
        this.selectedIcon = selectedIcon;
    }
}
