package com.quadator.jiakanghui.bean;

/**
 * 激励视频结果, 以 json 交给 H5 的 receiveAdverts: 用户 uid、广告类型 type、是否看完 complete、透传字段 field
 */
public class SendAdEntity {
    private String uid;
    private int type;
    private boolean complete;
    private String field;

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setComplete(boolean complete) {
        this.complete = complete;
    }

    public void setField(String field) {
        this.field = field;
    }
}
