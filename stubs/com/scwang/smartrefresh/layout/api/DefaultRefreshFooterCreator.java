// Stand-in for SmartRefreshLayout 1.x's default-footer factory (not served here).
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public interface DefaultRefreshFooterCreator {
    ClassicsFooter createRefreshFooter(Context context, RefreshLayout layout);
}
