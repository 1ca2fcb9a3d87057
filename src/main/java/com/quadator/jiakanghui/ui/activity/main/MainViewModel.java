/*
 * ViewModel for the main screen. It adds nothing to its base beyond fixing the repository type to
 * RepositoryImpl.
 */
package com.quadator.jiakanghui.ui.activity.main;

import android.app.Application;

import androidx.annotation.NonNull;

import com.quadator.jiakanghui.base.BaseViewModel;
import com.quadator.jiakanghui.base.RepositoryImpl;

public class MainViewModel extends BaseViewModel<RepositoryImpl> {
    public MainViewModel(@NonNull Application application) {
        super(application);
    }
}
