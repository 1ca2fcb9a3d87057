/*
 * Shows the shop web page in a bridge-capable WebView and relays app events to the page's
 * JavaScript handlers. processLogic reads the saved token, registers with EventBus and the loading
 * helper, and configures the WebView. lazyLoading loads the shop URL. onbackEvent forwards login,
 * version, page-switch and payment events to the page on the main thread. cancleSelect handles
 * back presses: if the WebView has history it asks the page, otherwise a second press within 2
 * seconds sends the app task to the background. onDestroy undoes the registrations made in
 * initDsBridgeWebView.
 */
package com.quadator.jiakanghui.ui.fragment.shop;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.quadator.jiakanghui.MyApplication;
import com.quadator.jiakanghui.R;
import com.quadator.jiakanghui.base.BaseFragment;
import com.quadator.jiakanghui.bean.basebean.EventBusBean;
import com.quadator.jiakanghui.common.EventBusConst;
import com.quadator.jiakanghui.common.SystemConst;
import com.quadator.jiakanghui.customview.dsBridge.OnReturnValue;
import com.quadator.jiakanghui.customview.loading.LoadingUtil;
import com.quadator.jiakanghui.databinding.FragmentShopBinding;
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
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShopFragment extends BaseFragment<ShopViewModel, FragmentShopBinding> {
    private MainActivityBean mainActivityBean;
    /**
     * The same base URL is given to OpeanOtherApp.loadInPage when links are intercepted.
     */
    private String url = SystemConst.getBaseUrlShopFragment();
    /**
     * The token is read once in initDsBridgeWebView, so RECAP_TOKEN sends that value even if the
     * stored token changes later.
     */
    private String token;
    /**
     * Holds the version JSON built on UPDATE_VERSION. RECAP_TOKEN resends it, and it is null if no
     * update event has arrived yet.
     */
    private String ser;
    /**
     * The page's JavaScript sees this fragment under this name through addJavascriptInterface.
     */
    private static final String JS_PLUGIN_NAME = "Android";
    private WebJsApi webJsApi;
    // 状态栏设置
    protected ImmersionBar mImmersionBar;
    /**
     * Holds the time of the back press that showed the exit toast. Because it starts at 0, the
     * first press always shows the toast.
     */
    private long firstTime = 0;


    public static ShopFragment newInstance() {
        return new ShopFragment();
    }
    @Override
    protected void processLogic(Bundle savedInstanceState) {
        initDsBridgeWebView();
    }
    @Override
    protected int getContentViewId() {
        return R.layout.fragment_shop;
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void lazyLoading() {
        super.lazyLoading();
        binding.webView.loadUrl(url);

    }

    @Override
    public void onClick(View v) {

    }
    private void initDsBridgeWebView() {
        //读取token
        token = (String) PreferenceUtil.get("Token", "");
        //注册事件
        EventBus.getDefault().register(this);
        LoadingUtil.getSingleton().registActivity(getActivity());
        webViewSettings();
    }
    private void webViewSettings() {

        WebSettings webSettings = binding.webView.getSettings();

        // 设置 缓存模式
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // 开启 DOM storage API 功能
        webSettings.setDomStorageEnabled(true);
        // 开启 Application Caches 功能
        webSettings.setAppCacheMaxSize(8 * 1024 * 1024L);
        webSettings.setAppCachePath(getActivity().getApplicationContext().getCacheDir().getAbsolutePath());
        webSettings.setAllowFileAccess(true);// 设置允许访问文件数据
        webSettings.setAppCacheEnabled(true);

        //支持js
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false);


        //关闭缩放控件
        webSettings.setBuiltInZoomControls(false);

        webJsApi = new WebJsApi(getActivity(), binding.webView, this);
        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // Registers webJsApi with no namespace, so the page calls its methods by their plain
        // names.
        binding.webView.addJavascriptObject(webJsApi, null);

        binding.webView.addJavascriptInterface(this, JS_PLUGIN_NAME);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);


            }

            @Override
            public void onPageFinished(WebView view, String url) {


                super.onPageFinished(view, url);

                // The page is shown only when the network is connected. Otherwise only a toast
                // appears and the visibility is left unchanged.
                if (NetWorkUtils.isNetworkConnected(MyApplication.getInstance())) {

                    if (view != null) {
                        view.setVisibility(View.VISIBLE);
                    }
                } else {
                    ToastUtils.showToast("无网络");

                }
                LogUtils.e("消息:", "webView加载完成=" + url);
            }

            @Override   //在链接中打开
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A true result from loadInPage means the WebView does not load the URL itself.
                // False lets it load normally.
                return OpeanOtherApp.loadInPage(view, url, ShopFragment.this.url);
            }
        });
        //禁止滚动条显示
        binding.webView.setHorizontalScrollBarEnabled(false);//水平不显示
        binding.webView.setVerticalScrollBarEnabled(false); //垂直不显示
    }

    /**
     * 退出app
     */
    public void cancleSelect() {
        // With history, the fragment does not go back itself. It passes 1 to the page's
        // getIsBackButton handler and ignores the reply.
        if (binding.webView != null) {
            if (binding.webView.canGoBack()) {
                binding.webView.callHandler("getIsBackButton", new Object[]{1}, new OnReturnValue<Integer>() {

                    @Override
                    public void onValue(Integer retValue) {
                    }
                });
            } else {
                long secondTime = System.currentTimeMillis();
                // For example, a press at 10000 ms with firstTime 0 shows the toast and stores
                // 10000. A press at 11500 has a gap of 1500, which is not over 2000, so the task
                // moves back. A press at 12500 would show the toast again.
                if (secondTime - firstTime > 2000) {
                    ToastUtils.showToast("再按一次退出应用");
                    firstTime = secondTime;
                } else {

                    // moveTaskToBack(true) sends the task to the background without finishing the
                    // activity. requireNonNull throws if the fragment is detached.
                    Objects.requireNonNull(getActivity()).moveTaskToBack(true);
                }
            }

        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        //解绑loading
        LoadingUtil.getSingleton().unRegistActivity();
        //页面的销毁
        EventBus.getDefault().unregister(this);

    }

    //事件接管
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbackEvent(EventBusBean eventBusBean) {
        // MAIN thread mode delivers events on the UI thread, which is where the WebView calls must
        // run.
        switch (eventBusBean.getType()) {
            //token登陆
            case EventBusConst.RECAP_TOKEN:
                // Sends three handlers in order: the token, the app flag, and the last version
                // JSON.
                binding.webView.callHandler("ComesBackToken", new Object[]{token}, new OnReturnValue<String>() {

                    @Override
                    public void onValue(String retValue) {

                    }
                });
                binding.webView.callHandler("getIsApp", new Object[]{"app", "true"}, new OnReturnValue<String>() {

                    @Override
                    public void onValue(String retValue) {

                    }
                });
                binding.webView.callHandler("getAppVersion", new Object[]{ser}, new OnReturnValue<String>() {

                    @Override
                    public void onValue(String retValue) {

                    }
                });
                break;
            //版本
            case EventBusConst.UPDATE_VERSION:
                mainActivityBean = (MainActivityBean) eventBusBean.getValue();
                // Only the first table entry is read, so an empty table throws. Concatenating with
                // "" turns a null into the text "null".
                String versionNew = mainActivityBean.getData().getTable().get(0).getVersion();
                String vserionNow = "" + MoreUtils.getVersionName(getContext());
                String isOnline = "" + mainActivityBean.getData().getTable().get(0).getIs_online();
                String platform = SystemConst.PLATFORM;
                Map<String, Object> map = new HashMap<>();
                map.put("versionNew", versionNew);
                map.put("versionNow", vserionNow);
                map.put("is_online", isOnline);
                map.put("platform", platform);
                // The map becomes a JSON string with four keys. HashMap does not fix their order.
                // It is kept in ser for later RECAP_TOKEN events.
                ser = GsonUtil.ser(map);
                binding.webView.callHandler("getAppVersion", new Object[]{ser}, new OnReturnValue<String>() {

                    @Override
                    public void onValue(String retValue) {

                    }
                });
                break;
            //切换商城
            case EventBusConst.NOW_PAGES:
                // Always asks the page to switch to "healthShop".
                binding.webView.callHandler("goToNowPages", new Object[]{"healthShop"}, result -> {

                });
                break;

            //接收支付结果
            case 14:
                // Event type 14 carries the payment result in getType3, and it is passed to the
                // page unchanged.
                String payresult = eventBusBean.getType3();
                binding.webView.callHandler("ComesBackPayResults", new Object[]{payresult}, new OnReturnValue<String>() {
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
        // Reapplies the transparent status bar with dark icons each time the fragment resumes.
        initStatusBar();
    }

    private void initStatusBar() {
        mImmersionBar = ImmersionBar.with(this)

                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true);
        mImmersionBar.init();
    }
}
