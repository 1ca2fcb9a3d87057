/*
 * Returns the device brand and model straight from android.os.Build, as set by the maker.
 */
package com.quadator.jiakanghui.launchstater.utils;

import android.os.Build;

/**
 * 手机信息
 */
public class PhoneUtils {

    /** 手机厂商, 如 HUAWEI */
    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    /** 手机型号 */
    public static String getSystemModel() {
        return Build.MODEL;
    }
}
