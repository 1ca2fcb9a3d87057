/*
 * ViewModel for the health host page; adds nothing to BaseViewModel over RepositoryImpl beyond
 * taking the Application.
 */
package com.quadator.jiakanghui.ui.fragment.health;

import android.app.Application;

import com.quadator.jiakanghui.base.BaseViewModel;
import com.quadator.jiakanghui.base.RepositoryImpl;

public class HealthViewModel extends BaseViewModel<RepositoryImpl> {
    public HealthViewModel(Application application) {
        super(application);
    }
}
