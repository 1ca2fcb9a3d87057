/*
 * Carries one event number and one payload for EventBus subscribers. The constructor that is
 * called decides whether the payload goes into value or into type3. The other field stays null,
 * because neither field has a setter.
 */
package com.quadator.jiakanghui.bean.basebean;

/**
 * EventBus 消息: type 为事件编号; 字符串内容放在 type3, 其余对象放在 value
 */
public class EventBusBean {
    private final int type;
    private Object value;
    private String type3;

    public EventBusBean(int type, Object value) {
        this.type = type;
        this.value = value;
    }

    public EventBusBean(int type, String type3) {
        this.type = type;
        this.type3 = type3;
    }

    public int getType() {
        return type;
    }

    public Object getValue() {
        return value;
    }

    public String getType3() {
        return type3;
    }
}
