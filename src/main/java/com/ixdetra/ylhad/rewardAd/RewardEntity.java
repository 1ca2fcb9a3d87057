/*
 * Carries a context, a position id and a listener that BaseActivity.loadRewardAd reads on the UI
 * thread and copies into a WrapRewardAd builder; each field stays null until its setter is called.
 */
package com.ixdetra.ylhad.rewardAd;

import android.content.Context;

/**
 * Mutable holder of reward-ad settings, like SplashEntity; nothing is validated or defaulted.
 */
public class RewardEntity {
    private Context context;
    private String posId;
    private WrapRewardAdListener listener;

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public String getPosId() {
        return posId;
    }

    public void setPosId(String posId) {
        this.posId = posId;
    }

    public WrapRewardAdListener getListener() {
        return listener;
    }

    public void setListener(WrapRewardAdListener listener) {
        this.listener = listener;
    }
}
