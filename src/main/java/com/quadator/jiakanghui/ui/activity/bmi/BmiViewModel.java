/*
 * View model for the BMI screen; it adds nothing to BaseViewModel beyond passing the Application
 * through.
 */
package com.quadator.jiakanghui.ui.activity.bmi;

import android.app.Application;

import com.quadator.jiakanghui.base.BaseViewModel;
import com.quadator.jiakanghui.base.RepositoryImpl;

public class BmiViewModel extends BaseViewModel<RepositoryImpl> {
    public BmiViewModel(Application application) {
        super(application);
    }
}
