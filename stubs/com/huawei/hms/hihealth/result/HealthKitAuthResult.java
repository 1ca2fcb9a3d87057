// Stand-in for the health service's authorisation result (com.huawei.hms.hihealth, not served here).
package com.huawei.hms.hihealth.result;

public class HealthKitAuthResult {
    private final int errorCode;

    public HealthKitAuthResult(int errorCode) {
        this.errorCode = errorCode;
    }

    public boolean isSuccess() {
        return errorCode == 0;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
