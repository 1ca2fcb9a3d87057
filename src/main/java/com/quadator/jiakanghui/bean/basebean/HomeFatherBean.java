package com.quadator.jiakanghui.bean.basebean;

import java.io.Serializable;

/**
 * 课程章节接口(ApiService.getContent)的回答; 调用方不读其中字段
 */
public class HomeFatherBean implements Serializable {
}
