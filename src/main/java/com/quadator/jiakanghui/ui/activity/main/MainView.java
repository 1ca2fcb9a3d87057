/*
 * Callback contract through which the presenter returns version-check results to the screen.
 */
package com.quadator.jiakanghui.ui.activity.main;

public interface MainView {
    void success(MainActivityBean bean);

    void failed(Exception e);
}
