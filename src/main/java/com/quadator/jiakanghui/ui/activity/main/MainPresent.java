/*
 * Fetches the app's version record and hands it to the attached MainView. GetAppVersion sends a
 * serialized VerticalVideo request for the FRONT/HOME/VERSION/SELECT record, with cache time 0, to
 * the PSQL base url. Results reach the view only while it is attached, so attachView must be
 * called first, and detachView stops delivery.
 */
package com.quadator.jiakanghui.ui.activity.main;

import com.quadator.jiakanghui.common.SystemConst;
import com.quadator.jiakanghui.ui.activity.verticalvideo.VerticalVideo;
import com.quadator.jiakanghui.ui.activity.videodetails.CallBack;
import com.quadator.jiakanghui.ui.activity.videodetails.HttpUtils;
import com.leo.utilspro.utils.GsonUtil;

public class MainPresent {

    private MainView mainView;

    public void attachView(MainView mainView){
        this.mainView = mainView;
    }

    public void GetAppVersion() {
        VerticalVideo verticalVideo = new VerticalVideo();
        verticalVideo.setID("FRONT/HOME/VERSION/SELECT");
        verticalVideo.setCacheTime(0);
        VerticalVideo.Parameter parameter = new VerticalVideo.Parameter();
        parameter.setType("1");
        parameter.setApp_type("0");
        parameter.setPlatform(SystemConst.PLATFORM);
        verticalVideo.setParameters(parameter);
        // The reply is converted to MainActivityBean, the class passed last. A null bean or a null
        // exception is dropped without calling the view.
        HttpUtils.getInstance().postVerticalVideo(SystemConst.getBaseUrlPSQL(), GsonUtil.ser(verticalVideo),new CallBack() {
            @Override
            public void onSuccess(Object o) {
                MainActivityBean bean = (MainActivityBean) o;
                if (bean != null){
                    if (mainView != null){
                        mainView.success(bean);
                    }
                }
            }

            @Override
            public void onFailed(Exception e) {
                if (mainView != null){
                    if (e!= null){
                        mainView.failed(e);
                    }
                }
            }
        }, MainActivityBean.class);

    }

    public void detachView() {
        if (mainView != null){
            mainView=null;
        }
    }
}
