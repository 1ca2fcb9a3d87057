// Stand-in for the share SDK's context holder (com.mob, not served here): answers with the running application, as the
// app never initialises it itself.
package com.mob;

import android.app.ActivityThread;
import android.content.Context;

public class MobSDK {
    public static Context getContext() {
        return ActivityThread.currentApplication();
    }
}
