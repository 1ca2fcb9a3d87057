/*
 * Shows seven child fragments in a pager under a row of text tabs and highlights the tab for the
 * page on screen. Only one tab carries the highlight background at a time; textView records which
 * one. A tap in onClick or a JUMP_HEALTH_MANAGER event in onbackEvent clears that tab, highlights
 * the new one and moves the pager. processLogic registers with EventBus and onDestroy unregisters,
 * so events reach the fragment only between those two calls.
 */
package com.quadator.jiakanghui.ui.fragment.health.firstlevel.manager;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.quadator.jiakanghui.R;
import com.quadator.jiakanghui.base.BaseFragment;
import com.quadator.jiakanghui.base.TabFragmentAdapter;
import com.quadator.jiakanghui.bean.basebean.EventBusBean;
import com.quadator.jiakanghui.common.EventBusConst;
import com.quadator.jiakanghui.databinding.FragmentHealthmanagerBinding;
import com.quadator.jiakanghui.ui.fragment.health.secondlevel.bloodlipids.BloodlipidsFragment;
import com.quadator.jiakanghui.ui.fragment.health.secondlevel.bloodpressure.BloodPressureFragment;
import com.quadator.jiakanghui.ui.fragment.health.secondlevel.bloodsugar.BloodSugarFragment;
import com.quadator.jiakanghui.ui.fragment.health.secondlevel.sleep.SleepFragment;
import com.quadator.jiakanghui.ui.fragment.health.secondlevel.uricacid.UricAcidFragment;
import com.quadator.jiakanghui.ui.fragment.health.secondlevel.walk.WalkFragment;
import com.quadator.jiakanghui.ui.fragment.health.secondlevel.weight.WeightFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HealthManagerFragment extends BaseFragment<HealthManagerViewModel, FragmentHealthmanagerBinding> {

    /**
     * The tab that now carries the highlight. onClick and onbackEvent clear its background before
     * they move the highlight, so it must point at a tab before the first tap; processLogic sets
     * it to the walk tab.
     */
    private TextView textView;

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_healthmanager;
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // Paired with the unregister in onDestroy; without that, EventBus would keep delivering
        // events to a destroyed fragment.
        EventBus.getDefault().register(this);
        // The walk tab starts highlighted because the pager opens on page 0, which is
        // WalkFragment.
        binding.rbWalk.setBackgroundResource(R.drawable.health_notime_cilre);
        textView = binding.rbWalk;

        // Array order fixes the page indices that onClick and onbackEvent use: 0 walk, 1 weight, 2
        // sleep, 3 blood pressure, 4 blood sugar, 5 blood lipids, 6 uric acid. Reordering it means
        // updating every setCurrentItem index.
        Fragment[] fragments = new Fragment[]{
                new WalkFragment(),
                new WeightFragment(),
                new SleepFragment(),
                new BloodPressureFragment(),
                new BloodSugarFragment(),
                new BloodlipidsFragment(),
                new UricAcidFragment(),

        };
        // The child fragment manager nests these pages inside this fragment, so their lifecycle
        // follows this fragment's.
        TabFragmentAdapter adapter = new TabFragmentAdapter(getChildFragmentManager(), fragments, null);
        // The pager keeps one page on each side of the current one alive. For example, on page 3,
        // pages 2 and 4 stay built.
        binding.pager.setOffscreenPageLimit(1);
        binding.pager.setAdapter(adapter);
    }

    @Override
    protected void setListener() {
        // This fragment handles all seven tabs in onClick, which tells them apart by view id.
        binding.rbWalk.setOnClickListener(this);
        binding.rbWeight.setOnClickListener(this);
        binding.rbSleep.setOnClickListener(this);
        binding.rbBloodpruse.setOnClickListener(this);
        binding.rbBloodsuger.setOnClickListener(this);
        binding.rbBloodipids.setOnClickListener(this);
        binding.rbUricacid.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Un-highlights the previous tab first, then highlights the tapped one. The cast holds
        // because only the seven TextView tabs registered in setListener send clicks here.
        textView.setBackground(null);
        textView = (TextView) view;
        textView.setBackgroundResource(R.drawable.health_notime_cilre);
        // Maps the tapped id to the page index that matches the fragments array. For example,
        // rb_sleep selects page 2, SleepFragment. An id not listed moves the highlight but leaves
        // the page as it is.
        switch (view.getId()) {
            case R.id.rb_walk:
                textView = binding.rbWalk;
                binding.pager.setCurrentItem(0);
                break;
            case R.id.rb_weight:
                textView = binding.rbWeight;
                binding.pager.setCurrentItem(1);
                break;
            case R.id.rb_sleep:
                textView = binding.rbSleep;
                binding.pager.setCurrentItem(2);
                break;
            case R.id.rb_bloodpruse:
                textView = binding.rbBloodpruse;
                binding.pager.setCurrentItem(3);
                break;
            case R.id.rb_bloodsuger:
                textView = binding.rbBloodsuger;
                binding.pager.setCurrentItem(4);
                break;
            case R.id.rb_bloodipids:
                textView = binding.rbBloodipids;
                binding.pager.setCurrentItem(5);
                break;
            case R.id.rb_uricacid:
                textView = binding.rbUricacid;
                binding.pager.setCurrentItem(6);
                break;

        }
    }

    /**
     * MAIN delivers on the UI thread whatever thread posted the event, which the background and
     * pager calls below require.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbackEvent(EventBusBean event) {
        // Events of any other type are ignored, and so is a value other than "day" or "month".
        if (event.getType() == EventBusConst.JUMP_HEALTH_MANAGER) {
            // "day" goes to the walk tab and page 0. "month" goes to rbBloodipids and page 5,
            // BloodlipidsFragment. Each branch clears the old highlight first, as onClick does.
            if (event.getValue().toString().equals("day")) {
                textView.setBackground(null);
                textView = binding.rbWalk;
                textView.setBackgroundResource(R.drawable.health_notime_cilre);
                binding.pager.setCurrentItem(0);
            } else if (event.getValue().toString().equals("month")){
                textView.setBackground(null);
                textView = binding.rbBloodipids;
                textView.setBackgroundResource(R.drawable.health_notime_cilre);
                binding.pager.setCurrentItem(5);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops delivery, so onbackEvent cannot touch this fragment's views after it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
