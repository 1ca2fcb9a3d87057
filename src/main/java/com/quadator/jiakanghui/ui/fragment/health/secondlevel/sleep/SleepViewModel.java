/*
 * A view model for the sleep screen that passes the application to BaseViewModel typed on
 * RepositoryImpl and adds nothing more.
 */
package com.quadator.jiakanghui.ui.fragment.health.secondlevel.sleep;

import android.app.Application;

import com.quadator.jiakanghui.base.BaseViewModel;
import com.quadator.jiakanghui.base.RepositoryImpl;

public class SleepViewModel extends BaseViewModel<RepositoryImpl> {
    public SleepViewModel(Application application) {
        super(application);
    }

}
