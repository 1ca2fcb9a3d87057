/*
 * Options for a single request, made with build() and chained with isShowDialog(true). The loading
 * text has no setter, so it is always the default message.
 */
package com.quadator.jiakanghui.bean.basebean;

/**
 * 请求的附加选项: 是否显示加载框, 加载框的文字
 */
public class ParamsBuilder {

    private boolean isShowDialog;
    private String loadingMessage = "加载中……";

    public static ParamsBuilder build() {
        return new ParamsBuilder();
    }

    public ParamsBuilder isShowDialog(boolean isShowDialog) {
        this.isShowDialog = isShowDialog;
        return this;
    }

    public boolean isShowDialog() {
        return isShowDialog;
    }

    public String getLoadingMessage() {
        return loadingMessage;
    }
}
