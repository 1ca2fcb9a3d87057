/*
 * Hosts two child pages, a manager page and an evaluation page, in a pager that cannot be swiped,
 * under a two-title tab bar, and keeps the tab bar, the pager and currentTab in step. processLogic
 * sets up the status bar, registers with EventBus, sizes the tab bar, builds the pager adapter and
 * then fills the tab data. The tab listener and setTab both move the pager and restyle the titles
 * through setTitleStyle. Outside requests arrive through EventBus messages or through initTab and
 * initPos, and setTab returns early when the requested tab is already shown. The EventBus
 * registration made in processLogic is removed in onDestroy.
 */
package com.quadator.jiakanghui.ui.fragment.health;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;
import com.quadator.jiakanghui.R;
import com.quadator.jiakanghui.base.BaseFragment;
import com.quadator.jiakanghui.base.TabFragmentAdapter;
import com.quadator.jiakanghui.bean.basebean.EventBusBean;
import com.quadator.jiakanghui.common.EventBusConst;
import com.quadator.jiakanghui.customview.tab.CustomTabEntity;
import com.quadator.jiakanghui.customview.tab.OnTabSelectListener;
import com.quadator.jiakanghui.customview.tab.TabNoPicEntity;
import com.quadator.jiakanghui.databinding.FragmentHealthBinding;
import com.quadator.jiakanghui.launchstater.utils.UiUtil;
import com.quadator.jiakanghui.ui.fragment.health.firstlevel.evaluation.HealthEvaluationFragment;
import com.quadator.jiakanghui.ui.fragment.health.firstlevel.manager.HealthManagerFragment;
import com.leo.utilspro.utils.LogUtils;
import com.leo.utilspro.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 这是两个fragment公用的主页fragment，起到tablayout和Fragment间转换的作用
 */
public class HealthFragment extends BaseFragment<HealthViewModel, FragmentHealthBinding> {
    /**
     * Index of the manager page, both in the pager's fragment array and in the tab titles.
     */
    public static final int TAB_MANAGER = 0;

    public static final int TAB_EVALUATION = 1;
    /**
     * Stays -1 until processLogic selects page 0; setTab and onBackEvent compare against it to
     * skip switching to the tab already shown.
     */
    private int currentTab = -1;
    /**
     * The tab index doubles as the pager index, so this order must match the fragment array in
     * processLogic; setTitleStyle assumes exactly two titles.
     */
    private String[] mainTab = new String[]{"健康管理", "健康测评"};
    private ArrayList<CustomTabEntity> tabList = new ArrayList<>();


    private float mLastX;
    /**
     * Time of the last back press counted by cancleSelect; at 0 the first press always shows the
     * hint, because the current time minus 0 exceeds 2000.
     */
    private long firstTime = 0;

