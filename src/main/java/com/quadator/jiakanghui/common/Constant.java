/*
 * Gathers app-wide constants: integer codes for events, media picking, permission requests and
 * install modes, names of callbacks for the web pages, ad identifiers, a password pattern and a
 * skip-button label. Nothing here holds state; the values are only read.
 */
package com.quadator.jiakanghui.common;

public class Constant {

    public static final String TOKEN = "Token";
    public static final int EVENT_LOGIN = 30;//登陆
    public static final int EVENT_LOGIN_OUT = 31;//退出登陆
    public static final int EVENT_RESET_PWD = 32;//修改密码
    public static final int EVENT_CARD_FRONT = 33;//身份证正面照
    public static final int EVENT_CARD_BACK = 34;//身份证反面照
    /**
     * Two lookaheads require at least one digit and one ASCII letter anywhere, and the body allows
     * 6 to 11 characters of any kind except line breaks. Example: "abc123" matches, "abcdef" fails
     * for lack of a digit, and a 12-character mix fails on length.
     */
    public static final String REGEX_PWD = "^(?=.*\\d)(?=.*[a-zA-Z]).{6,11}$";
    public static final int EVENT_PORTRAIT = 35;//实名视频认证
    public static final int SELECT_PICTURE = 36;//相册选择图片
    public static final int SELECT_VIDEO = 37;//相册选择视频
    //实名信息：
    public static final String WEB_CARD_FRONT = "receiveSFZZM";//实名信息：获取身份证正面照
    public static final String WEB_CARD_BACK = "receiveSFZFM";//实名认证：获取身份证反面照
    public static final String WEB_PORTRAIT = "receivePortrait";//实名视频认证：视频录制结束时触发方法
    //请求权限code
    public static final int CARD_APPLY_CAMERA = 2;
    public static final int CARD_APPLY_CAMERA_STORAGE = 5;
    public static final int INSTALL_NORMAL = 0;
    public static final int INSTALL_FORCE = 1;

    //首次安装使用app
    public static final String FIRST_INSTALL = "first_install";


    public static final String AD_SPLASH_ID = "YOUR_AD_SPLASH_ID"; //开屏广告ID
    public static final String AD_REWARD_ID = "YOUR_AD_REWARD_ID"; //激励视频广告ID
    public static final String AD_APP_ID = "YOUR_AD_APP_ID"; //APPid
    public static final int REQUEST_SPLASH_AD = 38;//从开屏页面请求到广告时

    /**
     * A format string to be filled with an int through String.format, e.g. format(SKIP_TEXT, 5)
     * puts 5 where %d stands.
     */
    public static final String SKIP_TEXT = "点击跳过 %d";//跳过按钮文字

}
