/*
 * Static checks and lookups: emptiness by length, phone numbers by a compiled regular expression,
 * and the app's own version name through PackageManager.
 */
package com.leo.utilspro.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.regex.Pattern;

/**
 * 常用判断: 空字符串、手机号、版本名
 */
public class MoreUtils {
    /** 中国大陆手机号: 1 开头, 第二位 3-9, 共 11 位 */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    private MoreUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * null 或长度为 0 时返回 true
     */
    public static boolean isNullOrEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * 是否为手机号
     */
    public static boolean isPhoneNumber(String phone) {
        // Example: "13812345678" matches; "12812345678" fails on the second digit, and
        // "1381234567" fails on length.
        return phone != null && PHONE.matcher(phone).matches();
    }

    /**
     * 当前应用的版本名, 取不到时返回 ""
     */
    public static String getVersionName(Context context) {
        try {
            // versionName can still be null when the manifest declares none; only a missing
            // package gives "".
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