    protected ImmersionBar mImmersionBar;

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_health;
    }


    @Override
    protected void processLogic(Bundle savedInstanceState) {
        initStatusBar();
        EventBus.getDefault().register(this);
        updateTitleLayoutParams(binding.tabbar);
        ViewGroup.LayoutParams params = binding.tabbar.getLayoutParams();
        // The tab bar is sized from UiUtil.getWidth(): half of it wide and a fifth of it tall, so
        // a width of 1080 gives 540 by 216.
        params.width = (int) (UiUtil.getWidth() * 0.5);
        params.height = (int) (UiUtil.getWidth() * 0.2);
        binding.tabbar.setLayoutParams(params);
        Fragment[] mTabFragments =new Fragment[]{
                new HealthManagerFragment(),new HealthEvaluationFragment()
        };
        TabFragmentAdapter fragmentAdapter = new TabFragmentAdapter(getChildFragmentManager(), mTabFragments, null);
        // Swiping is off, so pages change only through the tab bar, setTab or events.
        binding.pager.setPagingEnabled(false);
        binding.pager.setOffscreenPageLimit(1);
        binding.pager.setAdapter(fragmentAdapter);
        // Keeps the tab bar indicator following the pager whenever the page changes.
        binding.pager.onPageChangeListeners(position -> binding.tabbar.setCurrentTab(position));
        currentTab = 0;
        binding.pager.setCurrentItem(currentTab);

        showTableLayout();
    }

    /**
     * 根据tab显示文字,并设置第一个的选中样式
     */
    private void showTableLayout() {
        // Appends one entry per title to tabList, which is not cleared first.
        for (String aMainTab : mainTab) {
            tabList.add(new TabNoPicEntity(aMainTab));
        }
        binding.tabbar.setTabData(tabList);

        // Title views exist only after setTabData, so styling has to follow it; page 0 is styled
        // as selected to match currentTab.
        setTitleStyle(0);
        binding.tabbar.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                setTitleStyle(position);
                LogUtils.i("fragment : onTabSelect == position为" + position);
                currentTab = position;
                // currentTab is updated before the smooth scroll, so later events see the tab the
                // user chose.
                binding.pager.setCurrentItem(position, true);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    /**
     * 根据position设置tab的样式
     *
     * @param position 选中的tab
     */
    public void setTitleStyle(int position) {
        // Makes the chosen title bold at size 22 and the other title normal at 19; with two tabs
        // the other index is 1 for position 0 and 0 for any higher position, so position 1
        // restyles title 0.
        TextView titleView = binding.tabbar.getTitleView(position);
        titleView.setTextSize(22);
        titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        int other;
        if (position > 0){
            other = 0;
        } else {
            other = 1;
        }
        TextView otherTitleView = binding.tabbar.getTitleView(other);
        otherTitleView.setTextSize(19);
        otherTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

    }

    @Override
    public void onClick(View v) {

    }




    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread. Type 1 picks a page by name; JUMP_HEALTH_MANAGER picks the
     * manager page for "day" or "month" and the evaluation page for any other value. Each branch
     * returns early when that tab is already current.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBackEvent(EventBusBean event) {
        switch (event.getType()) {
           case 1:
               if (event.getValue().toString().equals("healthAssessment")) {
                   if(currentTab == TAB_EVALUATION) return;
                   setTab(TAB_EVALUATION, View.GONE);
               } else if (event.getValue().toString().equals("healthManagement")) {
                   if(currentTab == TAB_MANAGER) return;
                   setTab(TAB_MANAGER, View.VISIBLE);
               }
               break;
            case EventBusConst.JUMP_HEALTH_MANAGER:
                if (event.getValue().toString().equals("day") || event.getValue().toString().equals("month")) {
                    if(currentTab == TAB_MANAGER) return;
                    setTab(TAB_MANAGER, View.VISIBLE);
                } else {
                    if(currentTab == TAB_EVALUATION) return;
                    setTab(TAB_EVALUATION, View.GONE);
                }
                break;
        }
    }


    /**
     * Double-press exit: a press more than 2000 ms after the recorded one shows a hint and records
     * its time, while a press within 2000 ms moves the task to the back. For example, presses at
     * 10000 and 11500 send the app to the background. requireNonNull throws if the fragment has no
     * activity.
     */
    public void cancleSelect() {
        //退出应用
        long secondTime = System.currentTimeMillis();
        if (secondTime - firstTime > 2000) {                                         //如果两次按键时间间隔大于2秒，则不退出
            ToastUtils.showToast("再按一次退出应用");
            firstTime = secondTime;//更新firstTime
        } else {
            Objects.requireNonNull(getActivity()).moveTaskToBack(true);
        }
    }


    /**
     * Position recorded by initTab; it is -1 until something sets it.
     */
    public int initPos = -1;


    @Override
    public void onResume() {
        super.onResume();

        // The status bar setup is applied again on every resume, not only when the view is first
        // built.
        initStatusBar();

        // initTab sets this flag whenever it records a position, so the branch runs only when
        // initPos was assigned directly; it then opens the evaluation page once, whatever initPos
        // holds.
        if (initPos != -1 && !initTab) {

            initTab = true;
            setTab(TAB_EVALUATION, View.GONE);
        }

    }

    private void initStatusBar() {
        //状态栏透明
        mImmersionBar = ImmersionBar.with(this, true).statusBarColor(R.color.transparent).statusBarDarkFont(true);
        mImmersionBar
                .init();
    }

    /**
     * One-shot flag shared by initTab and onResume, so an initial tab is applied at most once.
     */
    private boolean initTab = false;

    /**
     * Moves the tab bar, the pager (without animation) and the title styles together, doing
     * nothing when position is already current.
     */
    public void setTab(int position, int visibility) {
        if (currentTab == position) return;
        currentTab = position;
        binding.tabbar.setCurrentTab(position);
        binding.pager.setCurrentItem(position);
        setTitleStyle(position);
    }




    /**
     * Records pos and switches to it only the first time; positions other than 0 and 1 are
     * recorded but switch nothing.
     */
    public void initTab(int pos) {
        this.initPos = pos;
        if (!initTab) {
            initTab = true;
            if (pos == TAB_MANAGER) {
                setTab(pos, View.VISIBLE);
            } else if (pos == TAB_EVALUATION) {
                setTab(pos, View.GONE);
            }

        }
    }

    @Override
    protected void setListener() {

    }
}
