/*
 * Shows the url extra under a toolbar titled from the title extra. loadPage and goBack are
 * package-level helpers that every other web page here reuses, so changing their settings or back
 * handling changes all of those pages. The toolbar back button and the system back key both go
 * through onBackPressed, which steps back through page history before closing.
 */
package com.quadator.jiakanghui.ui.activity.web;

import android.view.View;

import com.quadator.jiakanghui.R;
import com.quadator.jiakanghui.base.BaseActivity;
import com.quadator.jiakanghui.base.NormalViewModel;
import com.quadator.jiakanghui.databinding.ActivityWebBinding;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * 带标题栏的网页(隐私政策、用户协议、网上挂号等). 参数: url 网址, title 标题(可为空)
 */
public class WebActivity extends BaseActivity<NormalViewModel, ActivityWebBinding> {

    @Override
    protected int getContentViewId() {
        return R.layout.activity_web;
    }

    @Override
    protected void processLogic() {
        binding.toolbarTitle.setText(getIntent().getStringExtra("title"));
        loadPage(binding.webView, getIntent().getStringExtra("url"));
    }

    /**
     * 网页共用设置: 开启 JS 与本地存储, 页内链接留在本 WebView 打开, 然后加载 url
     */
    static void loadPage(WebView webView, String url) {
        // Settings are applied before loadUrl so that the first page already runs with JavaScript
        // and DOM storage.
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
    }

    /**
     * 网页能后退时后退一页
     *
     * @return 是否后退了; false 时由页面自己关闭
     */
    static boolean goBack(WebView webView) {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    @Override
    protected void setListener() {
        // The activity is the click listener itself, and onClick sends the back button to
        // onBackPressed.
        binding.toolbarBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.toolbar_back) {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        // Closes the activity only when the WebView has no earlier page to return to.
        if (!goBack(binding.webView)) {
            super.onBackPressed();
        }
    }
}
