/*
 * Shows the course introduction in a WebView. processLogic registers for EventBus and sets up the
 * web view with caching, JavaScript and two script bridges, and lazyLoading then loads the
 * rich-text URL. A link with the same scheme and host as that URL loads in place, and any other
 * link is handed to an external ACTION_VIEW activity. A loading dialog opens when a page starts
 * and closes when it finishes. An event of type 38 passes its course content string into the page
 * through the GetCourseCount handler.
 */
package com.quadator.jiakanghui.ui.activity.videodetails.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.quadator.jiakanghui.MyApplication;
import com.quadator.jiakanghui.R;
import com.quadator.jiakanghui.base.BaseFragment;
import com.quadator.jiakanghui.bean.basebean.EventBusBean;
import com.quadator.jiakanghui.common.SystemConst;
import com.quadator.jiakanghui.customview.dsBridge.OnReturnValue;
import com.quadator.jiakanghui.customview.loading.LoadingUtil;
import com.quadator.jiakanghui.databinding.FragmentIntroductionBinding;
import com.quadator.jiakanghui.ui.fragment.home.WebJsApi;
import com.leo.utilspro.utils.LogUtils;
import com.leo.utilspro.utils.MoreUtils;
import com.leo.utilspro.utils.ToastUtils;
import com.leo.utilspro.utils.networks.NetWorkUtils;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 视频下方-简介
 */
public class IntroductionFragment extends BaseFragment<VideoDetailsViewModel, FragmentIntroductionBinding>{
    @Override
    protected int getContentViewId() {
        return R.layout.fragment_introduction;
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        initDsBridgeWebView();

    }
    /**
     * 加载完毕后调用
     * 处理数据
     * 懒加载机制
     */
    @Override
    protected void lazyLoading() {
         // This URL is also the base that isRichTextOrigin compares links against.
         binding.dv.loadUrl(SystemConst.getRichText());
    }

    private WebJsApi webJsApi;
    /**
     * Page scripts reach this fragment under this name.
     */
    private static final String JS_PLUGIN_NAME = "Android";
    /**
     * Holds the last content string received from a type-38 event.
     */
    public String getcourseContent;
    @Override
    public void onClick(View view) {

    }
    @Override
    protected void setListener() {

    }


    private void initDsBridgeWebView() {
        // Registers the activity before the client callbacks show and close the loading dialog.
        LoadingUtil.getSingleton().registActivity(getActivity());
        WebSettings ws = binding.dv.getSettings();
        ws.setCacheMode(WebSettings.LOAD_DEFAULT);   //支持缓存
        ws.setDomStorageEnabled(true);
        // 1024 × 1024 × 8 is 8,388,608 bytes, or 8 MB of app cache.
        ws.setAppCacheMaxSize(1024 * 1024 * 8);
        // The app cache goes under the application's cache directory.
        String appCacheDir = getActivity().getApplicationContext().getCacheDir().getAbsolutePath();
        ws.setAppCachePath(appCacheDir);
        ws.setAllowFileAccess(true);
        ws.setAppCacheEnabled(true);
        ws.setJavaScriptCanOpenWindowsAutomatically(true);
        ws.setJavaScriptEnabled(true);
        ws.setSupportZoom(false); //不支持缩放
        ws.setBuiltInZoomControls(false); //不支持缩放

        webJsApi = new WebJsApi(getActivity(),binding.dv,this);

        binding.dv.setLayerType(WebView.LAYER_TYPE_HARDWARE,null);

        binding.dv.addJavascriptObject(webJsApi,null);
        // Exposes this fragment to page scripts under JS_PLUGIN_NAME, next to the WebJsApi object.
        binding.dv.addJavascriptInterface(this,JS_PLUGIN_NAME);
        binding.dv.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                LoadingUtil.getSingleton().showProgressDialog("页面加载中");
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                // The network check only decides between showing the view and showing a toast. The
                // dialog closes in either case.
                if (NetWorkUtils.isNetworkConnected(MyApplication.getInstance())) {
                    if (null != webView) {
                        webView.setVisibility(View.VISIBLE);
                    }
                } else {
                    ToastUtils.showToast("无网络");
                }
                LoadingUtil.getSingleton().closeProgressDialog();
                LogUtils.e("消息:", "webView加载完成=" + url);

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Returning true on every path means the WebView never follows a link by itself.
                // When the base uses https, an http link to the same host counts as external.
                if (isRichTextOrigin(url)) {
                    webView.loadUrl(url);
                } else if (getActivity() != null) {
                    try {
                        getActivity().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        LogUtils.e("消息:", "无法打开链接=" + url);
                    }
                }
                return true;
            }
        });
        //隐藏滚动条
        binding.dv.setHorizontalScrollBarEnabled(false);
        binding.dv.setVerticalScrollBarEnabled(false);

    }

    /**
     * Compares the scheme without case and the host in lower case, and ignores port and path. A
     * null URL or scheme gives false. Two URLs without a host but with the same scheme count as a
     * match.
     */
    private boolean isRichTextOrigin(String url) {
        if (url == null) {
            return false;
        }
        Uri target = Uri.parse(url);
        Uri base = Uri.parse(SystemConst.getRichText());
        return target.getScheme() != null
                && target.getScheme().equalsIgnoreCase(base.getScheme())
                && TextUtils.equals(
                        target.getHost() == null ? null : target.getHost().toLowerCase(),
                        base.getHost() == null ? null : base.getHost().toLowerCase());
    }
    //数据传递  监听后台返回的数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbackEvent(EventBusBean bean) {
        // Only events of type 38 are handled here. An empty payload calls nothing.
        if (bean.getType() == 38) {
            getcourseContent = bean.getType3();
            LogUtils.i("getcourseContent" + getcourseContent);
            if (!MoreUtils.isNullOrEmpty(getcourseContent)) {
                // Sends the content to the page's handler and ignores the value it returns.
                binding.dv.callHandler("GetCourseCount", new Object[]{getcourseContent}, new OnReturnValue<String>() {
                    @Override
                    public void onValue(String s) {
                    }
                });
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration made in processLogic.
        EventBus.getDefault().unregister(this);

    }
}
