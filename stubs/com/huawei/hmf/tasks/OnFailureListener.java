// Stand-in for the health service's task failure callback (com.huawei.hmf.tasks, not served here).
package com.huawei.hmf.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
