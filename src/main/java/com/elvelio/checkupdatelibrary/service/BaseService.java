package com.elvelio.checkupdatelibrary.service;

import android.app.Service;

import com.elvelio.checkupdatelibrary.utils.ApplicationUtil;

/**
 * 下载服务基类: download() 在子线程下载安装包, 进度与结果交给子类的回调; 服务销毁时取消下载
 */
public abstract class BaseService extends Service implements ApplicationUtil.DownloadListener {

    private Thread downloadThread;

    /**
     * @param mainThread 回调是否切到主线程
     */
    public void download(String url, String filePath, String fileName, boolean mainThread) {
        downloadThread = ApplicationUtil.download(url, filePath, fileName, mainThread, this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (downloadThread != null) {
            downloadThread.interrupt();
        }
    }
}
