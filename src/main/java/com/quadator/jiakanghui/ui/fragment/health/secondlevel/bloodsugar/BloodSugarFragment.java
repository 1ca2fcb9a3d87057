/*
 * Shows a blood-sugar report screen: checking the week, month or year tab, and each resume, asks
 * the presenter for data, and a successful reply fills the text labels and redraws an area chart.
 * Each request uses the stored token and a fresh timestamp, and a loading dialog opens before it
 * and closes in success or failed. success copies each list entry into the x and y lists, turns
 * them into arrays and posts REFUSH to the handler, which builds the chart model from those arrays
 * and draws it. The presenter is attached in processLogic and detached in onDestroy, so replies
 * that arrive after destroy are dropped.
 */
package com.quadator.jiakanghui.ui.fragment.health.secondlevel.bloodsugar;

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
import com.quadator.jiakanghui.databinding.FragmentBloodsugarBinding;
import com.quadator.jiakanghui.ui.activity.healthdatainput.HealthDataInputActivity;
import com.quadator.jiakanghui.ui.fragment.health.secondlevel.SecondlevelBean;
import com.quadator.jiakanghui.ui.fragment.health.secondlevel.SecondlevelView;
import com.quadator.jiakanghui.ui.fragment.healthinputdata.view.CalendarUtil;
import com.leo.utilspro.utils.ActivitysBuilder;
import com.leo.utilspro.utils.PreferenceUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class BloodSugarFragment extends BaseFragment<BloodSugarViewModel, FragmentBloodsugarBinding> implements SecondlevelView, RadioGroup.OnCheckedChangeListener {
    /**
     * Message code the handler reacts to; it ignores any other what value.
     */
    private final static int REFUSH = 1;
    private BloodSugarFragmentPresent present;
    /**
     * timeslot stays null until a tab is checked, and cycle stays null until the first reply that
     * has data.
     */
    private String token, timeslot, cycle;
    private AAChartModel aaChartModel;
    private AAOptions aaOptions;
    /**
     * Minimum scrollable plot width, 500 for week and year and 1500 for month, read each time the
     * chart model is built.
     */
    private int aaChartWidth;
    /**
     * Cleared on each reply with data, then x gets one day label and y one reading per list entry,
     * in list order.
     */
    private List<Object> x = new ArrayList<>();
    private List<Float> y = new ArrayList<>();
    private List<SecondlevelBean.DataDTO.BloodSugarListDTO> list = new ArrayList<>();
    /**
     * Array copies of x and y, set by success and read by the handler when it draws.
     */
    private Object[] Xaxis, Yaxis;

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_bloodsugar;
    }

    @Override
    public boolean visibleLoading() {
        return true;
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // Registers the host activity with the shared loading dialog; onDestroy unregisters it.
        LoadingUtil.getSingleton().registActivity(getActivity());
        // Token saved in preferences, or an empty string when none is stored; tab requests send it
        // as a Bearer header.
        token = (String) PreferenceUtil.get("Token", "");
        present = new BloodSugarFragmentPresent();
        present.attachView(this);
    }

    @Override
    protected void setListener() {
        binding.tvNew.setOnClickListener(this);
        binding.gp.setOnCheckedChangeListener(this);
        binding.rlBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bottom bar opens the input screen with fixed extras: cycle "0" and position
                // 0.
                ActivitysBuilder.build(getActivity(), HealthDataInputActivity.class).putExtra("cycle", "0").putExtra("position", 0).startActivity();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_new:
                // Passes the cycle from the last reply, which is still null before any reply with
                // data arrives.
                ActivitysBuilder.build(getActivity(), HealthDataInputActivity.class).putExtra("position", 4).putExtra("cycle", cycle).startActivity();
                break;
        }
    }

    /**
     * Created without a looper argument, so it is bound to the thread that builds the fragment,
     * and drawing waits for a message on that thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == REFUSH) {
                // Rebuilds the whole chart on each message from Xaxis, Yaxis and the current
                // aaChartWidth.
                AAChartModel aaChartModels = configureChartModel(Xaxis, Yaxis);
                aaOptions = aaChartModels.aa_toAAOptions();
                binding.AAchart.aa_drawChartWithChartOptions(aaOptions);
            }
        }
    };

    @Override
    public void success(SecondlevelBean t) {
        if (t != null) {
            if (t.getData() != null) {
                cycle = t.getData().getCycle();
                binding.tvDevote.setText("（每日录入数据+" + t.getData().getDevote() + "贡献值）");
                x.clear();
                y.clear();
                // A start_target_day of "0" is shown as "0/0天"; any other value is shown
                // unchanged.
                if (t.getData().getStart_target_day().equals("0")) {
                    binding.tvDay.setText("0/0天");
                } else {
                    binding.tvDay.setText(t.getData().getStart_target_day());
                }
                String current_blood_sugar = t.getData().getCurrent_blood_sugar();
                String start_user_blood_sugar = t.getData().getStart_user_blood_sugar();
                BigDecimal current_blood_b1 = new BigDecimal(Float.toString(Float.valueOf(current_blood_sugar)));
                BigDecimal start_user_blood_b2 = new BigDecimal(Float.toString(Float.valueOf(start_user_blood_sugar)));
                // Float.parseFloat throws NumberFormatException if the difference is not numeric.
                float diff_last_user_blood_sugar = Float.parseFloat(t.getData().getDiff_last().getDiff_last_user_blood_sugar());
                // Only positive differences get a sign added: 0.5 shows "+0.5", -0.3 shows "-0.3"
                // and 0 shows "0.0".
                if (diff_last_user_blood_sugar > 0) {
                    binding.tv2Right.setText("+" + diff_last_user_blood_sugar);
                } else {
                    binding.tv2Right.setText("" + diff_last_user_blood_sugar);
                }
                binding.tvGoalsugar.setText("目标血糖：" + t.getData().getStart_target_user_blood_sugar() + "mmol/L");
                binding.tvStartsugar.setText("起始血糖：" + start_user_blood_sugar + "mmol/L");
                binding.tv2Left.setText(current_blood_sugar);
                // Takes the server's list; each entry adds its days_des as a category and its
                // reading, parsed as a Float, as a value.
                list = t.getData().getBlood_sugar_list();
                for (SecondlevelBean.DataDTO.BloodSugarListDTO dto : list) {
                    String days_des = dto.getDays_des();
                    String current_blood_sugars = dto.getCurrent_blood_sugar();
                    x.add(days_des);
                    y.add(Float.valueOf(current_blood_sugars));
                }
                // x holds only Strings, so it fits a String array; both arrays have one slot per
                // entry.
                Xaxis = x.toArray(new String[list.size()]);
                Yaxis = y.toArray(new Float[list.size()]);
                Message message = new Message();
                message.what = REFUSH;
                handler.sendMessage(message);
            }
        }
        // Also runs when t or its data is null, so the dialog closes after a reply with no data as
        // well.
        LoadingUtil.getSingleton().closeProgressDialog();
    }

    @Override
    public void failed(Exception e) {
        LoadingUtil.getSingleton().closeProgressDialog();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // success or failed closes this dialog once the request returns.
        LoadingUtil.getSingleton().showProgressDialog("加载中……");
        switch (checkedId) {
            case R.id.btn_week:
                timeslot = "week";
                aaChartWidth = 500;
                present.bloodSugarfragment(token, "week", CalendarUtil.timestemp());
                break;
            case R.id.btn_month:
                timeslot = "month";
                // Month gets 1500, three times the minimum width used for week and year.
                aaChartWidth = 1500;
                present.bloodSugarfragment(token, "month", CalendarUtil.timestemp());
                break;
            case R.id.btn_year:
                // The year tab sends "years", not "year".
                timeslot = "years";
                aaChartWidth = 500;
                present.bloodSugarfragment(token, "years", CalendarUtil.timestemp());
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LoadingUtil.getSingleton().unRegistActivity();
        if (present != null) {
            present.detachView();
        }
    }

    private AAChartModel configureChartModel(Object[] x, Object[] y) {
        // The Y axis is fixed at 0 to 7 whatever the data; the plot scrolls horizontally when the
        // view is narrower than aaChartWidth and opens at the right end because scrollPositionX is
        // 1.
        aaChartModel = new AAChartModel()
                .chartType("areaspline")
                .yAxisGridLineWidth(0f)
                .legendEnabled(true)
                .markerRadius(0f)
                .yAxisLineWidth(1f)
                .yAxisTitle("")
                .yAxisMin(0f)
                .yAxisMax(7f)
                .yAxisAllowDecimals(true)
                .title("")
                .subtitle("")
                .yAxisLabelsEnabled(true)
                .gradientColorEnable(true)
                .animationType("easeInQuint")
                .animationDuration(1500)
                .touchEventEnabled(true)
                .scrollablePlotArea(
                        new AAScrollablePlotArea()
                                .minWidth(aaChartWidth)
                                .scrollPositionX(1f)
                                .scrollPositionY(0f))
                .categories(x)
                .series(new AASeriesElement[]{
                        new AASeriesElement()
                                .name("")
                                .lineWidth(2f)
                                .color(AAColor.rgbaColor(47, 155, 230, 1f))
                                .data(y)
                });
        return aaChartModel;
    }

    @Override
    public void onResume() {
        super.onResume();

        LoadingUtil.getSingleton().showProgressDialog("加载中……");
        // Reloads on every resume with the last tab's timeslot; before any tab is checked that is
        // null, and the presenter then leaves time_slot out.
        present.bloodSugarfragment(getToken(), timeslot, CalendarUtil.timestemp());
    }
}
