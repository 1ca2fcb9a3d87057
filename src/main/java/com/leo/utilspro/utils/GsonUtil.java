/*
 * Converts objects to and from JSON with Gson and reads JSON text from the app's assets. Each call
 * builds a fresh Gson that also writes null fields, and both deser methods log or print a parse
 * failure and return null instead of throwing.
 */
package com.leo.utilspro.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Type;

/**
 * 用于处理GSON
 */
public class GsonUtil {
    private static final String TAG = "GsonUtil";
    /**
     * 私有化，不允许创建
     */
    private GsonUtil() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 获取Gson对象实例
     */
    private static Gson getGsonObject() {
        // serializeNulls makes ser write fields holding null as "name":null instead of leaving
        // them out.
        return new GsonBuilder().serializeNulls().create();
    }

    /**
     * 将对象转换为json格式
     */
    public static <T> String ser(T object) {
        return getGsonObject().toJson(object);
    }

    /**
     * 把json 转换为一个实体类
     */
    public static <T> T deser(String json, Class<T> cls) {
        T t = null;
        Gson mGson = getGsonObject();
        try {
            t = mGson.fromJson(json, cls);
            LogUtils.i("网络请求" + t);
        } catch (Exception e) {
            Log.e(TAG, "deser: " + e.getMessage() );
        }
        return t;
    }

    /**
     * 例如json=[{},{},{}]这种形式或者解析 List<T> 之类, 通过new TypeToken<...>来实现反序列化
     */
    public static <T> T deser(String json, Type type) {
        T t = null;
        Gson mGson = getGsonObject();
        try {
            // T is inferred from the caller's assignment, so a mismatched target type throws
            // ClassCastException at the call site rather than inside this catch.
            t = mGson.fromJson(json, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return t;
    }

    /**
     * 从assets 本地文件获取Json 字符串
     */
    public static String getJson(Context context, String filename) {
        StringBuilder stringBuilder = new StringBuilder();
        AssetManager mAssetManager = context.getAssets();
        // Try-with-resources closes the asset stream. Lines are joined with no separator, and on
        // an IOException the text read so far, possibly empty, is returned.
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                mAssetManager.open(filename)))) {
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }


}
