package com.quadator.jiakanghui.wxapi;

/**
 * 经 JS 桥回给 H5 的结果: code 0 成功, -1 失败
 */
public class DsBridgeBean<T> {
    private int code;
    private String msg;
    private T data;

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
