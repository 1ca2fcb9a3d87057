/*
 * Models the category-list response: a message type, a code, a message and a Data payload that
 * holds PSQLRunInfo key/value pairs and a Table list of categories. Every class has only plain
 * getters and setters with no checks, so any field or list may be null when the response leaves it
 * out.
 */
package com.quadator.jiakanghui.ui.fragment.health.firstlevel.evaluation;

import java.util.List;

public class HealthEvaluationBean {
    private int MessageType;
    private String Code;
    private String Message;
    /**
     * The field shares its name with the inner type Data; Java keeps field names and type names
     * apart, so both uses compile.
     */
    private Data Data;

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

    /**
     * Non-static inner classes like this one need an enclosing HealthEvaluationBean instance to be
     * created with new.
     */
    public class Data {
        private List<PSQLRunInfo> PSQLRunInfo;
        private List<Table> Table;
        public void setTable(List<Table> table) {
            this.Table = table;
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
     * One category row: the adapter shows cname, imgsrc and desc, and the fragment reads cid on a
     * tap, where "0" opens the BMI screen and any other value opens the web screen.
     */
    public class Table {
        private String cid;
        private String cname;
        private String imgsrc;
        private String desc;

        public void setCid(String cid) {
            this.cid = cid;
        }

        public String getCid() {
            return cid;
        }

        public void setCname(String cname) {
            this.cname = cname;
        }

        public String getCname() {
            return cname;
        }

        public void setImgsrc(String imgsrc) {
            this.imgsrc = imgsrc;
        }

        public String getImgsrc() {
            return imgsrc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getDesc() {
            return desc;
        }
    }
}
