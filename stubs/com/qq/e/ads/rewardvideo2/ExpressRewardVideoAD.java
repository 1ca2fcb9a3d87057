// Stand-in for the ad SDK's rewarded video (com.qq.e, not served here): nothing is fetched or played; a shown ad is a
// plain placeholder view over the activity for five seconds, with the listener called in the SDK's order on the main looper.
package com.qq.e.ads.rewardvideo2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.comm.managers.GDTADManager;
import com.qq.e.comm.util.AdError;
import com.qq.e.comm.util.AdViews;
import com.qq.e.comm.util.VideoAdValidity;

import java.util.HashMap;

/**
 * Passing an appId skips the GDTADManager check. loadAD stamps a 30-minute expiry on the main
 * looper, so checkValidity returns OVERDUE until that post has run, and returns SHOWED after one
 * showAD. If the ad is not valid, showAD calls onError at once on the caller's thread. Otherwise
 * it posts the overlay, and five seconds later comes onReward, then onVideoComplete, then removal
 * of the view, then onClose.
 */
public class ExpressRewardVideoAD {
    /** 视频时长 */
    private static final long VIDEO_MS = 5000;
    /** 加载后的有效期 */
    private static final long EXPIRE_MS = 30 * 60 * 1000;
    private static final int ERROR_NOT_INIT = 1;
    private static final int ERROR_NOT_READY = 2;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String appId;
    private final String posId;
    private final ExpressRewardVideoAdListener listener;
    /** 过期时刻（elapsedRealtime），0 表示未加载 */
    private long expireTimestamp;
    private boolean showed;
    private View adView;

    public ExpressRewardVideoAD(Context context, String posId, ExpressRewardVideoAdListener listener) {
        this(context, null, posId, listener);
    }

    public ExpressRewardVideoAD(Context context, String appId, String posId, ExpressRewardVideoAdListener listener) {
        this.appId = appId;
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        handler.post(() -> {
            if ((appId == null && !GDTADManager.getInstance().isInitialized()) || TextUtils.isEmpty(posId)) {
                listener.onError(new AdError(ERROR_NOT_INIT, "SDK 未初始化或广告位为空"));
                return;
            }
            expireTimestamp = SystemClock.elapsedRealtime() + EXPIRE_MS;
            showed = false;
            listener.onAdLoaded();
            listener.onVideoCached();
        });
    }

    public VideoAdValidity checkValidity() {
        if (showed) {
            return VideoAdValidity.SHOWED;
        }
        if (SystemClock.elapsedRealtime() > expireTimestamp) {
            return VideoAdValidity.OVERDUE;
        }
        return VideoAdValidity.VALID;
    }

    /**
     * 在 activity 上盖一层占位视图，播完发放奖励并关闭
     */
    public void showAD(final Activity activity) {
        if (checkValidity() != VideoAdValidity.VALID) {
            listener.onError(new AdError(ERROR_NOT_READY, "广告未加载、已展示或已过期"));
            return;
        }
        showed = true;
        handler.post(() -> {
            adView = AdViews.addPlaceholder(activity, activity.findViewById(android.R.id.content), "激励视频广告（占位）",
                    0xFF4E342E, v -> listener.onClick());
            listener.onShow();
            listener.onExpose();
            handler.postDelayed(() -> {
                listener.onReward(new HashMap<>());
                listener.onVideoComplete();
                removeView();
                listener.onClose();
            }, VIDEO_MS);
        });
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        removeView();
    }

    private void removeView() {
        if (adView != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
            adView = null;
        }
    }
}
