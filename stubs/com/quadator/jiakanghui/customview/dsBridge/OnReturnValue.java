// Stand-in for the dsBridge library the app carried under customview.dsBridge (missing from the sources): the page's
// answer to a callHandler call.
package com.quadator.jiakanghui.customview.dsBridge;

public interface OnReturnValue<T> {
    /** 在主线程回调；值为页面返回的 JSON 值（字符串、数字、JSONObject 等） */
    void onValue(T retValue);
}
