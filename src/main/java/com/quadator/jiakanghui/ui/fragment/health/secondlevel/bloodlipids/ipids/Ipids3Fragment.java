/*
 * Shows the cholesterol_fat readings of the blood-lipid data. When a type-25 EventBus event brings
 * a BloodlipidsBean, onbackEvent fills the text views and turns the blood-fat list into Xaxis
 * labels and Yaxis values. It hands off to the handler with a REFUSH message, and the handler
 * builds the chart via configureChartModel and draws it. The subscription runs from processLogic
 * to onDestroy, and tv_new takes the cycle from the last event to the input screen.
 */
package com.quadator.jiakanghui.ui.fragment.health.secondlevel.bloodlipids.ipids;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.quadator.jiakanghui.R;
import com.quadator.jiakanghui.base.BaseFragment;
import com.quadator.jiakanghui.bean.basebean.EventBusBean;
import com.quadator.jiakanghui.customview.chartcore.creator.AAChartModel;
import com.quadator.jiakanghui.customview.chartcore.creator.AASeriesElement;
import com.quadator.jiakanghui.customview.chartcore.model.AAOptions;
import com.quadator.jiakanghui.customview.chartcore.model.AAScrollablePlotArea;
import com.quadator.jiakanghui.customview.chartcore.tools.AAColor;
import com.quadator.jiakanghui.databinding.FragmentIpids3Binding;
import com.quadator.jiakanghui.ui.activity.healthdatainput.HealthDataInputActivity;
import com.quadator.jiakanghui.ui.fragment.health.secondlevel.bloodlipids.BloodlipidsBean;
import com.leo.utilspro.utils.ActivitysBuilder;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Ipids3Fragment extends BaseFragment<IpidsViewModel, FragmentIpids3Binding> {
    /**
     * The handler's only redraw code; other what values do nothing.
     */
    private static final int REFUSH = 1;

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_ipids3;
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // Lets onbackEvent receive events until onDestroy unregisters.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void setListener() {
        binding.tvNew.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_new) {
            // Sends position 5 and the last cycle, which is null before any type-25 event.
            ActivitysBuilder.build(getActivity(), HealthDataInputActivity.class).putExtra("position", 5).putExtra("cycle", cycle).startActivity();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbackEvent(EventBusBean busBean) {
        // Any other type is ignored, as is a null bean or missing data.
        if (busBean.getType() == 25) {

            bean = (BloodlipidsBean) busBean.getValue();
            if (null != bean && null != bean.getData()) {

                cycle = bean.getData().getCycle();
                binding.tvDevote.setText("（每月录入数据+" + bean.getData().getDevote() + "贡献值）");
                // Reset each time so the chart holds only the newest list.
                x.clear();
                y.clear();
                // Exactly "0" shows "0/0天"; otherwise the target day text is used as is.
                if (bean.getData().getStart_target_day().equals("0")) {
                    binding.tvDay.setText("0/0天");
                } else {
                    binding.tvDay.setText(bean.getData().getStart_target_day());
                }
                String current_cholesterol_fat = bean.getData().getCurrent_cholesterol_fat();
                String start_cholesterol_fat = bean.getData().getStart_cholesterol_fat();
                BigDecimal A = new BigDecimal(Float.toString(Float.parseFloat(current_cholesterol_fat)));
                BigDecimal B = new BigDecimal(Float.toString(Float.parseFloat(start_cholesterol_fat)));
                float diff_chl = Float.parseFloat(bean.getData().getDiff_last().getDiff_last_cholesterol_fat());
                // Negative floats already print a minus, so the "+" goes only on positives: 1.2
                // shows "+1.2", -0.4 shows "-0.4" and 0 shows "0.0".
                if (diff_chl > 0) {
                    binding.tv2Right.setText("+" + diff_chl);
                } else {
                    binding.tv2Right.setText("" + diff_chl);
                }
                binding.tvGoalcholesterolfat.setText("目标胆固醇脂：" + bean.getData().getStart_target_cholesterol_fat() + "mmol/L");
                binding.tvStartcholesterolfat.setText("起始胆固醇脂：" + start_cholesterol_fat + "mmol/L");
                binding.tv2Left.setText(current_cholesterol_fat);
                list = bean.getData().getBlood_fat_list();
                // Inside the loop, bean is the list entry and hides the field. Each entry
                // contributes one label and one value, so x, y and list stay equal in length. A
                // cholesterol_fat value that is not a number throws from Float.valueOf, and the
                // chart is not redrawn.
                for (BloodlipidsBean.DataDTO.BloodFatListDTO bean : list) {
                    String DimesString = bean.getDays_des();
                    String DataString = bean.getCurrent_cholesterol_fat();
                    x.add(DimesString);
                    y.add(Float.valueOf(DataString));
                }
                // Both arrays have list's length; x holds only Strings, so the String array copy
                // succeeds.
                Xaxis = x.toArray(new String[list.size()]);
                Yaxis = y.toArray(new Float[list.size()]);
                // Drawing waits for the message queue, and then uses whatever Xaxis and Yaxis
                // hold.
                Message msg = new Message();
                msg.what = REFUSH;
                handler.sendMessage(msg);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    private BloodlipidsBean bean;
    private String cycle;
    private List<Object> x = new ArrayList<>();
    private List<Float> y = new ArrayList<>();
    private List<BloodlipidsBean.DataDTO.BloodFatListDTO> list = new ArrayList<>();
    private Object[] Xaxis;
    private Object[] Yaxis;
    private AAChartModel aaChartModel;
    private AAOptions aaOptions;
    /**
     * Default constructor, so messages run on the looper of the thread that created the fragment.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case REFUSH:

                    // A fresh model per message, converted to options before being drawn.
                    aaChartModel = configureChartModel(Xaxis, Yaxis);
                    aaOptions = aaChartModel.aa_toAAOptions();
                    binding.AAchart.aa_drawChartWithChartOptions(aaOptions);
                    break;
                default:
                    break;
            }
        }
    };

    private AAChartModel configureChartModel(Object[] Xaxis, Object[] Yaxis) {
        // Single area-spline series with the y axis fixed at 0 to 8 and no grid lines or markers.
        // Labels and values are paired by index, and the plot area is at least 1500 wide and
        // scrolls.
        aaChartModel = new AAChartModel()
                .chartType("areaspline")
                .yAxisGridLineWidth(0f)
                .legendEnabled(true)
                .markerRadius(0f)
                .yAxisLineWidth(1f)
                .yAxisTitle("")
                .yAxisMin(0f)
                .yAxisMax(8f)
                .yAxisAllowDecimals(true)
                .title("").subtitle("")
                .yAxisLabelsEnabled(true)
                .gradientColorEnable(true)
                .animationType("easeInQuint")
                .animationDuration(1500)
                .touchEventEnabled(true)
                .scrollablePlotArea(new AAScrollablePlotArea()
                                .minWidth(1500)
                                .scrollPositionX(1f)
                                .scrollPositionY(0f)
                        )
                .categories(Xaxis)//设置x轴的数据
                .series(new AASeriesElement[]{
                        new AASeriesElement()
                                .name("")
                                .lineWidth(2.0f)
                                .color(AAColor.rgbaColor(47, 155, 230, 1.0f))
                                .data(Yaxis)
                }
        );
        return aaChartModel;
    }
}
