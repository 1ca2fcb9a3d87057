/*
 * Wraps one express reward video ad. The constructor or Builder creates it with a placement id, an
 * optional app id and a listener. loadAd requests the ad, and showAd displays it only when the SDK
 * reports it neither already shown nor expired. destroy releases the underlying ad. Every load,
 * show, reward and error event goes to the listener passed in.
 */
package com.ixdetra.ylhad.rewardAd;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.qq.e.ads.rewardvideo2.ExpressRewardVideoAD;
import com.qq.e.ads.rewardvideo2.ExpressRewardVideoAdListener;
import com.qq.e.comm.util.VideoAdValidity;

public class WrapRewardAd extends FetchAndShowRewardAd {

    private static final String TAG = "RewardAd";
    private final ExpressRewardVideoAD expressRewardVideoAD;

    public WrapRewardAd(Context context, String posId, String appId, ExpressRewardVideoAdListener adListener) {
        // A null context or empty placement id is rejected up front with NullPointerException,
        // before any SDK object exists.
        if (context == null || TextUtils.isEmpty(posId)) {
            throw new NullPointerException("context or appId is null");
        }
        // With no app id, the three-argument SDK constructor is used; otherwise the app id is
        // passed explicitly.
        if (TextUtils.isEmpty(appId)) {
            expressRewardVideoAD = new ExpressRewardVideoAD(context, posId, adListener);
        } else {
            expressRewardVideoAD = new ExpressRewardVideoAD(context, appId, posId, adListener);
        }
    }

    @Override
    WrapRewardAd loadAd() {
        if (expressRewardVideoAD != null) {
            expressRewardVideoAD.loadAD();
        }
        // Returns this, so RewardAdManager.loadAd hands back the same wrapper for a later showAd.
        return this;
    }

    @Override
    void showAd(Activity activity) {
        if (expressRewardVideoAD != null) {
            // An ad that fails the validity check is skipped silently: nothing is shown and this
            // method fires no callback.
            if (!checkValidity()) {
                return;
            } else {
                expressRewardVideoAD.showAD(activity);
            }
        }
    }

    private boolean checkValidity() {
        VideoAdValidity videoAdValidity = expressRewardVideoAD.checkValidity();
        Log.d(TAG, "checkValidity: " + videoAdValidity);
        // SHOWED and OVERDUE block display; every other validity value allows it.
        switch (videoAdValidity) {
            case SHOWED:
                return false;
            case OVERDUE:
                return false;
            default:
                return true;
        }
    }

    public void destroy() {
        if (expressRewardVideoAD != null) {
            expressRewardVideoAD.destroy();
        }
    }


    /**
     * Collects fields and passes them unchecked to the constructor, so a missing context or posId
     * only fails when build is called.
     */
    public static class Builder {
        private Context context;
        private String posId;
        private String appId;
        private WrapRewardAdListener listener;

        public Builder context(Context context) {
            this.context = context;
            return this;
        }

        public Builder posId(String posId) {
            this.posId = posId;
            return this;
        }

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder listener(WrapRewardAdListener listener) {
            this.listener = listener;
            return this;
        }

        public WrapRewardAd build() {
            return new WrapRewardAd(context, posId, appId, listener);
        }
    }

}
