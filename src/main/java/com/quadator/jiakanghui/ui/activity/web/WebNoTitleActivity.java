/*
 * Full-screen page that registers a WebJsApi bridge, then sends the stored token and an app flag
 * to the page's JavaScript. It then loads the url with the optional cid appended. Back steps
 * through page history with WebActivity.goBack before closing.
 */
package com.quadator.jiakanghui.ui.activity.web;

import android.text.TextUtils;
import android.view.View;

import com.leo.utilspro.utils.PreferenceUtil;
import com.quadator.jiakanghui.R;
import com.quadator.jiakanghui.base.BaseActivity;
import com.quadator.jiakanghui.base.NormalViewModel;
import com.quadator.jiakanghui.databinding.ActivityWebnotitleBinding;
import com.quadator.jiakanghui.ui.fragment.home.WebJsApi;

/**
 * 全屏 H5 页(如健康问题详情), 带 JS 桥. 参数: url 网址, title 标题, cid 健康问题编号(有则以 ?cid= 带给页面).
 * 页面回到首页时经 WebJsApi.isFirstPage 关闭本页
 */
public class WebNoTitleActivity extends BaseActivity<NormalViewModel, ActivityWebnotitleBinding> {

    @Override
    protected int getContentViewId() {
        return R.layout.activity_webnotitle;
    }

    @Override
    protected void processLogic() {
        setTitle(getIntent().getStringExtra("title"));
        // Registered before the page loads, so the page can reach the bridge from the start.
        binding.webView.addJavascriptObject(new WebJsApi(this, binding.webView, this), null);
        // Sends the saved token, or the default when none is saved; the empty lambda ignores the
        // handler's reply.
        binding.webView.callHandler("ComesBackToken", new Object[]{PreferenceUtil.get("Token", "")}, retValue -> {
        });
        binding.webView.callHandler("getIsApp", new Object[]{"app", "true"}, retValue -> {
        });
        String url = getIntent().getStringExtra("url");
        String cid = getIntent().getStringExtra("cid");
        // cid is added with "?cid=", so url must not already have a query string; e.g. a cid of 42
        // loads url followed by ?cid=42.
        WebActivity.loadPage(binding.webView, TextUtils.isEmpty(cid) ? url : url + "?cid=" + cid);
    }

    @Override
    protected void setListener() {
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onBackPressed() {
        if (!WebActivity.goBack(binding.webView)) {
            super.onBackPressed();
        }
    }
}
