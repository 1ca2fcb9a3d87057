/*
 * Mutable value holder grouping the context, placement id, skip view, listener and full-screen
 * flag that describe one splash ad. It does no validation, and every field stays null or false
 * until set.
 */
package com.ixdetra.ylhad.splashAd;

import android.content.Context;
import android.view.View;

public class SplashEntity {
    private Context context;
    private String id;
    /**
     * Optional custom skip view, the same kind of value the WrapSplashAd builder takes as skip.
     */
    private View skip;
    private WrapSplashADListener listener;
    /**
     * Plain flag; it defaults to false until setFullScreen is called.
     */
    private boolean fullScreen;

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public View getSkip() {
        return skip;
    }

    public void setSkip(View skip) {
        this.skip = skip;
    }

    public WrapSplashADListener getListener() {
        return listener;
    }

    public void setListener(WrapSplashADListener listener) {
        this.listener = listener;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }
}
