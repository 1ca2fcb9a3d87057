/*
 * Exposes the video detail request to the UI by forwarding it to the repository and returning its
 * LiveData.
 */
package com.quadator.jiakanghui.ui.activity.videodetails;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.quadator.jiakanghui.base.BaseViewModel;
import com.quadator.jiakanghui.base.RepositoryImpl;
import com.quadator.jiakanghui.bean.basebean.ParamsBuilder;
import com.quadator.jiakanghui.bean.basebean.Resource;

public class VideDetailsViewModel extends BaseViewModel<RepositoryImpl> {
    public VideDetailsViewModel(Application application) {
        super(application);
    }

    /**
     * Passes ids and builder through unchanged and keeps no state of its own.
     */
    public LiveData<Resource<VideDetailsBean>> videoDetail(String ids, ParamsBuilder builder){
        return getRepository().videoDetail(ids, builder);
    }

}
