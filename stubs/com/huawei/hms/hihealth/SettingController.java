// Stand-in for the health service's authorisation screen (com.huawei.hms.hihealth, not served here): no screen answers the
// intent; the result follows HuaweiHiHealth.setAuthorized.
package com.huawei.hms.hihealth;

import android.content.Intent;

import com.huawei.hms.hihealth.result.HealthKitAuthResult;

public class SettingController {
    private static final String ACTION_AUTHORIZE = "com.huawei.hms.hihealth.AUTHORIZE";

    public Intent requestAuthorizationIntent(String[] scopes, boolean enableHealthAuth) {
        return new Intent(ACTION_AUTHORIZE).putExtra("scopes", scopes);
    }

    /**
     * 没有返回数据时为 null
     */
    public HealthKitAuthResult parseHealthKitAuthResultFromIntent(Intent data) {
        if (data == null) {
            return null;
        }
        return new HealthKitAuthResult(HuaweiHiHealth.authorized ? 0 : HiHealthStatusCodes.NOT_AUTHORIZED);
    }
}
