// Stand-in for the health service's status codes (com.huawei.hms.hihealth, not served here): the code the app checks.
package com.huawei.hms.hihealth;

public class HiHealthStatusCodes {
    /** 未授权或未关联运动健康服务（应用据此提示用户） */
    public static final int NOT_AUTHORIZED = 50037;

    public static String getStatusCodeMessage(int code) {
        return code == NOT_AUTHORIZED ? "未授权访问运动健康数据" : "未知状态码";
    }
}
