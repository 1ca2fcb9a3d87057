// Stand-in for the speech SDK's result type (com.iflytek.cloud, not served here); the stand-in recognizer has no engine
// and never makes one.
package com.iflytek.cloud;

public class RecognizerResult {
    private final String resultString;

    public RecognizerResult(String resultString) {
        this.resultString = resultString;
    }

    public String getResultString() {
        return resultString;
    }
}
