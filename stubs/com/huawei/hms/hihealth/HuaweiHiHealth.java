// Stand-in for the health service (com.huawei.hms.hihealth, not served here): no device or account is read; access is
// refused until setAuthorized(true), and today's steps are whatever setTodaySteps gave (none by default).
package com.huawei.hms.hihealth;

import android.content.Context;

import com.huawei.hms.support.hwid.result.AuthHuaweiId;

public class HuaweiHiHealth {
    static boolean authorized;
    static Integer todaySteps;

    /**
     * 替身开关：用户是否同意授权
     */
    public static void setAuthorized(boolean granted) {
        authorized = granted;
    }

    /**
     * 替身数据：今天的步数，null 表示没有数据
     */
    public static void setTodaySteps(Integer steps) {
        todaySteps = steps;
    }

    public static SettingController getSettingController(Context context, AuthHuaweiId huaweiId) {
        return new SettingController();
    }

    public static DataController getDataController(Context context, AuthHuaweiId huaweiId) {
        return new DataController();
    }
}
