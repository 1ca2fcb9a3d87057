package com.quadator.jiakanghui.bean.basebean;

import java.io.Serializable;

/**
 * 视频资讯内容接口的返回体(字段未使用)
 */
public class HomeFatherBean implements Serializable {
}
