/*
 * Runs startup tasks in the order they were added. init stores the application context that each
 * Task reads when it is constructed, so init must run before any Task object is created. start
 * runs tasks that want the main thread inline on the calling thread, and queues the rest on one
 * shared background thread, where they also run one after another in add order.
 */
package com.quadator.jiakanghui.launchstater;

import android.content.Context;
import android.util.Log;

import com.quadator.jiakanghui.launchstater.task.Task;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 启动任务调度: init 保存应用上下文, createInstance().addTask(...).start() 按添加顺序执行任务;
 * 主线程任务当场执行, 其余任务交给后台线程
 */
public class TaskDispatcher {
    private static final String TAG = "TaskDispatcher";
    private static Context sContext;
    /**
     * One thread shared by every dispatcher instance.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    private final List<Task> mTasks = new ArrayList<>();

    private TaskDispatcher() {
    }

    public static void init(Context context) {
        // Keeps the application context so that no Activity ends up held in a static field.
        sContext = context.getApplicationContext();
    }

    public static Context getContext() {
        return sContext;
    }

    public static TaskDispatcher createInstance() {
        return new TaskDispatcher();
    }

    public TaskDispatcher addTask(Task task) {
        mTasks.add(task);
        return this;
    }

    public void start() {
        for (Task task : mTasks) {
            if (task.runOnMainThread()) {
                runTask(task);
            } else {
                EXECUTOR.execute(() -> runTask(task));
            }
        }
    }

    private static void runTask(Task task) {
        try {
            task.run();
        } catch (Throwable t) {
            Log.e(TAG, "task " + task.getClass().getSimpleName() + " failed", t);
        }
    }
}
