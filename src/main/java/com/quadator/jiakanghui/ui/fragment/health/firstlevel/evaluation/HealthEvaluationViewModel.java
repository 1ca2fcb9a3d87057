/*
 * ViewModel for the evaluation page; it only passes the Application to BaseViewModel over
 * RepositoryImpl and adds no state or methods.
 */
package com.quadator.jiakanghui.ui.fragment.health.firstlevel.evaluation;

import android.app.Application;

import com.quadator.jiakanghui.base.BaseViewModel;
import com.quadator.jiakanghui.base.RepositoryImpl;

public class HealthEvaluationViewModel extends BaseViewModel<RepositoryImpl> {
    public HealthEvaluationViewModel(Application application) {
        super(application);
    }
}
