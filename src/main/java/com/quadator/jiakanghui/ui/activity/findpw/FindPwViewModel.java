/*
 * Passes the activity's two requests, sending a verification code and resetting the password,
 * straight to the repository. It returns the repository's LiveData of Resource<User> for the
 * activity to observe, and the ParamsBuilder is carried through unchanged, which is how
 * isShowDialog(true) reaches the repository.
 */
package com.quadator.jiakanghui.ui.activity.findpw;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.quadator.jiakanghui.base.BaseViewModel;
import com.quadator.jiakanghui.base.RepositoryImpl;
import com.quadator.jiakanghui.bean.User;
import com.quadator.jiakanghui.bean.basebean.ParamsBuilder;
import com.quadator.jiakanghui.bean.basebean.Resource;

import java.util.HashMap;

public class FindPwViewModel extends BaseViewModel<RepositoryImpl> {
    public FindPwViewModel(@NonNull Application application) {
        super(application);

    }

    public LiveData<Resource<User>> findPwcode(String phone, String format, String type, ParamsBuilder paramsBuilder) {
        return getRepository().findPwcode(phone, format, type, paramsBuilder);
    }

    public LiveData<Resource<User>> findPw(HashMap<String, Object> map, ParamsBuilder paramsBuilder) {
        return getRepository().findPw(map, paramsBuilder);
    }
}
