/*
 * Read-only holder for the category, item and user ids given when the page opens; it has no
 * setters, so only deserialisation fills it.
 */
package com.quadator.jiakanghui.ui.activity.verticalvideo;

/**
 * 页面打开竖屏视频时传入的 SXYID：分类、起播视频和用户。
 */
public class VerticalVideoBean {

    private String category_id;
    private String item_id;
    private String uid;

    public String getCategory_id() {
        return category_id;
    }

    public String getItem_id() {
        return item_id;
    }

    public String getUid() {
        return uid;
    }
}
