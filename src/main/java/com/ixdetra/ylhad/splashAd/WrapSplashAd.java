/*
 * Wraps one SDK splash ad and records which kind of request was last made on it. This lets a show
 * call either display an already fetched ad or fetch and show together. fetch and fetchFullScreen
 * only request the ad and set their flag, and show and showFullScreen read that flag. The two
 * flags are kept mutually exclusive, so switching between normal and full-screen always causes a
 * new combined fetch-and-show. Instances come only from Builder, since the constructor is private.
 */
package com.ixdetra.ylhad.splashAd;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.ads.splash.SplashAD;

import java.util.Map;

public class WrapSplashAd extends FetchAndShowSplashAd {

    private static final String TAG = "WrapSplashAd";
    private final SplashAD splashAD;
    private boolean fetch;
    private boolean fetchFull;
    private final boolean fullScreen;

    private WrapSplashAd(Context context, View skip, String posId, WrapSplashADListener adListener, boolean fullScreen) {
        this.fullScreen = fullScreen;
        splashAD = new SplashAD(context, skip, posId, adListener, 0);
    }

    public void checkAd() {
        if (splashAD == null) {
            throw new NullPointerException("splashAD is null");
        }
    }

    @Override
    WrapSplashAd fetch() {
        checkAd();
        // Requests the ad without displaying it. The flag is set at once, not when the ad arrives,
        // so a show called before loading finishes still takes the showAd path.
        splashAD.fetchAdOnly();
        fetch = true;
        fetchFull = false;
        return this;
    }

    @Override
    void show(ViewGroup container) {
        checkAd();
        // A null container is rejected here rather than passed to the SDK.
        if (container == null) {
            throw new NullPointerException("container is null");
        }
        // Example: fetch() then show(c) calls showAd(c). On a fresh wrapper, show(c) calls
        // fetchAndShowIn(c) and sets fetch, so a second show(c) goes to showAd(c).
        if (fetch) {
            splashAD.showAd(container);
        } else {
            splashAD.fetchAndShowIn(container);
            fetch = true;
            fetchFull = false;
        }
    }

    @Override
    WrapSplashAd fetchFullScreen(SplashEntity splashEntity) {
        checkAd();
        // Requests the full-screen ad only and clears fetch, so a later plain show fetches again.
        splashAD.fetchFullScreenAdOnly();
        fetchFull = true;
        fetch = false;
        return this;
    }

    @Override
    void showFullScreen(ViewGroup container, WrapSplashAd wrapSplashAd) {
        checkAd();
        // Same choice as show, keyed on fetchFull instead of fetch.
        if (fetchFull) {
            splashAD.showFullScreenAd(container);
        } else {
            splashAD.fetchFullScreenAndShowIn(container);
            fetchFull = true;
            fetch = false;
        }
    }

    public void resetAd(){
    }

    public Object getClickUrl() {
        // Returns the ext map's clickUrl entry, or null when the ad or its ext map is absent.
        return splashAD == null || splashAD.getExt() == null ? null : splashAD.getExt().get("clickUrl");
    }

    public boolean isFetch() {
        return fetch;
    }

    public boolean isFetchFull() {
        return fetchFull;
    }

    /**
     * Passes context, skip, posId, listener and fullScreen to the private constructor without
     * validating any of them.
     */
    public static class Builder {
        private Context context;
        private String posId;
        private View skip;
        private WrapSplashADListener listener;
        private boolean fullScreen;
        private int fetchDelay;
        private Map tags;
        private View floatView;

        public Builder context(Context context) {
            this.context = context;
            return this;
        }

        public Builder posId(String posId) {
            this.posId = posId;
            return this;
        }

        public Builder skip(View skip) {
            this.skip = skip;
            return this;
        }

        public Builder fullScreen(boolean fullScreen) {
            this.fullScreen = fullScreen;
            return this;
        }

        public Builder listener(WrapSplashADListener listener) {
            this.listener = listener;
            return this;
        }

        Builder fetchDelay(int fetchDelay) {
            this.fetchDelay = fetchDelay;
            return this;
        }

        Builder tags(Map tags) {
            this.tags = tags;
            return this;
        }
        Builder floatView(View view) {
            this.floatView = view;
            return this;
        }

        public WrapSplashAd build() {
            return new WrapSplashAd(context, skip, posId, listener, fullScreen);
        }
    }
}
