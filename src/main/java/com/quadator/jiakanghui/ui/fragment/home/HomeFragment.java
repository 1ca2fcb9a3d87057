/*
 * Hosts the home web page in a bridged WebView and relays native events into it. processLogic
 * builds the WebView, registers with EventBus and pushes the stored token, an app flag and the
 * device model to page handlers; lazyLoading then loads the home url. EventBus events on the main
 * thread turn into further handler calls: version info, sharing through OnekeyShare, page
 * navigation, payment results and a token resend. Back presses go through cancleSelect, which lets
 * the page handle its own history or needs two presses within 2 seconds to send the app to the
 * background. onDestroy undoes the EventBus and loading registrations.
 */
package com.quadator.jiakanghui.ui.fragment.home;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.gyf.immersionbar.ImmersionBar;
import com.quadator.jiakanghui.MyApplication;
import com.quadator.jiakanghui.R;
import com.quadator.jiakanghui.base.BaseFragment;
import com.quadator.jiakanghui.bean.basebean.EventBusBean;
import com.quadator.jiakanghui.common.EventBusConst;
import com.quadator.jiakanghui.common.SystemConst;
import com.quadator.jiakanghui.customview.dsBridge.OnReturnValue;
import com.quadator.jiakanghui.customview.loading.LoadingUtil;
import com.quadator.jiakanghui.databinding.FragmentHomeBinding;
import com.quadator.jiakanghui.launchstater.utils.OpeanOtherApp;
import com.quadator.jiakanghui.launchstater.utils.PhoneUtils;
import com.quadator.jiakanghui.ui.activity.main.MainActivityBean;
import com.leo.utilspro.utils.GsonUtil;
import com.leo.utilspro.utils.LogUtils;
import com.leo.utilspro.utils.MoreUtils;
import com.leo.utilspro.utils.PreferenceUtil;
import com.leo.utilspro.utils.ToastUtils;
import com.leo.utilspro.utils.networks.NetWorkUtils;
import com.mob.MobSDK;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class HomeFragment extends BaseFragment<HomeViewModel, FragmentHomeBinding> {
    private static final String TAG = "HomeFragment";
    private WebJsApi webJsApi;
    private View decorView;

    /**
     * Home page address, loaded on lazyLoading and on version updates and also handed to
     * OpeanOtherApp.loadInPage when a link is clicked.
     */
    private String url = SystemConst.getBaseUrlHomeFragment();
    private static final String JS_PLUGIN_NAME = "Android";

    /**
     * Time in milliseconds of the last back press that showed the exit toast; starting at 0 makes
     * the first press always show it.
     */
    private long firstTime = 0;
    /**
     * Read once from preferences during setup; the RECAP_TOKEN event resends this cached value
     * rather than reading it again.
     */
    private String token;
    private MainActivityBean mainActivityBean;
    /**
     * JSON of the version parameters built on UPDATE_VERSION; it stays null until that event
     * arrives, and RECAP_TOKEN sends it as it is.
     */
    private String ser;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // Setup runs here, so the WebView is configured before lazyLoading loads the page.
        initDsBridgeWebView();
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void lazyLoading() {
        binding.webViewFragment1.loadUrl(url);

    }


    @SuppressLint("AddJavascriptInterface")
    private void initDsBridgeWebView() {
        // Paired with the unregister call in onDestroy; EventBus throws if the same subscriber is
        // registered twice, so this setup must run only once per instance.
        EventBus.getDefault().register(this);
        LoadingUtil.getSingleton().registActivity(getActivity());

        // Falls back to an empty string when no token is stored.
        token = (String) PreferenceUtil.get("Token", "");

        WebSettings settigs = binding.webViewFragment1.getSettings();
        settigs.setCacheMode(WebSettings.LOAD_DEFAULT);
        // 支持使用本地存储
        settigs.setDomStorageEnabled(true);
        // 1024 * 1024 * 8 = 8,388,608 bytes, an 8 MB application cache kept in the app's cache
        // directory.
        settigs.setAppCacheMaxSize(1024 * 1024 * 8);
        String appCacheDir = getActivity().
                getApplicationContext().getCacheDir().getAbsolutePath();
        settigs.setAppCachePath(appCacheDir);
        // 默认值hi true。如果需要下载功能，特别是下载blob资源，建议开启
        settigs.setAllowFileAccess(true);
        settigs.setAppCacheEnabled(true);
        settigs.setJavaScriptCanOpenWindowsAutomatically(true);
        settigs.setJavaScriptEnabled(true);

        // 禁止缩放
        binding.webViewFragment1.getSettings().setSupportZoom(false);
        binding.webViewFragment1.getSettings().setBuiltInZoomControls(false);
        // The bridge object gets the activity, the WebView and this fragment, so page script calls
        // can reach back into all three.
        webJsApi = new WebJsApi(getActivity(), binding.webViewFragment1, HomeFragment.this);
        //javascript调用原生的方法 WebJsApi里面是供javascript里面调用的方法
        binding.webViewFragment1.setLayerType(WebView.LAYER_TYPE_HARDWARE, null);
        // webJsApi is registered as the bridge object that page script calls into, while the
        // fragment itself is exposed to script under the name Android.
        binding.webViewFragment1.addJavascriptObject(webJsApi, null);
        binding.webViewFragment1.addJavascriptInterface(this, JS_PLUGIN_NAME);
        binding.webViewFragment1.setWebViewClient(new WebViewClient() {



            @Override
            public void onPageStarted(WebView webView, String pageUrl, Bitmap bitmap) {
                super.onPageStarted(webView, pageUrl, bitmap);
            }



            @Override
            public void onPageFinished(WebView webView, final String pageUrl) {
                super.onPageFinished(webView, pageUrl);

                // The WebView is made visible only when a network connection exists; otherwise a
                // toast appears, and the finished url is logged either way.
                if (NetWorkUtils.isNetworkConnected(MyApplication.getInstance())) {
                    if (webView != null) {
                        webView.setVisibility(View.VISIBLE);
                    }

                } else {
                    ToastUtils.showToast("无网络");
                }
                LogUtils.e("消息:", "webView加载完成=" + pageUrl);


            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, final String pageUrl) {
                // The decision is handed to OpeanOtherApp.loadInPage with the home url as
                // reference, and its result tells the WebView whether the load has been handled.
                return OpeanOtherApp.loadInPage(webView, pageUrl, url);
            }
        });


        binding.webViewFragment1.setHorizontalScrollBarEnabled(false);
        binding.webViewFragment1.setVerticalScrollBarEnabled(false);

        // 调用js同步返回方法
        binding.webViewFragment1.callHandler("ComesBackToken", new Object[]{token}, new OnReturnValue<String>() {
            // The return value is ignored; this call only pushes the token to the page's
            // ComesBackToken handler, and the same holds for the two calls that follow.
            @Override
            public void onValue(String retValue) {

            }
        });
        // 调用js同步返回方法
        binding.webViewFragment1.callHandler("getIsApp", new Object[]{"app", "true"}, new OnReturnValue<String>() {
            @Override
            public void onValue(String retValue) {

            }
        });
        // The device model string is passed to the page's getSystemModel handler.
        String systemModel = PhoneUtils.getSystemModel();
        LogUtils.i("systemModel=====" + systemModel);
        binding.webViewFragment1.callHandler("getSystemModel", new Object[]{systemModel}, new OnReturnValue<String>() {
            @Override
            public void onValue(String retValue) {

            }
        });


    }

    /**
     * Back key handling, expected to be called by the host activity.
     */
    public void cancleSelect() {
        if (binding.webViewFragment1 != null) {
            // When the WebView has history, the page is sent 1 through getIsBackButton and handles
            // going back itself; no native goBack happens here.
            if (binding.webViewFragment1.canGoBack()) {
                // 调用js同步返回方法
                binding.webViewFragment1.callHandler("getIsBackButton", new Object[]{1}, new OnReturnValue<Integer>() {
                    @Override
                    public void onValue(Integer retValue) {

                    }
                });

            } else {
                long secondTime = System.currentTimeMillis();
                // First press at 10,000 ms: 10,000 - 0 > 2000 shows the toast and sets firstTime
                // to 10,000. A press at 11,500 gives 1,500, so the task moves to the background; a
                // press at 13,000 gives 3,000 and shows the toast again.
                if (secondTime - firstTime > 2000) {
                    //提示语
                    ToastUtils.showToast("再按一次退出应用");
                    //更新firstTime
                    firstTime = secondTime;
                } else {

                    // moveTaskToBack(true) backgrounds the whole task without finishing the
                    // activity; requireNonNull throws if the fragment is detached.
                    Objects.requireNonNull(getActivity()).moveTaskToBack(true);
                }

            }

        }
    }

    public void notifyAdComplete(String advertData) {
        // 调用js同步返回方法

        Log.d(TAG, "notifyAdComplete: " + advertData);
        // Forwards the advert string unchanged to the page's receiveAdverts handler.
        binding.webViewFragment1.callHandler("receiveAdverts", new Object[]{advertData}, new OnReturnValue<Object>() {
            @Override
            public void onValue(Object retValue) {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registrations made in initDsBridgeWebView.
        EventBus.getDefault().unregister(this);
        LoadingUtil.getSingleton().unRegistActivity();
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Reassigned by setStatus on every resume.
     */
    protected ImmersionBar mImmersionBar; //状态栏工具

    @SuppressLint("Range")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbackEvent(EventBusBean eventBean) {
        // ThreadMode.MAIN delivers these events on the main thread, where the WebView calls below
        // run.
        switch (eventBean.getType()) {
            case EventBusConst.UPDATE_VERSION:
                // The value must be a MainActivityBean whose table has at least one row, since row
                // 0 supplies the new version and is_online.
                mainActivityBean = (MainActivityBean) eventBean.getValue();
                Map params = new HashMap();
                String versionNew = mainActivityBean.getData().getTable().get(0).getVersion();
                // Concatenating with an empty string always yields a String, giving "null" when no
                // version name is returned.
                String versionNow = "" + MoreUtils.getVersionName(getContext());
                String is_online = mainActivityBean.getData().getTable().get(0).getIs_online() + "";
                String platform = SystemConst.PLATFORM;
                params.put("versionNew", versionNew);
                params.put("versionNow", versionNow);
                params.put("is_online", is_online);
                params.put("platform", platform);
                // The serialized map is kept in ser so RECAP_TOKEN can resend it; after pushing it
                // the home url is reloaded.
                ser=GsonUtil.ser(params);
                binding.webViewFragment1.callHandler("getAppVersion", new Object[]{ser}, new OnReturnValue<String>() {
                    @Override
                    public void onValue(String retValue) {

                    }
                });
                binding.webViewFragment1.loadUrl(url);


                break;
            case EventBusConst.SHARE_TEXT:
                // The event value is expected to be a JSONObject with title, img, content and
                // shareLink.
                ShareDialog(eventBean) ;
                break;
            case EventBusConst.NOW_PAGES:
                // Tells the page to switch to its healthHome page.
                binding.webViewFragment1.callHandler("goToNowPages", new Object[]{"healthHome"}, new OnReturnValue<String>() {
                    @Override
                    public void onValue(String retValue) {

                    }
                });
                break;
            case 14:
                // Type 14 carries its result string in getType3, which is passed as is to
                // ComesBackPayResults.
                String type3 = eventBean.getType3();
                binding.webViewFragment1.callHandler("ComesBackPayResults", new Object[]{type3}, new OnReturnValue<String>() {
                    @Override
                    public void onValue(String retValue) {

                    }
                });
                break;
            case EventBusConst.RECAP_TOKEN:
                // Resends the same three values as at setup time: the cached token, the app flag
                // and the stored version JSON.
                binding.webViewFragment1.callHandler("ComesBackToken", new Object[]{token}, new OnReturnValue<String>() {
                    @Override
                    public void onValue(String retValue) {

                    }
                });
                // 调用js同步返回方法
                binding.webViewFragment1.callHandler("getIsApp", new Object[]{"app", "true"}, new OnReturnValue<String>() {
                    @Override
                    public void onValue(String retValue) {

                    }
                });
                binding.webViewFragment1.callHandler("getAppVersion", new Object[]{ser}, new OnReturnValue<String>() {
                    @Override
                    public void onValue(String retValue) {

                    }
                });

                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // The status bar style is reapplied on every resume.
        setStatus();
    }




    private void setStatus() {
        // Transparent status bar with dark icons and text.
        mImmersionBar = ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true);
        mImmersionBar.init();

    }
    /**
     * Filled by ShareDialog and read again later by the customize callback once the user picks a
     * platform.
     */
    private String title,img,content,shareLink;
    private void ShareDialog(EventBusBean eventBean) {
        try {
            // A missing key or a non-String value throws and is only logged, leaving the fields
            // that were set before it with their values and the rest from an earlier share or
            // null.
            JSONObject jsonObject = (JSONObject) eventBean.getValue();
            title = (String) jsonObject.get("title");
            img = (String) jsonObject.get("img");
            content = (String) jsonObject.get("content");
            shareLink = (String) jsonObject.get("shareLink");

        }
        catch (Exception e) {
            LogUtils.i(e + "网络请求");
        }
        try {
            JSONObject jsonObject = (JSONObject) eventBean.getValue();
            title = (String) jsonObject.get("title");
            img = (String) jsonObject.get("img");
            content = (String) jsonObject.get("content");
            shareLink = (String) jsonObject.get("shareLink");
        }
        catch (Exception e) {
            LogUtils.i(e + "网络请求");
        }

        // Builds the share sheet from the four fields; the same link is used as the title link and
        // the page url.
        OnekeyShare oks = new OnekeyShare();
        // title标题，微信、QQ和QQ空间等平台使用
        oks.setTitle(title);
        // titleUrl QQ和QQ空间跳转链接
        oks.setTitleUrl(shareLink);
        // text是分享文本，所有平台都需要这个字段
        oks.setText(content);
        // url在微信、Facebook等平台中使用
        oks.setImageUrl(img);
        oks.setUrl(shareLink);
        oks.setDisappearShareToast(true);

        // Each outcome is reported to the page's shareCallback: "1" on completion, "0" on error,
        // "-1" on cancel.
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> hashMap) {
                Log.i(TAG, "onComplete: " + hashMap);
                binding.webViewFragment1.callHandler("shareCallback", new Object[]{"1"}, new OnReturnValue<Object>() {
                    @Override
                    public void onValue(Object retValue) {
                    }
                });

            }


            @Override
            public void onError(Platform platform, int action, Throwable throwable) {
                Log.i(TAG, "onError: " + throwable.getMessage());
                binding.webViewFragment1.callHandler("shareCallback", new Object[]{"0"}, new OnReturnValue<Object>() {
                    @Override
                    public void onValue(Object retValue) {
                    }
                });

            }

            @Override
            public void onCancel(Platform platform, int action) {
                Log.i(TAG, "onCancel: ");
                binding.webViewFragment1.callHandler("shareCallback", new Object[]{"-1"}, new OnReturnValue<Object>() {
                    @Override
                    public void onValue(Object retValue) {

                    }
                });

            }
        });
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
            @Override
            public void onShare(Platform platform, Platform.ShareParams paramsToShare) {

                // 判断是否是微信好友分享
                if (Wechat.NAME.equals(platform.getName()) ||
                        WechatMoments.NAME.equals(platform.getName())) {

                    // For both WeChat targets the share becomes a web page card, using the same
                    // link, text, image and title.
                    paramsToShare.setShareType(Platform.SHARE_WEBPAGE);
                    //设置微信网页路径
                    paramsToShare.setUrl(shareLink);
                    paramsToShare.setText(content);
                    paramsToShare.setImageUrl(img);
                    paramsToShare.setTitle(title);

                }
            }
        });

        // Shown with the MobSDK context rather than this fragment's activity.
        oks.show(MobSDK.getContext());
        LogUtils.i("str=====" + img);
    }


}
