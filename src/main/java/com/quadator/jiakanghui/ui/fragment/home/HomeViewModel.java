/*
 * Home screen view model that adds nothing to BaseViewModel and only passes the application to its
 * constructor.
 */
package com.quadator.jiakanghui.ui.fragment.home;

import android.app.Application;

import com.quadator.jiakanghui.base.BaseViewModel;
import com.quadator.jiakanghui.base.RepositoryImpl;

public class HomeViewModel extends BaseViewModel<RepositoryImpl> {

    public HomeViewModel(Application application) {
        super(application);
    }
}
