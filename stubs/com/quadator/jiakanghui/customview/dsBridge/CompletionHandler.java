// Stand-in for the dsBridge library the app carried under customview.dsBridge (missing from the sources): how an
// asynchronous Java method answers the page.
package com.quadator.jiakanghui.customview.dsBridge;

public interface CompletionHandler<T> {
    /** 返回结果并结束本次调用 */
    void complete(T retValue);
}
