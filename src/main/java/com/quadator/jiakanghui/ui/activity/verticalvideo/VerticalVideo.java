/*
 * Request body for the query service: a procedure id, a cache time in seconds and a Parameter
 * object. Gson reads the private fields directly, so the class has only setters. The field names
 * are the JSON keys, so ID, CacheTime and Parameters must keep their capitalisation.
 */
package com.quadator.jiakanghui.ui.activity.verticalvideo;

/**
 * PSQL 服务的请求体：{"ID": 过程号, "CacheTime": 缓存秒数, "Parameters": {...}}。
 * 用 GsonUtil.ser 序列化，未设置的参数以 null 发出。
 */
public class VerticalVideo {

    private String ID;
    /**
     * An int, so when it is not set it is serialised as 0 rather than null; VerticalVideoPresent
     * sets it to 0 for every request.
     */
    private int CacheTime;
    private Parameter Parameters;

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setCacheTime(int CacheTime) {
        this.CacheTime = CacheTime;
    }

    public void setParameters(Parameter Parameters) {
        this.Parameters = Parameters;
    }

    /**
     * 各过程用到的参数，每个过程只设置自己需要的几项。
     */
    public static class Parameter {
        private String type;
        private String app_type;
        private String platform;
        private String uid;
        private String type_id;
        private String article_id;
        private String article_type;
        private String c_type;
        private String category_id;
        private String video_id;

        public void setType(String type) {
            this.type = type;
        }

        public void setApp_type(String app_type) {
            this.app_type = app_type;
        }

        public void setPlatform(String platform) {
            this.platform = platform;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setType_id(String type_id) {
            this.type_id = type_id;
        }

        public void setArticle_id(String article_id) {
            this.article_id = article_id;
        }

        public void setArticle_type(String article_type) {
            this.article_type = article_type;
        }

        public void setC_type(String c_type) {
            this.c_type = c_type;
        }

        public void setCategory_id(String category_id) {
            this.category_id = category_id;
        }

        public void setVideo_id(String video_id) {
            this.video_id = video_id;
        }
    }
}
