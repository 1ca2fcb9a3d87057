/*
 * Passes the given context and app id to the ad SDK manager's singleton so the SDK is initialized
 * with that app id.
 */
package com.ixdetra.ylhad;

import android.content.Context;

import com.qq.e.comm.managers.GDTADManager;

public class AdManager {
    public static void initAd(Context context,String appId){
        GDTADManager.getInstance().initWith(context, appId);
    }
}
