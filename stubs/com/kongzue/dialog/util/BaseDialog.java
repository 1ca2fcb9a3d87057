// Stand-in for the kongzue DialogV3 dialog base (not served here), on the platform Dialog.
package com.kongzue.dialog.util;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

public abstract class BaseDialog {
    protected final Dialog dialog;

    /** 无标题、背景透明的对话框，默认不可点外部或返回键取消 */
    protected BaseDialog(Activity activity) {
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
    }

    /** 关闭对话框 */
    public void doDismiss() {
        dialog.dismiss();
    }
}
