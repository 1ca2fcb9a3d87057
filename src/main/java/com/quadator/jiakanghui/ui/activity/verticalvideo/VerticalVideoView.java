/*
 * Receives the parsed category list, or the failure, from VerticalVideoPresent.verticalVideoList.
 */
package com.quadator.jiakanghui.ui.activity.verticalvideo;

/**
 * 竖屏视频列表请求的结果回调。
 */
public interface VerticalVideoView {
    void success(Vertical data);

    void failed(Exception e);
}
