/*
 * Holds no logic of its own; it passes the Application to BaseViewModel, typed with
 * RepositoryImpl, for the fragment.
 */
package com.quadator.jiakanghui.ui.fragment.health.secondlevel.uricacid;

import android.app.Application;

import com.quadator.jiakanghui.base.BaseViewModel;
import com.quadator.jiakanghui.base.RepositoryImpl;

public class UricAcidViewModel extends BaseViewModel<RepositoryImpl> {

    public UricAcidViewModel(Application application) {
        super(application);
    }

}
