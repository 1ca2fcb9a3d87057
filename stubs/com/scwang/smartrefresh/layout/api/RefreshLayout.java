// Stand-in for SmartRefreshLayout 1.x's RefreshLayout (not served here): what a listener may call back on.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    void finishRefresh();

    void finishLoadMore();
}
