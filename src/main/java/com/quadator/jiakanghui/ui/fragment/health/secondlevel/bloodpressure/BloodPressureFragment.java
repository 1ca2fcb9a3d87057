/*
 * Shows a blood pressure report for a year, month or week: it asks the presenter for data, fills
 * the text views with current, starting and target values and the change since the last entry, and
 * draws one scrolling area chart for diastolic and one for systolic values. The radio group sets
 * timeslot and the chart width and starts a request. onResume starts one too, with the last chosen
 * timeslot. Each success fills the shared x, y and y2 lists and the Xaxis, Yaxis and Yaxis2
 * arrays, then posts REFUSH so the handler rebuilds both chart models from those arrays. The
 * presenter must be attached in processLogic before onResume sends its first request.
 */
package com.quadator.jiakanghui.ui.fragment.health.secondlevel.bloodpressure;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioGroup;

import com.quadator.jiakanghui.R;
import com.quadator.jiakanghui.base.BaseFragment;
import com.quadator.jiakanghui.customview.chartcore.creator.AAChartModel;
import com.quadator.jiakanghui.customview.chartcore.creator.AAChartView;
import com.quadator.jiakanghui.customview.chartcore.creator.AASeriesElement;
import com.quadator.jiakanghui.customview.chartcore.model.AAOptions;
import com.quadator.jiakanghui.customview.chartcore.model.AAScrollablePlotArea;
import com.quadator.jiakanghui.customview.chartcore.model.AAStyle;
import com.quadator.jiakanghui.customview.chartcore.tools.AAColor;
import com.quadator.jiakanghui.customview.loading.LoadingUtil;
import com.quadator.jiakanghui.databinding.FragmentBloodpressureBinding;
import com.quadator.jiakanghui.ui.activity.healthdatainput.HealthDataInputActivity;
import com.quadator.jiakanghui.ui.fragment.health.secondlevel.SecondlevelBean;
import com.quadator.jiakanghui.ui.fragment.health.secondlevel.SecondlevelView;
import com.quadator.jiakanghui.ui.fragment.healthinputdata.view.CalendarUtil;
import com.leo.utilspro.utils.ActivitysBuilder;
import com.leo.utilspro.utils.PreferenceUtil;

import java.util.ArrayList;
import java.util.List;

