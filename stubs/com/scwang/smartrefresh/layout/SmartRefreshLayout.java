// Stand-in for SmartRefreshLayout 1.x (not served here): a layout around one content view, with the default header
// above it and footer below it; pulling the content down past its top calls the refresh listener, pulling it up
// past its bottom calls the load-more listener, and finishRefresh / finishLoadMore put it back.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static DefaultRefreshHeaderCreator headerCreator = (context, layout) -> new ClassicsHeader(context);
    private static DefaultRefreshFooterCreator footerCreator = (context, layout) -> new ClassicsFooter(context);

    private final int touchSlop;
    private View content;
    private ClassicsHeader header;
    private ClassicsHeader footer;
    private OnRefreshListener onRefreshListener;
    private OnLoadMoreListener onLoadMoreListener;
    private float downY;
    /** 拖动方向：1 下拉刷新，-1 上拉加载，0 未拖动 */
    private int dragging;
    private boolean refreshing;
    private boolean loading;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** 之后创建的刷新布局都用它生成头部 */
    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        headerCreator = creator;
    }

    /** 之后创建的刷新布局都用它生成底部 */
    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        footerCreator = creator;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        onLoadMoreListener = listener;
    }

    @Override
    public void finishRefresh() {
        refreshing = false;
        if (getScrollY() < 0) {
            // Jumps back at once; the library animates the header back out of view.
            scrollTo(0, 0);
        }
    }

    @Override
    public void finishLoadMore() {
        loading = false;
        if (getScrollY() > 0) {
            scrollTo(0, 0);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Always takes the first child as the content and always adds the default header and
        // footer; the library uses a header or footer declared among the XML children when there
        // is one.
        content = getChildAt(0);
        header = headerCreator.createRefreshHeader(getContext(), this);
        footer = footerCreator.createRefreshFooter(getContext(), this);
        addView(header);
        addView(footer);
    }

    /** 内容占满本布局，头部、底部按自身高度 */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(width, height);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), child == content
                    ? MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        }
    }

    /** 头部在内容上方、底部在内容下方，平时都在可见区外，拖动时随滚动露出 */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        if (content != null) {
            content.layout(0, 0, width, height);
        }
        header.layout(0, -header.getMeasuredHeight(), width, 0);
        footer.layout(0, height, width, height + footer.getMeasuredHeight());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragging = 0;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && dragging == 0) {
            dragging = dragDirection(ev.getY() - downY);
        }
        return dragging != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging == 0) {
                    dragging = dragDirection(ev.getY() - downY);
                }
                if (dragging != 0) {
                    // 拖动距离减半作阻尼，且只能朝开始的方向拉
                    int offset = (int) ((ev.getY() - downY) / 2);
                    offset = dragging > 0 ? Math.max(offset, 0) : Math.min(offset, 0);
                    scrollTo(0, -offset);
                    ClassicsHeader view = dragging > 0 ? header : footer;
                    view.setState(Math.abs(offset) >= view.getHeight()
                            ? ClassicsHeader.STATE_RELEASE : ClassicsHeader.STATE_PULL);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging != 0) {
                    release(ev.getActionMasked() == MotionEvent.ACTION_UP);
                }
                return true;
            default:
                return true;
        }
    }

    /** 内容已到顶时下拉、已到底时上拉才开始拖动；刷新或加载中不再拖动 */
    private int dragDirection(float dy) {
        if (refreshing || loading || content == null) {
            return 0;
        }
        // Pulling only starts here when the matching listener is set; in the library, refresh is
        // enabled by default even with no listener, and load-more is switched on by setting its
        // listener.
        if (dy > touchSlop && onRefreshListener != null && !content.canScrollVertically(-1)) {
            return 1;
        }
        if (dy < -touchSlop && onLoadMoreListener != null && !content.canScrollVertically(1)) {
            return -1;
        }
        return 0;
    }

    /** 松手：拉过头部/底部的高度就停在那里并回调监听，否则弹回 */
    private void release(boolean up) {
        ClassicsHeader view = dragging > 0 ? header : footer;
        boolean trigger = up && Math.abs(getScrollY()) >= view.getHeight();
        int direction = dragging;
        dragging = 0;
        if (!trigger) {
            scrollTo(0, 0);
            return;
        }
        view.setState(ClassicsHeader.STATE_LOADING);
        scrollTo(0, -direction * view.getHeight());
        if (direction > 0) {
            refreshing = true;
            onRefreshListener.onRefresh(this);
        } else {
            loading = true;
            onLoadMoreListener.onLoadMore(this);
        }
    }
}
