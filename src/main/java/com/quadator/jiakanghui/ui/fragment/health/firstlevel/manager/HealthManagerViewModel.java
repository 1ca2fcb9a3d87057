/*
 * Holds no state or logic of its own and only passes the application to BaseViewModel, typed on
 * RepositoryImpl.
 */
package com.quadator.jiakanghui.ui.fragment.health.firstlevel.manager;

import android.app.Application;

import com.quadator.jiakanghui.base.BaseViewModel;
import com.quadator.jiakanghui.base.RepositoryImpl;

public class HealthManagerViewModel extends BaseViewModel<RepositoryImpl> {

    public HealthManagerViewModel(Application application) {
        super(application);
    }

}
