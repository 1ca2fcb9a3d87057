/*
 * Draws the dots for a ViewPager in a centred horizontal row. setUpWithViewPager reads the page
 * count once and adds a listener that stores the selected index and redraws, so a later change to
 * the adapter's count is not seen.
 */
package com.quadator.jiakanghui.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager 的圆点指示器: 每页一个点, 当前页的点高亮
 */
public class IndicatorView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int count;
    private int selected;

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUpWithViewPager(ViewPager pager) {
        // A pager with no adapter gives zero dots, and onDraw then draws nothing.
        count = pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
        selected = pager.getCurrentItem();
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selected = position;
                invalidate();
            }
        });
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        // Each dot's diameter equals the view height, and dot centres are two diameters apart. For
        // a height of 20, 3 pages and a width of 200: radius 10, step 40, start (200 - 80) / 2 =
        // 60, so the dots sit at 60, 100 and 140.
        float step = radius * 4;
        float start = (getWidth() - step * (count - 1)) / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == selected ? 0xFF2E9E6B : 0xFFCCCCCC);
            canvas.drawCircle(start + i * step, radius, radius, paint);
        }
    }
}
