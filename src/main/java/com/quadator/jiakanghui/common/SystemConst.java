/*
 * Picks server and page addresses by environment. TAG chooses between test (0) and production (1)
 * backends for the base-URL and download methods, each passing its choice through local(), which
 * can swap the scheme and host for a server named in a system property. H5TAG likewise chooses
 * between a remote host and pages bundled as app assets; those methods skip local(). Both flags
 * are mutable statics, so changing them at run time changes what later calls return. The relative
 * API paths here are meant to be appended to the bases.
 */
package com.quadator.jiakanghui.common;

public class SystemConst {
    public static final String WX_APPID = "YOUR_WX_APPID";
    public static final String LOGIN = "login";
    /**
     * 平台版本
     */
    public static final String PLATFORM = "3";
    /**
     * 平台编号
     */
    public static String PLATFORMSNUM = "3";
    // 0 测试环境，1 正式环境
    public static int TAG = 1;
    /**
     * Any H5TAG value other than 0 or 1 falls to the default branch of each page method, which
     * then returns an empty string.
     */
    public static int H5TAG = 1;
    public static final String ADDHEALTH = "v1/health/health_add";
    public static final String REPORT = "v1/health/health_report";
    public static final String ADDSTEP = "/v1/user/addstep";
    public static final String ADDBLOODPRESURE = "v1/user/addbloodpressure";
    public static final String ADDBLOODSUGER = "v1/user/addbloodsuger";
    public static final String ADDSLEEP = "v1/user/addsleep";
    public static final String ADDBLOODFAT = "v1/user/addbloodfat";
    public static final String ADDURICACID = "v1/user/adduricacid";

    /**
     * 设了系统属性 jiakanghui.server(如 http://127.0.0.1:8080)时, 服务接口改连本机的替身服务器, 路径不变
     */
    private static String local(String url) {
        // The property is read on every call rather than cached, so it can be set after the class
        // has loaded. The pattern replaces the scheme, host and any port, and keeps the path. An
        // empty input does not match and stays empty. Because the server value is used as a
        // replacement string, any $ or backslash in it is treated specially by replaceFirst.
        String server = System.getProperty("jiakanghui.server");
        return server == null ? url : url.replaceFirst("^https?://[^/]+", server);
    }

    public static String getBaseUrllogin() {
        String baseUrl = "";
        // TAG 0 gives the test base and 1 the production base. Any other value leaves baseUrl
        // empty, and local() returns that empty string unchanged.
        switch (TAG) {
            case 0:
                baseUrl = "http://test.vendor.example/api/h5app/wxapp/";//测试环境
                break;
            case 1:
                baseUrl = "https://prod.vendor.example/api/h5app/wxapp/";//线上环境
                break;
            default:
                break;
        }
        return local(baseUrl);
    }
    /**
     * Unlike the login and PHP bases, neither choice here ends with a slash, so callers must add
     * the separator themselves.
     */
    public static String getBaseUrlPSQL() {
        String baseUrl = "";
        switch (TAG) {
            case 0:
                baseUrl = "http://test.vendor.example/ai/psql";//测试环境
                break;
            case 1:
                baseUrl = "https://ai.vendor.example/psql";//线上环境
                break;
            default:
                break;
        }
        return local(baseUrl);
    }

    public static String getBaseUrlPHP() {
        String baseUrl = "";
        switch (TAG) {
            case 0:
                baseUrl = "https://mapi-test.vendor.example/";//测试环境
                break;
            case 1:
                baseUrl = "https://mapi.vendor.example/";//线上环境
                break;
            default:
                break;
        }
        return local(baseUrl);
    }

    /**
     * Returns a complete file address rather than a base. It still goes through local(), so only
     * the host changes and the file path is kept.
     */
    public static String getDownload() {
        String baseUrl = "";
        switch (TAG) {
            case 0:
                baseUrl = "http://download.vendor.example/ts-test.apk";//测试环境
                break;
            case 1:
                baseUrl = "https://download.vendor.example/ts-prod.apk";//线上环境
                break;
            default:
                break;
        }
        return local(baseUrl);
    }

    /**
     * With H5TAG 1 the page loads from the app's bundled assets, with the route after the #
     * selecting the course detail view. The result is not passed through local(), so the server
     * property has no effect here.
     */
    public static String getRichText() {
        String baseUrl = "";
        switch (H5TAG){
            case 0:
                baseUrl = "http://203.0.113.10/#/jkh/pages/course_detail/index";
                break;
            case 1:
                baseUrl = "file:///android_asset/h5/index.html#/jkh/pages/course_detail/index";
                break;
            default:
                break;
        }
        return baseUrl;
    }


    /**
     * Fixed value, not switched by H5TAG the way the page methods are.
     */
    public static final String H5DS ="http://203.0.113.10/";
    /**
     * 获取章节内容
     */
    public static final String CONTENT_NUM = "v1/course/detail";
    public static final String COURSE_INDEX = "v1/course/index";

    public static String getBaseUrlHomeFragment() {
        String baseUrl = "";
        switch (H5TAG){
            case 0:
                baseUrl = "http://203.0.113.10/#/jkh/pages/home/index";
                break;
            case 1:
                // This is the only asset address with no hash route, so the bundled page opens on
                // its own default route.
                baseUrl = "file:///android_asset/h5/index.html";
                break;
            default:
                break;
        }
        return baseUrl;
    }

    public static String getBaseUrlHealthFragment() {
        String baseUrl = "";
        switch (H5TAG){
            case 0:
                baseUrl = "http://203.0.113.10/#/jkh/pages/home/intelligent/index";
                break;
            case 1:
                baseUrl = "file:///android_asset/h5/index.html#/jkh/pages/home/intelligent/index";
                break;
            default:
                break;
        }
        return baseUrl;
    }

    public static String getBaseUrlShopFragment() {
        String baseUrl = "";
        switch (H5TAG){
            case 0:
                baseUrl = "http://203.0.113.10/#/jkh/pages/shop/index";
                break;
            case 1:
                baseUrl = "file:///android_asset/h5/index.html#/jkh/pages/shop/index";
                break;
            default:
                break;
        }
        return baseUrl;
    }

    public static String getBaseUrlMineFragment() {
        String baseUrl = "";
        switch (H5TAG){
            case 0:
                baseUrl = "http://203.0.113.10/#/jkh/pages/personal_center/index";
                break;
            case 1:
                baseUrl = "file:///android_asset/h5/index.html#/jkh/pages/personal_center/index";
                break;
            default:
                break;
        }
        return baseUrl;
    }

    public static String getHealthProblemFragment() {
        String baseUrl = "";
        switch (H5TAG){
            case 0:
                baseUrl = "http://203.0.113.10/#/jkh/pages/health/health_problem/index";
                break;
            case 1:
                baseUrl = "file:///android_asset/h5/index.html#/jkh/pages/health/health_problem/index";
                break;
            default:
                break;
        }
        return baseUrl;
    }

}
