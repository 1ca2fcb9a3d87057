/*
 * Shows the user's sleep report and its chart. When the fragment becomes visible or resumes, it
 * shows a loading dialog and asks SleepFragmentPresent for the report for the selected period; the
 * presenter reports back through success or failed, and both close the dialog. success fills the
 * summary texts and turns the sleep list into labels and hour values in Xaxis and Yaxis. It then
 * posts a REFUSH message, and handler builds the chart from those arrays and draws it. Checking a
 * period button sets timeslot and the chart width before asking for new data.
 */
package com.quadator.jiakanghui.ui.fragment.health.secondlevel.sleep;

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
import com.quadator.jiakanghui.databinding.FragmentSleepBinding;
import com.quadator.jiakanghui.ui.activity.healthdatainput.HealthDataInputActivity;
import com.quadator.jiakanghui.ui.fragment.health.secondlevel.SecondlevelBean;
import com.quadator.jiakanghui.ui.fragment.health.secondlevel.SecondlevelView;
import com.quadator.jiakanghui.ui.fragment.healthinputdata.view.CalendarUtil;
import com.leo.utilspro.utils.ActivitysBuilder;
import com.leo.utilspro.utils.MoreUtils;
import com.leo.utilspro.utils.PreferenceUtil;

import java.util.ArrayList;
import java.util.List;

