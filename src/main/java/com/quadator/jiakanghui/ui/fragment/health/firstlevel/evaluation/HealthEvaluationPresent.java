/*
 * Fetches the evaluation categories by posting a fixed request ID with zero cache time and empty
 * parameters to the PSQL base URL, then passes the parsed HealthEvaluationBean to the attached
 * view. attachView must come before HealthEvaluation for results to reach a view; after
 * detachView, responses and failures are dropped.
 */
package com.quadator.jiakanghui.ui.fragment.health.firstlevel.evaluation;

import com.quadator.jiakanghui.common.SystemConst;
import com.quadator.jiakanghui.ui.activity.verticalvideo.VerticalVideo;
import com.quadator.jiakanghui.ui.activity.videodetails.CallBack;
import com.quadator.jiakanghui.ui.activity.videodetails.HttpUtils;
import com.leo.utilspro.utils.GsonUtil;

public class HealthEvaluationPresent {
    private HealthEvaluationView inv;

    public void attachView(HealthEvaluationView view) {
        this.inv = view;
    }

    public void HealthEvaluation() {
        VerticalVideo video = new VerticalVideo();
        // This ID selects the category query; the request body is this whole object serialized to
        // JSON by GsonUtil.
        video.setID("FRONT/HEALTH_PROBLEM/SELECT_CATEGORY");
        video.setCacheTime(0);
        VerticalVideo.Parameter parameters = new VerticalVideo.Parameter();
        video.setParameters(parameters);
        HttpUtils.getInstance().postVerticalVideo(SystemConst.getBaseUrlPSQL(), GsonUtil.ser(video), new CallBack() {
            @Override
            public void onSuccess(Object obj) {
                // The cast holds because HealthEvaluationBean.class is the type passed as the last
                // argument of the post call.
                HealthEvaluationBean msg = (HealthEvaluationBean) obj;
                // the view may already be detached when the response arrives
                if (msg != null && inv != null) {
                    inv.success(msg);
                }
            }

            @Override
            public void onFailed(Exception e) {
                if (inv != null) {
                    inv.failed(e);
                }
            }
        }, HealthEvaluationBean.class);
    }

    public void detachView() {
        if (inv != null) {
            inv = null;
        }
    }
}
