/*
 * Holds a user-related server response: a top-level message and token, a nested Data record of
 * account fields, and an ErrorDTO carrying a message and numeric status code. Values arrive only
 * through the setters (or a field-based mapper) and are read back through the getters, with no
 * checks or derived values anywhere. The top-level object and its Data each keep their own token.
 */
package com.quadator.jiakanghui.bean;

import java.io.Serializable;

public class User implements Serializable{

    private String message;
    /**
     * Separate from Data.token, so setting one leaves the other unchanged.
     */
    private String token;

    /**
     * Stays null until setData is called, so callers must null-check before chaining
     * getData().getX().
     */
    private Data data;

    /**
     * Also null unless set, so a response with no error information leaves getError() returning
     * null.
     */
    private ErrorDTO error;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public Data getData() {
        return data;
    }

    public ErrorDTO getError() {
        return error;
    }

    public void setError(ErrorDTO error) {
        this.error = error;
    }

    /**
     * Data is a non-static inner class, so creating one outside User needs an enclosing instance
     * (user.new Data()). Its snake_case field names are the names that a mapper binding JSON keys
     * to fields by name would look for.
     */
    public class Data {

        private String user_id;
        private String company_id;
        private String monitor_id;
        private String source_id;
        private String source_from;
        private String grade_id;
        private String mobile;
        private String user_card_code;
        private String offline_card_code;
        private String inviter_id;
        private String inviter_code;
        private String authorizer_appid;
        private String latest_source_id;
        private String latest_monitor_id;
        /**
         * Primitive booleans default to false, so an unset value reads the same as an explicit
         * false.
         */
        private boolean use_point;
        private String wxa_appid;
        /**
         * Independent of the enclosing User's token field; each must be set on its own.
         */
        private String token;
        private String third_data;
        private String remarks;
        /**
         * Primitive longs default to 0, so a record whose timestamps were never set reports 0 and
         * this cannot be told apart from a real 0.
         */
        private long created;
        private long updated;
        private boolean disabled;
        private String inviter_uid;

        public void setToken(String token) {
            this.token = token;
        }

        public String getToken() {
            return token;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setCompany_id(String company_id) {
            this.company_id = company_id;
        }

        public String getCompany_id() {
            return company_id;
        }

        public void setGrade_id(String grade_id) {
            this.grade_id = grade_id;
        }

        public String getGrade_id() {
            return grade_id;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getMobile() {
            return mobile;
        }

        public void setUser_card_code(String user_card_code) {
            this.user_card_code = user_card_code;
        }

        public String getUser_card_code() {
            return user_card_code;
        }

        public void setOffline_card_code(String offline_card_code) {
            this.offline_card_code = offline_card_code;
        }

        public String getOffline_card_code() {
            return offline_card_code;
        }

        public void setInviter_id(String inviter_id) {
            this.inviter_id = inviter_id;
        }

        public String getInviter_id() {
            return inviter_id;
        }

        public void setSource_from(String source_from) {
            this.source_from = source_from;
        }

        public String getSource_from() {
            return source_from;
        }

        public void setSource_id(String source_id) {
            this.source_id = source_id;
        }

        public String getSource_id() {
            return source_id;
        }

        public void setMonitor_id(String monitor_id) {
            this.monitor_id = monitor_id;
        }

        public String getMonitor_id() {
            return monitor_id;
        }

        public void setLatest_source_id(String latest_source_id) {
            this.latest_source_id = latest_source_id;
        }

        public String getLatest_source_id() {
            return latest_source_id;
        }

        public void setLatest_monitor_id(String latest_monitor_id) {
            this.latest_monitor_id = latest_monitor_id;
        }

        public String getLatest_monitor_id() {
            return latest_monitor_id;
        }

        public void setAuthorizer_appid(String authorizer_appid) {
            this.authorizer_appid = authorizer_appid;
        }

        public String getAuthorizer_appid() {
            return authorizer_appid;
        }

        public void setUse_point(boolean use_point) {
            this.use_point = use_point;
        }

        public boolean getUse_point() {
            return use_point;
        }

        public void setWxa_appid(String wxa_appid) {
            this.wxa_appid = wxa_appid;
        }

        public String getWxa_appid() {
            return wxa_appid;
        }

        public void setCreated(long created) {
            this.created = created;
        }

        public long getCreated() {
            return created;
        }

        public void setUpdated(long updated) {
            this.updated = updated;
        }

        public long getUpdated() {
            return updated;
        }

        public void setDisabled(boolean disabled) {
            this.disabled = disabled;
        }

        public boolean getDisabled() {
            return disabled;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setThird_data(String third_data) {
            this.third_data = third_data;
        }

        public String getThird_data() {
            return third_data;
        }

        public void setInviter_code(String inviter_code) {
            this.inviter_code = inviter_code;
        }

        public String getInviter_code() {
            return inviter_code;
        }

        public void setInviter_uid(String inviter_uid) {
            this.inviter_uid = inviter_uid;
        }

        public String getInviter_uid() {
            return inviter_uid;
        }
    }

    /**
     * ErrorDTO is static, unlike Data, so it can be created without a User instance.
     */
    public static class ErrorDTO {

        private String message;
        /**
         * An int defaults to 0, so getStatus_code() returns 0 when no code was set.
         */
        private int status_code;

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public int getStatus_code() {
            return status_code;
        }

        public void setStatus_code(int status_code) {
            this.status_code = status_code;
        }
    }
}
