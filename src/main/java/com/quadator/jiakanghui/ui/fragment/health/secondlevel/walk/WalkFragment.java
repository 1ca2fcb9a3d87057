/*
 * Shows the user's step-count report for a chosen period (week, month or year) as text fields and
 * a scrollable area chart. Checking a radio button sets timeslot and the chart width, then asks
 * the presenter for data. The presenter calls success or failed, and these close the loading
 * dialog. success fills the text views and copies the step list into the Xaxis and Yaxis arrays.
 * It then posts a REFUSH message so the handler builds and draws the chart from those arrays. The
 * presenter is attached in processLogic and again whenever the fragment becomes visible, and
 * onResume relies on it already existing.
 */
package com.quadator.jiakanghui.ui.fragment.health.secondlevel.walk;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.RadioGroup;

import com.quadator.jiakanghui.R;
import com.quadator.jiakanghui.base.BaseFragment;
import com.quadator.jiakanghui.customview.chartcore.creator.AAChartModel;
import com.quadator.jiakanghui.customview.chartcore.creator.AASeriesElement;
import com.quadator.jiakanghui.customview.chartcore.model.AAOptions;
import com.quadator.jiakanghui.customview.chartcore.model.AAScrollablePlotArea;
import com.quadator.jiakanghui.customview.chartcore.tools.AAColor;
import com.quadator.jiakanghui.customview.loading.LoadingUtil;
import com.quadator.jiakanghui.databinding.FragmentWalkBinding;
import com.quadator.jiakanghui.ui.activity.healthdatainput.HealthDataInputActivity;
import com.quadator.jiakanghui.ui.fragment.health.secondlevel.SecondlevelBean;
import com.quadator.jiakanghui.ui.fragment.health.secondlevel.SecondlevelView;
import com.quadator.jiakanghui.ui.fragment.healthinputdata.view.CalendarUtil;
import com.leo.utilspro.utils.ActivitysBuilder;
import com.leo.utilspro.utils.MoreUtils;
import com.leo.utilspro.utils.PreferenceUtil;

import java.util.ArrayList;
import java.util.List;

