/*
 * View model for the mine screen; it only passes the Application up to BaseViewModel, typed to
 * RepositoryImpl.
 */
package com.quadator.jiakanghui.ui.fragment.mine;

import android.app.Application;

import androidx.annotation.NonNull;

import com.quadator.jiakanghui.base.BaseViewModel;
import com.quadator.jiakanghui.base.RepositoryImpl;

public class MineViewModel extends BaseViewModel<RepositoryImpl> {

    public MineViewModel(@NonNull Application application) {
        super(application);
    }

}
