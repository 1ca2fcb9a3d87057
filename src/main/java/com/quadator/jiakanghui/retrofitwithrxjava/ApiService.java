package com.quadator.jiakanghui.retrofitwithrxjava;

import com.quadator.jiakanghui.bean.User;
import com.quadator.jiakanghui.bean.basebean.HomeFatherBean;
import com.quadator.jiakanghui.ui.activity.videodetails.VideDetailsBean;

import java.util.HashMap;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 接口: 账号服务(BaseModel 服务序号 1)与内容服务(序号 0)
 */
public interface ApiService {

    /**
     * 登录(PARAMS.login)
     */
    @FormUrlEncoded
    @POST("login")
    Observable<User> login(@FieldMap HashMap<String, Object> params);

    /**
     * 发注册验证码, type 为验证码用途
     */
    @FormUrlEncoded
    @POST("sms_code")
    Observable<User> registcode(@Field("mobile") String phone, @Field("app_id") String appId, @Field("type") String type);

    /**
     * 注册(PARAMS.regist)
     */
    @FormUrlEncoded
    @POST("register")
    Observable<User> regist(@FieldMap HashMap<String, Object> params);

    /**
     * 发找回密码的验证码
     */
    @FormUrlEncoded
    @POST("sms_code")
    Observable<User> findPwcode(@Field("mobile") String phone, @Field("app_id") String appId, @Field("type") String type);

    /**
     * 凭验证码设新密码(PARAMS.findPw)
     */
    @FormUrlEncoded
    @POST("forgot_password")
    Observable<User> findPw(@FieldMap HashMap<String, Object> params);

    /**
     * 登录后改密码(PARAMS.resetPw), token 为 "Bearer " + token
     */
    @FormUrlEncoded
    @POST("reset_password")
    Observable<User> resetPw(@FieldMap HashMap<String, Object> params, @Header("Authorization") String token);

    /**
     * 课程章节, 分页
     */
    @GET("v1/course/detail")
    Observable<HomeFatherBean> getContent(@Query("page") int page, @Query("courseid") String courseId);

    /**
     * 课程详情
     */
    @GET("v1/course/index")
    Observable<VideDetailsBean> videoDetail(@Query("courseid") String courseId);
}
