/*
 * Holds no logic beyond its constructor; it gives HealthDataInputActivity the
 * RepositoryImpl-backed view model its BaseActivity type needs.
 */
package com.quadator.jiakanghui.ui.activity.healthdatainput;

import android.app.Application;

import androidx.annotation.NonNull;

import com.quadator.jiakanghui.base.BaseViewModel;
import com.quadator.jiakanghui.base.RepositoryImpl;

public class HealthDataInputViewModel extends BaseViewModel<RepositoryImpl> {
    public HealthDataInputViewModel(@NonNull Application application) {
        super(application);
    }
}
