// Stand-in for the ad SDK's manager (com.qq.e, not served here): keeps the app id the app registers; no ad service is contacted.
package com.qq.e.comm.managers;

import android.content.Context;

public class GDTADManager {
    private static final GDTADManager INSTANCE = new GDTADManager();
    private String appId;

    public static GDTADManager getInstance() {
        return INSTANCE;
    }

    /**
     * 记下应用 id；此后广告才能加载
     */
    public boolean initWith(Context context, String appId) {
        this.appId = appId;
        return appId != null;
    }

    public boolean isInitialized() {
        return appId != null;
    }
}
