/*
 * Shows a user's uric acid history as an area-spline chart, along with the start value, the target
 * value, the current value and the change since the last entry. A request goes to the presenter
 * when the period radio group changes, when the fragment becomes visible with a saved token, and
 * on every resume. Each request uses the stored token, the current timeslot and a fresh timestamp.
 * success fills the text views and copies the list into the shared Xaxis and Yaxis arrays, then
 * posts REFUSH so the handler draws the chart. The loading dialog opens before each request and
 * closes in success or failed. processLogic attaches the presenter and onDestroy detaches it.
 */
package com.quadator.jiakanghui.ui.fragment.health.secondlevel.uricacid;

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
import com.quadator.jiakanghui.databinding.FragmentUricacidBinding;
import com.quadator.jiakanghui.ui.activity.healthdatainput.HealthDataInputActivity;
import com.quadator.jiakanghui.ui.fragment.health.secondlevel.SecondlevelBean;
import com.quadator.jiakanghui.ui.fragment.health.secondlevel.SecondlevelView;
import com.quadator.jiakanghui.ui.fragment.healthinputdata.view.CalendarUtil;
import com.leo.utilspro.utils.ActivitysBuilder;
import com.leo.utilspro.utils.MoreUtils;
import com.leo.utilspro.utils.PreferenceUtil;

import java.util.ArrayList;
import java.util.List;

public class UricAcidFragment extends BaseFragment<UricAcidViewModel, FragmentUricacidBinding> implements SecondlevelView, RadioGroup.OnCheckedChangeListener {

