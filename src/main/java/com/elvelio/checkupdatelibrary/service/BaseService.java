/*
 * Wraps ApplicationUtil.download so that each progress, success and failure event first reaches
 * the subclass's own DownloadListener methods and then the static observer, if one is set. The
 * running thread is kept so that destroying the service interrupts it.
 */
package com.elvelio.checkupdatelibrary.service;

import android.app.Service;

import com.elvelio.checkupdatelibrary.utils.ApplicationUtil;

import java.io.File;

/**
 * 下载服务基类: download() 在子线程下载安装包, 进度与结果交给子类的回调, 也交给 observer(弹窗显示进度用);
 * 服务销毁时取消下载
 */
public abstract class BaseService extends Service implements ApplicationUtil.DownloadListener {

    /** 同时观察下载的界面, 没有为 null */
    public static ApplicationUtil.DownloadListener observer;

    /**
     * Only the latest download's thread is kept; a second call overwrites it.
     */
    private Thread downloadThread;

    /**
     * @param mainThread 回调是否切到主线程
     */
    public void download(String url, String filePath, String fileName, boolean mainThread) {
        downloadThread = ApplicationUtil.download(url, filePath, fileName, mainThread, new ApplicationUtil.DownloadListener() {
            @Override
            public void downloading(int downloaded, int total) {
                BaseService.this.downloading(downloaded, total);
                // The observer is read at each callback, so one set after the download started
                // still receives the later events.
                if (observer != null) {
                    observer.downloading(downloaded, total);
                }
            }

            @Override
            public void downloadSuccess(File file) {
                BaseService.this.downloadSuccess(file);
                if (observer != null) {
                    observer.downloadSuccess(file);
                }
            }

            @Override
            public void downloadFailure(String errMsg, long currentProgress, long totalProgress) {
                BaseService.this.downloadFailure(errMsg, currentProgress, totalProgress);
                if (observer != null) {
                    observer.downloadFailure(errMsg, currentProgress, totalProgress);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (downloadThread != null) {
            // Interrupting stops the copy loop after its next read, which then reports a failure
            // through the same callbacks.
            downloadThread.interrupt();
        }
    }
}
