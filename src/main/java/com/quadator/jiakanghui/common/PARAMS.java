/*
 * Builds the form maps for the account requests, and the builders stack on one another. login puts
 * mobile and password, findPw adds code to that, and regist adds inviter_code on top of findPw, so
 * a change to login's keys reaches all three.
 */
package com.quadator.jiakanghui.common;

import java.util.HashMap;

/**
 * 账号接口的表单参数
 */
public class PARAMS {

    /**
     * 登录: 手机号与密码
     */
    public static HashMap<String, Object> login(String phone, String pw) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("mobile", phone);
        params.put("password", pw);
        return params;
    }

    /**
     * 注册: 手机号、短信验证码、密码、邀请码
     */
    public static HashMap<String, Object> regist(String phone, String code, String pw, String invitationcode) {
        // For example, regist(phone, code, pw, inv) returns four keys: mobile, password, code and
        // inviter_code.
        HashMap<String, Object> params = findPw(phone, code, pw);
        params.put("inviter_code", invitationcode);
        return params;
    }

    /**
     * 找回密码: 手机号、短信验证码、新密码
     */
    public static HashMap<String, Object> findPw(String phone, String code, String pw) {
        HashMap<String, Object> params = login(phone, pw);
        params.put("code", code);
        return params;
    }

    /**
     * 改密码: 原密码、新密码、确认的新密码
     */
    public static HashMap<String, Object> resetPw(String oldPw, String pw, String pw2) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("old_password", oldPw);
        params.put("password", pw);
        params.put("password_confirmation", pw2);
        return params;
    }
}
