package com.quadator.jiakanghui.base;

/**
 * 数据层基类: observeGo 把请求结果交给 LiveData, getApiService 按服务序号给出接口
 */
public class BaseModel {
}
