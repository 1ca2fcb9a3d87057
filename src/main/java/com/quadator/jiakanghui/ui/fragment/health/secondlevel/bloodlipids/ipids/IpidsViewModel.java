/*
 * Gives the ipids fragments a BaseViewModel typed to RepositoryImpl; it adds nothing beyond
 * passing the Application upward.
 */
package com.quadator.jiakanghui.ui.fragment.health.secondlevel.bloodlipids.ipids;

import android.app.Application;

import com.quadator.jiakanghui.base.BaseViewModel;
import com.quadator.jiakanghui.base.RepositoryImpl;

public class IpidsViewModel extends BaseViewModel<RepositoryImpl> {

    public IpidsViewModel(Application application) {
        super(application);
    }
}
