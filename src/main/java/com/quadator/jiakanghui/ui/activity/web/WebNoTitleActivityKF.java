/*
 * Loads the url extra full screen through WebActivity.loadPage, with no bridge and no title.
 * setListener and onClick are empty, so back, which steps through page history before closing, is
 * the only navigation handled here.
 */
package com.quadator.jiakanghui.ui.activity.web;

import android.view.View;

import com.quadator.jiakanghui.R;
import com.quadator.jiakanghui.base.BaseActivity;
import com.quadator.jiakanghui.base.NormalViewModel;
import com.quadator.jiakanghui.databinding.ActivityWebnotitlekfBinding;

/**
 * 客服网页, 全屏无标题栏. 参数: url 网址
 */
public class WebNoTitleActivityKF extends BaseActivity<NormalViewModel, ActivityWebnotitlekfBinding> {

    @Override
    protected int getContentViewId() {
        return R.layout.activity_webnotitlekf;
    }

    @Override
    protected void processLogic() {
        // Uses the shared settings, so JavaScript and DOM storage are on here as well.
        WebActivity.loadPage(binding.webView, getIntent().getStringExtra("url"));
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
