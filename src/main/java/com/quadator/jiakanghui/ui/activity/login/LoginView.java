/*
 * Callback contract for reporting a login result that carries a User.
 */
package com.quadator.jiakanghui.ui.activity.login;

import com.quadator.jiakanghui.bean.User;

public interface LoginView {
    void success(User bean);
    void failed(User bean);
}
