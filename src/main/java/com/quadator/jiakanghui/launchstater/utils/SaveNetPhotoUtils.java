/*
 * Downloads an image on a new thread, decodes it and inserts it into the system gallery, then
 * posts a success or failure toast back on the main thread.
 */
package com.quadator.jiakanghui.launchstater.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.leo.utilspro.utils.ToastUtils;

import java.io.InputStream;
import java.net.URL;

/**
 * 下载网络图片并保存到系统相册
 */
public class SaveNetPhotoUtils {

    public static void savePhoto(Context context, String url) {
        // The thread holds only the application context, so a closing activity is not kept alive.
        Context app = context.getApplicationContext();
        new Thread(() -> {
            String message = "保存失败";
            try (InputStream in = new URL(url).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                // decodeStream returns null for data that is not an image and insertImage returns
                // null on failure; either case keeps the failure message.
                if (bitmap != null && MediaStore.Images.Media.insertImage(app.getContentResolver(), bitmap,
                        "IMG_" + System.currentTimeMillis(), null) != null) {
                    message = "图片已保存到相册";
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Copied into an effectively final local so the posted lambda can capture it.
            String toast = message;
            new Handler(Looper.getMainLooper()).post(() -> ToastUtils.showToast(toast));
        }).start();
    }
}
