/*
 * Claims a touch gesture from its parent when a finger goes down. It hands the gesture back once
 * the finger has moved more than 10 pixels sideways from where it started, so the parent can take
 * over horizontal drags.
 */
package com.quadator.jiakanghui.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class HealthyLinearLayout extends LinearLayout {
    public HealthyLinearLayout(Context context) {
        super(context);
    }

    public HealthyLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HealthyLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public HealthyLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * X position of the latest ACTION_DOWN; sideways travel during ACTION_MOVE is measured from
     * it.
     */
    private float downX;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                Log.d("linear", "onTouchEvent: delX = " + Math.abs(event.getX() - downX));
                if (Math.abs(event.getX() - downX) > 10) {
                    Log.d("linear", "onTouchEvent: request parent intercept");
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;

        }
        // Every event is still passed to LinearLayout's own handling, whatever the parent was
        // told.
        return super.onTouchEvent(event);
    }
}