public class WalkFragment extends BaseFragment<WalkViewModel, FragmentWalkBinding> implements SecondlevelView, RadioGroup.OnCheckedChangeListener {
    /**
     * Period sent as time_slot; it stays null until a radio button is checked, and the presenter
     * then leaves the parameter out.
     */
    private String timeslot;
    /**
     * Labels and step counts from the latest response; both are cleared at the start of each
     * successful response so periods never mix.
     */
    private List<Object> x = new ArrayList<>();
    private List<Integer> y = new ArrayList<>();
    private AAChartModel aaChartModel;
    private AAOptions aaOptions;
    /**
     * Array copies of x and y, written in success and read later by the handler when it draws the
     * chart.
     */
    private Object[] Xaxis;
    private Object[] Yaxis;
    private String token;
    private WalkfragmentPresent present;
    /**
     * Cycle taken from the last response and passed to the input screen by tv_new; null before any
     * response arrives.
     */
    private String cycle;
    private static final int REFUSH = 1;
    /**
     * Minimum scrollable plot width, 1500 for month and 500 for week or year; it is read while the
     * chart is built, so it must be set before the request returns.
     */
    private int aaChartWidth;
    private List<SecondlevelBean.DataDTO.StepListDTO> list = new ArrayList<>();

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_walk;
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // Registers the host activity with the shared loading dialog, which is shown before
        // requests and closed in success or failed.
        LoadingUtil.getSingleton().registActivity(getActivity());
        token = (String) PreferenceUtil.get("Token", "");
        present = new WalkfragmentPresent();
        // onResume calls present directly, so this attach must run before the fragment resumes.
        present.attachView(this);
    }

    @Override
    protected void setListener() {
        binding.tvNew.setOnClickListener(this);
        binding.gp.setOnCheckedChangeListener(this);
        binding.rlBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bottom row always opens the input screen with cycle "0", whereas tv_new
                // passes the cycle from the last response.
                ActivitysBuilder.build(getActivity(), HealthDataInputActivity.class).putExtra("cycle", "0").putExtra("position", 0).startActivity();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_new:
                ActivitysBuilder.build(getActivity(),HealthDataInputActivity.class).putExtra("cycle", cycle).putExtra("position", 0).startActivity();
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The dialog shown here is closed by success or failed once the request finishes.
        LoadingUtil.getSingleton().showProgressDialog("加载中……");
        switch (checkedId) {
            case R.id.btn_month:
                //月
                timeslot = "month";
                aaChartWidth = 1500;
                present.Walk(token, timeslot, CalendarUtil.timestemp());
                break;
            case R.id.btn_week:
                //周
                timeslot = "week";
                aaChartWidth = 500;
                present.Walk(token, timeslot, CalendarUtil.timestemp());
                break;
            case R.id.btn_year:
                //年
                timeslot = "years";
                aaChartWidth = 500;
                present.Walk(token, timeslot, CalendarUtil.timestemp());
                break;

        }
    }


    @Override
    public void success(SecondlevelBean t) {
        // If the response or its data is null, the views and chart keep their old content, but the
        // dialog is still closed below.
        if (t != null && t.getData() != null) {
            cycle = t.getData().getCycle();
            binding.tvDevote.setText("（每日录入数据+" + t.getData().getDevote() + "贡献值）");
            x.clear();
            y.clear();
            //完成
            if (t.getData().getStart_target_day().equals("0")) {
                binding.tvDay.setText(0 + "/" + 0 + "天");
            } else {
                binding.tvDay.setText(t.getData().getStart_target_day());
            }
            //目标和步数
            String current_step_count = t.getData().getCurrent_step_count();
            String start_step = t.getData().getStart_step();
            String diff_last_step_count = t.getData().getDiff_last().getDiff_last_step_count();
            // Negative differences already carry their sign, so "-120" is shown unchanged while
            // "350" becomes "+350".
            if (diff_last_step_count.startsWith("-")) {
                binding.tv2Right.setText(diff_last_step_count);
            } else {
                binding.tv2Right.setText("+" + diff_last_step_count);
            }
            binding.tvGoalwalk.setText("目标步数：" + t.getData().getStart_target_step() + "步");
            binding.tvStartwalk.setText("起始步数：" + start_step + "步");
            binding.tv2Left.setText(current_step_count);
            //  图表
            list = t.getData().getStep_list();
            // Labels and counts are added in list order so x and y stay index-aligned; each count
            // must parse as an integer.
            for (SecondlevelBean.DataDTO.StepListDTO data : list) {
                String days_des = data.getDays_des();
                String current_step_count1 = data.getCurrent_step_count();
                x.add(days_des);
                y.add(Integer.valueOf(current_step_count1));
            }
            Xaxis = x.toArray(new String[list.size()]);
            Yaxis = y.toArray(new Integer[list.size()]);
            //       通过Handler刷新图表
            Message message = new Message();
            message.what = REFUSH;
            handler.sendMessage(message);
        }
        LoadingUtil.getSingleton().closeProgressDialog();
    }

    @Override
    public void failed(Exception e) {
        LoadingUtil.getSingleton().closeProgressDialog();
    }

    /**
     * Created with no looper argument, so it is bound to the looper of the thread that constructs
     * the fragment.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case REFUSH:
                    // The model is rebuilt on every refresh so that it picks up the current
                    // aaChartWidth and the new axis arrays.
                    aaChartModel = configureChartModel(Xaxis, Yaxis);
                    //将创建的x,y系坐标设置为图表选项组中
                    aaOptions = aaChartModel.aa_toAAOptions();
                    //绘制图表
                    binding.AAchart.aa_drawChartWithChartOptions(aaOptions);
                    break;
            }
        }
    };

    /**
     * The y axis is fixed at 0 to 40000 whatever the data. scrollPositionX 1 opens the scrollable
     * area at its right end, where the last categories are.
     */
    private AAChartModel configureChartModel(Object[] Xaxis, Object[] Yaxis) {
        return new AAChartModel()
                .chartType("areaspline")
                .yAxisGridLineWidth(0f)
                .legendEnabled(true)
                .markerRadius(0f)
                .yAxisLineWidth(1f)
                .yAxisTitle("")
                .yAxisMin(0f)
                .yAxisMax(40000f)
                .title("")
                .subtitle("")
                .yAxisLabelsEnabled(true)
                //设置颜色渐变
                .gradientColorEnable(true)
                //设置动画动效
                .animationType("easeInQuint")
                .animationDuration(1500)
                .touchEventEnabled(true)
                // 图表内容滚动的宽度
                .scrollablePlotArea(new AAScrollablePlotArea()
                                .minWidth(aaChartWidth)
                                .scrollPositionX(1f)
                                .scrollPositionY(0f)
                )
                .categories(Xaxis)
                .series(new AASeriesElement[]{
                        new AASeriesElement()
                                .name("")
                                .lineWidth(2f)
                                .color(AAColor.rgbaColor(47, 155, 230, 1f))
                                .data(Yaxis)
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching clears the presenter's view reference, so responses that arrive later do not
        // call back into this fragment.
        LoadingUtil.getSingleton().unRegistActivity();
        if (present != null) {
            present.detachView();
        }
    }

    //父fragment的生命周期类
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // With an empty token no request is sent; otherwise a fresh presenter is attached and
        // loads the current timeslot, which may still be null.
        if (isVisibleToUser) {
            //fragment可见时
            token = (String) PreferenceUtil.get("Token", "");
            if (!MoreUtils.isNullOrEmpty(token)) {
                present = new WalkfragmentPresent();
                present.attachView(this);
                present.Walk(token, timeslot, CalendarUtil.timestemp());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LoadingUtil.getSingleton().showProgressDialog("加载中……");
        // Each resume shows the dialog and reloads the report, so returning from the input screen
        // refreshes the data.
        present.Walk(getToken(), timeslot, CalendarUtil.timestemp());
    }
}
