/*
 * Plain ScrollView subclass with only the XML-inflation constructor; it adds no behaviour.
 */
package com.quadator.jiakanghui.launchstater.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 健康报告页的滚动容器
 */
public class MyScrollView extends ScrollView {

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
