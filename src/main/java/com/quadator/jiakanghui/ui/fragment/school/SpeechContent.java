/*
 * Runs voice dictation for a web page and sends the recognized text into it. startVoice creates a
 * recognizer from the SchoolFragment activity and starts listening; each result reaches
 * mRecognizerListener.onResult, which passes it to printResult. printResult stores each text piece
 * under the result's "sn" field, joins all stored pieces and pushes the whole text to the page's
 * "voiceToText" JavaScript handler. All fields are static, so one recognizer and one result map
 * are shared by every caller. executeStream feeds a wav file to the recognizer instead of the
 * microphone; it runs when handler receives message 1, which onResult posts only while cyclic is
 * true.
 */
package com.quadator.jiakanghui.ui.fragment.school;

import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;

import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechConstant;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.quadator.jiakanghui.R;
import com.quadator.jiakanghui.customview.dsBridge.DWebView;
import com.quadator.jiakanghui.customview.dsBridge.OnReturnValue;
import com.leo.utilspro.utils.LogUtils;
import com.leo.utilspro.utils.PreferenceUtil;
import com.leo.utilspro.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class SpeechContent {

    // 语音听写对象
    private static SpeechRecognizer mIat;
    // 用HashMap存储听写结果
    private static HashMap<String, String> mIatResults = new LinkedHashMap<>();

    private static String mEngineType = SpeechConstant.TYPE_CLOUD;// 引擎类型
    /**
     * Picks the branch in onResult: "json" goes through printResult and "plain" appends raw
     * strings to buffer. setParam also sends it to the recognizer as RESULT_TYPE.
     */
    private static String resultType = "json";// 结果内容数据格式

    /**
     * When true, onResult schedules executeStream 100 ms after the last result block, so stream
     * recognition restarts in a loop.
     */
    private static boolean cyclic = false;//音频流识别是否循环调用
    private static StringBuffer buffer = new StringBuffer();
    /**
     * Holds the last code returned by startListening, which is checked against ErrorCode.SUCCESS.
     */
    private static int ret = 0;
    private static String language = "zh_cn";//识别语言
    /**
     * The no-argument Handler binds to the Looper of the thread that initializes this class. That
     * thread must have a Looper, and executeStream, including its sleeps, runs on it.
     */
    static Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    executeStream();
                    break;
            }
        }
    };

    /**
     * SchoolFragment.getInstance() must have an attached activity, because that activity is the
     * recognizer's context.
     */
    public static void startVoice() {
        // 不显示听写对话框
        // 直接在后面的回调方法onResult中写处理结果
        mIatResults.clear();
        mIat = SpeechRecognizer.createRecognizer(SchoolFragment.getInstance().getActivity(), mInitListener);
        ret = mIat.startListening(mRecognizerListener);
        // A failed start is only logged, so the user sees no toast and no prompt.
        if (ret != ErrorCode.SUCCESS) {
            LogUtils.i("科大讯飞===听写失败,错误码" + ret + ",请点击网址https://www.xfyun.cn/document/error-code查询解决方案");
        } else {
            ToastUtils.showToast("请开始说话…");
        }
    }

    public static void stopVoice() {
        // The null check covers stopVoice being called before any startVoice.
        if (null != mIat) {
            // 停止听写
            mIat.stopListening();
            LogUtils.i("科大讯飞===停止听写");
        }
    }

    /**
     * 初始化监听器。
     */
    private static InitListener mInitListener = new InitListener() {
        @Override
        public void onInit(int code) {
            LogUtils.i("科大讯飞===SpeechRecognizer init() code = " + code);
            if (code != ErrorCode.SUCCESS) {
                LogUtils.i("科大讯飞===初始化失败，错误码：" + code);
            }
        }
    };
    /**
     * 听写监听器。
     */
    private static RecognizerListener mRecognizerListener = new RecognizerListener() {

        @Override
        public void onBeginOfSpeech() {
            LogUtils.i("科大讯飞===开始说话");
        }

        @Override
        public void onError(SpeechError error) {
            // Errors are only logged and nothing is sent to the page.
            LogUtils.i("科大讯飞===错误码：10118(您没有说话)，可能是录音机权限被禁，需要提示用户打开应用的录音权限" + error.getPlainDescription(true));
        }

        @Override
        public void onEndOfSpeech() {
            LogUtils.i("科大讯飞===结束说话");
        }

        @Override
        public void onResult(RecognizerResult results, boolean isLast) {
            LogUtils.i("科大讯飞" + results.getResultString());
            if (resultType.equals("json")) {
                printResult(results);
            } else if (resultType.equals("plain")) {
                buffer.append(results.getResultString());
                LogUtils.i("科大讯飞== binding.tvTest.setText(content)" + buffer.toString());
            }
            // With boolean operands, & gives the same result as &&. The restart happens only after
            // the final block, so each session schedules at most one restart.
            if (cyclic & isLast) {
                // 循环模式下，最后一块结果返回后重新开始音频流识别
                Message msg = Message.obtain();
                msg.what = 1;
                handler.sendMessageDelayed(msg, 100);
            }
        }

        @Override
        public void onVolumeChanged(int volume, byte[] data) {
            LogUtils.i("科大讯飞==当前正在说话，音量大小：" + volume);
            LogUtils.i("科大讯飞返回音频数据：" + data.length);
        }

        @Override
        public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
        }
    };

    /**
     * Builds the full transcript. parseIatResult extracts the text, and the same JSON gives sn. If
     * parsing throws, sn stays null and the piece is stored under the map's single null key. For
     * example, sn "1" with "hello " and then sn "2" with "world" gives the content "hello world".
     */
    private static void printResult(RecognizerResult results) {
        String text = JsonParser.parseIatResult(results.getResultString());
        String sn = null;
        // 读取json结果中的sn字段
        try {
            JSONObject resultJson = new JSONObject(results.getResultString());
            sn = resultJson.optString("sn");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        mIatResults.put(sn, text);

        StringBuilder resultBuffer = new StringBuilder();
        // The text is rebuilt from every stored piece each time, so the page receives the whole
        // transcript so far and not only the newest piece.
        for (String key : mIatResults.keySet()) {
            resultBuffer.append(mIatResults.get(key));
        }
        String content = resultBuffer.toString();
        // Next, the content goes to the voiceToText handler of the web_view in the SchoolFragment
        // activity, and the page's return value is ignored.
        LogUtils.i("科大讯飞== binding.tvTest.setText(content)" + content);
        ((DWebView) (SchoolFragment.getInstance().getActivity().findViewById(R.id.web_view))).callHandler("voiceToText", new Object[]{content}, new OnReturnValue<String>() {

            @Override
            public void onValue(String retValue) {

            }
        });
    }

    /**
     * 音频流识别：读取 iattest.wav，分段写入识别器后结束录音。
     */
    private static void executeStream() {
        // Resets the plain-text buffer and the result map so a stream run starts with no earlier
        // text.
        buffer.setLength(0);
        LogUtils.i("科大讯飞==  mResultText.setText(null)// 清空显示内容");
        mIatResults.clear();
        // 设置参数
        setParam();

        // 设置音频来源为外部文件
        mIat.setParameter(SpeechConstant.AUDIO_SOURCE, "-1");

        // Every branch breaks, so the loop body runs once. Writing into the recognizer depends on
        // the audio source set to "-1" just above.
        while (true) {
            ret = mIat.startListening(mRecognizerListener);
            if (ret != ErrorCode.SUCCESS) {
                LogUtils.i("科大讯飞==识别失败,错误码：" + ret);
                break;
            } else {
                byte[] audioData = FucUtil
                        .readAudioFile(SchoolFragment.getInstance().getActivity(), "iattest.wav");

                // A null return means the file could not be read. cancel then ends the session
                // that startListening opened.
                if (null != audioData) {
                    LogUtils.i("科大讯飞==开始音频流识别");
                    // 将音频切分为三段依次写入
                    ArrayList<byte[]> buffers = FucUtil.splitBuffer(audioData, audioData.length,
                            audioData.length / 3);

                    // Each chunk is written and then followed by a one-second sleep, which paces
                    // the input and blocks the handler's thread while the chunks are sent.
                    for (int i = 0; i < buffers.size(); i++) {
                        mIat.writeAudio(buffers.get(i), 0, buffers.get(i).length);
                        try {
                            Thread.sleep(1000);
                        } catch (Exception e) {
                        }
                    }
                    // Once all chunks are written, stopListening marks the end of input so the
                    // final result (isLast) reaches onResult.
                    mIat.stopListening();
                    break;
                } else {
                    mIat.cancel();
                    LogUtils.i("科大讯飞==读取音频流失败");
                    break;
                }
            }
        }
    }


    /**
     * Clearing PARAMS first drops any earlier values, and the later settings are applied after
     * that. mIat must already exist. VAD_BOS and VAD_EOS are strings in milliseconds with a
     * default of "10000", which is 10 seconds.
     */
    public static void setParam() {
        // 清空参数
        mIat.setParameter(SpeechConstant.PARAMS, null);

        // 设置听写引擎
        mIat.setParameter(SpeechConstant.ENGINE_TYPE, mEngineType);
        // 设置返回结果格式
        mIat.setParameter(SpeechConstant.RESULT_TYPE, resultType);
        // 设置语言
        if (language.equals("zh_cn")) {
            // The accent comes from preferences, with "mandarin" as the default. It is only used
            // for zh_cn.
            String accent = (String) PreferenceUtil.get("iat_language_preference", "mandarin");
            LogUtils.i("科大讯飞== // 设置语言language:" + language);
            // 设置语言
            mIat.setParameter(SpeechConstant.LANGUAGE, "zh_cn");
            // 设置语言区域
            mIat.setParameter(SpeechConstant.ACCENT, accent);
        } else {
            mIat.setParameter(SpeechConstant.LANGUAGE, language);
        }
        LogUtils.i("科大讯飞== last language:" + mIat.getParameter(SpeechConstant.LANGUAGE));

        // 设置语音前端点:静音超时时间，即用户多长时间不说话则当做超时处理
        mIat.setParameter(SpeechConstant.VAD_BOS, (String) PreferenceUtil.get("iat_vadbos_preference", "10000"));

        // 设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入， 自动停止录音
        mIat.setParameter(SpeechConstant.VAD_EOS, (String) PreferenceUtil.get("iat_vadeos_preference", "10000"));

        // 设置标点符号,设置为"0"返回结果无标点,设置为"1"返回结果有标点
        mIat.setParameter(SpeechConstant.ASR_PTT, (String) PreferenceUtil.get("iat_punc_preference", "1"));

        // 设置音频保存路径，保存音频格式为wav，设置路径为sd卡请注意WRITE_EXTERNAL_STORAGE权限
        mIat.setParameter(SpeechConstant.AUDIO_FORMAT, "wav");
        // The session audio is saved as wav under msc on external storage.
        mIat.setParameter(SpeechConstant.ASR_AUDIO_PATH, Environment.getExternalStorageDirectory() + "/msc/iat.wav");
    }
}
