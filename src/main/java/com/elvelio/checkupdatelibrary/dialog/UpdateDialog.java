/*
 * Shows an update prompt built from chained setters and, when the user confirms, hands the
 * download to DownloadService. The setters only store values; show() copies them into the views,
 * so they must be called before show(). The confirm button either asks for storage permission or
 * calls download(), which starts the service with the stored values as extras. When showProgress
 * is set, download() also registers a listener as BaseService's static observer. The service's
 * progress, success and failure callbacks then update the progress bar and button in this dialog.
 */
package com.elvelio.checkupdatelibrary.dialog;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.elvelio.checkupdatelibrary.R;
import com.elvelio.checkupdatelibrary.service.BaseService;
import com.elvelio.checkupdatelibrary.service.DownloadService;
import com.elvelio.checkupdatelibrary.utils.ApplicationUtil;

import java.io.File;

/**
 * 版本更新弹窗. "立即更新"先要存储权限(请求码 0, 结果由页面的 onRequestPermissionsResult 调 download()),
 * 10.0 起不再需要. 下载交给 DownloadService(通知栏显示进度); 显示进度时弹窗也显示进度并在完成后安装.
 */
public class UpdateDialog {

    protected final Activity activity;
    protected final Dialog dialog;
    private final TextView tvTitle;
    private final TextView tvInfo;
    private final TextView tvDesc;
    private final ProgressBar pbUpdate;
    protected final TextView tvCancel;
    private final TextView tvOk;

    /**
     * Printed by show() with an "M" suffix; as a float, 12.5 prints as "12.5M".
     */
    private float appSize;
    private String downloadUrl;
    private String title;
    private String releaseTime;
    private String versionName;
    private String updateDesc;
    private String fileName;
    private String filePath;
    protected boolean showProgress;
    /**
     * -1 means no icon: show() then leaves the title without a drawable, and the -1 is still
     * passed to the service as an extra.
     */
    private int iconResId = -1;
    private String appName;

    public UpdateDialog(Activity activity) {
        this.activity = activity;
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.checkupdate_dialog);
        tvTitle = dialog.findViewById(R.id.tv_update_title);
        tvInfo = dialog.findViewById(R.id.tv_update_info);
        tvDesc = dialog.findViewById(R.id.tv_update_desc);
        pbUpdate = dialog.findViewById(R.id.pb_update);
        tvCancel = dialog.findViewById(R.id.tv_update_cancel);
        tvOk = dialog.findViewById(R.id.tv_update_ok);
        // Cancel only closes the dialog; nothing is downloaded.
        tvCancel.setOnClickListener(v -> dialog.dismiss());
        tvOk.setOnClickListener(v -> onUpdateClick());
    }

    public UpdateDialog setAppSize(float appSize) {
        this.appSize = appSize;
        return this;
    }

    public UpdateDialog setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
        return this;
    }

    public UpdateDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public UpdateDialog setReleaseTime(String releaseTime) {
        this.releaseTime = releaseTime;
        return this;
    }

    public UpdateDialog setVersionName(String versionName) {
        this.versionName = versionName;
        return this;
    }

    public UpdateDialog setUpdateDesc(String updateDesc) {
        this.updateDesc = updateDesc;
        return this;
    }

    public UpdateDialog setFileName(String fileName) {
        this.fileName = fileName;
        return this;
    }

    public UpdateDialog setFilePath(String filePath) {
        this.filePath = filePath;
        return this;
    }

    /** 点"立即更新"后是否在弹窗里显示下载进度 */
    public UpdateDialog setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
        return this;
    }

    public UpdateDialog setIconResId(int iconResId) {
        this.iconResId = iconResId;
        return this;
    }

    public UpdateDialog setAppName(String appName) {
        this.appName = appName;
        return this;
    }

    public void show() {
        tvTitle.setText(title);
        if (iconResId != -1) {
            tvTitle.setCompoundDrawablesWithIntrinsicBounds(iconResId, 0, 0, 0);
        }
        // Unset string fields are concatenated as the word null, and an unset appSize prints as
        // 0.0.
        tvInfo.setText("版本: " + versionName + "    大小: " + appSize + "M    时间: " + releaseTime);
        tvDesc.setText(updateDesc);
        dialog.show();
    }

    /** 存储权限的请求码, 页面据此知道结果属于哪个弹窗 */
    protected int permissionRequestCode() {
        return 0;
    }

    private void onUpdateClick() {
        // Below Android M the permission is granted at install time, so only M through P ask at
        // runtime; after the request nothing here calls download(), and the Activity's result
        // handler must do it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                && activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, permissionRequestCode());
        } else {
            download();
        }
    }

    /** 由 DownloadService 下载安装包(通知栏显示进度); 显示进度时弹窗也显示进度, 下载完成后安装 */
    public void download() {
        activity.startService(new Intent(activity, DownloadService.class)
                .putExtra("appName", appName)
                .putExtra("iconResId", iconResId)
                .putExtra("downloadUrl", downloadUrl)
                .putExtra("filePath", filePath)
                .putExtra("fileName", fileName));
        // Without progress the dialog closes at once, and the service's notification is the only
        // feedback.
        if (!showProgress) {
            dialog.dismiss();
            return;
        }
        // Disabling the button stops a second tap from starting another download while one is
        // running.
        tvOk.setEnabled(false);
        tvOk.setText("下载中...");
        pbUpdate.setProgress(0);
        pbUpdate.setVisibility(View.VISIBLE);
        // The field is static, so the dialog that most recently started a download receives the
        // callbacks and replaces any earlier observer.
        BaseService.observer = new ApplicationUtil.DownloadListener() {
            @Override
            public void downloading(int downloaded, int total) {
                // downloaded is widened to long before multiplying, so it does not overflow int
                // past about 21 MB; 2,500,000 of 10,000,000 bytes gives 25. total is above zero
                // here because ApplicationUtil only reports progress when the length is known.
                pbUpdate.setProgress((int) (downloaded * 100L / total));
            }

            @Override
            public void downloadSuccess(File file) {
                tvOk.setEnabled(true);
                tvOk.setText("立即安装");
                // Re-targets the button so the user can open the installer again if they leave it.
                tvOk.setOnClickListener(v -> ApplicationUtil.installApk(activity, file));
                ApplicationUtil.installApk(activity, file);
            }

            @Override
            public void downloadFailure(String errMsg, long currentProgress, long totalProgress) {
                // The button is re-enabled, but its listener is still onUpdateClick, so a tap
                // repeats the permission check and the whole download.
                tvOk.setEnabled(true);
                tvOk.setText("重新下载");
                Toast.makeText(activity, "下载失败,请重试", Toast.LENGTH_SHORT).show();
            }
        };
    }
}
