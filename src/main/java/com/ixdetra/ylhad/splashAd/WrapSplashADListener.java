/*
 * Adapter that implements the SDK splash listener and forwards each event unchanged to an
 * ISplashCallback. In onNoAD it flattens the SDK error into a code and message. Instances are
 * handed to the WrapSplashAd builder.
 */
package com.ixdetra.ylhad.splashAd;

import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

public class WrapSplashADListener implements SplashADListener {

    private ISplashCallback splashCallback;

    /**
     * The callback must be non-null, since every event calls it directly.
     */
    public WrapSplashADListener(ISplashCallback splashCallback) {
        this.splashCallback = splashCallback;
    }

    @Override
    public void onADDismissed() {
        splashCallback.onADDismissed();
    }

    @Override
    public void onNoAD(AdError adError) {
        // Splits AdError into its code and message.
        splashCallback.onNoAD(adError.getErrorCode(), adError.getErrorMsg());
    }

    @Override
    public void onADPresent() {
        splashCallback.onADPresent();
    }

    @Override
    public void onADClicked() {
        splashCallback.onADClicked();
    }

    @Override
    public void onADTick(long millisUntilFinished) {
        // Passes the countdown remaining time through exactly as the SDK gives it.
        splashCallback.onADTick(millisUntilFinished);
    }

    @Override
    public void onADExposure() {
        splashCallback.onADExposure();
    }

    @Override
    public void onADLoaded(long expireTimestamp) {
        splashCallback.onADLoaded(expireTimestamp);
    }

}
