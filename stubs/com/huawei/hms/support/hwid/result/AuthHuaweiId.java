// Stand-in for the sign-in service's account (com.huawei.hms.support.hwid, not served here): carries nothing, since the
// stand-in's grant is a single switch on HuaweiHiHealth.
package com.huawei.hms.support.hwid.result;

public class AuthHuaweiId {
}
