/*
 * Launch screen that picks one of two paths from the stored first_install flag. On first launch, a
 * one-second timer leads to a three-page guide pager; otherwise a splash ad is requested. Ad
 * callbacks, the inherited countdown ending, or a skip tap lead to guideActivity. It opens the
 * login screen when no token is stored and the main screen otherwise, then finishes. mGuide keeps
 * the ad and countdown paths from navigating twice, and both timers are cancelled in onDestroy.
 */
package com.quadator.jiakanghui.ui.activity.splash;

import android.content.pm.PackageManager;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.gyf.immersionbar.ImmersionBar;
import com.quadator.jiakanghui.R;
import com.quadator.jiakanghui.base.BaseActivity;
import com.quadator.jiakanghui.base.NormalViewModel;
import com.quadator.jiakanghui.common.Constant;
import com.quadator.jiakanghui.databinding.ActivitySplashBinding;
import com.quadator.jiakanghui.launchstater.utils.PreventClickUtils;
import com.quadator.jiakanghui.ui.activity.login.LoginActivity;
import com.quadator.jiakanghui.ui.activity.main.MainActivity;
import com.quadator.jiakanghui.ui.fragment.healthinputdata.present.StepUtil;
import com.leo.utilspro.utils.ActivitysBuilder;
import com.leo.utilspro.utils.MoreUtils;
import com.leo.utilspro.utils.PreferenceUtil;
import com.ixdetra.ylhad.rewardAd.IRewardCallback;
import com.ixdetra.ylhad.splashAd.ISplashCallback;
import com.ixdetra.ylhad.splashAd.SplashAdManager;
import com.ixdetra.ylhad.splashAd.SplashEntity;
import com.ixdetra.ylhad.splashAd.WrapSplashADListener;

import java.util.ArrayList;
import java.util.List;

public class SplashActivity extends BaseActivity<NormalViewModel, ActivitySplashBinding> {

