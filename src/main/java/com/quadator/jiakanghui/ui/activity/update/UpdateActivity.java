/*
 * Screen that inflates the activity_fuyou layout through the shared base activity with a
 * NormalViewModel. Its startup logic, listener setup and click handling are all empty, so it adds
 * no behaviour of its own beyond choosing that layout.
 */
package com.quadator.jiakanghui.ui.activity.update;

import android.view.View;

import com.quadator.jiakanghui.R;
import com.quadator.jiakanghui.base.BaseActivity;
import com.quadator.jiakanghui.base.NormalViewModel;
import com.quadator.jiakanghui.databinding.ActivityFuyouBinding;

public class UpdateActivity extends BaseActivity<NormalViewModel, ActivityFuyouBinding> {
    @Override
    protected int getContentViewId() {
        return R.layout.activity_fuyou;
    }

    @Override
    protected void processLogic() {

    }

    @Override
    protected void setListener() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){

        }
    }

}
