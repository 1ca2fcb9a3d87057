/*
 * Builds query-service requests for the vertical video page and sends the replies back. Both
 * public requests go through post, which wraps the procedure id and Parameter in a VerticalVideo
 * with CacheTime 0, serialises it and passes it to HttpUtils together with the class to parse
 * into. A reply reaches the view only while inv is set, so call attachView before a request.
 * detachView clears inv, and every callback checks it, so replies arriving after that are dropped.
 */
package com.quadator.jiakanghui.ui.activity.verticalvideo;

import com.quadator.jiakanghui.common.SystemConst;
import com.quadator.jiakanghui.ui.activity.videodetails.CallBack;
import com.quadator.jiakanghui.ui.activity.videodetails.HttpUtils;
import com.leo.utilspro.utils.GsonUtil;

/**
 * 竖屏视频的请求：按分类取视频列表，以及收藏、点赞和取消。结果交给页面；detachView 之后到达的结果丢弃。
 */
public class VerticalVideoPresent {
    /**
     * 分类视频列表的过程号，参数 category_id 和 uid。
     */
    private static final String LIST_ID = "FRONT/SHOP_SCHOOL/VIDEO_LIST";
    /**
     * Set by attachView and cleared by detachView; null means no view is attached.
     */
    private VerticalVideoView inv;

    /**
     * 收藏/点赞的结果回调，typeId 原样带回请求时的过程号。
     */
    public interface OnVideoUICallback {
        void callback(String typeId, Object data);

        void failCallback(String typeId, Exception error);
    }

    public void attachView(VerticalVideoView inv) {
        this.inv = inv;
    }

    public void verticalVideoList(String categoryId, String uid) {
        VerticalVideo.Parameter parameter = new VerticalVideo.Parameter();
        parameter.setCategory_id(categoryId);
        parameter.setUid(uid);
        post(LIST_ID, parameter, new CallBack() {
            @Override
            public void onSuccess(Object data) {
                if (inv != null) {
                    // The cast matches the Vertical.class given to post, which is the type the
                    // reply is parsed into.
                    inv.success((Vertical) data);
                }
            }

            @Override
            public void onFailed(Exception e) {
                if (inv != null) {
                    inv.failed(e);
                }
            }
        }, Vertical.class);
    }

    /**
     * typeId 是收藏、取消收藏、点赞或取消点赞的过程号，参数 uid 和 video_id。
     */
    public void submitVerticalVideo(String uid, String videoId, String typeId, OnVideoUICallback callback) {
        VerticalVideo.Parameter parameter = new VerticalVideo.Parameter();
        parameter.setUid(uid);
        parameter.setVideo_id(videoId);
        // The reply is parsed as VerticalCollectLikeBean, so the data passed to callback has that
        // type.
        post(typeId, parameter, new CallBack() {
            @Override
            public void onSuccess(Object data) {
                if (inv != null) {
                    // Checks inv even though callback is a separate object, so a collect or like
                    // result is dropped after detachView.
                    callback.callback(typeId, data);
                }
            }

            @Override
            public void onFailed(Exception e) {
                if (inv != null) {
                    callback.failCallback(typeId, e);
                }
            }
        }, VerticalCollectLikeBean.class);
    }

    private void post(String id, VerticalVideo.Parameter parameter, CallBack callBack, Class<?> cls) {
        VerticalVideo video = new VerticalVideo();
        video.setID(id);
        video.setCacheTime(0);
        video.setParameters(parameter);
        // The base URL comes from SystemConst, and the body is the Gson string of the whole
        // VerticalVideo.
        HttpUtils.getInstance().postVerticalVideo(SystemConst.getBaseUrlPSQL(), GsonUtil.ser(video), callBack, cls);
    }

    public void detachView() {
        inv = null;
    }
}
