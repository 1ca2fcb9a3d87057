/*
 * Thin view model that hands the reset parameters, token and request options to the repository
 * from BaseViewModel and returns that repository's LiveData of the User result.
 */
package com.quadator.jiakanghui.ui.activity.reset;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.quadator.jiakanghui.base.BaseViewModel;
import com.quadator.jiakanghui.base.RepositoryImpl;
import com.quadator.jiakanghui.bean.User;
import com.quadator.jiakanghui.bean.basebean.ParamsBuilder;
import com.quadator.jiakanghui.bean.basebean.Resource;

import java.util.HashMap;

public class ResetViewModel extends BaseViewModel<RepositoryImpl> {
    public ResetViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * No work happens here; the repository decides how the request runs.
     */
    public LiveData<Resource<User>> resetPw(HashMap<String, Object> params, String token, ParamsBuilder builder) {
        return getRepository().resetPw(params, token, builder);
    }
}
