/*
 * Adds two switches to ViewPager. pagingEnabled gates all swipe handling, and intercept makes the
 * pager ask its parent not to take touch events. Both flags are read on every touch event, so they
 * can be changed at any time, and page changes made from code are not affected.
 */
package com.quadator.jiakanghui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 可禁止滑动的 ViewPager: setPagingEnabled(false) 时只能由代码切换页面
 */
public class NoScrollViewPager extends ViewPager {

    private boolean pagingEnabled = true;
    private boolean intercept;

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPagingEnabled(boolean enabled) {
        this.pagingEnabled = enabled;
    }

    /**
     * 嵌在另一个可滑动的页面里时, 拦住父布局, 让本 ViewPager 自己处理横向滑动
     */
    public void intercept(boolean intercept) {
        this.intercept = intercept;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // When paging is off, super is skipped and false is returned, so drags never move the
        // pages and the event is left for the parent.
        return pagingEnabled && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (intercept && getParent() != null) {
            // This request is repeated on every intercept check, so the parent holds off for the
            // current gesture even while paging is disabled.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return pagingEnabled && super.onInterceptTouchEvent(ev);
    }

    /**
     * 页面选中时回调页码
     */
    public void onPageChangeListeners(OnPageSelected listener) {
        // Each call wraps the callback in a new listener, so calling this twice registers two
        // listeners.
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                listener.onPageSelected(position);
            }
        });
    }

    public interface OnPageSelected {
        void onPageSelected(int position);
    }
}
