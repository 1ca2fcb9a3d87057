/*
 * Builds LiveData results for account and video requests. Each method makes a new MutableLiveData
 * and picks an API service by index. It starts the matching call with its arguments, then hands
 * the call, the holder and the ParamsBuilder to observeGo and returns what observeGo returns.
 * Account calls use service 1 and video content calls use service 0.
 */
package com.quadator.jiakanghui.base;

import androidx.lifecycle.MutableLiveData;

import com.quadator.jiakanghui.bean.User;
import com.quadator.jiakanghui.bean.basebean.HomeFatherBean;
import com.quadator.jiakanghui.bean.basebean.ParamsBuilder;
import com.quadator.jiakanghui.bean.basebean.Resource;
import com.quadator.jiakanghui.ui.activity.videodetails.VideDetailsBean;

import java.util.HashMap;

/**
 * Desc: 数据仓库层(接口分布在两个服务器上,按服务序号区分)
 */
public class RepositoryImpl extends BaseModel {

    /**
     * 登录
     */
    public MutableLiveData<Resource<User>> login(HashMap<String, Object> params, ParamsBuilder paramsBuilder) {
        // A new holder is created on every call rather than kept in a field of this class.
        MutableLiveData<Resource<User>> resourceMutableLiveData = new MutableLiveData<>();
        // The params map goes to the login call unchanged; the ParamsBuilder is not read here,
        // only forwarded to observeGo.
        return observeGo(getApiService(1)
                        .login(params),
                resourceMutableLiveData,
                paramsBuilder);
    }


    /**
     * 获取注册验证码
     */
    public MutableLiveData<Resource<User>> registcode(String phone, String appId, String type, ParamsBuilder paramsBuilder) {
        MutableLiveData<Resource<User>> resourceMutableLiveData = new MutableLiveData<>();
        // phone, appId and type are passed in that order as separate arguments, the same shape
        // findPwcode uses for the password-recovery code.
        return observeGo(getApiService(1)
                        .registcode(phone, appId, type),
                resourceMutableLiveData,
                paramsBuilder);
    }

    /**
     * 注册
     */
    public MutableLiveData<Resource<User>> regist(HashMap<String, Object> params, ParamsBuilder paramsBuilder) {
        MutableLiveData<Resource<User>> resourceMutableLiveData = new MutableLiveData<>();
        return observeGo(getApiService(1)
                        .regist(params),
                resourceMutableLiveData,
                paramsBuilder);
    }


    /**
     * 找回密码的验证码
     */
    public MutableLiveData<Resource<User>> findPwcode(String phone, String appId, String type, ParamsBuilder paramsBuilder) {
        MutableLiveData<Resource<User>> resourceMutableLiveData = new MutableLiveData<>();
        return observeGo(getApiService(1)
                        .findPwcode(phone, appId, type),
                resourceMutableLiveData,
                paramsBuilder);
    }

    /**
     * 验证码验证
     */
    public MutableLiveData<Resource<User>> findPw(HashMap<String, Object> params, ParamsBuilder paramsBuilder) {
        MutableLiveData<Resource<User>> resourceMutableLiveData = new MutableLiveData<>();
        return observeGo(getApiService(1)
                        .findPw(params),
                resourceMutableLiveData,
                paramsBuilder);
    }


    /**
     * 接口重新设置密码
     */
    public MutableLiveData<Resource<User>> resetPw(HashMap<String, Object> params, String token, ParamsBuilder paramsBuilder) {
        MutableLiveData<Resource<User>> resourceMutableLiveData = new MutableLiveData<>();
        // The token is passed beside the map rather than inside it, so callers supply it apart
        // from params.
        return observeGo(getApiService(1)
                        .resetPw(params, token),
                resourceMutableLiveData,
                paramsBuilder);

    }

    /**
     * 获取视频资讯内容(视频)
     */
    public MutableLiveData<Resource<HomeFatherBean>> getContent(int index, String subjectId,ParamsBuilder paramsBuilder) {
        MutableLiveData<Resource<HomeFatherBean>> resourceMutableLiveData = new MutableLiveData<>();
        // Content calls switch to service 0; index and subjectId are forwarded untouched, with no
        // range check on index made here.
        return observeGo(getApiService(0)
                        .getContent(index, subjectId),
                resourceMutableLiveData,
                paramsBuilder);

    }

    //视频详情
    public MutableLiveData<Resource<VideDetailsBean>> videoDetail(String videoId,ParamsBuilder paramsBuilder) {
        MutableLiveData<Resource<VideDetailsBean>> resourceMutableLiveData = new MutableLiveData<>();
        // Also uses service 0 and yields a Resource wrapping VideDetailsBean; videoId is not
        // checked for null or empty here.
        return observeGo(getApiService(0)
                        .videoDetail(videoId),
                resourceMutableLiveData,
                paramsBuilder);

    }
}
