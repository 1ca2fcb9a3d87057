/*
 * Shows the user's weight report: goal, start and current weight, change since the last entry, day
 * progress and a scrollable area chart of weight by day. The fragment acts as the view of a
 * WeghtPresent and requests data on resume, when it becomes visible, and when the week/month/year
 * choice changes, each time showing a loading dialog that success or failed closes. success
 * refills the x and y lists from the weight list and posts a message, so the handler builds the
 * chart from Xaxis, Yaxis and the width chosen by the radio button. timeslot and aaChartWidth
 * persist across requests.
 */
package com.quadator.jiakanghui.ui.fragment.health.secondlevel.weight;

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
import com.quadator.jiakanghui.databinding.FragmentWeightBinding;
import com.quadator.jiakanghui.ui.activity.healthdatainput.HealthDataInputActivity;
import com.quadator.jiakanghui.ui.fragment.health.secondlevel.SecondlevelBean;
import com.quadator.jiakanghui.ui.fragment.health.secondlevel.SecondlevelView;
import com.quadator.jiakanghui.ui.fragment.healthinputdata.view.CalendarUtil;
import com.leo.utilspro.utils.ActivitysBuilder;
import com.leo.utilspro.utils.MoreUtils;
import com.leo.utilspro.utils.PreferenceUtil;

import java.util.ArrayList;
import java.util.List;

public class WeightFragment extends BaseFragment<WeightViewModel, FragmentWeightBinding> implements SecondlevelView, RadioGroup.OnCheckedChangeListener {
    private WeghtPresent present;
    private String token;
    private String timeslot;
    /**
     * Chart labels (day descriptions) and weights, cleared and refilled on each successful
     * response.
     */
    private List<Object> x = new ArrayList<>();
    private List<Integer> y = new ArrayList<>();
    private List<SecondlevelBean.DataDTO.WeightListDTO> list = new ArrayList<>();
    /**
     * Message code that makes the handler redraw the chart.
     */
    private static final int REFUSH = 1;
    private Object[] Yaxis, Xaxis;
    private AAChartModel aaChartModel;
    private AAOptions aaOptions;
    /**
     * Minimum plot width for the scrollable area; it stays 0 until a radio button is chosen.
     */
    private int aaChartWidth;
    /**
     * Cycle value from the last response, passed to the data-input screen.
     */
    private String cycle;

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_weight;
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

        LoadingUtil.getSingleton().registActivity(getActivity());

