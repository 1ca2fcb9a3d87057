/*
 * Wraps one step of a network request as a state code plus the fields that state uses, and
 * handler() passes it to the matching callback. Each factory fills only its own payload: a message
 * for loading and failure, data for success, the throwable and its message for error, and percent
 * and total for progress.
 */
package com.quadator.jiakanghui.bean.basebean;

/**
 * 网络请求结果的包装: 加载中、成功、失败(服务器说明原因)、异常、下载进度
 */
public class Resource<T> {

    public static final int LOADING = 0;
    public static final int SUCCESS = 1;
    public static final int FAILURE = 2;
    public static final int ERROR = 3;
    public static final int PROGRESS = 4;

    public final int state;
    public final T data;
    public final String errorMsg;
    public final Throwable error;
    /**
     * These are used only by PROGRESS. They are non-final so that progress() can set them after
     * construction, and they stay 0 in every other state.
     */
    public int percent;
    public long total;

    private Resource(int state, T data, String errorMsg, Throwable error) {
        this.state = state;
        this.data = data;
        this.errorMsg = errorMsg;
        this.error = error;
    }

    public static <T> Resource<T> loading(String msg) {
        return new Resource<>(LOADING, null, msg, null);
    }

    public static <T> Resource<T> success(T data) {
        return new Resource<>(SUCCESS, data, null, null);
    }

    public static <T> Resource<T> failure(String msg) {
        return new Resource<>(FAILURE, null, msg, null);
    }

    public static <T> Resource<T> error(Throwable t) {
        // The throwable's message is copied into errorMsg so that readers of errorMsg also get
        // error text. A null throwable gives null in both fields.
        return new Resource<>(ERROR, null, t == null ? null : t.getMessage(), t);
    }

    public static <T> Resource<T> progress(int percent, long total) {
        Resource<T> resource = new Resource<>(PROGRESS, null, null, null);
        resource.percent = percent;
        resource.total = total;
        return resource;
    }

    public void handler(OnHandleCallback<T> callback) {
        switch (state) {
            case LOADING:
                // The loading text is carried in errorMsg, which is where loading() stores it.
                callback.onLoading(errorMsg);
                break;
            case SUCCESS:
                callback.onSuccess(data);
                break;
            case FAILURE:
                callback.onFailure(errorMsg);
                break;
            case ERROR:
                callback.onError(error);
                break;
            case PROGRESS:
                callback.onProgress(percent, total);
                break;
        }
        // Loading and progress are intermediate steps, so onCompleted runs only after success,
        // failure or error, and always after that state's own callback.
        if (state != LOADING && state != PROGRESS) {
            callback.onCompleted();
        }
    }

    public interface OnHandleCallback<T> {
        void onLoading(String showMessage);

        void onSuccess(T data);

        void onFailure(String msg);

        void onError(Throwable error);

        void onCompleted();

        void onProgress(int percent, long total);
    }
}
