/*
 * Callback through which the presenter reports a submission's reply or error.
 */
package com.quadator.jiakanghui.ui.fragment.healthinputdata;

public interface HealthinputView {
    void success(HealthinputBean response);
    void failed(Exception e);
}
