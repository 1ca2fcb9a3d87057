/*
 * ViewModel for the blood-sugar fragment; it only passes the Application on to BaseViewModel over
 * RepositoryImpl.
 */
package com.quadator.jiakanghui.ui.fragment.health.secondlevel.bloodsugar;

import android.app.Application;

import com.quadator.jiakanghui.base.BaseViewModel;
import com.quadator.jiakanghui.base.RepositoryImpl;

public class BloodSugarViewModel extends BaseViewModel<RepositoryImpl> {
    public BloodSugarViewModel(Application application) {
        super(application);
    }
}
