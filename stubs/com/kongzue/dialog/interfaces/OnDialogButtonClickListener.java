// Stand-in for the kongzue DialogV3 button listener (not served here).
package com.kongzue.dialog.interfaces;

import android.view.View;

import com.kongzue.dialog.util.BaseDialog;

public interface OnDialogButtonClickListener {
    /** 返回 true 时对话框保持打开，false 时点击后关闭 */
    boolean onClick(BaseDialog baseDialog, View v);
}
