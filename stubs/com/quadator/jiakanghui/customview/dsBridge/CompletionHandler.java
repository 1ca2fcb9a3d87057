// Stand-in for the dsBridge library the app carried under customview.dsBridge (missing from the sources): how an
// asynchronous Java method answers the page.
package com.quadator.jiakanghui.customview.dsBridge;

public interface CompletionHandler<T> {
    /** 返回结果并结束本次调用 */
    void complete(T retValue);

    /** 无结果地结束本次调用 */
    void complete();

    /** 返回一个中间结果，调用仍未结束 */
    void setProgressData(T value);
}