    protected ImmersionBar mImmersionBar;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_splash;
    }


    @Override
    protected void processLogic() {

        binding.skipTv.setOnClickListener(this);
        initStatusBar();
        TAG = "SplashActivity";
        // The callback must exist before showState can reach fetchAd, which wraps splashCallback
        // in a WrapSplashADListener.
        initSplashListener();
        initStepSensor();
        showState();
    }


    private void showViewPager() {

        // Cleared here so later launches skip the guide and go to fetchAd instead.
        PreferenceUtil.put("first_install", false);
        binding.vp.setVisibility(View.VISIBLE);
        binding.indicatorView.setVisibility(View.VISIBLE);
        binding.rlSplContent.setVisibility(View.INVISIBLE);
        binding.skipTv.setOnClickListener(this);
        int[] resource = new int[]{R.mipmap.splash_3, R.mipmap.splash_2, R.mipmap.splash_1};
        binding.vp.setAdapter(new SplashPagerAdapter(this, resource));
        binding.indicatorView.setUpWithViewPager(binding.vp);
        binding.vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only the last page (index 2 of three) shows the skip view, relabelled as an
                // entry button; swiping back hides it again.
                if (position == resource.length - 1) {

                    binding.skipTv.setText("进入应用");
                    binding.skipTv.setVisibility(View.VISIBLE);
                } else {
                    binding.skipTv.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * One second in total with a single tick, so onTick does nothing and onFinish opens the guide
     * pager. It is started only on first launch.
     */
    protected CountDownTimer mSplashDownTimer = new CountDownTimer(1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            showViewPager();
        }
    };

    /**
     * Set on the first pass through setAdFinish so guideActivity runs once along that path. The
     * skip tap calls guideActivity directly and does not read this flag.
     */
    public boolean mGuide = false;

    private void showState() {
        // The flag defaults to true when nothing is stored, so a fresh install takes the guide
        // path.
        if ((Boolean) PreferenceUtil.get("first_install", true)) {
            mSplashDownTimer.start();
        } else {
            fetchAd();
        }
    }

    @Override
    protected void setListener() {
        binding.skipTv.setOnClickListener(this);
    }

    private void fetchAd() {
        SplashEntity splashEntity = new SplashEntity();
        splashEntity.setContext(this);
        splashEntity.setId("YOUR_SPLASH_POS_ID");
        //skip可选字段
        splashEntity.setSkip(binding.skipTv);
        splashEntity.setListener(new WrapSplashADListener(splashCallback));

        loadSplashAd(splashEntity);

    }

    /**
     * Requests any missing permissions and fetches the ad at once, without waiting for the answer.
     * Below API 23 it does nothing.
     */
    private void checkAdPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            applyRequestPermission();
            fetchAd();
        }
    }

    protected void applyRequestPermission() {
        List<String> list = new ArrayList<>();

        // mNeedPermissions is inherited. Only permissions not yet granted are requested, and no
        // request is made when all are granted.
        for (String permission : mNeedPermissions) {
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                list.add(permission);
            }
        }

        if (!list.isEmpty()) {
            String[] permissions = new String[list.size()];
            list.toArray(permissions);
            requestPermissions(permissions, Constant.REQUEST_SPLASH_AD);
        }
    }

    /**
     * The countdown owned by BaseActivity ends the splash the same way a dismissed or missing ad
     * does.
     */
    @Override
    protected void countDownFinish() {
        setAdFinish();
    }

    private ISplashCallback splashCallback;

    private void initSplashListener() {
        if (splashCallback == null) {
            splashCallback = new ISplashCallback() {
                //关闭Ad
                @Override
                public void onADDismissed() {
                    Log.d(TAG, "onADDismissed: ");
                    setAdFinish();
                }

                //无效Ad
                @Override
                public void onNoAD(int errorCode, String errorMsg) {
                    Log.d(TAG, "onNoAD: errorCode = " + errorCode + ", errorMsg = " + errorMsg);
                    setAdFinish();
                }

                //Ad展示
                @Override
                public void onADPresent() {
                    Log.d(TAG, "onADPresent: ");
                }

                //Ad点击
                @Override
                public void onADClicked() {
                    Log.d(TAG, "onADClicked: " + mWrapSplashAd.getClickUrl());
                }

                /**
                 * 倒计时
                 *
                 * @param millisUntilFinished 毫秒
                 */
                @Override
                public void onADTick(long millisUntilFinished) {
                    Log.d(TAG, "onADTick: " + millisUntilFinished);
                    if (isDestroyed()) {
                        return;
                    }
                    // Rounds to the nearest second: 2600 ms becomes 2.6 and shows as 3, while 400
                    // ms shows as 0.
                    binding.skipTv.setText(String.format("点击跳过 %d", Math.round(millisUntilFinished / 1000f)));
                }

                //Ad曝光
                @Override
                public void onADExposure() {
                    Log.d(TAG, "onADExposure: ");
                }

                //Ad加载
                @Override
                public void onADLoaded(long expireTimestamp) {
                    Log.d(TAG, "onADLoaded: " + expireTimestamp);
                    if (isDestroyed()) {
                        return;
                    }
                    // When isFetch is false, the ad is not shown and the fallback countdown keeps
                    // running.
                    if (mWrapSplashAd.isFetch()) {
                        // Seconds left before expiry on the elapsedRealtime clock. Integer
                        // division truncates toward zero: 5500 ms ahead gives 5, and 999 ms past
                        // still gives 0 and the ad is shown. Only 1000 ms or more past gives a
                        // negative value and returns.
                        long bidTime = (expireTimestamp - SystemClock.elapsedRealtime()) / 1000;
                        if (bidTime < 0) {
                            return;
                        }
                        // Stops the fallback countdown so countDownFinish cannot end the splash
                        // while the ad is on screen; closing then goes through onADDismissed.
                        mCountDownTimer.cancel();
                        binding.rlSplContent.setVisibility(View.INVISIBLE);
                        binding.skipTv.setVisibility(View.VISIBLE);
                        SplashAdManager.getInstance(getApplication()).show(binding.containerAd, mWrapSplashAd);
                    }
                }
            };
        }
    }

    private void setAdFinish() {
        // Callbacks and the countdown can arrive after the activity is destroyed, and navigation
        // is skipped then.
        if (isDestroyed()) {
            return;
        }
        mCountDownTimer.cancel();
        if (!mGuide) {
            mGuide = true;
            guideActivity();
        }
    }

    private void guideActivity() {
        // token is an inherited field, re-read from preferences here so the stored value at this
        // moment picks the destination.
        token = (String) PreferenceUtil.get("Token", "");
        if (MoreUtils.isNullOrEmpty(token)) {
            ActivitysBuilder.build(this, LoginActivity.class).withAnimal(0, R.anim.anim_translate_hide).startActivity();
        } else {
            ActivitysBuilder.build(this, MainActivity.class).withAnimal(0, R.anim.anim_translate_hide).startActivity();
        }
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == Constant.REQUEST_SPLASH_AD) {
            int len = grantResults.length;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.skip_tv:
                // isFastClick drops rapid repeat taps so the next screen is not started twice.
                if (!PreventClickUtils.isFastClick())
                    guideActivity();
                break;
        }
    }

    private void initStepSensor() {
        StepUtil.init(this)
                .initSensor();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both timers are cancelled so neither calls back into this destroyed activity. A reward
        // ad is destroyed if one exists, and the splash ad reference is dropped.
        mCountDownTimer.cancel();
        if (mWrapRewardAd != null) {
            mWrapRewardAd.destroy();
        }
        if (mWrapSplashAd != null) {
            mWrapSplashAd = null;
        }
        mSplashDownTimer.cancel();
    }

    private IRewardCallback rewardCallback;

    private void initStatusBar() {
        mImmersionBar = ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true);
        mImmersionBar.init();
    }


}
