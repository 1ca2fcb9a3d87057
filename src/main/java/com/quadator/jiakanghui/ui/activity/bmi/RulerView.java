/*
 * Draws a horizontal ruler whose ticks scroll under a fixed needle at the centre. A drag changes
 * value by one step for each gap pixels moved, clamped to the range from min to max. onDraw places
 * each tick by how far its own value is from value. While dragging, report gives the listener the
 * nearest tick, and only when that tick differs from the last one reported; on release, value
 * itself is snapped. setValue replaces the range, step and value and resets the reported baseline
 * without calling the listener.
 */
package com.quadator.jiakanghui.ui.activity.bmi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 横向刻度尺：中间的竖线指向当前值，左右拖动改变数值，松手后对齐到最近的刻度
 */
public class RulerView extends View {

    /**
     * 数值变化回调，拖动中每跨过一个刻度回调一次
     */
    public interface OnValueChangeListener {
        void onValueChange(float value);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** 相邻两个刻度之间的像素距离 */
    private final float gap;
    /**
     * Value under the needle; between moves it can sit between ticks, and it is snapped only on
     * ACTION_UP or ACTION_CANCEL.
     */
    private float value;
    private float min;
    private float max = 100;
    private float step = 1;
    private float lastX;
    /**
     * Last value sent to the listener, or the one given to setValue; report compares against it so
     * that each tick crossed fires once.
     */
    private float reported;
    private OnValueChangeListener listener;

    public RulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // Ten density-independent pixels converted to screen pixels, so the tick spacing looks the
        // same across screen densities.
        gap = 10 * density;
        paint.setTextSize(12 * density);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * 设置当前值、最小值、最大值和每格的步长
     */
    public void setValue(float selected, float min, float max, float step) {
        this.min = min;
        this.max = max;
        this.step = step;
        value = selected;
        reported = selected;
        invalidate();
    }

    public void setOnValueChangeListener(OnValueChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                // Keeps a scrolling parent from taking the horizontal drag away from the ruler for
                // the rest of this gesture.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // 向左拖数值变大
                value = Math.max(min, Math.min(max, value + (lastX - event.getX()) / gap * step));
                lastX = event.getX();
                // Only the reported value is snapped here, so value keeps moves smaller than half
                // a gap instead of rounding them away on every move.
                report(snap(value));
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                value = snap(value);
                report(value);
                invalidate();
                break;
        }
        // Returns true for every action, including ACTION_DOWN, so the view keeps receiving the
        // rest of the gesture.
        return true;
    }

    private float snap(float v) {
        // Rounds to the nearest multiple of step counted from min, e.g. min 30, step 0.5 and v
        // 31.3 give 30 + round(2.6) * 0.5 = 31.5.
        return min + Math.round((v - min) / step) * step;
    }

    private void report(float v) {
        // Stops repeated callbacks while the drag stays within the same tick.
        if (v != reported) {
            reported = v;
            if (listener != null) {
                listener.onValueChange(v);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centre = getWidth() / 2f;
        float height = getHeight();
        // Number of intervals, with ticks drawn for i from 0 to count inclusive, e.g. min 30, max
        // 200 and step 1 give 171 ticks.
        int count = Math.round((max - min) / step);
        paint.setColor(Color.GRAY);
        for (int i = 0; i <= count; i++) {
            // Tick i sits (its value minus value) / step gaps from the centre, so the needle
            // always marks value and the ticks move under it.
            float x = centre + (min + i * step - value) / step * gap;
            // Skips ticks more than one gap outside the view, so no off-screen lines are drawn.
            if (x < -gap || x > getWidth() + gap) {
                continue;
            }
            // 每10格一个长刻度并标出数值
            boolean major = i % 10 == 0;
            // Major ticks fall on every tenth tick counted from min, not on values divisible by
            // ten.
            canvas.drawLine(x, 0, x, height * (major ? 0.5f : 0.3f), paint);
            if (major) {
                canvas.drawText(String.valueOf(Math.round(min + i * step)), x, height * 0.85f, paint);
            }
        }
        paint.setColor(0xFF2E9E6B);
        // The needle is a third of a gap wide, and the stroke width is set back to 0 afterwards so
        // the next frame draws thin tick lines.
        paint.setStrokeWidth(gap / 3);
        canvas.drawLine(centre, 0, centre, height * 0.6f, paint);
        paint.setStrokeWidth(0);
    }
}
