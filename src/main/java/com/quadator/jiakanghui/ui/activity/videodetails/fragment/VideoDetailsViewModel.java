/*
 * ViewModel used as the type argument of both detail fragments. It only passes the Application on
 * to BaseViewModel.
 */
package com.quadator.jiakanghui.ui.activity.videodetails.fragment;

import android.app.Application;

import com.quadator.jiakanghui.base.BaseViewModel;
import com.quadator.jiakanghui.base.RepositoryImpl;

public class VideoDetailsViewModel extends BaseViewModel<RepositoryImpl> {
    public VideoDetailsViewModel(Application application) {
        super(application);
    }
}
