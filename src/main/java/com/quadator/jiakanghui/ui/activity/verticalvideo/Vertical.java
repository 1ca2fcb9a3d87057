/*
 * Gson model for one category's video list, using the JSON keys Data and Table as field names.
 * Each TableBean row holds one video's id, title, urls, link flag, the user's collect and like
 * flags, and raw and real counts. Only the two flags and the two display strings have setters, so
 * they are the only fields a caller can change after parsing.
 */
package com.quadator.jiakanghui.ui.activity.verticalvideo;

import java.util.List;

/**
 * 一个分类的竖屏视频列表（PSQL 返回），每行一个视频。
 */
public class Vertical {

    /**
     * Left null when the response has no Data key.
     */
    private DataBean Data;

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {
        private List<TableBean> Table;

        public List<TableBean> getTable() {
            return Table;
        }

        /**
         * 一个视频。is_collect、is_praise 为 "0"/"1"；collect 和 praise 是界面显示的数量，
         * 由页面按 *_num 与 *_real_num 之和填入。
         */
        public static class TableBean {
            private String id;
            private String title;
            private String cover_image;
            private String video_url;
            private String link_url;
            /**
             * is_link is an int while is_collect and is_praise are strings, so compare those two
             * with equals on "0" or "1", not with ==.
             */
            private int is_link;
            private String is_collect;
            private String is_praise;
            /**
             * Counts default to 0 when their key is absent, so summing them never fails on a
             * missing value; e.g. collect_num 10 and collect_real_num 3 give a displayed 13.
             */
            private int collect_num;
            private int collect_real_num;
            private int praise_num;
            private int praise_real_num;
            /**
             * Stays null after parsing unless the response carries this key; Gson does not compute
             * the sum.
             */
            private String collect;
            private String praise;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getCover_image() {
                return cover_image;
            }

            public String getVideo_url() {
                return video_url;
            }

            public String getLink_url() {
                return link_url;
            }

            public int getIs_link() {
                return is_link;
            }

            public String getIs_collect() {
                return is_collect;
            }

            public void setIs_collect(String is_collect) {
                this.is_collect = is_collect;
            }

            public String getIs_praise() {
                return is_praise;
            }

            public void setIs_praise(String is_praise) {
                this.is_praise = is_praise;
            }

            public int getCollect_num() {
                return collect_num;
            }

            public int getCollect_real_num() {
                return collect_real_num;
            }

            public int getPraise_num() {
                return praise_num;
            }

            public int getPraise_real_num() {
                return praise_real_num;
            }

            public String getCollect() {
                return collect;
            }

            public void setCollect(String collect) {
                this.collect = collect;
            }

            public String getPraise() {
                return praise;
            }

            public void setPraise(String praise) {
                this.praise = praise;
            }
        }
    }
}