public class SleepFragment extends BaseFragment<SleepViewModel, FragmentSleepBinding> implements SecondlevelView, RadioGroup.OnCheckedChangeListener {
    private String token;
    private SleepFragmentPresent present;
    private String cycle;
    /**
     * Minimum width of the scrollable plot area: 1500 for month and 500 for week or year, and 0
     * until a button is checked.
     */
    private int aaChartWidth;
    /**
     * Stays null until a period button is checked, and the presenter then leaves time_slot out of
     * the request.
     */
    private String timeslot;
    private Handler handler;
    private static final int REFUSH = 1;
    /**
     * Written by success and read by handler when REFUSH arrives, so these arrays carry the data
     * from the reply to the drawing step.
     */
    private Object[] Xaxis, Yaxis;
    private AAChartModel aaChartModel;
    private AAOptions aaOptions;
    private List<Object> x = new ArrayList<>();
    private List<Float> y = new ArrayList<>();
    private List<SecondlevelBean.DataDTO.SleepListDTO> list = new ArrayList<>();

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_sleep;
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // The activity is registered before any show or close call on the loading dialog.
        LoadingUtil.getSingleton().registActivity(getActivity());
        token = (String) PreferenceUtil.get("Token", "");
        // Created here so that onResume has a presenter even when setUserVisibleHint never makes a
        // new one.
        present = new SleepFragmentPresent();
        present.attachView(this);
    }

    @Override
    protected void setListener() {
        binding.tvNew.setOnClickListener(this);
        binding.gp.setOnCheckedChangeListener(this);
        binding.rlBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The bottom bar always passes cycle "0" and position 0, while tv_new passes the
                // server's cycle and position 2.
                ActivitysBuilder.build(getActivity(), HealthDataInputActivity.class).putExtra("cycle", "0").putExtra("position", 0).startActivity();
            }
        });

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_new:
                // cycle is null until the first successful reply sets it.
                ActivitysBuilder.build(getActivity(), HealthDataInputActivity.class).putExtra("cycle", cycle).putExtra("position", 2).startActivity();
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        switch (checkedId) {
            case R.id.btn_month:
                timeslot = "month";
                aaChartWidth = 1500;
                // Unlike onResume, this path does not show the loading dialog, but success or
                // failed still closes it.
                present.Sleepfragment(token, "month", CalendarUtil.timestemp());
                break;
            case R.id.btn_week:
                timeslot = "week";
                aaChartWidth = 500;
                present.Sleepfragment(token, "week", CalendarUtil.timestemp());
                break;
            case R.id.btn_year:
                timeslot = "years";
                aaChartWidth = 500;
                present.Sleepfragment(token, "years", CalendarUtil.timestemp());
                break;
        }
    }

    @Override
    public void success(SecondlevelBean o) {
        if (o != null && o.getData() != null) {
            cycle = o.getData().getCycle();
            binding.tvDevote.setText("（每日录入数据+" + o.getData().getDevote() + "贡献值）");
            x.clear();
            y.clear();

            // A server value of "0" is shown as "0/0天" and any other value is shown as given.
            if (!o.getData().getStart_target_day().equals("0")) {
                binding.tvDay.setText(o.getData().getStart_target_day());
            } else {
                binding.tvDay.setText("0/0天");
            }
            String current_sleep_time = o.getData().getCurrent_sleep_time();
            String start_sleep_time = o.getData().getStart_sleep_time();
            String diff_last_sleep_time = o.getData().getDiff_last().getDiff_last_sleep_time();
            // A value without a minus sign gets a plus sign: "1.5" becomes "+1.5", while "-0.5"
            // stays as it is.
            if (diff_last_sleep_time.startsWith("-")) {
                binding.tv5Right.setText(diff_last_sleep_time);
            } else {
                binding.tv5Right.setText("+" + diff_last_sleep_time);
            }
            binding.tvGoaltime.setText("目标时长：" + o.getData().getStart_target_sleep_time() + "小时/日");
            binding.tvStarttime.setText("起始：" + start_sleep_time + "小时");
            binding.tv5Left.setText(o.getData().getSleep_state());
            binding.tv2Right.setText(o.getData().getSleep_count());
            binding.tv2Left.setText(current_sleep_time);

            // Each entry becomes one point: days_des is the x label and current_sleep_time is
            // parsed as float hours; a value that is not numeric throws NumberFormatException
            // here.
            list = o.getData().getSleep_list();
            for (int i = 0; i < list.size(); i++) {
                String days_des = list.get(i).getDays_des();
                String sleepTime = list.get(i).getCurrent_sleep_time();
                x.add(days_des);
                y.add(Float.parseFloat(sleepTime));
            }
            // Both arrays have the list's length, so the labels and values stay paired by index
            // for the chart.
            Xaxis = x.toArray(new String[list.size()]);
            Yaxis = y.toArray(new Float[list.size()]);

            Message message = new Message();
            message.what = REFUSH;
            // Drawing is left to handler's message queue instead of running inside this callback.
            handler.sendMessage(message);
        }
        // The dialog closes even when the reply or its data is null, and the chart then keeps its
        // previous contents.
        LoadingUtil.getSingleton().closeProgressDialog();
    }

    @Override
    public void failed(Exception exception) {
        LoadingUtil.getSingleton().closeProgressDialog();
    }

    /**
     * Builds an area-spline chart with the y axis fixed at 0 to 24 hours, series points from yy
     * and labels from xx. scrollPositionX of 1 opens the plot scrolled to its right end, and the
     * plot is never narrower than aaChartWidth.
     */
    private AAChartModel configureChartModel(Object[] xx, Object[] yy) {
        aaChartModel = new AAChartModel()
                .chartType("areaspline")
                .yAxisGridLineWidth(0f)
                .legendEnabled(true)
                .markerRadius(0f)
                .yAxisLineWidth(1f)
                .yAxisTitle("")
                .yAxisMin(0f)
                .yAxisMax(24f)
                .title("")
                .subtitle("")
                .yAxisLabelsEnabled(true)
                .gradientColorEnable(true)
                .animationType("easeInQuint")
                .animationDuration(1500)
                .touchEventEnabled(true)
                .scrollablePlotArea(new AAScrollablePlotArea()
                        .minWidth(aaChartWidth)
                        .scrollPositionX(1f)
                        .scrollPositionY(0f)
                )
                .categories(xx)
                .series(new AASeriesElement[]{
                        new AASeriesElement()
                                .name("")
                                .lineWidth(2f)
                                .color(AAColor.rgbaColor(47, 155, 230, 1f))
                                .data(yy)
                });
        return aaChartModel;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Data is reloaded only when the fragment turns visible and a token is stored; a fresh
        // presenter is attached each time.
        if (isVisibleToUser) {
            token = (String) PreferenceUtil.get("Token", "");
            if (!MoreUtils.isNullOrEmpty(token)) {
                present = new SleepFragmentPresent();
                present.attachView(this);
                LoadingUtil.getSingleton().showProgressDialog("加载中……");
                present.Sleepfragment(token, timeslot, CalendarUtil.timestemp());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LoadingUtil.getSingleton().showProgressDialog("加载中……");
        // Reloads using the current timeslot, so after a return from HealthDataInputActivity the
        // newly entered data for the same period is fetched.
        present.Sleepfragment(getToken(), timeslot, CalendarUtil.timestemp());
    }

    {
        // The instance initializer creates handler before any callback can post to it;
        // handleMessage acts only on REFUSH.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == REFUSH) {
                    AAChartModel aaChartModel = configureChartModel(Xaxis, Yaxis);
                    aaOptions = aaChartModel.aa_toAAOptions();
                    binding.AAchart.aa_drawChartWithChartOptions(aaOptions);
                }
            }
        };

    }
}
