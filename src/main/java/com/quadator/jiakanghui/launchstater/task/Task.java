package com.quadator.jiakanghui.launchstater.task;

import android.content.Context;

import com.quadator.jiakanghui.launchstater.TaskDispatcher;

/**
 * 启动任务: run 里做一项初始化; 默认在主线程执行, 不需要主线程的任务重写 runOnMainThread 返回 false
 */
public abstract class Task {
    protected Context mContext = TaskDispatcher.getContext();

    public abstract void run();

    public boolean runOnMainThread() {
        return true;
    }
}
