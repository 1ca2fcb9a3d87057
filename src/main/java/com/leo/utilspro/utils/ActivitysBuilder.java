/*
 * Wraps an Intent aimed at a target class, collects extras through chained calls, and starts it
 * from the given context. The transition chosen by withAnimal is applied right after
 * startActivity, which is when overridePendingTransition takes effect.
 */
package com.leo.utilspro.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * 页面跳转: build(上下文, 目标页面).putExtra(...).withAnimal(...).startActivity()
 */
public class ActivitysBuilder {
    private final Context context;
    private final Intent intent;
    /**
     * Stays false until withAnimal is called, so by default the system transition is used.
     */
    private boolean animal;
    private int enterAnim;
    private int exitAnim;

    private ActivitysBuilder(Context context, Class<?> target) {
        this.context = context;
        this.intent = new Intent(context, target);
    }

    public static ActivitysBuilder build(Context context, Class<?> target) {
        return new ActivitysBuilder(context, target);
    }

    /**
     * A repeated key overwrites the earlier value in the Intent.
     */
    public ActivitysBuilder putExtra(String key, String value) {
        intent.putExtra(key, value);
        return this;
    }

    public ActivitysBuilder putExtra(String key, int value) {
        intent.putExtra(key, value);
        return this;
    }

    /**
     * 进入与退出动画, 只在上下文是 Activity 时生效
     */
    public ActivitysBuilder withAnimal(int enterAnim, int exitAnim) {
        this.animal = true;
        this.enterAnim = enterAnim;
        this.exitAnim = exitAnim;
        return this;
    }

    public void startActivity() {
        if (!(context instanceof Activity)) {
            // 非 Activity 的上下文需要新任务栈
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        // A non-Activity context has no transition to override, so the animation values are
        // ignored there.
        if (animal && context instanceof Activity) {
            ((Activity) context).overridePendingTransition(enterAnim, exitAnim);
        }
    }
}
