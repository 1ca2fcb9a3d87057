/*
 * Shows triglycerides from the blood-lipid data. A type-25 EventBus event carrying a
 * BloodlipidsBean fills the text views, and its blood-fat list becomes day labels in Xaxis and
 * triglyceride values in Yaxis. A REFUSH message then makes the handler build the chart with
 * configureChartModel and draw it from those fields. The fragment is subscribed from processLogic
 * until onDestroy, and tv_new opens the input screen with the cycle saved from the last event.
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
import com.quadator.jiakanghui.databinding.FragmentIpids2Binding;
import com.quadator.jiakanghui.ui.activity.healthdatainput.HealthDataInputActivity;
import com.quadator.jiakanghui.ui.fragment.health.secondlevel.bloodlipids.BloodlipidsBean;
import com.leo.utilspro.utils.ActivitysBuilder;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Ipids2Fragment extends BaseFragment<IpidsViewModel, FragmentIpids2Binding> {

    /**
     * Only this what value redraws the chart; others fall to the empty default.
     */
    private static final int REFUSH = 1;

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_ipids2;
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // Without this, onbackEvent never runs; onDestroy removes the subscription.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void setListener() {
        binding.tvNew.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_new) {
            // Passes position 5 and the saved cycle, which is null until the first type-25 event.
            ActivitysBuilder.build(getActivity(), HealthDataInputActivity.class)
                    .putExtra("position", 5)
                    .putExtra("cycle", cycle)
                    .startActivity();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbackEvent(EventBusBean busBean) {
        // Events of other types, and a null bean or data, change nothing.
        if (busBean.getType() == 25) {
            bean = (BloodlipidsBean)  busBean.getValue();
            if (bean != null && bean.getData() != null) {
                cycle = bean.getData().getCycle();
                binding.tvDevote.setText("（每月录入数据+" + bean.getData().getDevote() + "贡献值）");
                // Emptied on every event so the chart shows only this event's list.
                x.clear();
                y.clear();
                // "0" becomes "0/0天"; any other target day is displayed unchanged.
                if (bean.getData().getStart_target_day().equals("0")) {
                    binding.tvDay.setText("0/0天");
                } else {
                    binding.tvDay.setText(bean.getData().getStart_target_day());
                }
                String current_triglycerides = bean.getData().getCurrent_triglycerides();
                String start_triglycerides = bean.getData().getStart_triglycerides();
                BigDecimal A = new BigDecimal(Float.toString(Float.parseFloat(current_triglycerides)));
                BigDecimal B = new BigDecimal(Float.toString(Float.parseFloat(start_triglycerides)));
                float diff_triglycerides = Float.parseFloat(bean.getData().getDiff_last().getDiff_last_triglycerides());
                // A "+" is added only above zero because a negative float already prints its
                // minus: 0.5 gives "+0.5", -0.1 gives "-0.1" and zero gives "0.0".
                if (diff_triglycerides > 0) {
                    binding.tv2Right.setText("+" + diff_triglycerides);
                } else {
                    binding.tv2Right.setText("" + diff_triglycerides);
                }
                binding.tvGoaltriglycerides.setText("目标甘油三酯：" + bean.getData().getStart_target_triglycerides() + "mmol/L");
                binding.tvStarttriglycerides.setText("起始甘油三酯：" + start_triglycerides + "mmol/L");
                binding.tv2Left.setText(current_triglycerides);
                list = bean.getData().getBlood_fat_list();
                // Within the loop, bean means the list entry, not the field. x and y grow by one
                // per entry. A triglyceride value that does not parse throws from Float.valueOf
                // and stops the update before the chart message is sent.
                for (BloodlipidsBean.DataDTO.BloodFatListDTO bean : list) {
                    String DimesString = bean.getDays_des();
                    String DataString = bean.getCurrent_triglycerides();
                    x.add(DimesString);
                    y.add(Float.valueOf(DataString));
                }
                // Sized from list, which matches x and y; the String array works because x holds
                // only labels.
                Xaxis = x.toArray(new String[list.size()]);
                Yaxis = y.toArray(new Float[list.size()]);
                // The handler runs after this method returns and reads Xaxis and Yaxis at that
                // moment.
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
     * Built with the default constructor, so it uses the looper of the thread creating the
     * fragment.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case REFUSH:
                    // Rebuilt on each message, then converted to options for the chart view.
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
        // Same single area-spline series as the other views, but with the y axis fixed at 0 to 3.
        // It has no grid lines or markers, matches labels to values by index, and uses a scrolling
        // plot area at least 1500 wide.
        aaChartModel = new AAChartModel()
                .chartType("areaspline")
                .yAxisGridLineWidth(0f) //y轴横向分割线宽度为最细（为0时即不显示）
                .legendEnabled(true) //是否显示图形底部信息
                .markerRadius(0f)//折现连接点半径长短
                .yAxisLineWidth(1f)
                .yAxisTitle("")//设置Y轴的标题
                .yAxisMin(0f)
                .yAxisMax(3f)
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
                                .name("")//设置图例标签名称
                                .lineWidth(2.0f)
                                .color(AAColor.rgbaColor(47, 155, 230, 1.0f)) //设置折线颜色
                                .data(Yaxis) //设置图表数据(Y轴数据)
                }
        );
        return aaChartModel;
    }
}
