// Stand-in for the speech SDK's entry point (com.iflytek.cloud, not served here): no cloud service is contacted.
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUtility {
    static SpeechUtility utility;

    /**
     * 创建之后才能创建识别器；"appid=..." 参数只用于云端服务，这里没有
     */
    public static SpeechUtility createUtility(Context context, String params) {
        utility = new SpeechUtility();
        return utility;
    }
}
