/*
 * Integer codes for app events, held as constants. The first five share both name and value with
 * the same fields in Constant (30 to 34).
 */
package com.quadator.jiakanghui.common;

public class EventBusConst {
    public static final int EVENT_LOGIN = 30;//登陆
    public static final int EVENT_LOGIN_OUT = 31;//退出登陆
    public static final int EVENT_RESET_PWD = 32;//修改密码
    public static final int EVENT_CARD_FRONT = 33;//身份证正面照
    public static final int EVENT_CARD_BACK = 34;//身份证反面照
    public static final int UPDATE_VERSION = 36;//升级版本号

    public static final int SAVE_PHOTO = 37;//保存图片
    public static final int CLEAR_CACHE = 41;//清除缓存
    public static final int SHARE_TEXT = 42;//分享文本
    public static final int RECAP_TOKEN = 43;//token失效
    public static final int VIDEO_DATA = 44;//获取健康课堂数据
    public static final int HEALTHY_CLASS_LIST = 45;//从详情返回到列表
    public static final int HEALTHY_CLASS_LIST_CLICK = 46;//从详情返回到列表的数据
    public static final int NOW_PAGES = 47;//被强制跳到的页面
    public static final int JUMP_HEALTH_MANAGER = 48;//跳转健康管理
    public static final int JUMP_APP = 49;
    public static final int ACCESSS_PREMISSIONS = 50;//获取app权限
    public static final int TOKEN_FIDE = 51;//token失效
    /**
     * Within this class every value is distinct (30 to 51 with 35 and 38 unused, plus 67), so a
     * switch over these codes has no duplicate cases.
     */
    public static final int RESET_DATA = 39;//重置数据
    public static final int CLOSE_BOTTOMBAR = 40;//隐藏底部导航栏
    public static final int CHANGE_VOICE = 67;


}
