/*
 * Callbacks the presenter uses to return a parsed report or an error.
 */
package com.quadator.jiakanghui.ui.fragment.health.secondlevel.bloodlipids;

public interface BloodlipidsView {
    void success(BloodlipidsBean bean);

    void failed(Exception e);
}
