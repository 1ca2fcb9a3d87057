/*
 * Shows the blood-fat screen: a pager of five child fragments with an indicator, a bottom bar that
 * opens data input, and a report reload on every resume. processLogic builds the pager, reads the
 * token and creates BloodlipidsfragmentPresent with this fragment as its view. onResume shows the
 * loading dialog and asks the presenter for the report. success and failed both close the dialog,
 * and success posts a bean that has data on EventBus. onDestroy unregisters the loading helper and
 * detaches the presenter.
 */
package com.quadator.jiakanghui.ui.fragment.health.secondlevel.bloodlipids;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.quadator.jiakanghui.R;
import com.quadator.jiakanghui.base.BaseFragment;
import com.quadator.jiakanghui.base.TabFragmentAdapter;
import com.quadator.jiakanghui.bean.basebean.EventBusBean;
import com.quadator.jiakanghui.customview.loading.LoadingUtil;
import com.quadator.jiakanghui.databinding.FragmentBloodlipidsBinding;
import com.quadator.jiakanghui.ui.activity.healthdatainput.HealthDataInputActivity;
import com.quadator.jiakanghui.ui.fragment.health.secondlevel.bloodlipids.ipids.Ipids1Fragment;
import com.quadator.jiakanghui.ui.fragment.health.secondlevel.bloodlipids.ipids.Ipids2Fragment;
import com.quadator.jiakanghui.ui.fragment.health.secondlevel.bloodlipids.ipids.Ipids3Fragment;
import com.quadator.jiakanghui.ui.fragment.health.secondlevel.bloodlipids.ipids.Ipids4Fragment;
import com.quadator.jiakanghui.ui.fragment.health.secondlevel.bloodlipids.ipids.Ipids5Fragment;
import com.quadator.jiakanghui.ui.fragment.healthinputdata.view.CalendarUtil;
import com.leo.utilspro.utils.ActivitysBuilder;
import com.leo.utilspro.utils.PreferenceUtil;

import org.greenrobot.eventbus.EventBus;

public class BloodlipidsFragment extends BaseFragment<BloodlipidsViewModel, FragmentBloodlipidsBinding> implements BloodlipidsView {

    /**
     * Sent as time_slot on every request; the presenter adds time_slot only when this is
     * non-empty.
     */
    private String timeslot = "month";
    private String cycle;
    private String token;
    private BloodlipidsfragmentPresent present;

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_bloodlipids;
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        Fragment[] fragments = {new Ipids1Fragment(), new Ipids2Fragment(), new Ipids3Fragment(),
                new Ipids4Fragment(), new Ipids5Fragment()};
        TabFragmentAdapter adapter = new TabFragmentAdapter(getChildFragmentManager(),
                fragments, null);
        binding.pager.setPagingEnabled(true);
        binding.pager.intercept(true);
        // A limit of 7 exceeds the five pages, so every child fragment stays created while
        // swiping.
        binding.pager.setOffscreenPageLimit(7);
        binding.pager.setAdapter(adapter);
        binding.pager.setCurrentItem(0);
        binding.indicatorView.setUpWithViewPager(binding.pager);
        // Paired with unRegistActivity in onDestroy.
        LoadingUtil.getSingleton().registActivity(getActivity());
        token = (String) PreferenceUtil.get("Token", "");
        present = new BloodlipidsfragmentPresent();
        // present must be set here before onResume runs, because onResume calls it without a null
        // check.
        present.attachView(this);
    }


    @Override
    protected void setListener() {
        binding.rlBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Always opens input with cycle "0" and position 0, not with this fragment's cycle
                // or timeslot fields.
                ActivitysBuilder.build(getActivity(), HealthDataInputActivity.class)
                        .putExtra("cycle","0")
                        .putExtra("position",0)
                        .startActivity();
            }
        });
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void success(BloodlipidsBean bean) {
        if (bean != null && bean.getData() != null) {
            // Posted with code 25; a bean with no data block is not posted at all.
            EventBus.getDefault().post(new EventBusBean(25, bean));
        }
        // Closed whether or not anything was posted, so the dialog opened in onResume does not
        // stay open on an empty reply.
        LoadingUtil.getSingleton().closeProgressDialog();
    }

    @Override
    public void failed(Exception e) {
        // Only closes the dialog; the error itself goes no further here.
        LoadingUtil.getSingleton().closeProgressDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LoadingUtil.getSingleton().unRegistActivity();
        if (present!=null){
            // Detaching clears the presenter's view, so a reply that arrives after destruction is
            // dropped instead of calling into this fragment.
            present.detachView();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the return from HealthDataInputActivity, so the report
        // is fetched again each time.
        LoadingUtil.getSingleton().showProgressDialog("加载中……");
        // Uses getToken() rather than the token field read in processLogic, and passes
        // CalendarUtil.timestemp() as the signing timestamp.
        present.Bloodlipids(getToken(), timeslot,CalendarUtil.timestemp());
    }
}
