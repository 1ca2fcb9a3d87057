/*
 * Shows seven health-data entry pages (steps, weight, sleep, blood pressure, blood sugar, lipids,
 * uric acid) in a pager with swiping turned off, under a custom tab bar. processLogic reads the
 * starting page and a cycle value from the intent, stores the cycle in a Bundle under that page's
 * key and hands the fragments and bundle to TabFragmentAdapter. showTableLayout builds the tabs
 * and their selected styling. Tab taps set the pager item and page changes set the current tab,
 * keeping the two in step.
 */
package com.quadator.jiakanghui.ui.activity.healthdatainput;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.facebook.rebound.ui.Util;
import com.gyf.immersionbar.ImmersionBar;
import com.quadator.jiakanghui.R;
import com.quadator.jiakanghui.base.BaseActivity;
import com.quadator.jiakanghui.base.TabFragmentAdapter;
import com.quadator.jiakanghui.customview.tab.CommonNomoTabLayout;
import com.quadator.jiakanghui.customview.tab.CustomTabEntity;
import com.quadator.jiakanghui.customview.tab.OnTabSelectListener;
import com.quadator.jiakanghui.customview.tab.TabNoPicEntity;
import com.quadator.jiakanghui.databinding.ActivityHealthdatainputBinding;
import com.quadator.jiakanghui.launchstater.utils.UiUtil;
import com.quadator.jiakanghui.ui.fragment.healthinputdata.BloodPressureInputFragment;
import com.quadator.jiakanghui.ui.fragment.healthinputdata.BloodSugarInputFragment;
import com.quadator.jiakanghui.ui.fragment.healthinputdata.BloodlipidsInputFragment;
import com.quadator.jiakanghui.ui.fragment.healthinputdata.SleepInputFragment;
import com.quadator.jiakanghui.ui.fragment.healthinputdata.UricAcidInputFragment;
import com.quadator.jiakanghui.ui.fragment.healthinputdata.WalkInputFragment;
import com.quadator.jiakanghui.ui.fragment.healthinputdata.WeghtinputFragment;
import com.leo.utilspro.utils.LogUtils;

import java.util.ArrayList;

public class HealthDataInputActivity extends BaseActivity<HealthDataInputViewModel, ActivityHealthdatainputBinding> {

    /**
     * The order must match the fragments array below, because a tab's index is used directly as
     * the pager index and the pager index as the tab index.
     */
    private String[] mainTab = {"步数", "体重", "睡眠", "血压", "血糖", "血脂", "尿酸"};
    private ArrayList<CustomTabEntity> tabList = new ArrayList<>();
    private WalkInputFragment walkInputFragment;
    protected ImmersionBar mImmersionBar;//设置沉浸式状态栏
    private String cycle;
    private int tabposition;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_healthdatainput;
    }

    @Override
    protected void processLogic() {
        // Defaults to 0, the steps page, when the caller passes no position.
        int position = getIntent().getIntExtra("position", 0);
        cycle = getIntent().getStringExtra("cycle");
        initStatusBar();

        ViewGroup.LayoutParams param = binding.tabbar.getLayoutParams();
        // Sizes scale from screen width: on a 1080 px wide screen the tab bar becomes 972 px wide
        // and 129 px tall, with the cast dropping the .6 from 129.6.
        param.width = (int) (UiUtil.getWidth() * 0.9);
        param.height = (int) (UiUtil.getWidth() * 0.12);
        binding.tabbar.setLayoutParams(param);
        Fragment[] fragments = {new WalkInputFragment(), new WeghtinputFragment(), new SleepInputFragment(),
                new BloodPressureInputFragment(), new BloodSugarInputFragment(), new BloodlipidsInputFragment(),
                new UricAcidInputFragment()};

        Bundle bundle = new Bundle();
        // Only the page named by position gets the cycle value, under a key unique to that page. A
        // position outside 0 to 6 leaves the bundle empty, and cycle is null if the extra was
        // absent.
        if (position == 0) {
            bundle.putString("walkcycle", cycle);
        } else if (position == 1) {
            bundle.putString("weghtcycle", cycle);
        } else if (position == 2) {
            bundle.putString("sleepcycle", cycle);
        } else if (position == 3) {
            bundle.putString("bloodpresscycle", cycle);
        } else if (position == 4) {
            bundle.putString("bloodsugarcycle", cycle);
        } else if (position == 5) {
            bundle.putString("bloodlipidscycle", cycle);
        } else if (position == 6) {
            bundle.putString("uricacidcycle", cycle);
        }
        TabFragmentAdapter adapter = new TabFragmentAdapter(getSupportFragmentManager(), fragments, bundle);
        showTableLayout();
        binding.pager.setPagingEnabled(false); //禁止滑动切换页面
        binding.pager.setOffscreenPageLimit(0);
        binding.pager.setAdapter(adapter);
//传入fragment页面对应的页码值
        binding.pager.onPageChangeListeners(page -> {
            binding.tabbar.setCurrentTab(page);
        });

        // Both are set explicitly so the opening page and its tab agree from the start.
        binding.pager.setCurrentItem(position);

        binding.tabbar.setCurrentTab(position);

    }

    private void showTableLayout() {

        binding.tabbar.setTabBackground(new CommonNomoTabLayout.OnTabBackground() {
            @Override
            public void tabBackground(TextView tab, boolean isSelected) {

                // The selected tab gets the shape_tab_selected drawable, 3 dp elevation and 7 dp
                // by 2 dp padding. Every other tab is reset to no background, elevation or
                // padding, so the previously selected tab loses its styling.
                if (isSelected) {

                    tab.setBackground(getResources().getDrawable(R.drawable.shape_tab_selected));
                    tab.setElevation(Util.dpToPx(3, getResources()));
                    tab.setPadding(Util.dpToPx(7, HealthDataInputActivity.this.getResources()), Util.dpToPx(2, getResources()),
                            Util.dpToPx(7, HealthDataInputActivity.this.getResources()), Util.dpToPx(2, getResources()));
                } else {

                    tab.setBackground(null);
                    tab.setElevation(0);
                    tab.setPadding(0, 0, 0, 0);
                }
            }
        });

        // tabList is only ever appended to, so this method must run once; processLogic calls it a
        // single time, before the pager gets its adapter.
        for (String tab : mainTab) {
            tabList.add(new TabNoPicEntity(tab));
        }
        binding.tabbar.setTabData(tabList);
        binding.tabbar.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                LogUtils.i("fragment : onTabSelect == position为" + position);
                binding.pager.setCurrentItem(position, true);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }


    @Override
    protected void setListener() {
        binding.leoTitleBar.bar_left_btn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bar_left_btn:
                finish();
                break;
        }
    }


    /**
     * 初始化状态栏
     */
    private void initStatusBar() {
        mImmersionBar = ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true);

        mImmersionBar.init();
    }

}