        // Token stored in preferences, with "" as the default when none is saved.
        token = (String) PreferenceUtil.get("Token", "");
        present = new WeghtPresent();
        present.attachView(this);

    }

    @Override
    protected void setListener() {
        // Opens the input screen on the second position with the current cycle; rlBottom below
        // opens the first position with cycle "0".
        binding.tvNew.setOnClickListener((v) -> {
            //业务数据输入
            ActivitysBuilder.build(getActivity(), HealthDataInputActivity.class).putExtra("cycle", cycle).putExtra("position", 1).startActivity();
        });

        binding.gp.setOnCheckedChangeListener(this);
        binding.rlBottom.setOnClickListener((view -> {
            //业务数据输入
            ActivitysBuilder.build(getActivity(), HealthDataInputActivity.class).putExtra("cycle", "0").putExtra("position", 0).startActivity();
        }));

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_new) {
            //业务数据输入
            ActivitysBuilder.build(getActivity(), HealthDataInputActivity.class).putExtra("cycle", cycle).putExtra("position", 1).startActivity();
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // The dialog is shown for any checked id, but only the three ids below send a request that
        // will close it.
        LoadingUtil.getSingleton().showProgressDialog("加载中……");
        switch (checkedId) {
            case R.id.btn_month:
                timeslot = "month";
                // Month gets a wider 1500 minimum plot width than week and year (500), so its
                // points are spread across a wider scrollable area.
                aaChartWidth = 1500;
                present.weight(token, "month", CalendarUtil.timestemp());
                break;
            case R.id.btn_week:
                timeslot = "week";
                aaChartWidth = 500;
                present.weight(token, "week", CalendarUtil.timestemp());
                break;
            case R.id.btn_year:
                // The year option sends "years" as the time slot.
                timeslot = "years";
                aaChartWidth = 500;
                present.weight(token, "years", CalendarUtil.timestemp());
                break;
        }

    }


    @Override
    public void success(SecondlevelBean bean) {
        if (bean != null && bean.getData() != null) {
            cycle = bean.getData().getCycle();
            binding.tvDevote.setText("（每日录入数据+" + bean.getData().getDevote() + "贡献值）");
            x.clear();
            y.clear();
            // A start target day of "0" is shown as "0/0天"; any other value is shown as received.
            if (bean.getData().getStart_target_day().equals("0")) {
                binding.tvDay.setText("0/0天");
            } else {
                binding.tvDay.setText(bean.getData().getStart_target_day());

            }
            String current_user_weight = bean.getData().getCurrent_user_weight();
            String start_user_weight = bean.getData().getStart_user_weight();
            String diff_last_user_weight = bean.getData().getDiff_last().getDiff_last_user_weight();
            // The change gets a "+" unless it is already negative, e.g. "1.5" becomes "+1.5", "-2"
            // stays "-2", and "0" becomes "+0".
            if (diff_last_user_weight.startsWith("-")) {

                binding.tv2Right.setText(diff_last_user_weight);
            } else {

                binding.tv2Right.setText("+" + diff_last_user_weight);
            }
            binding.tvGoalweight.setText("目标体重：" + bean.getData().getStart_target_user_weight() + "kg");
            binding.tvStartweight.setText("起始体重：" + start_user_weight + "kg");
            binding.tv2Left.setText(current_user_weight);


            list = bean.getData().getWeight_list();

            for (SecondlevelBean.DataDTO.WeightListDTO dto : list) {
                String date = dto.getDays_des();

                String weight = dto.getCurrent_user_weight();

                x.add(date);
                // Each weight is parsed as an integer, e.g. "65" gives 65, to form the chart's y
                // values.
                y.add(Integer.valueOf(weight));
            }
            // The arrays are sized to the list, which matches x and y because both were just
            // refilled from it.
            Xaxis = x.toArray(new String[list.size()]);
            Yaxis = y.toArray(new Integer[list.size()]);


            // The chart is drawn through the handler instead of inline in this callback.
            Message message = new Message();
            message.what = REFUSH; //消息(一个整型值)
            handler.sendMessage(message);


        }
        // The dialog closes even when the bean or its data is null.
        LoadingUtil.getSingleton().closeProgressDialog();
    }

    @Override
    public void failed(Exception e) {
        LoadingUtil.getSingleton().closeProgressDialog();

    }

    /**
     * A Handler built without a Looper is bound to the looper of the thread that creates the
     * fragment.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case REFUSH:
                    // This local variable shadows the field, and configureChartModel also stores
                    // the same model in the field.
                    AAChartModel aaChartModel = configureChartModel(Xaxis, Yaxis);
                    aaOptions = aaChartModel.aa_toAAOptions();
                    binding.AAchart.aa_drawChartWithChartOptions(aaOptions);
                    break;
            }
        }
    };

    /**
     * The y axis is fixed at 0 to 400, and scrollPositionX 1 starts the scrollable area at its
     * right end, where the latest categories appear.
     */
    private AAChartModel configureChartModel(Object[] Xaxis, Object[] Yaxis) {
        aaChartModel = new AAChartModel()
                .chartType("areaspline")
                .yAxisGridLineWidth(0F)
                .legendEnabled(true)
                .markerRadius(0f)
                .yAxisLineWidth(1f)
                .yAxisTitle("")
                .yAxisMin(0f)
                .yAxisMax(400f)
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
                        .scrollPositionY(0f))
                .categories(
                        Xaxis
                )
                .series(new AASeriesElement[]{
                        new AASeriesElement()
                                .name("")
                                .lineWidth(2.0f)
                                .color(AAColor.rgbaColor(47, 155, 230, 1f))//天蓝 蓝色
                                .data(
                                        Yaxis
                                ),

                });
        return aaChartModel;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the loading dialog's activity and detaches the presenter, so a response that
        // arrives later touches no views.
        LoadingUtil.getSingleton().unRegistActivity();
        if (present != null) {
            present.detachView();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        //fragment可见时：
        if (isVisibleToUser) {
            // Each time the fragment becomes visible, the token is reread and a fresh presenter
            // replaces the earlier one; a request is sent only if the token is non-empty.
            token = (String) PreferenceUtil.get("Token", "");


            if (!MoreUtils.isNullOrEmpty(token)) {
                present = new WeghtPresent();
                present.attachView(this);
                LoadingUtil.getSingleton().showProgressDialog("加载中……");
                // timeslot is null until a radio button is chosen, so this first request carries
                // no time_slot.
                present.weight(token, timeslot, CalendarUtil.timestemp());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        LoadingUtil.getSingleton().showProgressDialog("加载中……");
        // Uses the base class's getToken() rather than the token field, and requests without
        // checking it for emptiness.
        String token = getToken();
        present.weight(token, timeslot, CalendarUtil.timestemp());
    }
}
