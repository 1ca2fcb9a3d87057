/*
 * Collects a weight plan: a target cycle in days, a record date, a target weight and a current
 * weight, each chosen in a wheel picker. Each choice is saved to preferences at once. processLogic
 * runs setup in order: it reads the cycle argument, queues filling of the option lists, builds the
 * pickers, wires clicks, attaches the presenter, then reloads saved values. Confirm sends every
 * field through WeghtinputPresent.addweight, and the reply arrives in success or failed. A good
 * reply shows a result dialog whose tap finishes the host activity.
 */
package com.quadator.jiakanghui.ui.fragment.healthinputdata;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quadator.jiakanghui.R;
import com.quadator.jiakanghui.base.BaseFragment;
import com.quadator.jiakanghui.customview.loading.LoadingUtil;
import com.quadator.jiakanghui.databinding.FragmentWeightinputBinding;
import com.quadator.jiakanghui.ui.fragment.healthinputdata.present.WeghtinputPresent;
import com.quadator.jiakanghui.ui.fragment.healthinputdata.view.BirthdayDatePicker;
import com.quadator.jiakanghui.ui.fragment.healthinputdata.view.CalendarUtil;
import com.quadator.jiakanghui.ui.fragment.healthinputdata.view.OnePickerDialog;
import com.quadator.jiakanghui.ui.fragment.healthinputdata.view.TimeUtil;
import com.kongzue.dialog.v3.CustomDialog;
import com.leo.utilspro.utils.LogUtils;
import com.leo.utilspro.utils.MoreUtils;
import com.leo.utilspro.utils.PreferenceUtil;
import com.leo.utilspro.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class WeghtinputFragment extends BaseFragment<HealthinputViewModel, FragmentWeightinputBinding> implements HealthinputView, View.OnClickListener {


    private BirthdayDatePicker mBirthday;
    private OnePickerDialog onePickerDialog;
    private OnePickerDialog onePickerDialog2;
    private OnePickerDialog onePickerDialog3;
    /**
     * Filled by the handler: days hold "7" to "60" (54 entries), and both weight lists hold "30"
     * to "300". The picker position for a value v is therefore v-7 or v-30.
     */
    private List<String> daystrings = new ArrayList<>();
    private List<String> weightlist1 = new ArrayList<>();
    private List<String> weightlist2 = new ArrayList<>();
    private String selectTime;
    private long startTimestamp;
    private long currentTimestamp;
    private WeghtinputPresent present;

    /**
     * Kept as whole-number strings because Integer.parseInt turns them into picker positions, so
     * values are expected in 30..300; for example "60" maps to position 30.
     */
    private String globweight="60";
    private String nowweight="60";
    //是否设置目标天数
    private String istargetdays="0";
    private String token;

    /**
     * A no-argument Handler delivers on the thread that builds the fragment, so the lists are
     * filled there and not on the worker thread from newthread; until that message is handled the
     * lists are empty.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case CHANGE_TEXT:
                    // Clearing first keeps the lists from growing if the message is handled more
                    // than once.
                    daystrings.clear();
                    weightlist1.clear();
                    weightlist2.clear();
                    for (int i = 7; i <=60; i++) {
                        daystrings.add(""+i);
                    }

                    for (int i = 30; i <=300; i++) {
                        weightlist1.add(""+i);
                    }

                    for (int i = 30; i <=300; i++) {
                        weightlist2.add(""+i);
                    }
                    break;
            }
        }
    };
    /**
     * Target cycle in days as a string, shown with the "天" suffix and mapped to a picker position
     * as value minus 7.
     */
    private String cycle="30";
    protected boolean weight = true;
    protected boolean nowWeight = true;

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_weightinput;
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // An argument of "0" means no cycle was set; any other non-empty value is saved as
        // weight_cycle. initDefaultSp runs later and re-reads weight_cycle, so with "0" the label
        // ends up showing the stored value, which is 30 only when nothing is stored.
        String weghtcycle = getArguments().getString("weghtcycle");
        if (!MoreUtils.isNullOrEmpty(weghtcycle)){
            if (weghtcycle.equals("0")){
                cycle="30";
                binding.tvCycle.setText(cycle+"天");
            }else {
                cycle = weghtcycle;
                PreferenceUtil.put("weight_cycle",weghtcycle);
                binding.tvCycle.setText(cycle+"天");
            }
        }
        // Queued before the pickers are built; the lists are filled only when the handler
        // processes the message.
        newthread();
        LoadingUtil.getSingleton().registActivity(getActivity());
        token = (String) PreferenceUtil.get("Token", "");
        initPicker();
        setListener();
        //初始化present
        present = new WeghtinputPresent();
        present.attachView(this);
        // Defaults the record date to today; confirm sends whatever text this label holds.
        binding.tvTime.setText(CalendarUtil.getNowTime("yyyy-MM-dd"));
        // Runs last, so saved preferences override the defaults and the argument set above.
        initDefaultSp();
    }

    @Override
    protected void initDefaultSp() {
        super.initDefaultSp();
        cycle = (String) PreferenceUtil.get("weight_cycle", "30");
        globweight = (String) PreferenceUtil.get("globweight", "60");
        nowweight = (String) PreferenceUtil.get("nowweight", "60");
        binding.tvCycle.setText(cycle+"天");
        binding.tvGlobweight.setText(globweight+"kg");
        binding.tvNowweight.setText(nowweight+"kg");
    }

    @Override
    protected void setListener() {
        binding.llCycleclick.setOnClickListener(this);
        binding.llTimeclick.setOnClickListener(this);
        binding.llGlobweightclick.setOnClickListener(this);
        binding.llNowweightclick.setOnClickListener(this);
        // Sends the current fields plus CalendarUtil.timestemp() and istargetdays; the loading
        // dialog shown here is closed in success or failed.
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoadingUtil.getSingleton().showProgressDialog("加载中……");
                present.addweight(token,globweight,nowweight,cycle,binding.tvTime.getText().toString(), CalendarUtil.timestemp(),istargetdays);
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_cycleclick:
                showdialog(1);
                break;
            case R.id.ll_timeclick:
                // The date picker opens at the last chosen date, or at today when nothing has been
                // chosen yet.
                if (MoreUtils.isNullOrEmpty(selectTime)) {
                    CalendarUtil.getYear();
                    startTimestamp = TimeUtil.str2Long(CalendarUtil.getNowTime("yyyy-MM-dd"), 8);
                } else {
                    startTimestamp = TimeUtil.str2Long(selectTime, 8);
                }
                String time = TimeUtil.long2Str(startTimestamp, 8);
                mBirthday.show(TimeUtil.str2Long(time, 8));
                break;
            case R.id.ll_globweightclick:
                showdialog(2);
                break;
            case R.id.ll_nowweightclick:
                //获取原先选择的位置，进入时候让默认选择原先选择的值。
                onePickerDialog2.setSelect(Integer.parseInt(nowweight)-30);
                // For example, with nowweight "65" both the selection and provinceIndext become
                // 35, and weightlist2 holds "65" at position 35.
                onePickerDialog2.provinceIndext = (Integer.parseInt(nowweight)-30);
                onePickerDialog2.show(weightlist2,nowWeight);
                break;
        }
    }

    /**
     * Shows a confirm dialog before a picker opens: inputtype 1 leads to the cycle picker and
     * inputtype 2 to the target-weight picker. Cancelling with tv_qx changes nothing.
     */
    private void showdialog(int inputtype) {
        CustomDialog.show(getActivity(), R.layout.layout_fixday_dialog, new CustomDialog.OnBindView() {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                TextView tv = v.findViewById(R.id.tv_fix);
                TextView tv_qx = v.findViewById(R.id.tv_qx);
                tv_qx.setOnClickListener(v1 -> {

                    dialog.doDismiss();
                });
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Set to "1" for both input types as soon as the user confirms, even if
                        // the picker is then closed without a choice.
                        istargetdays="1";
                        //inputtype ==1 是选择目标的天数；inpurtype==2 选择的是体重目标
                        if (inputtype==1){
                            //获取原先选择的位置，进入时候让默认选择原先选择的值。
                            onePickerDialog3.setSelect(Integer.parseInt(cycle)-7);
                            // For example, cycle "30" gives position 23, and daystrings holds "30"
                            // at that position.
                            onePickerDialog3.provinceIndext = (Integer.parseInt(cycle)-7);
                            onePickerDialog3.show(daystrings,initCycle);

                        }else if (inputtype ==2){
                            onePickerDialog.setSelect(Integer.parseInt(globweight)-30);
                            onePickerDialog.provinceIndext = (Integer.parseInt(globweight)-30);
                            onePickerDialog.show(weightlist1,weight);
                        }
                        dialog.doDismiss();
                    }
                });
            }
        });
    }

    /**
     * Builds four dialogs once: one date picker and three single-column pickers. Each picker
     * callback saves its choice to preferences and updates the matching field and label, so
     * choices persist even without pressing confirm.
     */
    private void initPicker() {
        long beginTimestamp = TimeUtil.str2Long(CalendarUtil.getYear() + "年01月01日", 4);
        long endTimestamp = System.currentTimeMillis();
        LogUtils.e("开始时间："+beginTimestamp+"结束时间："+endTimestamp);
        // The earliest date the picker allows comes from getDateBefore(60); the latest is the
        // current moment.
        long earliestTimestamp = TimeUtil.str2Long(getDateBefore(60), 8);

        mBirthday = new BirthdayDatePicker(getActivity(), new BirthdayDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp, boolean isValid) {
                if (isValid) {
                    currentTimestamp = timestamp;
                    TimeUtil.timestamp2DateHours(currentTimestamp + "", 18).split("-");
                    // Stored so the next opening of the date picker starts at this date instead of
                    // today.
                    selectTime = TimeUtil.timestamp2DateHours(currentTimestamp + "", 0);
                    LogUtils.e("选择时间："+selectTime);
                    binding.tvTime.setText(selectTime);
                }
            }
        }, earliestTimestamp, endTimestamp);
        mBirthday.setTitle("选择时间");
        mBirthday.setCancelable(false);
        mBirthday.setScrollLoop(false);
        mBirthday.setCanShowAnim(true);

        // Target-weight picker, saved under globweight.
        onePickerDialog = new OnePickerDialog(getActivity(),new OnePickerDialog.Callback() {
            @Override
            public void onSelected(String selected) {
                PreferenceUtil.put("globweight",selected);
                globweight = selected;
                binding.tvGlobweight.setText(globweight+"kg");
            }
        });
        onePickerDialog.setTitle("选择体重目标");
        onePickerDialog.setCancelable(false);
        onePickerDialog.setScrollLoop(false);
        onePickerDialog.setCanShowAnim(true);

        // Current-weight picker, saved under nowweight.
        onePickerDialog2 = new OnePickerDialog(getActivity(),new OnePickerDialog.Callback() {
            @Override
            public void onSelected(String selected) {
                PreferenceUtil.put("nowweight",selected);
                nowweight = selected;
                binding.tvNowweight.setText(nowweight+"kg");
            }
        });
        onePickerDialog2.setTitle("选择当前体重");
        onePickerDialog2.setCancelable(false);
        onePickerDialog2.setScrollLoop(false);
        onePickerDialog2.setCanShowAnim(true);

        // Cycle picker, saved under weight_cycle.
        onePickerDialog3 = new OnePickerDialog(getActivity(),new OnePickerDialog.Callback() {
            @Override
            public void onSelected(String selected) {
                PreferenceUtil.put("weight_cycle",selected);
                cycle = selected;
                binding.tvCycle.setText(cycle+"天");
            }
        });
        onePickerDialog3.setTitle("选择目标周期");
        onePickerDialog3.setCancelable(false);
        onePickerDialog3.setScrollLoop(false);
        onePickerDialog3.setCanShowAnim(true);
    }


    @Override
    public void success(HealthinputBean healthinputBean) {
        // Only code "200" with non-null data counts as success; in that case the cycle is also
        // stored under the key "weight" and the returned count is shown. Any other reply shows its
        // message as a toast.
        if (healthinputBean.getCode().equals("200") && healthinputBean.getData()!=null){
            PreferenceUtil.put("weight",cycle);
            String count = healthinputBean.getData().getCount();
            showdialogrange(nowweight,count);
        }else {
            ToastUtils.showToast(healthinputBean.getMessage());
        }
        // Closed on both branches so the loading dialog never outlives the request.
        LoadingUtil.getSingleton().closeProgressDialog();
    }

    @Override
    public void failed(Exception e) {
        LoadingUtil.getSingleton().closeProgressDialog();
        ToastUtils.showToast(e.getMessage());
    }

    /**
     * Unregisters the loading helper and detaches the presenter. The null check covers a destroy
     * that happens before processLogic created the presenter.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        LoadingUtil.getSingleton().unRegistActivity();
        if (present!=null){
            present.detachView();
        }
    }

    /**
     * The worker thread only posts CHANGE_TEXT; the list building itself runs in the handler.
     */
    private void newthread() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Message message = new Message();
                message.what = CHANGE_TEXT;
                handler.sendMessage(message);
            }
        }).start();
    }

    private static final int CHANGE_TEXT = 1;

    /**
     * Shows the outcome card for the submitted current weight and the contribution count from the
     * server.
     */
    private void showdialogrange(String nowweight1,String count) {
        CustomDialog.show(getActivity(), R.layout.layout_range_dialog, (dialog, v) -> {
            int kg = Integer.parseInt(nowweight1);
            LinearLayout linearLayout = v.findViewById(R.id.ll);
            // The range is inclusive: a weight of 30 or 100 gets the normal background, while 29
            // or 120 gets the abnormal one.
            if (kg >= 30 && kg <= 100) {
                linearLayout.setBackgroundResource(R.mipmap.health_healthstatus_popupwindow);
            } else {
                linearLayout.setBackgroundResource(R.mipmap.health_abnormalhealth_popupwindow);
            }
            TextView tv_count = v.findViewById(R.id.tv_range);
            tv_count.setText("今日贡献值+"+count);
            linearLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the card closes the dialog and then finishes the host activity,
                    // which ends the input flow.
                    dialog.setCancelable(true);
                    dialog.doDismiss();
                    getActivity().finish();
                }
            });
        });
    }


}