    private String token;
    private UricAcidFragmentPresent present;
    /**
     * Period sent with every request. It starts as "month", and the radio group replaces it, so
     * later resume and visibility reloads ask for the last chosen period.
     */
    private String timeslot = "month";
    /**
     * Chart labels (x) and values (y), cleared and rebuilt on each success so that earlier
     * responses never add to the chart.
     */
    private List<Object> x = new ArrayList<>();
    private List<Integer> y = new ArrayList<>();
    private List<SecondlevelBean.DataDTO.UricAcidListDTO> list = new ArrayList<>();
    /**
     * Array copies of x and y, written by success and read by the handler when it draws.
     */
    private Object[] Xaxis;
    private Object[] Yaxis;
    private AAChartModel aaChartModel;
    private AAOptions aaOptions;
    private int aaChartWidth;
    /**
     * Cycle from the latest response. It stays null until a success arrives, and tv_new then
     * passes it to the input screen.
     */
    private String cycle;

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_uricacid;
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        LoadingUtil.getSingleton().registActivity(getActivity());
        // An empty string is the fallback when no token has been saved.
        token = (String) PreferenceUtil.get("Token", "");
        present = new UricAcidFragmentPresent();
        present.attachView(this);
    }

    @Override
    protected void lazyLoading() {
        super.lazyLoading();
    }

    @Override
    protected void setListener() {
        binding.tvNew.setOnClickListener(this);//新增
        binding.gp.setOnCheckedChangeListener(this);
        binding.rlBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bottom row always opens the input screen at position 0 with cycle "0",
                // whatever the latest response said.
                ActivitysBuilder.build(getActivity(), HealthDataInputActivity.class)
                        .putExtra("cycle", "0")
                        .putExtra("position", 0)
                        .startActivity();
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_new:
                //新增
                ActivitysBuilder.build(getActivity(), HealthDataInputActivity.class)
                        .putExtra("position", 6)
                        .putExtra("cycle", cycle)
                        .startActivity();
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

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // This dialog is closed only by success or failed.
        LoadingUtil.getSingleton().showProgressDialog("加载中……");
        switch (checkedId) {
            case R.id.btn_month:
                timeslot = "month";
                aaChartWidth = 1500;
                present.UricAcidfragment(token, "month", CalendarUtil.timestemp());
                break;
            case R.id.btn_week:
                timeslot = "week";
                aaChartWidth = 500;
                present.UricAcidfragment(token, "week", CalendarUtil.timestemp());
                break;
            case R.id.btn_year:
                // The plural "years" is the value sent as time_slot for the yearly view.
                timeslot = "years";
                aaChartWidth = 500;
                present.UricAcidfragment(token, "years", CalendarUtil.timestemp());
                break;
        }
    }

    @Override
    public void success(SecondlevelBean bean) {
        if (bean != null) {
            if (bean.getData() != null) {
                cycle = bean.getData().getCycle();
                binding.tvDevote.setText("（每月录入数据+" + bean.getData().getDevote() + "贡献值）");
                x.clear();
                y.clear();

                // A target day of "0" is shown as "0/0天" instead of the raw value.
                if (bean.getData().getStart_target_day().equals("0")) {
                    binding.tvDay.setText("0" + "/" + 0 + "天");
                } else {
                    binding.tvDay.setText(bean.getData().getStart_target_day());
                }
                String current_uric_acid = bean.getData().getCurrent_uric_acid();
                String start_user_uric_acid = bean.getData().getStart_user_uric_acid();
                String diff_last_user_uric_acid = bean.getData().getDiff_last().getDiff_last_user_uric_acid();
                // A non-negative difference gets a leading plus, for example "12" becomes "+12",
                // while "-5" is shown as is.
                if (diff_last_user_uric_acid.startsWith("-")) {
                    binding.tv2Right.setText(diff_last_user_uric_acid);
                } else {
                    binding.tv2Right.setText("+" + diff_last_user_uric_acid);
                }

                binding.tvGoalurica.setText("目标：" + bean.getData().getStart_target_user_uric_acid() + "mmol/L");
                binding.tvStarturica.setText("起始：" + start_user_uric_acid + "mmol/L");
                binding.tv2Left.setText(current_uric_acid);
                list = bean.getData().getUric_acid_list();
                for (SecondlevelBean.DataDTO.UricAcidListDTO dto : list) {
                    String days_des = dto.getDays_des();
                    String current_uric_acid1 = dto.getCurrent_uric_acid();
                    // Each current_uric_acid must be a whole-number string: "420" becomes 420, but
                    // a decimal string makes Integer.valueOf throw NumberFormatException.
                    int uric_acid = Integer.valueOf(current_uric_acid1);
                    x.add(days_des);
                    y.add(uric_acid);
                }
                // The String array works because every label comes from getDays_des. With three
                // entries, both arrays have length 3 and keep the list order.
                Xaxis = x.toArray(new String[list.size()]);
                Yaxis = y.toArray(new Integer[list.size()]);
                // Drawing is deferred to the handler instead of being done here, so it runs on the
                // handler's thread.
                Message message = new Message();
                message.what = REFUSH;
                handler.sendMessage(message);

            }
        }

        LoadingUtil.getSingleton().closeProgressDialog();
    }

    private static final int REFUSH = 1;
    /**
     * Created with no Looper argument during field initialization, so it binds to the Looper of
     * the thread that constructs the fragment, and handleMessage runs there.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == REFUSH) {
                // The model is rebuilt from whatever Xaxis and Yaxis hold at that moment, so the
                // latest success decides the chart.
                aaChartModel = configureChartModel(Xaxis, Yaxis);
                aaOptions = aaChartModel.aa_toAAOptions();
                binding.AAchart.aa_drawChartWithChartOptions(aaOptions);
            }
        }
    };

    @Override
    public void failed(Exception e) {
        LoadingUtil.getSingleton().closeProgressDialog();
    }

    /**
     * The y range is fixed at 0 to 600 whatever the data holds. The plot area is at least 1500
     * wide, and scrollPositionX 1 starts the view at the right end, where the last categories sit.
     */
    private AAChartModel configureChartModel(Object[] xAxis, Object[] yAxis) {
        aaChartModel = new AAChartModel()
                .chartType("areaspline")
                .yAxisGridLineWidth(0f)
                .legendEnabled(true)
                .markerRadius(0f)
                .yAxisLineWidth(1f)//y轴线宽
                .yAxisTitle("")
                .yAxisMin(0f)//y轴最小值
                .yAxisMax(600f)
                .title("")
                .subtitle("")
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
                .categories(xAxis)
                .series(new AASeriesElement[]{
                        new AASeriesElement()
                                .name("")
                                .lineWidth(2f)
                                .color(AAColor.rgbaColor(47, 155, 230, 1f))
                                .data(yAxis)
                });

        return aaChartModel;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the fragment becomes visible, it re-reads the token and builds and attaches a
        // new presenter. It requests data only when the token is non-empty.
        if (isVisibleToUser) {
            token = (String) PreferenceUtil.get("Token", "");
            if (!MoreUtils.isNullOrEmpty(token)) {
                present = new UricAcidFragmentPresent();
                present.attachView(this);
                LoadingUtil.getSingleton().showProgressDialog("加载中……");
                present.UricAcidfragment(token, timeslot, CalendarUtil.timestemp());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LoadingUtil.getSingleton().showProgressDialog("加载中……");
        // Reloads on every resume using getToken() from the base class and the presenter created
        // in processLogic, so present must already be set by then.
        present.UricAcidfragment(getToken(), timeslot, CalendarUtil.timestemp());
    }
}
