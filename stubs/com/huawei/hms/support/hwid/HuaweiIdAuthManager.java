// Stand-in for the sign-in service (com.huawei.hms.support.hwid, not served here): no account is signed in anywhere.
package com.huawei.hms.support.hwid;

import com.huawei.hms.hihealth.HiHealthOptions;
import com.huawei.hms.support.hwid.result.AuthHuaweiId;

public class HuaweiIdAuthManager {
    public static AuthHuaweiId getExtendedAuthResult(HiHealthOptions options) {
        return new AuthHuaweiId();
    }
}
