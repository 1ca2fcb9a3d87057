/*
 * Response holder with getters only and no setters or constructor, so its fields start null and
 * are filled from outside the class.
 */
package com.quadator.jiakanghui.ui.fragment.healthinputdata;

/**
 * 健康数据录入接口(health_add)的返回: code 为 "200" 时成功, data.count 是本次录入得到的贡献值
 */
public class HealthinputBean {
    private String code;
    private String message;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * count is a string, so callers must parse it before using it as a number.
         */
        private String count;

        public String getCount() {
            return count;
        }
    }
}
