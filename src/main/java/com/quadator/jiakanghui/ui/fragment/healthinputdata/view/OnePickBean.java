package com.quadator.jiakanghui.ui.fragment.healthinputdata.view;

/**
 * 单列选择器的数据(目前没有字段)
 */
public class OnePickBean {
}
