// Stand-in for the speech SDK's error codes (com.iflytek.cloud, not served here): only the codes the app and the
// stand-in use.
package com.iflytek.cloud;

public class ErrorCode {
    public static final int SUCCESS = 0;
    /** 没有收到可识别的语音（应用注释里的 10118） */
    public static final int MSP_ERROR_NO_DATA = 10118;
}
