// Stand-in for the kongzue DialogV3 CustomDialog (not served here): shows a layout in a platform Dialog and hands
// its root view to the caller to bind.
package com.kongzue.dialog.v3;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.kongzue.dialog.util.BaseDialog;

public class CustomDialog extends BaseDialog {

    public interface OnBindView {
        void onBind(CustomDialog dialog, View rootView);
    }

    private CustomDialog(Activity activity) {
        super(activity);
    }

    /** 加载布局、交给 onBindView 绑定后显示 */
    public static CustomDialog show(Activity activity, int layoutId, OnBindView onBindView) {
        CustomDialog customDialog = new CustomDialog(activity);
        View rootView = LayoutInflater.from(activity).inflate(layoutId, null);
        customDialog.dialog.setContentView(rootView);
        if (onBindView != null) {
            onBindView.onBind(customDialog, rootView);
        }
        customDialog.dialog.show();
        return customDialog;
    }

    public CustomDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }
}
