/*
 * Holds a payment result as a success flag and an integer error code, both set in the constructor
 * and changeable through setters.
 */
package com.quadator.jiakanghui.wxapi;

/**
 * 支付宝 微信支付成功后的回调
 */
public class PaySuccessEvent {
    private boolean paySuccess;
    private int errCode;

    public PaySuccessEvent(boolean paySuccess, int errCode) {
        this.paySuccess = paySuccess;
        this.errCode = errCode;
    }

    public boolean isPaySuccess() {
        return paySuccess;
    }

    public void setPaySuccess(boolean paySuccess) {
        this.paySuccess = paySuccess;
    }

    public int getErrCode() {
        return errCode;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }
}
