/*
 * Shows the high-density lipoprotein panel, in the same way as its low-density sibling. An
 * EventBus event of type 25 with a BloodlipidsBean fills the current, start, target and
 * last-change views. It also builds day labels and readings from the blood fat list, then posts a
 * message to a main-thread Handler that draws an area-spline chart. Events are received only
 * between processLogic and onDestroy. The last cycle is forwarded when tv_new opens the data input
 * screen.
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
import com.quadator.jiakanghui.databinding.FragmentIpids5Binding;
import com.quadator.jiakanghui.ui.activity.healthdatainput.HealthDataInputActivity;
import com.quadator.jiakanghui.ui.fragment.health.secondlevel.bloodlipids.BloodlipidsBean;
import com.leo.utilspro.utils.ActivitysBuilder;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Ipids5Fragment extends BaseFragment<IpidsViewModel, FragmentIpids5Binding> {

    /**
     * Shared between sendMessage and handleMessage; a mismatch would stop the chart from
     * redrawing.
     */
    private static final int REFUSH = 1;
    private AAChartModel aaChartModel;
    private AAOptions aaOptions;
    /**
     * Paired day labels and HDL readings by index, cleared and refilled on each accepted event.
     */
    private List<Object> x = new ArrayList<>();
    private List<Float> y = new ArrayList<>();
    private List<BloodlipidsBean.DataDTO.BloodFatListDTO> list = new ArrayList<>();
    private BloodlipidsBean bean;
    /**
     * Latest axis arrays, read by the handler at processing time.
     */
    private Object[] Xaxis;
    private Object[] Yaxis;
    /**
     * Null until an accepted event arrives, so an early tap on tv_new forwards null.
     */
    private String cycle;


    @Override
    protected int getContentViewId() {
        return R.layout.fragment_ipids5;
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // Registration must happen before onbackEvent can receive any event.
        EventBus.getDefault().register(this);
    }


    @Override
    protected void setListener() {
        binding.tvNew.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_new:
                ActivitysBuilder.build(getActivity(), HealthDataInputActivity.class)
                        .putExtra("position",5)
                        .putExtra("cycle",cycle)
                        .startActivity();
                break;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbackEvent(EventBusBean eventBusBean) {
        // Only type 25 is handled; other events change nothing.
        if (eventBusBean.getType() == 25) {
            bean = (BloodlipidsBean) eventBusBean.getValue();
            // An event without a bean or data returns early and keeps the old display.
            if (bean == null || bean.getData()==null){
                return;
            }
            cycle = bean.getData().getCycle();

            binding.tvDevote.setText("（每月录入数据+" + bean.getData().getDevote() + "贡献值）");
            //x轴
            x.clear();
            //y轴数据
            y.clear();
            // A start target day of "0" is shown as "0/0天", and any other value is shown
            // unchanged.
            if (bean.getData().getStart_target_day().equals("0")) {
                binding.tvDay.setText("0/0天");
            } else {
                binding.tvDay.setText(bean.getData().getStart_target_day());
            }
            //当前值
            String current_max_density_lipoprotein = bean.getData().getCurrent_max_density_lipoprotein();
            //起始
            String start_max_density_lipoprotein = bean.getData().getStart_max_density_lipoprotein();

            // Parsing throws on null or non-numeric text, aborting the update before the chart
            // message is sent.
            BigDecimal bd1 = new BigDecimal(Float.toString(Float.parseFloat(current_max_density_lipoprotein)));
            BigDecimal bd2 = new BigDecimal(Float.toString(Float.parseFloat(start_max_density_lipoprotein)));
            //差的
            float diff_last_max_density_lipoprotein = Float.parseFloat(bean.getData().getDiff_last().getDiff_last_max_density_lipoprotein());
            // A plus sign is added only above zero: 0.5 shows "+0.5", -0.1 shows "-0.1", and 0
            // shows "0.0".
            if ((diff_last_max_density_lipoprotein) > 0) {
                binding.tv2Right.setText("+" + diff_last_max_density_lipoprotein);
            } else {
                binding.tv2Right.setText((diff_last_max_density_lipoprotein) + "");
            }


            binding.tvGoalmaxdensity.setText("目标高密度脂蛋白：" + bean.getData().getStart_target_max_density_lipoprotein() + "mmol/L");
            binding.tvStartmaxdensity.setText("起始高密度脂蛋白：" + start_max_density_lipoprotein + "mmol/L");
            binding.tv2Left.setText(current_max_density_lipoprotein);

            // A null list would throw in the loop; an empty one gives an empty chart.
            list = bean.getData().getBlood_fat_list();
            for (BloodlipidsBean.DataDTO.BloodFatListDTO dataDTO : list) {
                String days_des = dataDTO.getDays_des();
                String idpis = dataDTO.getCurrent_max_density_lipoprotein();
                x.add(days_des);
                // Each reading must parse as a float or Float.valueOf throws.
                y.add(Float.valueOf(idpis));

            }
            // Both arrays are sized to list, so the categories and data stay the same length.
            Xaxis = x.toArray(new String[list.size()]);
            Yaxis = y.toArray(new Float[list.size()]);

            //通知刷新图表
            Message message = new Message();
            message.what = REFUSH;
            // The handler draws later on the main looper, after this method finishes.
            handler.sendMessage(message);

        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in processLogic.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Uses whichever Xaxis and Yaxis were stored last, so queued messages all draw the newest
     * data.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == REFUSH) {
                aaChartModel = configureChartModel(Xaxis, Yaxis);
                aaOptions = aaChartModel.aa_toAAOptions();
                binding.AAchart.aa_drawChartWithChartOptions(aaOptions);
            }
        }

    };

    /**
     * Builds a fresh chart model with the y axis fixed from 0 to 4. The plot area is at least 1500
     * wide and starts scrolled fully right because scrollPositionX is 1.
     */
    private AAChartModel configureChartModel(
            Object[] categories,
            Object[] chartData
    ) {
        aaChartModel = new AAChartModel()
                .chartType("areaspline")
                .yAxisGridLineWidth(0f)
                .legendEnabled(true)
                .markerRadius(0f)
                .yAxisLineWidth(1f)
                .yAxisTitle("")
                .yAxisMin(0f)
                .yAxisMax(4f)//总数
                .yAxisAllowDecimals(true)
                .title("")//标题
                .subtitle("")
                .yAxisLabelsEnabled(true)//数字线
                .gradientColorEnable(true)
                .animationType("easeInQuint")
                .animationDuration(1500)
                .touchEventEnabled(true)
                .scrollablePlotArea(
                        new AAScrollablePlotArea()
                                .minWidth(1500)
                                .scrollPositionX(1f)
                                .scrollPositionY(0f)
                )
                .categories(categories)
                .series(new AASeriesElement[]{
                        new AASeriesElement()
                                .name("")
                                .lineWidth(2f)
                                .color(AAColor.rgbaColor(47, 155, 230, 1f))
                                .data(chartData)
                });
        // Also stored in aaChartModel, which the handler reassigns to the same result.
        return aaChartModel;
    }
}
