/*
 * ViewModel named in BloodlipidsFragment's type parameters; it adds nothing to BaseViewModel and
 * only passes the Application up.
 */
package com.quadator.jiakanghui.ui.fragment.health.secondlevel.bloodlipids;

import android.app.Application;

import com.quadator.jiakanghui.base.BaseViewModel;
import com.quadator.jiakanghui.base.RepositoryImpl;

public class BloodlipidsViewModel extends BaseViewModel<RepositoryImpl> {


    public BloodlipidsViewModel(Application application) {
        super(application);
    }
}
