// Stand-in for the ad SDK's rewarded-video validity states (com.qq.e, not served here).
package com.qq.e.comm.util;

public enum VideoAdValidity {
    /** 已加载，可展示 */
    VALID,
    /** 已展示过 */
    SHOWED,
    /** 已过期 */
    OVERDUE
}
