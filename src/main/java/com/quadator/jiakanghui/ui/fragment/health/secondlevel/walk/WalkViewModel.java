/*
 * Keeps no state of its own; it only passes the Application up to BaseViewModel, typed on
 * RepositoryImpl, as the walk fragment's view model.
 */
package com.quadator.jiakanghui.ui.fragment.health.secondlevel.walk;

import android.app.Application;

import com.quadator.jiakanghui.base.BaseViewModel;
import com.quadator.jiakanghui.base.RepositoryImpl;

public class WalkViewModel extends BaseViewModel<RepositoryImpl> {
    public WalkViewModel(Application application) {
        super(application);
    }
}
