/*
 * Helpers for passing audio to recognition in pieces. readAudioFile loads a whole asset into
 * memory, and splitBuffer cuts a byte array into fixed-size chunks in order.
 */
package com.quadator.jiakanghui.ui.fragment.school;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * 讯飞音频流识别用的工具: 读 assets 音频, 按长度切块
 */
public class FucUtil {

    /**
     * @return assets 下该文件的全部字节, 读取失败为 null
     */
    public static byte[] readAudioFile(Context context, String filename) {
        try (InputStream in = context.getAssets().open(filename)) {
            // The asset length is not known in advance, so the bytes collect in a growing
            // in-memory buffer.
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 把 buffer 的前 length 个字节切成每块 spsize 字节(最后一块可能更短)
     */
    public static ArrayList<byte[]> splitBuffer(byte[] buffer, int length, int spsize) {
        ArrayList<byte[]> array = new ArrayList<>();
        // Bad arguments give an empty list instead of an exception, and this includes a length
        // larger than the buffer.
        if (spsize <= 0 || length <= 0 || buffer == null || buffer.length < length) {
            return array;
        }
        for (int start = 0; start < length; start += spsize) {
            // Example: length 10 and spsize 4 give the ranges 0-4, 4-8 and 8-10, so chunk sizes 4,
            // 4 and 2; each chunk is a fresh copy.
            array.add(Arrays.copyOfRange(buffer, start, Math.min(start + spsize, length)));
        }
        return array;
    }
}
