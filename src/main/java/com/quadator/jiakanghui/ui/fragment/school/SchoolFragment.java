/*
 * A web page shown in a Tencent X5 WebView, with native code talking to it both ways.
 * initDsBridgeWebView reads the saved token, subscribes the fragment to EventBus and exposes
 * WebJsApi and the fragment itself to page scripts. lazyLoading then loads the page URL. EventBus
 * messages are forwarded into the page through callHandler: version JSON, the token and an in-app
 * flag. Other messages request microphone and storage permission and then start or stop
 * SpeechContent. The ser field is shared state: it is filled by UPDATE_VERSION and reused by
 * RECAP_TOKEN, and cancleSelect handles back presses by asking the page or sending the task to the
 * background.
 */
package com.quadator.jiakanghui.ui.fragment.school;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.quadator.jiakanghui.MyApplication;
import com.quadator.jiakanghui.R;
import com.quadator.jiakanghui.base.BaseFragment;
import com.quadator.jiakanghui.bean.basebean.EventBusBean;
import com.quadator.jiakanghui.common.EventBusConst;
import com.quadator.jiakanghui.common.SystemConst;
import com.quadator.jiakanghui.customview.dsBridge.OnReturnValue;
import com.quadator.jiakanghui.customview.loading.LoadingUtil;
import com.quadator.jiakanghui.databinding.FragmentSchoolBinding;
import com.quadator.jiakanghui.launchstater.utils.OpeanOtherApp;
import com.quadator.jiakanghui.ui.activity.main.MainActivityBean;
import com.quadator.jiakanghui.ui.fragment.home.WebJsApi;
import com.leo.utilspro.utils.GsonUtil;
import com.leo.utilspro.utils.LogUtils;
import com.leo.utilspro.utils.MoreUtils;
import com.leo.utilspro.utils.PreferenceUtil;
import com.leo.utilspro.utils.ToastUtils;
import com.leo.utilspro.utils.networks.NetWorkUtils;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

public class SchoolFragment extends BaseFragment<SchoolViewModel, FragmentSchoolBinding> {

    /**
     * Static handle returned by getInstance; it is assigned only in processLogic, so it is null
     * before then and otherwise points at the last instance that ran processLogic.
     */
    private static SchoolFragment fragment;
    /**
     * Loaded in lazyLoading and also passed to OpeanOtherApp.loadInPage when deciding whether to
     * override URL loading.
     */
    private String url = SystemConst.getBaseUrlHealthFragment();
    protected ImmersionBar mImmersionBar;
    /**
     * Time in milliseconds of the last back press that showed the exit toast; starting at 0 means
     * the first press always gives a gap far above 2000 and so only shows the toast.
     */
    private long firstTime = 0;

    /**
     * Does not set the static field; getInstance keeps returning null until this instance runs
     * processLogic.
     */
    public static SchoolFragment newInstance() {
        return new SchoolFragment();
    }

    public static SchoolFragment getInstance() {
        return fragment;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_school;
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        fragment = this;
        initDsBridgeWebView();
    }

    /**
     * Loads the page URL into the WebView that initDsBridgeWebView configured.
     */
    @Override
    protected void lazyLoading() {
        super.lazyLoading();
        binding.webView.loadUrl(url);
    }


