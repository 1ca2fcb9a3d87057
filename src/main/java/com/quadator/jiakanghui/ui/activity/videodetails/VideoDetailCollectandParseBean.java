/*
 * Gson model for a collect or like reply. code and num are kept as strings, so compare code with
 * "1" to "4" using equals, and parse num before doing arithmetic with it.
 */
package com.quadator.jiakanghui.ui.activity.videodetails;

import java.util.List;

/**
 * 课程章节收藏/点赞（FRONT/ARTICLE/OPERATION）的返回：Data.Table 第一行的 code
 * （1 已收藏，2 已取消收藏，3 已点赞，4 已取消点赞）和操作后的数量 num。
 */
public class VideoDetailCollectandParseBean {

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

    public static class Table {
        private String code;
        private String num;

        public String getCode() {
            return code;
        }

        public String getNum() {
            return num;
        }
    }
}
