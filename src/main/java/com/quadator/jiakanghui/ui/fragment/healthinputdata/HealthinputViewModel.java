/*
 * ViewModel type used by BloodSugarInputFragment; it adds only a constructor that passes the
 * application to BaseViewModel.
 */
package com.quadator.jiakanghui.ui.fragment.healthinputdata;

import android.app.Application;

import com.quadator.jiakanghui.base.BaseViewModel;
import com.quadator.jiakanghui.base.RepositoryImpl;

public class HealthinputViewModel extends BaseViewModel<RepositoryImpl> {
    public HealthinputViewModel(Application application) {
        super(application);
    }
}
