/*
 * Adjusts the protected fields of UpdateDialog right after its constructor has built the views,
 * and answers permission results under its own request code.
 */
package com.elvelio.checkupdatelibrary.dialog;

import android.app.Activity;
import android.view.View;

/**
 * 强制更新弹窗: 不能取消, 总在弹窗里显示下载进度, 存储权限请求码 1
 */
public class ForceUpdateDialog extends UpdateDialog {

    public ForceUpdateDialog(Activity activity) {
        super(activity);
        dialog.setCancelable(false);
        tvCancel.setVisibility(View.GONE);
        showProgress = true;
    }

    @Override
    protected int permissionRequestCode() {
        return 1;
    }
}
