/*
 * Measures and empties the internal and external cache directories by walking them recursively.
 * Sizes are summed from plain files only and formatted in steps of 1024.
 */
package com.quadator.jiakanghui.launchstater.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * 应用缓存(内部与外部 cache 目录)的大小统计与清除
 */
public class CacheDataManager {

    /**
     * @return 缓存总大小, 如 "1.25MB"
     */
    public static String getTotalCacheSize(Context context) throws Exception {
        // getExternalCacheDir can be null when external storage is unavailable, and getFolderSize
        // counts that as 0.
        long size = getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir());
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        deleteDir(context.getExternalCacheDir());
    }

    /** 删除目录下的全部内容, 目录本身保留 */
    private static void deleteDir(File dir) {
        // A null directory or a plain file gives null children, which ends the recursion.
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            deleteDir(child);
            // Each child is emptied first, because File.delete fails on a non-empty directory.
            child.delete();
        }
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        File[] children = file.listFiles();
        if (children == null) {
            // A null listing marks a plain file, whose length is counted.
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += getFolderSize(child);
        }
        return size;
    }

    private static String getFormatSize(long size) {
        String[] units = {"B", "KB", "MB", "GB"};
        double value = size;
        int unit = 0;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        // Below 1024 bytes the raw count is shown. For example, 1310720 bytes divides twice to
        // 1.25 and prints 1.25MB; values stop at GB.
        return unit == 0 ? size + "B" : String.format(Locale.CHINA, "%.2f%s", value, units[unit]);
    }
}
