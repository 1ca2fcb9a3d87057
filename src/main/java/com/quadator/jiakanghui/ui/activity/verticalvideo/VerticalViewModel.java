/*
 * Passes the Application to BaseViewModel and fixes its repository type to RepositoryImpl; it
 * declares no state or methods of its own.
 */
package com.quadator.jiakanghui.ui.activity.verticalvideo;

import android.app.Application;

import com.quadator.jiakanghui.base.BaseViewModel;
import com.quadator.jiakanghui.base.RepositoryImpl;

/**
 * 竖屏视频页的 ViewModel，数据都经 VerticalVideoPresent 请求，这里不另加内容。
 */
public class VerticalViewModel extends BaseViewModel<RepositoryImpl> {
    public VerticalViewModel(Application application) {
        super(application);
    }
}
