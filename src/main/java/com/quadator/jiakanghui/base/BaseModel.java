/*
 * Base data layer for ViewModels. It caches one Retrofit ApiService per base URL and turns an
 * RxJava request into Resource values on a LiveData. observeGo subscribes on the IO scheduler and
 * observes on the main thread, and it reads each body as a User to tell success from a server
 * error. HTTP 401 also broadcasts a token-expired event through EventBus.
 */
package com.quadator.jiakanghui.base;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.quadator.jiakanghui.bean.User;
import com.quadator.jiakanghui.bean.basebean.EventBusBean;
import com.quadator.jiakanghui.bean.basebean.ParamsBuilder;
import com.quadator.jiakanghui.bean.basebean.Resource;
import com.quadator.jiakanghui.common.EventBusConst;
import com.quadator.jiakanghui.common.SystemConst;
import com.quadator.jiakanghui.retrofitwithrxjava.ApiService;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 数据层基类: observeGo 把请求结果交给 LiveData, getApiService 按服务序号给出接口
 */
public class BaseModel {

    /**
     * 每个服务地址一个接口实例
     */
    private static final Map<String, ApiService> SERVICES = new HashMap<>();

    /**
     * 服务序号: 0 内容服务(getBaseUrlPHP), 1 账号服务(getBaseUrllogin)
     */
    protected ApiService getApiService(int index) {
        // Any index other than 1, not only 0, selects the content service.
        String baseUrl = index == 1 ? SystemConst.getBaseUrllogin() : SystemConst.getBaseUrlPHP();
        // The lock makes concurrent first calls build one instance per URL; the URL, not the
        // index, is the key, so a changed base URL gets a new service.
        synchronized (SERVICES) {
            ApiService service = SERVICES.get(baseUrl);
            if (service == null) {
                service = new Retrofit.Builder()
                        .baseUrl(baseUrl)
                        .addConverterFactory(GsonConverterFactory.create())
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .build()
                        .create(ApiService.class);
                SERVICES.put(baseUrl, service);
            }
            return service;
        }
    }

    /**
     * 在主线程依次给出: 加载中(需要加载框时)、成功、失败(服务器的说明)或异常, 返回传入的 LiveData; HTTP 401 另发 token 失效事件
     */
    protected <T> MutableLiveData<Resource<T>> observeGo(Observable<T> observable, MutableLiveData<Resource<T>> liveData, ParamsBuilder paramsBuilder) {
        // setValue must run on the main thread, so observeGo has to be called from there.
        if (paramsBuilder.isShowDialog()) {
            liveData.setValue(Resource.loading(paramsBuilder.getLoadingMessage()));
        }
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    // A successful response can still be an error: a User body with error set
                    // becomes a failure.
                    String message = errorMessage(data, false);
                    liveData.setValue(message == null ? Resource.success(data) : Resource.failure(message));
                }, e -> {
                    String message = null;
                    // Only HTTP errors with a body are parsed; all other errors go straight to
                    // Resource.error.
                    if (e instanceof HttpException && ((HttpException) e).response().errorBody() != null) {
                        try {
                            // errorMessage runs in error-body mode, so a body that has only a
                            // message still counts as a failure with that text.
                            message = errorMessage(new Gson().fromJson(((HttpException) e).response().errorBody().string(), User.class), true);
                        } catch (Exception ignored) {
                            // 错误体不是服务器的说明, 按异常处理
                        }
                    }
                    liveData.setValue(message == null ? Resource.error(e) : Resource.failure(message));
                    // The 401 event is posted after the LiveData update, whichever Resource was
                    // set.
                    if (e instanceof HttpException && ((HttpException) e).code() == 401) {
                        // token 失效: 主页清除 token 并打开登录页
                        EventBus.getDefault().post(new EventBusBean(EventBusConst.TOKEN_FIDE, ""));
                    }
                });
        return liveData;
    }

    /**
     * 服务器的错误说明: 回答带 error 时取它的说明(没有时取 message); HTTP 错误体不带 error 时取 message; 不是错误时为 null
     */
    private static String errorMessage(Object body, boolean errorBody) {
        // A body of any other type is never treated as an error.
        if (!(body instanceof User)) {
            return null;
        }
        User user = (User) body;
        if (user.getError() != null) {
            // Example: an error with message "bad code" gives "bad code"; an error without a
            // message and a top-level message "x" gives "x"; with neither it gives "".
            return user.getError().getMessage() != null ? user.getError().getMessage() : Objects.toString(user.getMessage(), "");
        }
        // In a normal response, a User without error is a success, so the result is null.
        return errorBody ? user.getMessage() : null;
    }
}
