/*
 * Turns one recognition JSON result into plain text.
 */
package com.quadator.jiakanghui.ui.fragment.school;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 讯飞听写结果解析
 */
public class JsonParser {

    /**
     * 结果形如 {"sn":1,"ws":[{"cw":[{"w":"你好"}]}]}: 依次取每个 ws 的第一个候选词拼成文字
     */
    public static String parseIatResult(String json) {
        StringBuilder text = new StringBuilder();
        try {
            JSONArray words = new JSONObject(json).getJSONArray("ws");
            for (int i = 0; i < words.length(); i++) {
                JSONArray candidates = words.getJSONObject(i).getJSONArray("cw");
                // Only candidate 0 is taken, and any other alternatives are ignored.
                text.append(candidates.getJSONObject(0).getString("w"));
            }
        } catch (Exception e) {
            // Malformed input stops the loop and returns the words read so far, which may be an
            // empty string but is never null.
            e.printStackTrace();
        }
        return text.toString();
    }
}
