/*
 * Loads the url extra and keeps the toolbar title in step with the page: a WebChromeClient copies
 * each title the page reports into toolbarTitle. Loading, settings and back handling are shared
 * with WebActivity.
 */
package com.quadator.jiakanghui.ui.activity.web;

import android.view.View;

import com.quadator.jiakanghui.R;
import com.quadator.jiakanghui.base.BaseActivity;
import com.quadator.jiakanghui.base.NormalViewModel;
import com.quadator.jiakanghui.databinding.ActivityWebtitleBinding;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

/**
 * 外部链接网页, 标题栏显示网页自己的标题. 参数: url 网址
 */
public class WebTitleActivity extends BaseActivity<NormalViewModel, ActivityWebtitleBinding> {

    @Override
    protected int getContentViewId() {
        return R.layout.activity_webtitle;
    }

    @Override
    protected void processLogic() {
        // Set before loadPage so that the first page's title is caught; loadPage replaces only the
        // WebViewClient and leaves this client in place.
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView webView, String title) {
                super.onReceivedTitle(webView, title);
                binding.toolbarTitle.setText(title);
            }
        });
        WebActivity.loadPage(binding.webView, getIntent().getStringExtra("url"));
    }

    @Override
    protected void setListener() {
        binding.toolbarBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The toolbar back button goes through onBackPressed, so it steps back through page
        // history before closing, just like the system back key.
        if (v.getId() == R.id.toolbar_back) {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        if (!WebActivity.goBack(binding.webView)) {
            super.onBackPressed();
        }
    }
}
