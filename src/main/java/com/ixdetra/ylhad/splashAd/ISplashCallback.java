/*
 * Splash ad event callback matching the SDK splash listener, except that onNoAD receives the error
 * code and message instead of an SDK error object.
 */
package com.ixdetra.ylhad.splashAd;

public interface ISplashCallback {

    /**
     * 广告展示
     */
    void onADPresent();

    /**
     * 广告被点击
     */
    void onADClicked();

    /**
     * 广告倒计时
     */
    void onADTick(long millisUntilFinished);

    /**
     * 广告消失
     */
    void onADDismissed();

    /**
     * 广告曝光
     */
    void onADExposure();

    /**
     * 广告加载成功回调
     */
    void onADLoaded(long expireTimestamp);

    /**
     * Called when no ad is supplied; errorCode and errorMsg are taken from the SDK error.
     */
    void onNoAD(int errorCode, String errorMsg);

}
