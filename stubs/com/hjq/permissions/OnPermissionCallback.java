// Stand-in for XXPermissions' result callback (not served here).
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** 已授予的权限；all 为 true 表示所请求的全部授予 */
    void onGranted(List<String> permissions, boolean all);

    /** 被拒绝的权限；never 为 true 表示其中有被永久拒绝（系统不再弹出询问）的 */
    void onDenied(List<String> permissions, boolean never);
}
