/*
 * Shows total cholesterol from the blood-lipid data. onbackEvent takes a type-25 EventBus event
 * carrying a BloodlipidsBean, fills the text views, and rebuilds the x labels and y values into
 * Xaxis and Yaxis. It then sends a REFUSH message, and the handler reads those fields, builds the
 * chart through configureChartModel and draws it. The bus subscription lasts from processLogic to
 * onDestroy, and tv_new opens the input screen with the cycle from the last event.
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
import com.quadator.jiakanghui.databinding.FragmentIpids1Binding;
import com.quadator.jiakanghui.ui.activity.healthdatainput.HealthDataInputActivity;
import com.quadator.jiakanghui.ui.fragment.health.secondlevel.bloodlipids.BloodlipidsBean;
import com.leo.utilspro.utils.ActivitysBuilder;
import com.leo.utilspro.utils.LogUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Ipids1Fragment extends BaseFragment<IpidsViewModel, FragmentIpids1Binding> {
    /**
     * Message code that triggers a redraw; the handler ignores any other what value.
     */
    private static final int REFUSH = 1;

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_ipids1;
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // Needed for onbackEvent to receive events; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
    }


    @Override
    protected void setListener() {
        binding.tvNew.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_new) {
            // Sends position 5 and the latest cycle; cycle is still null if no type-25 event has
            // arrived.
            ActivitysBuilder.build(getActivity(), HealthDataInputActivity.class)
                    .putExtra("position", 5)
                    .putExtra("cycle", cycle)
                    .startActivity();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbackEvent(EventBusBean busBean) {
        // Other event types, a null bean or null data leave the views and chart unchanged.
        if (busBean.getType() == 25) {
            bean = (BloodlipidsBean) busBean.getValue();
            if (bean != null && bean.getData() != null) {
                cycle = bean.getData().getCycle();
                binding.tvDevote.setText("（每月录入数据+" + bean.getData().getDevote() + "贡献值）");
                // Cleared first so each event replaces the chart data instead of appending to it.
                x.clear();
                y.clear();
                // A target day of exactly "0" is shown as "0/0天"; anything else is shown as
                // received.
                if (bean.getData().getStart_target_day().equals("0")) {
                    binding.tvDay.setText("0/0天");
                } else {
                    binding.tvDay.setText(bean.getData().getStart_target_day());
                }
                String current_cholesterol = bean.getData().getCurrent_cholesterol();
                String start_cholesterol = bean.getData().getStart_cholesterol();
                BigDecimal A = new BigDecimal(Float.toString(Float.parseFloat(current_cholesterol)));
                BigDecimal B = new BigDecimal(Float.toString(Float.parseFloat(start_cholesterol)));
                float diff_chl = Float.parseFloat(bean.getData().getDiff_last().getDiff_last_cholesterol());
                // Float text already carries a minus, so only positive values get a "+": 0.3 shows
                // "+0.3", -0.2 shows "-0.2" and 0 shows "0.0".
                if (diff_chl > 0) {
                    binding.tv2Right.setText("+" + diff_chl);
                } else {
                    binding.tv2Right.setText("" + diff_chl);
                }
                binding.tvGoalcholesterol.setText("目标总胆固醇：" + bean.getData().getStart_target_cholesterol() + "mmol/L");
                binding.tvStartcholesterol.setText("起始总胆固醇：" + start_cholesterol + "mmol/L");
                binding.tv2Left.setText(current_cholesterol);
                list = bean.getData().getBlood_fat_list();
                // Here bean is one list entry, shadowing the field. Each entry adds one label and
                // one value, so x and y keep the size of list. A non-numeric value makes
                // Float.valueOf throw before the chart is touched.
                for (BloodlipidsBean.DataDTO.BloodFatListDTO bean : list) {
                    String DimesString = bean.getDays_des();
                    String DataString = bean.getCurrent_cholesterol();
                    x.add(DimesString);
                    y.add(Float.valueOf(DataString));
                    LogUtils.i("数据" + DataString);
                }
                // x holds only Strings, so it copies into a String array; these snapshots are what
                // the handler reads later.
                Xaxis = x.toArray(new String[list.size()]);
                Yaxis = y.toArray(new Float[list.size()]);
                // The chart is drawn on a later pass of the message queue, from whatever Xaxis and
                // Yaxis hold then.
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
     * The no-argument constructor ties it to the looper of the thread that creates the fragment.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case REFUSH:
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
        // One area-spline series on a fixed 0 to 6 y range, without grid lines or point markers.
        // Labels and values pair up by index, and the plot area is at least 1500 wide and scrolls.
        aaChartModel = new AAChartModel()
                .chartType("areaspline")//图形类型

                .yAxisGridLineWidth(0f) //y轴横向分割线宽度为最细（为0时即不显示）
                .legendEnabled(true) //是否显示图形底部信息
                .markerRadius(0f)//折现连接点半径长短
                .yAxisLineWidth(1f)
                .yAxisTitle("")//设置Y轴的标题
                .yAxisMin(0f)
                .yAxisMax(6f)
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
