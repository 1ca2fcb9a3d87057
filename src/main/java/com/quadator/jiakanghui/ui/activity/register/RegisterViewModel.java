/*
 * Forwards the register screen's two sign-up requests to the repository and hands back its
 * LiveData of Resource<User> unchanged for the activity to observe. The ParamsBuilder options go
 * along with each call, and the caller builds the map used by regist.
 */
package com.quadator.jiakanghui.ui.activity.register;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.quadator.jiakanghui.base.BaseViewModel;
import com.quadator.jiakanghui.base.RepositoryImpl;
import com.quadator.jiakanghui.bean.User;
import com.quadator.jiakanghui.bean.basebean.ParamsBuilder;
import com.quadator.jiakanghui.bean.basebean.Resource;

import java.util.HashMap;

public class RegisterViewModel extends BaseViewModel<RepositoryImpl> {

    public RegisterViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<Resource<User>> registcode(String phone, String phoneType, String type, ParamsBuilder params) {
        return getRepository().registcode(phone, phoneType, type, params);
    }

    public LiveData<Resource<User>> regist(HashMap<String,Object> params, ParamsBuilder build) {
        return getRepository().regist(params, build);
    }
}
