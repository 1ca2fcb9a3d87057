/*
 * A callback pair: success receives a SecondlevelBean, and failed receives the Exception.
 */
package com.quadator.jiakanghui.ui.fragment.health.secondlevel;

public interface SecondlevelView {

    void success(SecondlevelBean baseBean);

    void failed(Exception e);

}
