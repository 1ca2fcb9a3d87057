/*
 * Sends two requests and reports to the attached VideoDetailsView. videoDetail GETs
 * v1/course/index with courseid and a "Bearer " token, and it does not check for an empty token
 * the way ContentPresenter does. The parsed VideDetailsBean goes to success. Videodetailcollect
 * serializes a VerticalVideo with an operation id and article parameters to JSON and posts it to
 * the PSQL base URL. It reports the parsed result together with the cType it sent. Failures from
 * both requests go to failed, and detaching the view mutes every callback.
 */
package com.quadator.jiakanghui.ui.activity.videodetails.fragment;

import com.quadator.jiakanghui.common.SystemConst;
import com.quadator.jiakanghui.ui.activity.verticalvideo.VerticalVideo;
import com.quadator.jiakanghui.ui.activity.videodetails.CallBack;
import com.quadator.jiakanghui.ui.activity.videodetails.HttpUtils;
import com.quadator.jiakanghui.ui.activity.videodetails.VideDetailsBean;
import com.quadator.jiakanghui.ui.activity.videodetails.VideoDetailCollectandParseBean;
import com.leo.utilspro.utils.GsonUtil;

import java.util.HashMap;
import java.util.Map;

public class VideoDetailsPresent {
    private VideoDetailsView inv;

    public void attachView(VideoDetailsView inv) {
        this.inv = inv;
    }
    public void videoDetail(String courseId,String token) {
        Map<String, String> params = new HashMap<>();
        params.put("courseid", courseId);
        HttpUtils.getInstance().get("Bearer " + token, SystemConst.getBaseUrlPHP() + "v1/course/index", params, new CallBack() {
            @Override
            public void onSuccess(Object response) {
                VideDetailsBean bean = (VideDetailsBean) response;
                if(bean!=null && inv != null){
                    inv.success(bean);
                }
            }
            @Override
            public void onFailed(Exception e) {
                // A failure with a null exception is not forwarded.
                if(e!=null&& inv != null){
                    inv.failed(e);
                }
            }
        }, VideDetailsBean.class);
    }
    /**
     * cType selects one of the four operations listed where it is set, and the view receives it
     * back unchanged.
     */
    public void Videodetailcollect(String uid, String typeId, String articleId, String cType) {
        VerticalVideo video = new VerticalVideo();
        video.setID("FRONT/ARTICLE/OPERATION");
        video.setCacheTime(0);
        VerticalVideo.Parameter parameter = new VerticalVideo.Parameter();
        parameter.setUid(uid);
        parameter.setType_id(typeId);
        parameter.setArticle_id(articleId);
        parameter.setArticle_type("2");
        parameter.setC_type(cType);//	操作类型1：收藏/2取消收藏/3：点赞/4：取消点赞
        video.setParameters(parameter);
        HttpUtils.getInstance().postVerticalVideo(SystemConst.getBaseUrlPSQL(), GsonUtil.ser(video), new CallBack() {
            @Override
            public void onSuccess(Object response) {
                VideoDetailCollectandParseBean bean = (VideoDetailCollectandParseBean) response;
                if(bean!=null && inv != null) {
                    // Passing cType back lets the view tell which operation finished.
                    inv.opSuccess(bean,cType);
                }
            }
            @Override
            public void onFailed(Exception e) {
                if (inv != null) {
                    inv.failed(e);
                }
            }
        }, VideoDetailCollectandParseBean.class);
    }


    /**
     * Clears the view so callbacks that arrive afterwards do nothing.
     */
    public void detachView() {
        if (null != inv) {
            inv = null;
        }
    }

}
