/*
 * Stores values in one private SharedPreferences file, reached through the Application held by
 * LeoUtils.
 */
package com.leo.utilspro.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.leo.utilspro.utils.abase.LeoUtils;

/**
 * SharedPreferences 存取: 布尔值存为布尔, 其余存为字符串; 按默认值的类型取
 */
public class PreferenceUtil {
    private static final String FILE_NAME = "share_data";

    private PreferenceUtil() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    private static SharedPreferences sp() {
        // LeoUtils.initContext must have run first; otherwise getApplication() is null and this
        // call throws.
        return LeoUtils.getApplication().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 保存; value 为 null 时删除该键
     */
    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = sp().edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            // Numbers become text, so put("n", 5) stores "5".
            editor.putString(key, value.toString());
        }
        editor.apply();
    }

    /**
     * 读取; 返回值的类型与 defaultValue 相同, 没有该键时返回 defaultValue
     */
    public static Object get(String key, Object defaultValue) {
        SharedPreferences sp = sp();
        if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        }
        // Any non-Boolean default reads back a String: get("n", 0) returns "5", and a missing key
        // returns "0". A key stored as a boolean makes getString throw ClassCastException.
        return sp.getString(key, defaultValue == null ? null : defaultValue.toString());
    }
}
