// Stand-in for the update-check service (com.pgyer.pgyersdk, not served here): no service is asked, so no update is
// ever found.
package com.pgyer.pgyersdk;

import android.content.Context;

import com.pgyer.pgyersdk.pgyerenum.FeatureEnum;

public class PgyerSDKManager {
    public static class InitSdk {
        public InitSdk setContext(Context context) {
            return this;
        }

        public InitSdk enable(FeatureEnum feature) {
            return this;
        }

        public void build() {
        }
    }
}
