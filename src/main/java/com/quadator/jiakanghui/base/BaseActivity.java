/*
 * Base screen that binds its layout and builds its ViewModel, then hands control to the subclass
 * through processLogic and setListener, in that order. It also starts splash and reward ads
 * through their managers, with a countdown that calls countDownFinish five seconds after a splash
 * fetch. OnCallback ties a request's loading and completion to a shared loading dialog.
 */
package com.quadator.jiakanghui.base;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdetra.ylhad.rewardAd.RewardAdManager;
import com.ixdetra.ylhad.rewardAd.RewardEntity;
import com.ixdetra.ylhad.rewardAd.WrapRewardAd;
import com.ixdetra.ylhad.splashAd.SplashAdManager;
import com.ixdetra.ylhad.splashAd.SplashEntity;
import com.ixdetra.ylhad.splashAd.WrapSplashAd;
import com.leo.utilspro.utils.ToastUtils;
import com.quadator.jiakanghui.bean.basebean.Resource;
import com.quadator.jiakanghui.customview.loading.LoadingUtil;

import java.io.IOException;

/**
 * Activity 基类: 用 getContentViewId 的布局建立 binding, 按第一个泛型参数创建 ViewModel,
 * 然后依次调用 processLogic 与 setListener. 另提供开屏/激励视频广告的加载和请求回调 OnCallback.
 */
public abstract class BaseActivity<VM extends BaseViewModel, B extends ViewDataBinding> extends AppCompatActivity
        implements View.OnClickListener {

    /** 开屏广告的兜底倒计时(毫秒): 广告没有回调时到点调用 countDownFinish */
    private static final long SPLASH_AD_TIMEOUT = 5000;

    protected B binding;
    protected VM mViewModel;
    /**
     * Set per instance from the runtime class, so each subclass logs under its own simple name.
     */
    protected String TAG = getClass().getSimpleName();
    protected String token;
    /** 登录页"不登录先浏览"的防重复点击标记, 页面回到前台时恢复为 true */
    protected boolean jump = true;
    /** 广告 SDK 需要的运行时权限 */
    protected String[] mNeedPermissions = {Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION};
    /**
     * Ticks are ignored and only onFinish matters; calling start again restarts the countdown from
     * five seconds.
     */
    protected CountDownTimer mCountDownTimer = new CountDownTimer(SPLASH_AD_TIMEOUT, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            countDownFinish();
        }
    };
    protected WrapSplashAd mWrapSplashAd;
    protected WrapRewardAd mWrapRewardAd;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getContentViewId());
        // Both binding and the ViewModel exist before processLogic runs, so subclasses can use
        // them there; listeners are attached only afterwards.
        mViewModel = BaseViewModel.of(this, getApplication());
        processLogic();
        setListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reset on every return to the foreground, so a blocked "browse without login" tap works
        // again.
        jump = true;
    }

    protected abstract int getContentViewId();

    protected abstract void processLogic();

    protected abstract void setListener();

    /**
     * 只拉取开屏广告(拉取成功后由 onADLoaded 展示), 同时开始兜底倒计时
     */
    protected void loadSplashAd(SplashEntity entity) {
        // The builder receives the entity's own context, which need not be this Activity.
        mWrapSplashAd = new WrapSplashAd.Builder()
                .context(entity.getContext())
                .posId(entity.getId())
                .skip(entity.getSkip())
                .listener(entity.getListener())
                .fullScreen(entity.isFullScreen())
                .build();
        SplashAdManager.getInstance(getApplication()).fetch(mWrapSplashAd);
        // The timer runs from this call; countDownFinish fires five seconds later unless
        // mCountDownTimer is cancelled first.
        mCountDownTimer.start();
    }

    /**
     * 加载激励视频广告(加载完成后由 onAdLoaded 展示); 可从 JS 线程调用
     */
    protected void loadRewardAd(RewardEntity entity) {
        // The ad objects are built, and the manager is called, on the main thread whichever thread
        // calls this method.
        runOnUiThread(() -> {
            mWrapRewardAd = new WrapRewardAd.Builder()
                    .context(entity.getContext())
                    .posId(entity.getPosId())
                    .listener(entity.getListener())
                    .build();
            RewardAdManager.getInstance(getApplication()).loadAd(mWrapRewardAd);
        });
    }

    /**
     * 开屏兜底倒计时结束
     */
    protected void countDownFinish() {
    }

    /**
     * 输入框当前的文字
     */
    public String getStringByUI(TextView view) {
        // A null view throws NullPointerException.
        return view.getText().toString();
    }

    /**
     * 请求异常时提示用户
     */
    protected void responseErr(Throwable e, String tag) {
        Log.e(tag, "request error", e);
        // Example: a timeout or a lost connection (an IOException) shows the network message; any
        // other error, such as a parsing failure, shows the generic one.
        ToastUtils.showToast(e instanceof IOException ? "网络连接失败，请稍后重试" : "请求出错，请稍后重试");
    }

    public Context getContext() {
        return this;
    }

    /**
     * 请求结果回调: 加载中显示加载框, 结束时关闭; 子类实现 onSuccess 与 onFailure
     */
    public abstract class OnCallback<T> implements Resource.OnHandleCallback<T> {
        @Override
        public void onLoading(String showMessage) {
            // Registering first ties the shared loading dialog to this Activity before it is
            // shown.
            LoadingUtil.getSingleton().registActivity(BaseActivity.this);
            LoadingUtil.getSingleton().showProgressDialog(showMessage);
        }

        @Override
        public void onError(Throwable error) {
            // Errors are only logged here; subclasses that override onError decide what the user
            // sees.
            Log.e(TAG, "onError", error);
        }

        @Override
        public void onCompleted() {
            LoadingUtil.getSingleton().closeProgressDialog();
        }

        @Override
        public void onProgress(int percent, long total) {
        }
    }
}
