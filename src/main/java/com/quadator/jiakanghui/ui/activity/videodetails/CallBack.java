/*
 * Two-outcome callback: an untyped result on success, or an exception on failure.
 */
package com.quadator.jiakanghui.ui.activity.videodetails;

public interface CallBack {
    void onSuccess(Object response);

    void onFailed(Exception e);
}
