/*
 * Provides the weight fragment's view model type by passing the Application to BaseViewModel with
 * RepositoryImpl; it adds nothing of its own.
 */
package com.quadator.jiakanghui.ui.fragment.health.secondlevel.weight;

import android.app.Application;

import com.quadator.jiakanghui.base.BaseViewModel;
import com.quadator.jiakanghui.base.RepositoryImpl;

public class WeightViewModel extends BaseViewModel<RepositoryImpl> {

    public WeightViewModel(Application application) {
        super(application);
    }
}
