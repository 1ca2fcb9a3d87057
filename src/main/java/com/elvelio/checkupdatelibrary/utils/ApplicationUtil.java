/*
 * Downloads a file over HTTP on a new thread and opens the system package installer for an APK.
 * download() streams the response into filePath/fileName and reports progress only when the server
 * sends a content length. It ends with a success or a failure callback, delivered on the main
 * thread or on the download thread depending on mainThread. installApk builds a VIEW intent with a
 * content or file URI depending on the OS version.
 */
package com.elvelio.checkupdatelibrary.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 安装包的下载与安装
 */
public class ApplicationUtil {

    /**
     * 下载回调. downloading 的两个参数依次是已下载字节数、总字节数
     */
    public interface DownloadListener {
        void downloading(int downloaded, int total);

        void downloadSuccess(File file);

        void downloadFailure(String errMsg, long currentProgress, long totalProgress);
    }

    /**
     * 在子线程把 url 下载为 filePath/fileName, 进度每变化 1% 回调一次. 中断返回的线程即取消下载
     *
     * @param mainThread 回调是否切到主线程
     */
    public static Thread download(String url, String filePath, String fileName, boolean mainThread, DownloadListener listener) {
        // The Handler is bound to the main looper, so the worker thread can post to it.
        Handler handler = mainThread ? new Handler(Looper.getMainLooper()) : null;
        Thread thread = new Thread(() -> {
            long current = 0;
            // -1 stands for an unknown length; a failure before the length is read reports current
            // 0 and total -1.
            long total = -1;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                // Error statuses are turned into an exception so that they reach downloadFailure,
                // for example as "HTTP 404".
                if (connection.getResponseCode() >= 400) {
                    throw new IOException("HTTP " + connection.getResponseCode());
                }
                // getContentLength returns -1 when the length header is absent, and that turns off
                // progress reports.
                total = connection.getContentLength();
                File dir = new File(filePath);
                // The result of mkdirs is ignored; a directory that could not be made shows up
                // when the FileOutputStream fails to open.
                dir.mkdirs();
                File file = new File(dir, fileName);
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int lastPercent = -1;
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        // Interruption is checked only after a read returns, so a cancelled
                        // download stops at the next chunk.
                        if (Thread.currentThread().isInterrupted()) {
                            throw new IOException("下载已取消");
                        }
                        out.write(buffer, 0, n);
                        current += n;
                        // Example: 1,000,000 of 8,000,000 bytes gives 12; the callback fires only
                        // when this whole percent changes, so at most about 101 times per
                        // download.
                        int percent = total > 0 ? (int) (current * 100 / total) : -1;
                        if (percent != lastPercent && total > 0) {
                            lastPercent = percent;
                            // These are copied into effectively final locals for the lambda and
                            // narrowed because the listener takes int sizes.
                            int length = (int) current;
                            int size = (int) total;
                            post(handler, () -> listener.downloading(length, size));
                        }
                    }
                }
                post(handler, () -> listener.downloadSuccess(file));
            } catch (Exception e) {
                long currentProgress = current;
                long totalProgress = total;
                // String.valueOf turns a missing exception message into the text "null".
                post(handler, () -> listener.downloadFailure(String.valueOf(e.getMessage()), currentProgress, totalProgress));
            }
        });
        thread.start();
        return thread;
    }

    private static void post(Handler handler, Runnable runnable) {
        // With no Handler the callback runs at once on the download thread.
        if (handler == null) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }

    /**
     * 打开系统安装器安装 apk; 7.0 起经 FileProvider(授权 包名.fileprovider)给出文件
     */
    public static void installApk(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The new-task flag lets a non-Activity context start the installer.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority must match a FileProvider declared in the manifest; the read grant
            // lets the installer open the content URI.
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }
}
