/*
 * Thin view model that forwards login requests to the repository supplied by BaseViewModel. It
 * returns the repository's LiveData of a Resource wrapping the User, which the activity observes.
 */
package com.quadator.jiakanghui.ui.activity.login;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.quadator.jiakanghui.base.BaseViewModel;
import com.quadator.jiakanghui.base.RepositoryImpl;
import com.quadator.jiakanghui.bean.User;
import com.quadator.jiakanghui.bean.basebean.ParamsBuilder;
import com.quadator.jiakanghui.bean.basebean.Resource;

import java.util.HashMap;

public class LoginViewModel extends BaseViewModel<RepositoryImpl> {

    public LoginViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<Resource<User>> login(HashMap<String, Object> params, ParamsBuilder builder){
        return getRepository().login(params,builder);
    }
}
