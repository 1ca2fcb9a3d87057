/*
 * Adapter that implements the SDK reward video listener and forwards each event unchanged to an
 * IRewardCallback. It turns the SDK error object into a code and message pair. Handing it to
 * WrapRewardAd lets app code depend only on IRewardCallback.
 */
package com.ixdetra.ylhad.rewardAd;

import com.qq.e.ads.rewardvideo2.ExpressRewardVideoAdListener;
import com.qq.e.comm.util.AdError;

import java.util.Map;

public class WrapRewardAdListener implements ExpressRewardVideoAdListener {
    private IRewardCallback rewardCallback;

    /**
     * The callback must be non-null, since every event calls it directly with no check.
     */
    public WrapRewardAdListener(IRewardCallback rewardCallback) {
        this.rewardCallback = rewardCallback;
    }

    @Override
    public void onAdLoaded() {
        rewardCallback.onAdLoaded();
    }

    @Override
    public void onVideoCached() {
        rewardCallback.onVideoCached();
    }

    @Override
    public void onShow() {
        rewardCallback.onShow();
    }

    @Override
    public void onExpose() {
        rewardCallback.onExpose();
    }

    @Override
    public void onReward(Map<String, Object> map) {
        rewardCallback.onReward(map);
    }

    @Override
    public void onClick() {
        rewardCallback.onClick();
    }

    @Override
    public void onVideoComplete() {
        rewardCallback.onVideoComplete();
    }

    @Override
    public void onClose() {
        rewardCallback.onClose();
    }

    @Override
    public void onError(AdError adError) {
        // Unpacks AdError into its numeric code and message for onError.
        rewardCallback.onError(adError.getErrorCode(), adError.getErrorMsg());
    }
}
