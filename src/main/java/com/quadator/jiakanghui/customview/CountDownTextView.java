/*
 * Keeps at most one CountDownTimer per view. start() cancels any running timer before making a new
 * one, and detaching the view from its window cancels it, so ticks stop changing the label.
 */
package com.quadator.jiakanghui.customview;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 获取验证码按钮: start() 后 60 秒倒计时, 倒计时中不可点击, 结束后显示"重新获取"
 */
public class CountDownTextView extends AppCompatTextView {

    private static final long TOTAL = 60 * 1000;
    private CountDownTimer timer;

    public CountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        if (timer != null) {
            // Cancelling first stops two timers from writing the label at once when start() is
            // called again during a countdown.
            timer.cancel();
        }
        setEnabled(false);
        timer = new CountDownTimer(TOTAL, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounding keeps the first tick at 60 seconds even when it arrives slightly early;
                // 59990 ms rounds to 60 instead of dropping to 59.
                setText(Math.round(millisUntilFinished / 1000f) + "秒后重新获取");
            }

            @Override
            public void onFinish() {
                setEnabled(true);
                setText("重新获取");
            }
        };
        timer.start();
    }

    /**
     * 公开给页面在 onDestroy 时调用: 停止倒计时
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timer != null) {
            timer.cancel();
        }
    }
}
