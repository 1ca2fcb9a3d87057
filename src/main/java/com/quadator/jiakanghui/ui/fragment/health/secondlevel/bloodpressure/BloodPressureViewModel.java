/*
 * ViewModel type for the blood pressure fragment; it only passes the Application up to
 * BaseViewModel.
 */
package com.quadator.jiakanghui.ui.fragment.health.secondlevel.bloodpressure;

import android.app.Application;

import com.quadator.jiakanghui.base.BaseViewModel;
import com.quadator.jiakanghui.base.RepositoryImpl;

public class BloodPressureViewModel extends BaseViewModel<RepositoryImpl> {
    public BloodPressureViewModel(Application application) {
        super(application);
    }
}
