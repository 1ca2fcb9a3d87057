/*
 * Lazily created, process-wide holder whose methods forward fetch and show requests to a
 * WrapSplashAd the caller passes in. Fetching first and showing later makes show display the
 * prefetched ad. Showing a wrapper that was never fetched fetches and shows in one step. Every
 * call delegates, so all state lives in each wrapper, not here.
 */
package com.ixdetra.ylhad.splashAd;

import android.content.Context;
import android.view.ViewGroup;

import java.util.List;

public class SplashAdManager {
    private static final String TAG = "SplashAdManager";

    private static SplashAdManager INSTANCE = null;
    private final Context mContext;
    private List<WrapSplashAd> mAdList;

    public SplashAdManager(Context context) {
        mContext = context;
    }

    /**
     * The first caller's context is kept; later calls return that instance and ignore their
     * argument.
     */
    public static SplashAdManager getInstance(Context context) {
        if (INSTANCE == null) {
            synchronized (SplashAdManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new SplashAdManager(context);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Returns the same wrapper after starting a fetch-only request, ready for a later show.
     */
    public WrapSplashAd fetch(WrapSplashAd wrapSplashAd) {
        return wrapSplashAd.fetch();
    }

    /**
     * Throws NullPointerException from the wrapper if container is null.
     */
    public void show(ViewGroup container,WrapSplashAd wrapSplashAd) {
        wrapSplashAd.show(container);
    }

    public WrapSplashAd fetchFullScreen(WrapSplashAd wrapSplashAd){
        return wrapSplashAd.fetch();
    }

    public void showFullScreen(ViewGroup container,WrapSplashAd wrapSplashAd){
        wrapSplashAd.show(container);
    }
}
