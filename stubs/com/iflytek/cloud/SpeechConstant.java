// Stand-in for the speech SDK's parameter names (com.iflytek.cloud, not served here): the names the app sets.
package com.iflytek.cloud;

public class SpeechConstant {
    public static final String TYPE_CLOUD = "cloud";
    /** 以 null 设置时清空全部参数 */
    public static final String PARAMS = "params";
    public static final String ENGINE_TYPE = "engine_type";
    public static final String RESULT_TYPE = "result_type";
    public static final String LANGUAGE = "language";
    public static final String ACCENT = "accent";
    /** 前端点：开始后多少毫秒没有音频即结束 */
    public static final String VAD_BOS = "vad_bos";
    /** 后端点：音频停止后多少毫秒即结束 */
    public static final String VAD_EOS = "vad_eos";
    public static final String ASR_PTT = "asr_ptt";
    public static final String AUDIO_FORMAT = "audio_format";
    public static final String ASR_AUDIO_PATH = "asr_audio_path";
    /** "-1" 表示音频由应用经 writeAudio 写入 */
    public static final String AUDIO_SOURCE = "audio_source";
}
