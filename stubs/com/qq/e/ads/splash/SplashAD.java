// Stand-in for the ad SDK's splash ad (com.qq.e, not served here): no ad is fetched from anywhere; a loaded ad is a
// plain placeholder view shown for five seconds, with the listener called in the SDK's order on the main looper.
package com.qq.e.ads.splash;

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

import java.util.Collections;
import java.util.Map;

/**
 * fetchDelay is ignored here, whereas the SDK uses it as the fetch timeout; a fetch always
 * succeeds once GDTADManager has an app id and posId is not empty. Showing runs tick once a
 * second: with SHOW_MS at 5000, onADTick receives 5000, 4000, 3000, 2000 and 1000, and the sixth
 * run dismisses the ad. A tap on skip also dismisses it, and because both paths go through
 * dismiss, onADDismissed fires only once.
 */
public class SplashAD {
    /** 展示时长 */
    private static final long SHOW_MS = 5000;
    /** 加载后的有效期 */
    private static final long EXPIRE_MS = 30 * 60 * 1000;
    private static final int ERROR_NOT_INIT = 1;
    private static final int ERROR_NOT_READY = 2;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Context context;
    private final View skip;
    private final String posId;
    private final SplashADListener listener;
    /** 过期时刻（elapsedRealtime），0 表示未加载 */
    private long expireTimestamp;
    private boolean shown;
    private View adView;
    private long left;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (left <= 0) {
                dismiss();
                return;
            }
            listener.onADTick(left);
            left -= 1000;
            handler.postDelayed(this, 1000);
        }
    };

    public SplashAD(Context context, View skip, String posId, SplashADListener listener, int fetchDelay) {
        this.context = context;
        this.skip = skip;
        this.posId = posId;
        this.listener = listener;
    }

    public void fetchAdOnly() {
        fetch(null);
    }

    public void fetchAndShowIn(ViewGroup container) {
        fetch(container);
    }

    public void fetchFullScreenAdOnly() {
        fetch(null);
    }

    public void showFullScreenAd(ViewGroup container) {
        showAd(container);
    }

    public void fetchFullScreenAndShowIn(ViewGroup container) {
        fetch(container);
    }

    /**
     * 占位广告没有扩展信息
     */
    public Map<String, Object> getExt() {
        return Collections.emptyMap();
    }

    /**
     * 异步加载，container 不为空时加载后即展示
     */
    private void fetch(final ViewGroup container) {
        handler.post(() -> {
            if (!GDTADManager.getInstance().isInitialized() || TextUtils.isEmpty(posId)) {
                listener.onNoAD(new AdError(ERROR_NOT_INIT, "SDK 未初始化或广告位为空"));
                return;
            }
            expireTimestamp = SystemClock.elapsedRealtime() + EXPIRE_MS;
            shown = false;
            listener.onADLoaded(expireTimestamp);
            if (container != null) {
                showAd(container);
            }
        });
    }

    /**
     * 把占位广告放进 container 并开始倒计时；正在展示时再调用不做任何事
     */
    public void showAd(ViewGroup container) {
        if (adView != null) {
            return;
        }
        if (expireTimestamp == 0 || shown || SystemClock.elapsedRealtime() > expireTimestamp) {
            listener.onNoAD(new AdError(ERROR_NOT_READY, "广告未加载、已展示或已过期"));
            return;
        }
        shown = true;
        adView = AdViews.addPlaceholder(context, container, "广告（占位）", 0xFF37474F, v -> listener.onADClicked());
        if (skip != null) {
            skip.setOnClickListener(v -> dismiss());
        }
        listener.onADPresent();
        listener.onADExposure();
        left = SHOW_MS;
        tick.run();
    }

    private void dismiss() {
        if (adView == null) {
            return;
        }
        handler.removeCallbacks(tick);
        ((ViewGroup) adView.getParent()).removeView(adView);
        adView = null;
        listener.onADDismissed();
    }
}
