// Stand-in for the speech SDK's recognizer (com.iflytek.cloud, not served here): keeps its parameters, takes the audio the
// app writes and reports begin of speech, volume and end of speech; with no recognition engine it always ends with
// ErrorCode.MSP_ERROR_NO_DATA, never with a result.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

/**
 * Unlike the SDK, this recognizer takes audio through writeAudio whatever AUDIO_SOURCE is set to,
 * and it saves nothing to ASR_AUDIO_PATH. What it does model is endpoint timing: startListening
 * arms the shared end timer with VAD_BOS, and each writeAudio re-arms it with VAD_EOS. When the
 * timer fires, or stopListening is called by hand, the listener is cleared before its callbacks
 * are posted, so a later stop or writeAudio does nothing.
 */
public class SpeechRecognizer {
    /** 未设置 VAD_BOS / VAD_EOS 时的端点超时（毫秒） */
    private static final String DEFAULT_VAD_MS = "5000";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final HashMap<String, String> params = new HashMap<>();
    private RecognizerListener listener;
    private final Runnable end = this::stopListening;

    private SpeechRecognizer() {
    }

    /**
     * SpeechUtility 未创建时返回 null
     */
    public static SpeechRecognizer createRecognizer(Context context, final InitListener initListener) {
        if (SpeechUtility.utility == null) {
            return null;
        }
        SpeechRecognizer recognizer = new SpeechRecognizer();
        if (initListener != null) {
            new Handler(Looper.getMainLooper()).post(() -> initListener.onInit(ErrorCode.SUCCESS));
        }
        return recognizer;
    }

    public boolean setParameter(String key, String value) {
        if (SpeechConstant.PARAMS.equals(key) && value == null) {
            params.clear();
        } else {
            params.put(key, value);
        }
        return true;
    }

    public String getParameter(String key) {
        return params.get(key);
    }

    /**
     * 开始接收音频；VAD_BOS 毫秒内没有音频即结束
     */
    public int startListening(RecognizerListener listener) {
        handler.removeCallbacks(end);
        this.listener = listener;
        handler.post(listener::onBeginOfSpeech);
        handler.postDelayed(end, vad(SpeechConstant.VAD_BOS));
        return ErrorCode.SUCCESS;
    }

    /**
     * 按 16 位 PCM 算出音量并回调；VAD_EOS 毫秒内不再有音频即结束
     */
    public void writeAudio(byte[] buffer, int offset, int length) {
        if (listener == null) {
            return;
        }
        final RecognizerListener l = listener;
        final byte[] data = new byte[length];
        System.arraycopy(buffer, offset, data, 0, length);
        double sum = 0;
        for (int i = 0; i + 1 < length; i += 2) {
            short sample = (short) ((data[i] & 0xff) | (data[i + 1] << 8));
            sum += sample * sample;
        }
        final int volume = (int) Math.min(30, Math.sqrt(sum / Math.max(1, length / 2)) * 30 / 32768);
        handler.post(() -> l.onVolumeChanged(volume, data));
        handler.removeCallbacks(end);
        handler.postDelayed(end, vad(SpeechConstant.VAD_EOS));
    }

    /**
     * 结束接收：回调说话结束，再以“没有识别结果”结束本次识别
     */
    public void stopListening() {
        if (listener == null) {
            return;
        }
        final RecognizerListener l = listener;
        listener = null;
        handler.removeCallbacks(end);
        handler.post(() -> {
            l.onEndOfSpeech();
            l.onError(new SpeechError(ErrorCode.MSP_ERROR_NO_DATA, "没有识别到语音"));
        });
    }

    /**
     * 取消本次识别，不再回调
     */
    public void cancel() {
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }

    private long vad(String key) {
        String value = params.get(key);
        return Long.parseLong(value == null ? DEFAULT_VAD_MS : value);
    }
}
