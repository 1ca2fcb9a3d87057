/*
 * Turns a picked Uri into a path the app can open with File APIs: file Uris give their own path,
 * and any other Uri is streamed into a new file in the app cache directory.
 */
package com.quadator.jiakanghui.ui.fragment.mine;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 相册返回的 Uri 转成可读的文件路径
 */
public class UriUtils {

    /**
     * file:// 直接取路径; content:// 复制到缓存目录后返回副本路径(分区存储下原路径不可直接读)
     *
     * @return 文件路径, 读取失败为 null
     */
    public static String getFileAbsolutePath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        // The name uses the current time in milliseconds, so each call makes a new copy; nothing
        // here deletes the copies.
        File copy = new File(context.getCacheDir(), "album_" + System.currentTimeMillis());
        // try-with-resources closes both streams even when copying fails.
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            // openInputStream can return null, and that case also gives null.
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return copy.getAbsolutePath();
        } catch (Exception e) {
            // Any failure, such as a missing file or an IO error, gives null instead of an
            // exception.
            e.printStackTrace();
            return null;
        }
    }
}
