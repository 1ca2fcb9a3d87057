/*
 * Gson model for one page of course chapters, with fields named after the JSON keys. Each Data row
 * carries urls, a link flag, the user's collect and like flags as ints, and raw and real counts.
 * Parsing leaves good and collect at 0 unless the reply has those keys. Only the two flags and
 * these two totals have setters, so callers update them in place.
 */
package com.quadator.jiakanghui.ui.activity.videodetails.fragment;

import java.util.List;

/**
 * 课程目录（v1/course/detail）一页的返回：data 为章节列表。
 */
public class ContentBean {

    /**
     * Left null when the reply has no data key.
     */
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    /**
     * 一个章节。good 和 collect 是界面显示的点赞数、收藏数，由列表页按 *_num 与 *_real_num 之和填入。
     */
    public static class Data {
        private String id;
        private String course_id;
        private String title;
        private String cover_image;
        private String video_time;
        private String video_url;
        private String link_url;
        private int is_link;
        /**
         * Here the flags are ints, unlike the string flags in Vertical.TableBean, so code shared
         * between the two lists cannot test them the same way.
         */
        private int is_collect;
        private int is_praise;
        /**
         * Counts default to 0 when their key is absent; e.g. praise_num 12 and praise_real_num 5
         * give good 17.
         */
        private int praise_num;
        private int praise_real_num;
        private int collect_num;
        private int collect_real_num;
        /**
         * good pairs with the praise counts and collect pairs with the collect counts.
         */
        private int good;
        private int collect;

        public String getId() {
            return id;
        }

        public String getCourse_id() {
            return course_id;
        }

        public String getTitle() {
            return title;
        }

        public String getCover_image() {
            return cover_image;
        }

        public String getVideo_time() {
            return video_time;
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

        public int getIs_collect() {
            return is_collect;
        }

        public void setIs_collect(int is_collect) {
            this.is_collect = is_collect;
        }

        public int getIs_praise() {
            return is_praise;
        }

        public void setIs_praise(int is_praise) {
            this.is_praise = is_praise;
        }

        public int getPraise_num() {
            return praise_num;
        }

        public int getPraise_real_num() {
            return praise_real_num;
        }

        public int getCollect_num() {
            return collect_num;
        }

        public int getCollect_real_num() {
            return collect_real_num;
        }

        public int getGood() {
            return good;
        }

        public void setGood(int good) {
            this.good = good;
        }

        public int getCollect() {
            return collect;
        }

        public void setCollect(int collect) {
            this.collect = collect;
        }
    }
}
