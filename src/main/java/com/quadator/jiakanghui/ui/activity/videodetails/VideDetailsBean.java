/*
 * Plain data holder for a video detail result: a status code and message wrapped around one Data
 * record, which holds the course-level fields and a list of Chapterlist entries. Every accessor
 * only stores or returns its field, with no checks or conversion, so unset ints read as 0 and
 * unset strings and the list read as null. Data and Chapterlist are non-static inner classes, so
 * each instance is bound to an enclosing VideDetailsBean and has to be created through one, for
 * example outer.new Data().
 */
package com.quadator.jiakanghui.ui.activity.videodetails;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level envelope; code, message and data are set independently, and nothing here ties the
 * value of code to whether data is present.
 */
public  class VideDetailsBean  implements Serializable{

    /**
     * Numeric status of the result; this class neither checks nor interprets it, and it stays 0
     * until setCode is called.
     */
    private int code;
    private String message;
    /**
     * Payload record; null until setData is called, so callers should check it before reading
     * detail fields.
     */
    private Data data;

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    /**
     * Non-static inner class: each Data keeps a hidden reference to the VideDetailsBean that
     * created it and cannot be built without an outer instance.
     */
    public class Data {
        private String auth;
        private String position;
        private String title;
        /**
         * Both prices are kept as text, so any comparison or arithmetic needs the caller to parse
         * them first; nothing in this class does.
         */
        private String original_price;
        private String now_price;
        private String image_url;
        private String content;
        /**
         * This id is an int, while Chapterlist.id and Chapterlist.course_id are Strings, so
         * matching a chapter to its course needs a conversion on one side.
         */
        private int id;
        /**
         * These flags and ids are plain ints rather than booleans or enums; readers compare raw
         * numbers, and the setters enforce no range.
         */
        private int is_vip;
        private int channel_id;
        private int category_id;
        private int status;
        /**
         * Two view counters are kept side by side; neither is derived from the other here, and
         * both default to 0.
         */
        private int view_real_count;
        private int view_count;
        private int is_recommend;
        private int sort;
        /**
         * Chapter entries of this record; null when never set.
         */
        private List<Chapterlist> chapterlist;

        public void setId(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        public void setAuth(String auth) {
            this.auth = auth;
        }

        public String getAuth() {
            return auth;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getPosition() {
            return position;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public void setOriginal_price(String original_price) {
            this.original_price = original_price;
        }

        public String getOriginal_price() {
            return original_price;
        }

        public void setNow_price(String now_price) {
            this.now_price = now_price;
        }

        public String getNow_price() {
            return now_price;
        }

        public void setImage_url(String image_url) {
            this.image_url = image_url;
        }

        public String getImage_url() {
            return image_url;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getContent() {
            return content;
        }

        public void setIs_vip(int is_vip) {
            this.is_vip = is_vip;
        }

        public int getIs_vip() {
            return is_vip;
        }

        public void setChannel_id(int channel_id) {
            this.channel_id = channel_id;
        }

        public int getChannel_id() {
            return channel_id;
        }

        public void setCategory_id(int category_id) {
            this.category_id = category_id;
        }

        public int getCategory_id() {
            return category_id;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getStatus() {
            return status;
        }

        public void setView_real_count(int view_real_count) {
            this.view_real_count = view_real_count;
        }

        public int getView_real_count() {
            return view_real_count;
        }

        public void setView_count(int view_count) {
            this.view_count = view_count;
        }

        public int getView_count() {
            return view_count;
        }

        public void setIs_recommend(int is_recommend) {
            this.is_recommend = is_recommend;
        }

        public int getIs_recommend() {
            return is_recommend;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public int getSort() {
            return sort;
        }

        /**
         * Keeps the caller's list reference as is, so later changes the caller makes to that list
         * show through getChapterlist.
         */
        public void setChapterlist(List<Chapterlist> chapterlist) {
            this.chapterlist = chapterlist;
        }

        /**
         * Returns the stored list itself rather than a copy, so adding or removing items through
         * the result changes this Data.
         */
        public List<Chapterlist> getChapterlist() {
            return chapterlist;
        }


    }
    /**
     * Also a non-static inner class of VideDetailsBean, not of Data, so each chapter holds a
     * reference to the outer bean even though it is reached through Data.chapterlist.
     */
    public class Chapterlist {
        private int share_real_num;
        private String cover_image;
        private String id;
        /**
         * Praise, collect and link flags are stored as ints; the setters accept any value.
         */
        private int is_praise;
        private int is_collect;
        private int is_link;
        private String title;
        private String video_url;
        /**
         * Each interaction has a paired real and plain counter (praise, collect, share, view); the
         * class stores both without relating them.
         */
        private int collect_real_num;
        private int praise_real_num;
        /**
         * Duration is a String in whatever format was stored; nothing here parses it.
         */
        private String video_time;
        private String course_id;
        private int praise_num;
        private int collect_num;
        private int share_num;
        /**
         * Chapter number is stored as given; this class never sorts chapterlist by it, so list
         * order and this value can differ.
         */
        private int chapter_num;
        private int view_real_count;
        private int view_count;

        public int getIs_link() {
            return is_link;
        }

        public void setIs_link(int is_link) {
            this.is_link = is_link;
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

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public void setVideo_url(String video_url) {
            this.video_url = video_url;
        }

        public String getVideo_url() {
            return video_url;
        }

        public void setShare_real_num(int share_real_num) {
            this.share_real_num = share_real_num;
        }

        public int getShare_real_num() {
            return share_real_num;
        }

        public void setCollect_real_num(int collect_real_num) {
            this.collect_real_num = collect_real_num;
        }

        public int getCollect_real_num() {
            return collect_real_num;
        }

        public void setPraise_real_num(int praise_real_num) {
            this.praise_real_num = praise_real_num;
        }

        public int getPraise_real_num() {
            return praise_real_num;
        }

        public void setVideo_time(String video_time) {
            this.video_time = video_time;
        }

        public String getVideo_time() {
            return video_time;
        }

        public void setCourse_id(String course_id) {
            this.course_id = course_id;
        }

        public String getCourse_id() {
            return course_id;
        }

        public void setPraise_num(int praise_num) {
            this.praise_num = praise_num;
        }

        public int getPraise_num() {
            return praise_num;
        }

        public void setCollect_num(int collect_num) {
            this.collect_num = collect_num;
        }

        public int getCollect_num() {
            return collect_num;
        }

        public void setShare_num(int share_num) {
            this.share_num = share_num;
        }

        public int getShare_num() {
            return share_num;
        }

        public void setChapter_num(int chapter_num) {
            this.chapter_num = chapter_num;
        }

        public int getChapter_num() {
            return chapter_num;
        }

        public void setCover_image(String cover_image) {
            this.cover_image = cover_image;
        }

        public String getCover_image() {
            return cover_image;
        }

        public void setView_real_count(int view_real_count) {
            this.view_real_count = view_real_count;
        }

        public int getView_real_count() {
            return view_real_count;
        }

        public void setView_count(int view_count) {
            this.view_count = view_count;
        }

        public int getView_count() {
            return view_count;
        }
    }
}