    @Override
    protected void setListener() {

    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Name under which this fragment is exposed to page JavaScript by addJavascriptInterface.
     */
    private static final String JS_PLUGIN_NAME = "Android";

    private WebJsApi webJsApi;
    private MainActivityBean mainActivityBean;
    /**
     * JSON string built from the version map in the UPDATE_VERSION case; RECAP_TOKEN sends
     * whatever it holds, which is null if no UPDATE_VERSION event has come yet.
     */
    private String ser;
    /**
     * Read once during initialisation with an empty-string default, so a token saved later is not
     * seen by RECAP_TOKEN.
     */
    private String token;

    private void initDsBridgeWebView() {
        token = (String) PreferenceUtil.get("Token", "");
        // Paired with unregister in onDestroy; EventBus throws if the same subscriber registers
        // twice, so this must run once per instance.
        EventBus.getDefault().register(this);
        LoadingUtil.getSingleton().registActivity(getActivity());
        WebSettings settings = binding.webView.getSettings();
        settings.setCacheMode(WebSettings.LOAD_DEFAULT); //设置 缓存模式
        //开启 DOM storage API 功能
        settings.setDomStorageEnabled(true);
        // 1024 * 1024 * 8 = 8,388,608 bytes, an 8 MB app cache limit.
        settings.setAppCacheMaxSize(1024 * 1024 * 8);
        settings.setAppCachePath(getActivity().getApplicationContext().getCacheDir().getAbsolutePath());
        //开启 Application Caches 功能
        settings.setAllowFileAccess(true);
        settings.setAppCacheEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        webJsApi = new WebJsApi(getActivity(), binding.webView, this);
        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // The bridge object is added with a null namespace, while the fragment itself is added
        // under JS_PLUGIN_NAME.
        binding.webView.addJavascriptObject(webJsApi,null);
        binding.webView.addJavascriptInterface(this, JS_PLUGIN_NAME);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView webView, String pageUrl, Bitmap bitmap) {
                super.onPageStarted(webView, pageUrl, bitmap);
            }

            @SuppressLint("HandlerLeak")
            @Override
            public void onPageFinished(WebView webView, String pageUrl) {
                super.onPageFinished(webView, pageUrl);
                // The view is made visible only when the network is connected; with no network it
                // is left as it was and a "no network" toast is shown.
                if (NetWorkUtils.isNetworkConnected(MyApplication.getInstance())) {
                    //网络已连接
                    if (webView != null) {
                        webView.setVisibility(View.VISIBLE);
                    }
                } else {
                    //网络未连接
                    ToastUtils.showToast("无网络");
                }
                LogUtils.e("消息:", "webView加载完成=" + pageUrl);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String pageUrl) {
                // Leaves the choice to OpeanOtherApp.loadInPage; under WebViewClient rules,
                // returning true stops the WebView from loading pageUrl itself.
                return OpeanOtherApp.loadInPage(webView, pageUrl, url);
            }
        });
        binding.webView.setHorizontalScrollBarEnabled(false);//水平不显示
        binding.webView.setVerticalScrollBarEnabled(false); //垂直不显示
    }

    /**
     * Back-press handling. With web history, the page is sent getIsBackButton with 1 and decides
     * for itself. Without history, a double press within two seconds is needed: firstTime=0 and a
     * press at 10000 gives 10000 > 2000, so a toast and firstTime=10000. A press at 11500 gives
     * 1500, which sends the task back. A press at exactly 12000 gives 2000, which is not above
     * 2000, so it also sends the task back.
     */
    public void cancleSelect() {
        //交给前端处理
        if (binding.webView != null) {
            if (binding.webView.canGoBack()) {
                binding.webView.callHandler("getIsBackButton",new Object[]{1},new OnReturnValue<Integer>() {
                    @Override
                    public void onValue(Integer retValue) {
                    }
                });
            } else {
                long secondTime = System.currentTimeMillis();
                if (secondTime - firstTime > 2000) {
                    // 如果两次按键时间间隔大于2秒，则不退出
                    ToastUtils.showToast("再按一次退出应用");
                    firstTime = secondTime;//更新firstTime
                } else {
                    // 两次按键小于2秒时，退出应用
                    Objects.requireNonNull(getActivity()).moveTaskToBack(true);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the register in initDsBridgeWebView so a destroyed fragment receives no more
        // events.
        EventBus.getDefault().unregister(this);
        LoadingUtil.getSingleton().unRegistActivity();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on every resume so the status bar is transparent with dark icons whenever this
        // screen is shown.
        initStatusBar();
    }

    private void initStatusBar() {
        mImmersionBar = ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true)
        ;
        mImmersionBar.init();
    }


    //处理EventBus消息
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbackEvent(@NotNull EventBusBean eventBusBean) {
        // Runs on the main thread, so the callHandler and toast calls below touch the WebView on
        // the UI thread.
        switch (eventBusBean.getType()) {
            case EventBusConst.UPDATE_VERSION://升级信息
                mainActivityBean = (MainActivityBean) eventBusBean.getValue();
                // Only the first table row is used; an empty table throws
                // IndexOutOfBoundsException here.
                String newVersion = mainActivityBean.getData().getTable().get(0).getVersion();//后台版本号
                // The + "" turns the result into a String, and a null version name becomes the
                // text "null".
                String oldVersion = MoreUtils.getVersionName(getContext()) + "";//当前版本号
                String is_online = mainActivityBean.getData().getTable().get(0).getIs_online() + "";
                String platform = SystemConst.PLATFORM;
                // These four keys become the JSON in ser, sent now through getAppVersion and again
                // on RECAP_TOKEN.
                Map<String, ? super String> map = new HashMap<>();
                map.put("versionNew", newVersion);
                map.put("versionNow", oldVersion);
                map.put("is_online", is_online);
                map.put("platform", platform);
                ser = GsonUtil.ser(map);
                binding.webView.callHandler("getAppVersion",new Object[]{ser},new OnReturnValue<String>() {
                    @Override
                    public void onValue(String retValue) {}
                });
                break;
            case EventBusConst.RECAP_TOKEN://向前端回传token
                binding.webView.callHandler("ComesBackToken",new Object[]{token},new OnReturnValue<String>() {
                    @Override
                    public void onValue(String retValue) {}
                });
                //告知前端运行在App内
                binding.webView.callHandler("getIsApp",new Object[]{"app", "true"},new OnReturnValue<String>() {
                    @Override
                    public void onValue(String retValue) {}
                });
                //原生版本信息
                binding.webView.callHandler("getAppVersion",new Object[]{ser},new OnReturnValue<String>() {
                    @Override
                    public void onValue(String retValue) {}
                });
                break;
            case EventBusConst.ACCESSS_PREMISSIONS://权限交互
                // Runs only when the value's text is exactly "permission"; a null value throws
                // NullPointerException at toString.
                if(eventBusBean.getValue().toString().equals("permission")){
                     XXPermissions.with(this)
                .permission(
                        Permission.RECORD_AUDIO)//麦克风授权
                .permission(Permission.Group.STORAGE)//读取和存储授权
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        // When everything is granted, this case only logs; it does not start
                        // speech.
                        if (allGranted) {
                            LogUtils.i("获取权限成功");
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        // A permanent denial opens the system permission screen; otherwise the
                        // page gets voiceToText so it can react to the refusal.
                        if (doNotAskAgain) {//永久拒绝权限
                            ToastUtils.showToast("被永久拒绝授权，请手动授予权限");
                            //引导用户到权限设置界面
                            XXPermissions.startPermissionActivity(getActivity(), permissions);
                        } else {
                            binding.webView.callHandler("voiceToText",new Object[]{"voiceToText"},new OnReturnValue<String>() {
                                @Override
                                public void onValue(String retValue) {}
                            });
                            ToastUtils.showToast("获取权限失败");
                        }
                    }
                });
                }
                break;
            case EventBusConst.CHANGE_VOICE://权限交互
                XXPermissions.with(this)
                        .permission(
                                Permission.RECORD_AUDIO)//麦克风授权
                        .permission(Permission.Group.STORAGE)//读取和存储授权
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean allGranted) {
                                if (allGranted) {
                                    // The value "true" starts voice input, and any other value
                                    // stops it; nothing happens unless every permission is
                                    // granted.
                                    if (eventBusBean.getValue().toString().equals("true")) {
                                        SpeechContent.startVoice();
                                    } else {
                                        SpeechContent.stopVoice();
                                    }
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                                if (doNotAskAgain) {//永久拒绝权限
                                    ToastUtils.showToast("被永久拒绝授权，请手动授予权限");
                                    //引导用户到权限设置界面
                                    XXPermissions.startPermissionActivity(getActivity(), permissions);
                                } else {
                                    binding.webView.callHandler("voiceToText",new Object[]{"voiceToText"},new OnReturnValue<String>() {
                                        @Override
                                        public void onValue(String retValue) {}
                                    });
                                    ToastUtils.showToast("获取权限失败");
                                }
                            }
                        });
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1025 is matched, and only to log; other codes are ignored.
        switch (requestCode) {
            case 1025:
                LogUtils.i("检测到你刚刚从权限设置界面返回回来");
                break;
        }
    }

}
