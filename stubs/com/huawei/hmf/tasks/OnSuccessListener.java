// Stand-in for the health service's task success callback (com.huawei.hmf.tasks, not served here).
package com.huawei.hmf.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