public class BloodPressureFragment extends BaseFragment<BloodPressureViewModel, FragmentBloodpressureBinding> implements SecondlevelView, RadioGroup.OnCheckedChangeListener {
    private String token;
    private BloodPressureFragmentPresent present;
    private AAChartModel aaChartModel, aaChartModel2;
    private AAOptions aaOptions, aaOptions2;
    private List<Object> x = new ArrayList<>();
    private List<Integer> y = new ArrayList<>();
    private List<Integer> y2 = new ArrayList<>();
    private List<SecondlevelBean.DataDTO.BloodPressureListDTO> list = new ArrayList<>();
    private static final int REFUSH = 1;
    /**
     * Stays null until a radio button is checked, so the first onResume request has no time_slot.
     */
    private String timeslot;//时间条件	   年：years   月：month   周：week
    /**
     * Minimum width of the scrollable plot area: 1500 for month, 500 for year and week, and 0
     * until a radio button is checked.
     */
    private int aaChartWidth;
    /**
     * Category labels and the low (Yaxis) and high (Yaxis2) values from the last success; both
     * chart builders read these fields rather than taking parameters.
     */
    private Object[] Xaxis;
    private Object[] Yaxis;
    private Object[] Yaxis2;
    /**
     * The no-argument Handler binds to the Looper of the thread that creates the fragment, so
     * chart drawing runs on that thread.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case REFUSH://刷新
                    // Both models are rebuilt on every refresh so they pick up the newest arrays
                    // and the aaChartWidth of the current selection.
                    aaChartModel = configureChartModelDiastole();
                    aaChartModel2 = configureChartModelShrink();
                    aaOptions = aaChartModel.aa_toAAOptions();
                    aaOptions2 = aaChartModel2.aa_toAAOptions();
                    binding.aachartDiastole.aa_drawChartWithChartOptions(aaOptions);
                    binding.aachartShrink.aa_drawChartWithChartOptions(aaOptions2);
                    break;
            }
        }
    };
    /**
     * Cycle value from the last successful response; it is passed to the input screen from tv_new
     * and stays null until data arrives.
     */
    private String cycle;

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_bloodpressure;
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        LoadingUtil.getSingleton().registActivity(getActivity());
        // Stored token, defaulting to "" when none is saved; the presenter sends it as "Bearer " +
        // token.
        token = (String) PreferenceUtil.get("Token", "");
        present = new BloodPressureFragmentPresent();
        present.attachView(this);
    }

    @Override
    public boolean visibleLoading() {
        return true;
    }

    @Override
    protected void setListener() {
        binding.tvNew.setOnClickListener(this);
        binding.gp.setOnCheckedChangeListener(this);
        binding.aachartDiastole.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                AAChartView aaChartView = (AAChartView) view;
                // Stops the parent from taking the gesture, so horizontal drags scroll the chart;
                // returning false still lets the chart handle the event itself.
                aaChartView.requestDisallowInterceptTouchEvent(true);//设置窗口控件不支持父类拦截
                return false;
            }
        });

        binding.aachartShrink.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                AAChartView aaChartView = (AAChartView) view;
                aaChartView.requestDisallowInterceptTouchEvent(true);//设置窗口控件不支持父类拦截
                return false;
            }
        });
        //去填报
        binding.rlBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the input screen at position 0 with a fixed cycle of "0", unlike tv_new,
                // which passes the server's cycle.
                ActivitysBuilder.build(getActivity(), HealthDataInputActivity.class)
                        .putExtra("cycle","0")
                        .putExtra("position",0)
                        .startActivity();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_new) {
            // Opens the input screen at position 3 with the cycle from the last response.
            ActivitysBuilder.build(getActivity(), HealthDataInputActivity.class)
                    .putExtra("position", 3)
                    .putExtra("cycle",cycle)
                    .startActivity();
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        switch (checkedId) {
            case R.id.btn_year:
                timeslot = "years";
                // Sets the width before the request so that the later REFUSH builds the chart at
                // this width.
                aaChartWidth = 500;
                present.bloodPressure(token, "years", CalendarUtil.timestemp());
                break;
            case R.id.btn_month:
                timeslot = "month";
                aaChartWidth = 1500;
                // Unlike onResume, this request shows no progress dialog, though success and
                // failed still close it.
                present.bloodPressure(token, "month", CalendarUtil.timestemp());
                break;
            case R.id.btn_week:
                timeslot = "week";
                aaChartWidth = 500;
                present.bloodPressure(token, "week", CalendarUtil.timestemp());
                break;
        }
    }

    @Override
    public void success(SecondlevelBean bean) {
        if (bean != null) {
            if (bean.getData() != null) {
                cycle = bean.getData().getCycle();
                // The text is rebuilt from each response's devote value, e.g. 5 gives
                // "（每日录入数据+5贡献值）".
                binding.tvDevote.setText("（每日录入数据+"+bean.getData().getDevote()+"贡献值）");
                // The lists are cleared so a new period's points replace the old ones rather than
                // being appended to them.
                x.clear();
                y.clear();
                y2.clear();
                String start_target_day = bean.getData().getStart_target_day();
                // A value of "0" is shown as "0/0天"; any other value is shown as received.
                if (start_target_day.equals("0")) {
                    binding.tvDay.setText("0/0天");
                } else {
                    binding.tvDay.setText(start_target_day);
                }
                String current_low_pressure = bean.getData().getCurrent_low_pressure();//当前血压
                String current_max_pressure = bean.getData().getCurrent_max_pressure();//当前血压
                String start_current_low_pressure = bean.getData().getStart_current_low_pressure();//起始血压
                String start_current_max_pressure = bean.getData().getStart_current_max_pressure();//起始血压
                String diff_last_current_low_pressure = bean.getData().getDiff_last().getDiff_last_current_low_pressure();//比较上一次进度：current_low_pressure
                String diff_last_current_max_pressure = bean.getData().getDiff_last().getDiff_last_current_max_pressure();//比较上一次进度：current_max_pressure
                // Positive and zero changes get an explicit sign: "-3" stays "-3", while "5"
                // becomes "+5" and "0" becomes "+0".
                if (diff_last_current_low_pressure.startsWith("-")) {
                    binding.tv5Right.setText(diff_last_current_low_pressure);
                } else {
                    binding.tv5Right.setText("+" + diff_last_current_low_pressure);
                }
                if (diff_last_current_max_pressure.startsWith("-")) {
                    binding.tv2Right.setText(diff_last_current_max_pressure);
                } else {
                    binding.tv2Right.setText("+" + diff_last_current_max_pressure);
                }
                // Pressures are shown as low/high, e.g. "目标血压：80/120".
                binding.tvGoalpressure.setText("目标血压：" + bean.getData().getStart_target_current_low_pressure() + "/" + bean.getData().getStart_target_current_max_pressure());
                binding.tvStartpressure.setText("起始血压：" + start_current_low_pressure + "/" + start_current_max_pressure);
                binding.tv2Left.setText(current_low_pressure + "/" + current_max_pressure);
                list = bean.getData().getBlood_Pressure_list();
                // Each entry adds one label to x and one value each to y and y2, so the three
                // lists stay the same length; Integer.valueOf throws NumberFormatException for a
                // pressure that is not a whole number.
                for (SecondlevelBean.DataDTO.BloodPressureListDTO dto : list) {
                    String days_des = dto.getDays_des();//时间
                    String current_low_pressure2 = dto.getCurrent_low_pressure();
                    String current_max_pressure2 = dto.getCurrent_max_pressure();
                    x.add(days_des);
                    y.add(Integer.valueOf(current_low_pressure2));
                    y2.add(Integer.valueOf(current_max_pressure2));
                }
                // The arrays are sized to the list, e.g. three entries give three labels, three
                // low values and three high values for the charts.
                Xaxis = x.toArray(new String[list.size()]);
                Yaxis = y.toArray(new Integer[list.size()]);
                Yaxis2 = y2.toArray(new Integer[list.size()]);
                // Drawing is deferred to the handler; the charts read the Xaxis, Yaxis and Yaxis2
                // fields set just above.
                Message message = new Message();
                message.what = REFUSH;
                handler.sendMessage(message);
            }
        }
        // Runs even when the bean or its data is null, so the dialog never stays open after a
        // reply.
        LoadingUtil.getSingleton().closeProgressDialog();
    }

    @Override
    public void failed(Exception e) {
        LoadingUtil.getSingleton().closeProgressDialog();
    }

    /**
     * Builds the diastolic chart from Yaxis (the low values) on a fixed 0–150 y-axis; it also
     * stores the model in aaChartModel before returning it.
     */
    private AAChartModel configureChartModelDiastole() {
        aaChartModel = new AAChartModel()
                .chartType("areaspline")//图表类型
                .yAxisGridLineWidth(0f)
                .legendEnabled(true)
                .markerRadius(0f)//连接点大小
                .yAxisLineWidth(1f)
                .yAxisTitle("")
                .yAxisMin(0f)
                .yAxisMax(150f)
                .title("舒张压")
                .titleStyle(new AAStyle().color("#666666").fontSize(14f))
                .subtitle("")
                .yAxisLabelsEnabled(true)
                .gradientColorEnable(true)
                //动画
                .animationType("easeInQuint")
                .animationDuration(1500)
                .touchEventEnabled(true)
                .scrollablePlotArea(new AAScrollablePlotArea()
                        .minWidth(aaChartWidth)
                        .scrollPositionX(1f)//滚动条X轴的初始位置
                        .scrollPositionY(0f)
                )
                .categories(Xaxis)
                //折线
                .series(new AASeriesElement[]{
                        new AASeriesElement()
                                .name("")
                                .lineWidth(2f)
                                .color(AAColor.rgbaColor(47, 155, 230, 1f))
                                .data(Yaxis)
                });
        return aaChartModel;
    }

    /**
     * Builds the systolic chart from Yaxis2 (the high values) on a fixed 0–200 y-axis, with the
     * same style, width and categories as the diastolic chart.
     */
    private AAChartModel configureChartModelShrink() {
        aaChartModel2 = new AAChartModel()
                .chartType("areaspline")//图表类型
                .yAxisGridLineWidth(0f)
                .legendEnabled(true)
                .markerRadius(0f)//连接点大小
                .yAxisLineWidth(1f)
                .yAxisTitle("")
                .yAxisMin(0f)
                .yAxisMax(200f)
                .title("收缩压")
                .titleStyle(new AAStyle().color("#666666").fontSize(14f))
                .subtitle("")
                .yAxisLabelsEnabled(true)
                .gradientColorEnable(true)
                //动画
                .animationType("easeInQuint")
                .animationDuration(1500)
                .touchEventEnabled(true)
                .scrollablePlotArea(new AAScrollablePlotArea()
                        .minWidth(aaChartWidth)
                        .scrollPositionX(1f)//滚动条X轴的初始位置
                        .scrollPositionY(0f)
                )
                .categories(Xaxis)
                //折线
                .series(new AASeriesElement[]{
                        new AASeriesElement()
                                .name("")
                                .lineWidth(2f)
                                .color(AAColor.rgbaColor(47, 155, 230, 1f))
                                .data(Yaxis2)
                });
        return aaChartModel2;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        LoadingUtil.getSingleton().unRegistActivity();
        if (present != null) {
            // Detaching clears the presenter's view, so a reply that arrives after destruction
            // never reaches this fragment.
            present.detachView();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the return from the input screen, so new entries are
        // loaded again with the current timeslot.
        LoadingUtil.getSingleton().showProgressDialog("加载中……");
        present.bloodPressure(token, timeslot, CalendarUtil.timestemp());
    }
}
