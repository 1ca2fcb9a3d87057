/*
 * Registers global factories so that every SmartRefreshLayout created afterwards gets a
 * ClassicsHeader for pull-down and a ClassicsFooter for pull-up by default.
 */
package com.quadator.jiakanghui.launchstater.mytasks;

import com.quadator.jiakanghui.launchstater.task.Task;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

/**
 * 设置 SmartRefreshLayout 全局默认的下拉头与上拉尾(需在任何刷新布局创建前执行)
 */
public class SmartRefreshLayoutTask extends Task {
    @Override
    public void run() {
        // Runs on the main thread by Task's default.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }
}
