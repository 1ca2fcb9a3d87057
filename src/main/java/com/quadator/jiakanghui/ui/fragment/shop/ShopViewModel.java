/*
 * ViewModel for the shop screen that only passes the Application to BaseViewModel, typed to
 * RepositoryImpl.
 */
package com.quadator.jiakanghui.ui.fragment.shop;

import android.app.Application;

import com.quadator.jiakanghui.base.BaseViewModel;
import com.quadator.jiakanghui.base.RepositoryImpl;

public class ShopViewModel extends BaseViewModel<RepositoryImpl> {

    public ShopViewModel(Application application) {
        super(application);
    }


}
