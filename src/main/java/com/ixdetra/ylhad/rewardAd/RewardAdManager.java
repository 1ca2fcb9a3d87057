/*
 * Lazily created, process-wide holder that forwards load and show requests to a WrapRewardAd the
 * caller passes in. getInstance shares one instance, while the public constructor makes
 * independent ones. Both load and show only delegate, so all ad state and ordering rules live in
 * the wrapper, not here.
 */
package com.ixdetra.ylhad.rewardAd;

import android.app.Activity;
import android.content.Context;

import com.ixdetra.ylhad.splashAd.WrapSplashAd;

import java.util.List;

public class RewardAdManager {
    private static final String TAG = "SplashAdManager";

    private static RewardAdManager INSTANCE = null;
    private final Context mContext;
    private List<WrapSplashAd> mAdList;

    public RewardAdManager(Context context) {
        mContext = context;
    }

    /**
     * The context of the first caller is kept; later calls return that same instance and ignore
     * their argument.
     */
    public static RewardAdManager getInstance(Context context) {
        if (INSTANCE == null) {
            synchronized (RewardAdManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new RewardAdManager(context);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Returns the same wrapper it was given after starting the load; results are reported through
     * the listener the wrapper was built with.
     */
    public WrapRewardAd loadAd(WrapRewardAd wrapRewardAd) {
        return wrapRewardAd.loadAd();
    }

    public void showAd(Activity activity,WrapRewardAd wrapRewardAd){
        wrapRewardAd.showAd(activity);
    }
}
