/*
 * Reward video event callback whose methods take only Map, int and String arguments, with onError
 * getting the error code and message as separate values.
 */
package com.ixdetra.ylhad.rewardAd;

import java.util.Map;

public interface IRewardCallback {
    void onAdLoaded();
    void onVideoCached();
    void onShow();
    void onExpose();
    void onReward(Map<String, Object> map);
    void onClick();
    void onVideoComplete();
    void onClose();
    void onError(int errCode, String errMsg);
}
