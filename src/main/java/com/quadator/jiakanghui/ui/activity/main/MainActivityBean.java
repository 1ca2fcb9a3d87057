/*
 * Gson model for the version query response. The field names are the JSON keys, including the
 * capitalised Data and Table, so renaming a field stops Gson from filling it.
 */
package com.quadator.jiakanghui.ui.activity.main;

import java.util.List;

/**
 * 版本查询(FRONT/HOME/VERSION/SELECT)的返回: Data.Table 第一行是最新版本
 */
public class MainActivityBean {

    /**
     * Left null when the response has no Data key, so check it before calling getTable.
     */
    private Data Data;

    public Data getData() {
        return Data;
    }

    public static class Data {

        private List<Table> Table;

        public List<Table> getTable() {
            return Table;
        }
    }

    /**
     * One version row. Int fields default to 0 when their key is absent, so a missing is_online
     * reads as the online value.
     */
    public static class Table {
        /** 0 表示该版本已上线可更新 */
        private int is_online;
        private String download_url;
        private String version_code;
        /** 1 强制更新 */
        private int is_mustup;
        /** 1 用 download_url 下载, 2 用 Bugly 升级信息里的地址 */
        private int download_type;
        /** 安装包大小(M) */
        private String version_size;
        /**
         * Kept as the raw string from the response; no date parsing happens here.
         */
        private String created_at;
        private String version;
        private String content;

        public int getIs_online() {
            return is_online;
        }

        public String getDownload_url() {
            return download_url;
        }

        public String getVersion_code() {
            return version_code;
        }

        public int getIs_mustup() {
            return is_mustup;
        }

        public int getDownload_type() {
            return download_type;
        }

        public String getVersion_size() {
            return version_size;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getVersion() {
            return version;
        }

        public String getContent() {
            return content;
        }
    }
}
