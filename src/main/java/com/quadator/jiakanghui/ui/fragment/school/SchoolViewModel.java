/*
 * View model for the school screen; it only passes the Application up to BaseViewModel, typed to
 * RepositoryImpl.
 */
package com.quadator.jiakanghui.ui.fragment.school;

import android.app.Application;

import androidx.annotation.NonNull;

import com.quadator.jiakanghui.base.BaseViewModel;
import com.quadator.jiakanghui.base.RepositoryImpl;

public class SchoolViewModel extends BaseViewModel<RepositoryImpl> {

    public SchoolViewModel(@NonNull Application application) {
        super(application);
    }

}
