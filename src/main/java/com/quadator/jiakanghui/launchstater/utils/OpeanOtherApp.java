/*
 * Checks whether a package is installed and opens URLs in another app. For each link it also
 * decides whether the page stays in the in-app X5 WebView or goes to the browser.
 */
package com.quadator.jiakanghui.launchstater.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.tencent.smtt.sdk.WebView;

/**
 * 其他应用: 是否已安装, 用浏览器打开下载地址与页面里去往别处的链接
 */
public class OpeanOtherApp {

    public static boolean checkPackInfo(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            // NameNotFoundException is how a missing package is reported.
            return false;
        }
    }

    public static void openBrowser(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // When no app can handle the URL nothing is started, which avoids
        // ActivityNotFoundException.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }

    /**
     * 页面内的跳转: 与本页 base 同协议同主机的链接留在这个带原生桥的 web view 里, 别处的链接交给浏览器
     */
    public static boolean loadInPage(WebView webView, String url, String base) {
        Uri target = Uri.parse(url);
        Uri page = Uri.parse(base);
        // Authority includes the port, so the same host on another port or scheme leaves the web
        // view; TextUtils.equals treats two nulls as equal.
        if (TextUtils.equals(target.getScheme(), page.getScheme()) && TextUtils.equals(target.getAuthority(), page.getAuthority())) {
            webView.loadUrl(url);
        } else {
            openBrowser(webView.getContext(), url);
        }
        // Returns true whichever branch ran, to report the URL as handled.
        return true;
    }
}
