// Stand-in for the chart library the app carried under customview.chartcore (missing from the sources): a WebView that
// hands the chart options as JSON to a small local page (assets/chart/chart.html), which draws the lines and areas.
package com.quadator.jiakanghui.customview.chartcore.creator;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.gson.Gson;
import com.quadator.jiakanghui.customview.chartcore.model.AAOptions;

public class AAChartView extends WebView {
    private static final String PAGE = "file:///android_asset/chart/chart.html";

    private boolean pageLoaded;
    /** 页面加载完之前收到的最新一组配置（JSON） */
    private String pendingOptions;

    public AAChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                pageLoaded = true;
                if (pendingOptions != null) {
                    draw(pendingOptions);
                    pendingOptions = null;
                }
            }
        });
        loadUrl(PAGE);
    }

    /** 按配置重画图表；页面未加载完时等加载完再画 */
    public void aa_drawChartWithChartOptions(AAOptions options) {
        String json = new Gson().toJson(options);
        if (pageLoaded) {
            draw(json);
        } else {
            pendingOptions = json;
        }
    }

    private void draw(String json) {
        evaluateJavascript("drawChart(" + json + ")", null);
    }
}
