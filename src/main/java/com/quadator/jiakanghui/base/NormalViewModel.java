/*
 * Concrete view model that adds nothing to BaseViewModel beyond passing the Application through.
 */
package com.quadator.jiakanghui.base;

import android.app.Application;

import androidx.annotation.NonNull;

public class NormalViewModel extends BaseViewModel {
    public NormalViewModel(@NonNull Application application) {
        super(application);
    }


}
