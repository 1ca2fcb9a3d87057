/*
 * Manages one shared ProgressDialog tied to whichever activity was registered last. Every public
 * method goes through runOnMain, so the weak activity reference and the dialog field are read and
 * written only on the main thread. showProgressDialog reuses the dialog while its owner is
 * unchanged and rebuilds it when a different activity is registered.
 */
package com.quadator.jiakanghui.customview.loading;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Looper;

import java.lang.ref.WeakReference;

/**
 * 全局加载框: 先 registActivity 登记所在页面, 再 showProgressDialog / closeProgressDialog.
 * 页面以弱引用保存; 没有登记或页面已结束时什么也不做; 在子线程调用时转到主线程执行.
 */
public class LoadingUtil {
    private static final LoadingUtil INSTANCE = new LoadingUtil();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private WeakReference<Activity> activityRef;
    private ProgressDialog dialog;

    private LoadingUtil() {
    }

    public static LoadingUtil getSingleton() {
        return INSTANCE;
    }

    public void registActivity(Activity activity) {
        // Registering a new activity does not close a dialog on the previous one; the next show
        // call replaces it through the owner check.
        runOnMain(() -> activityRef = new WeakReference<>(activity));
    }

    /**
     * 注销页面并关闭正在显示的加载框
     */
    public void unRegistActivity() {
        runOnMain(() -> {
            dismiss();
            activityRef = null;
        });
    }

    public void showProgressDialog(String msg) {
        runOnMain(() -> {
            Activity activity = activityRef == null ? null : activityRef.get();
            // Showing a dialog on a finishing or destroyed activity would fail, so the call does
            // nothing in that case.
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                return;
            }
            // A different registered activity fails the owner check, so dismiss() closes the old
            // dialog before a new one is built for the current activity.
            if (dialog == null || dialog.getOwnerActivity() != activity) {
                dismiss();
                dialog = new ProgressDialog(activity);
                dialog.setOwnerActivity(activity);
                dialog.setCanceledOnTouchOutside(false);
            }
            // The message is set before the showing check, so a repeated call updates the text of
            // a dialog that is already on screen.
            dialog.setMessage(msg);
            if (!dialog.isShowing()) {
                dialog.show();
            }
        });
    }

    public void closeProgressDialog() {
        runOnMain(this::dismiss);
    }

    private void dismiss() {
        if (dialog != null) {
            Activity owner = dialog.getOwnerActivity();
            // The dismiss call is skipped when the owner is destroyed, but the field is cleared in
            // every case, so a stale dialog is never reused.
            if (dialog.isShowing() && owner != null && !owner.isDestroyed()) {
                dialog.dismiss();
            }
            dialog = null;
        }
    }

    private void runOnMain(Runnable r) {
        // On the main thread the action runs at once. From any other thread it is posted, and
        // posted actions run later in the order they were posted.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            mainHandler.post(r);
        }
    }
}
