/*
 * Holds the reply to a collect or like request as plain getters and setters. The outer object
 * carries a message, type and code, and its Data carries two lists. The video screen reads only
 * Data's Table list, takes its first row, and acts on it only when that row's code equals "1".
 * Table, Data and PSQLRunInfo are non-static inner classes, so each instance belongs to an
 * enclosing VerticalCollectLikeBean.
 */
package com.quadator.jiakanghui.ui.activity.verticalvideo;

import java.util.List;

public class VerticalCollectLikeBean {

    private String Message;
    private Data Data;
    private int MessageType;
    private String Code;

    public void setMessageType(int MessageType) {
        this.MessageType = MessageType;
    }

    public int getMessageType() {
        return MessageType;
    }

    public void setCode(String Code) {
        this.Code = Code;
    }

    public String getCode() {
        return Code;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public String getMessage() {
        return Message;
    }

    public void setData(Data Data) {
        this.Data = Data;
    }

    public Data getData() {
        return Data;
    }

    public class Data {

        /**
         * Key and value pairs that travel with the reply; the video screen never reads them.
         */
        private List<PSQLRunInfo> PSQLRunInfo;
        /**
         * Result rows. The video screen looks only at the first entry and ignores the rest.
         */
        private List<Table> Table;

        public void setTable(List<Table> Table) {
            this.Table = Table;
        }

        public List<Table> getTable() {
            return Table;
        }

        public void setPSQLRunInfo(List<PSQLRunInfo> PSQLRunInfo) {
            this.PSQLRunInfo = PSQLRunInfo;
        }

        public List<PSQLRunInfo> getPSQLRunInfo() {
            return PSQLRunInfo;
        }

    }

    public class PSQLRunInfo {

        private String key;
        private String value;

        public void setKey(String key) {
            this.key = key;
        }

        public String getKey() {
            return key;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * One result row. The counts are kept as strings, so they can be put straight into a TextView
     * without formatting.
     */
    public class Table {

        private String code;
        private String msg;
        /**
         * The new like total after a like or unlike. The screen shows it as-is and also stores it
         * on the current video row.
         */
        private String like_num;
        /**
         * The new collect total after a collect or uncollect. It is used the same way as like_num.
         */
        private String collect_num;

        public String getLike_num() {
            return like_num;
        }

        public void setLike_num(String like_num) {
            this.like_num = like_num;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }

        public void setCollect_num(String collect_num) {
            this.collect_num = collect_num;
        }

        public String getCollect_num() {
            return collect_num;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public String getMsg() {
            return msg;
        }
    }
}
