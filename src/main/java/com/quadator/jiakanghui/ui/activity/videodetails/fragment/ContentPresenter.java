/*
 * Fetches one page of a course's chapters from v1/course/detail, with page and courseid as query
 * parameters, and passes the parsed ContentBean to the attached ContentView. An empty token sends
 * the request without an auth header, and any other token is sent with a "Bearer " prefix. Both
 * branches echo refreshType and page back, so the view knows which request finished. Both branches
 * also skip the view once it has been detached.
 */
package com.quadator.jiakanghui.ui.activity.videodetails.fragment;

import com.quadator.jiakanghui.bean.basebean.ParamsBuilder;
import com.quadator.jiakanghui.common.SystemConst;
import com.quadator.jiakanghui.ui.activity.videodetails.CallBack;
import com.quadator.jiakanghui.ui.activity.videodetails.HttpUtils;
import com.leo.utilspro.utils.LogUtils;
import com.leo.utilspro.utils.MoreUtils;

import java.util.HashMap;
import java.util.Map;

public class ContentPresenter {
    private ContentView inv;

    public void attachView(ContentView inv) {
        this.inv = inv;
    }

    public void getContent(String token, ContentFragment.RefreshType refreshType, int page,String courseId,ParamsBuilder builder) {
        Map<String, String> params = new HashMap<>();
        // The page number is sent as a decimal string, for example "2".
        params.put("page", page + "");
        params.put("courseid", courseId);

        if (MoreUtils.isNullOrEmpty(token)) {//未登录状态
            HttpUtils.getInstance().get(SystemConst.getBaseUrlPHP() + "v1/course/detail", params, new CallBack() {
                @Override
                public void onSuccess(Object data) {
                    ContentBean bean = (ContentBean) data;
                    LogUtils.i("new ====" + (bean == null || bean.getData() == null ? null : bean.getData().size()));
                    // A null bean is not passed on to either view method.
                    if (bean != null && inv != null) {
                        inv.success(refreshType, bean);
                    }
                }

                @Override
                public void onFailed(Exception e) {
                    if (inv != null) {
                        inv.failed(refreshType, page, e);
                    }
                }
            }, ContentBean.class);
        } else {//登录状态
            HttpUtils.getInstance().get("Bearer " + token, SystemConst.getBaseUrlPHP() + "v1/course/detail", params, new CallBack() {
                @Override
                public void onSuccess(Object data) {
                    ContentBean bean = (ContentBean) data;
                    if (bean != null && inv != null) {
                        inv.success(refreshType, bean);

                    }
                }

                @Override
                public void onFailed(Exception e) {
                    if (inv != null) {
                        inv.failed(refreshType, page, e);
                    }
                }
            }, ContentBean.class);
        }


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
