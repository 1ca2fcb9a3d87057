/*
 * Shows a blood sugar entry screen where the user picks a date, a target cycle in days, a target
 * blood sugar and today's reading, then submits them through BloodSugarPresent. The picker option
 * lists are built by a message that a short background thread posts to a Handler. Each picker's
 * callback writes the chosen value to its field, to PreferenceUtil and to its TextView. Saved
 * preferences restore these values when the screen opens. The presenter replies through success or
 * failed, which both close the loading dialog, and a successful reply shows a result popup whose
 * tap finishes the activity.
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
import com.quadator.jiakanghui.databinding.FragmentBloodsugarinputBinding;
import com.quadator.jiakanghui.ui.fragment.healthinputdata.present.BloodSugarPresent;
import com.quadator.jiakanghui.ui.fragment.healthinputdata.view.BirthdayDatePicker;
import com.quadator.jiakanghui.ui.fragment.healthinputdata.view.CalendarUtil;
import com.quadator.jiakanghui.ui.fragment.healthinputdata.view.OnePickerDialog;
import com.quadator.jiakanghui.ui.fragment.healthinputdata.view.TimeUtil;
import com.kongzue.dialog.v3.CustomDialog;
import com.leo.utilspro.utils.LogUtils;
import com.leo.utilspro.utils.MoreUtils;
import com.leo.utilspro.utils.PreferenceUtil;
import com.leo.utilspro.utils.ToastUtils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class BloodSugarInputFragment extends BaseFragment<HealthinputViewModel, FragmentBloodsugarinputBinding> implements HealthinputView {
    private long startTimestamp;
    private long currentTimestamp;
    /**
     * Date string last chosen in the date picker; it stays null until then, which makes the date
     * row open the picker at today.
     */
    private String selectTime;

    private BirthdayDatePicker mBirthday;
    private OnePickerDialog onePickerDialog;
    private OnePickerDialog onePickerDialog2;
    private OnePickerDialog onePickerDialog3;
    private BloodSugarPresent present;
    private String token;
    /**
     * Option lists for the three pickers; they stay empty until the CHANGE_TEXT message is
     * handled.
     */
    private List<String> daystrings = new ArrayList<>();
    private List<String> strings2 = new ArrayList<>();
    private List<String> strings3 = new ArrayList<>();
    /**
     * Defaults shown only until initDefaultSp replaces them with saved preferences.
     */
    private String cycle = "30";
    private String Globsugar = "6.0";
    private String Nowsugar = "6.0";
    /**
     * Sent with each submission; it becomes "1" once the user confirms the dialog before the cycle
     * or target picker, and nothing here sets it back.
     */
    private String istargetdays = "0";
    private static final int CHANGE_TEXT = 1;
    /**
     * Created with no looper argument, so it handles messages on the thread that builds the
     * fragment; newthread posts CHANGE_TEXT here so the lists are filled on that thread.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == CHANGE_TEXT) {
                // Clearing first keeps the lists from doubling if the message is handled more than
                // once.
                daystrings.clear();
                strings2.clear();
                strings3.clear();
                // 54 day options, 7 through 60; a cycle value v sits at index v-7, e.g. 30 at
                // index 23.
                for (int i=7;i<=60;i++){
                    daystrings.add(""+i);
                }
                // 23 target options, 3.9 to 6.1 in 0.1 steps; value v sits at index v*10-39, e.g.
                // 6.0 at index 21. Locale.ROOT keeps a dot as the separator, so Float.parseFloat
                // can read the saved text back.
                for (int i=39;i<=61;i++){
                    DecimalFormat df = new DecimalFormat("0.0", DecimalFormatSymbols.getInstance(Locale.ROOT));// 格式化小数
                    float number = (float) i / 10;
                    String s = df.format(number);// 返回的是String类型
                    strings2.add(""+s);
                }

                // 91 options for today's reading, 3.0 to 12.0; value v sits at index v*10-30, e.g.
                // 6.0 at index 30.
                for(int i=30;i<=120;i++){
                    DecimalFormat df = new DecimalFormat("0.0", DecimalFormatSymbols.getInstance(Locale.ROOT));// 格式化小数
                    float number = (float) i / 10;
                    String s = df.format(number);// 返回的是String类型
                    strings3.add(""+s);
                }
            }
        }
    };
    /**
     * Passed to the target and today pickers' show calls; nothing here changes these flags.
     */
    private boolean global = true;
    private boolean now = true;

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // getArguments must be non-null here, or this throws. An argument of "0" falls back to 30
        // days, and any other non-empty value is also saved as bloodsugar_cycle.
        String bloodsugarcycle = getArguments().getString("bloodsugarcycle");
        if (!MoreUtils.isNullOrEmpty(bloodsugarcycle)){
            if (bloodsugarcycle.equals("0")){
                cycle = "30";
                binding.tvCycle.setText(cycle+"天");
            }else {
                cycle = bloodsugarcycle;
                PreferenceUtil.put("bloodsugar_cycle", bloodsugarcycle);
                binding.tvCycle.setText(cycle+"天");
            }
        }
        newthread();
        LoadingUtil.getSingleton().registActivity(getActivity());
        token = (String) PreferenceUtil.get("Token", "");
        initPicker();
        present = new BloodSugarPresent();
        present.attachView(this);

        // The date text starts at today and is what the confirm button sends unless the user picks
        // another date.
        binding.tvTime.setText(CalendarUtil.getNowTime("yyyy-MM-dd"));
        // Each later assignment replaces cycle again: this reads the value stored by a past
        // successful submit, then initDefaultSp reads bloodsugar_cycle, so the screen ends up
        // showing the bloodsugar_cycle value or 30.
        cycle = (String) PreferenceUtil.get("sugar","30");
        binding.tvCycle.setText(cycle+"天");
        binding.tvGlobsugar.setText(Globsugar + "mmol/L");

        binding.tvNowsugar.setText(Nowsugar + "mmol/L");

        initDefaultSp();
    }

    @Override
    protected void initDefaultSp() {
        super.initDefaultSp();
        // The keys match the ones the picker callbacks write, so the last picked values come back
        // on the next visit.
        cycle = (String)PreferenceUtil.get("bloodsugar_cycle","30");
        Globsugar = (String)PreferenceUtil.get("Globsugar","6.0");
        Nowsugar = (String)PreferenceUtil.get("Nowsugar","6.0");
        binding.tvCycle.setText(cycle+"天");
        binding.tvGlobsugar.setText(Globsugar + "mmol/L");

        binding.tvNowsugar.setText(Nowsugar + "mmol/L");
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_bloodsugarinput;
    }

    @Override
    protected void setListener() {
        // The fragment itself is the listener for these four rows, handled in onClick below.
        binding.llTimeclick.setOnClickListener(this);
        binding.llGlobweightclick.setOnClickListener(this);
        binding.llNowweightclick.setOnClickListener(this);
        binding.llCycleclick.setOnClickListener(this);

        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoadingUtil.getSingleton().showProgressDialog("加载中……");
                // Sends the current field values, the date shown in tvTime and
                // CalendarUtil.timestemp(); success or failed closes the loading dialog.
                present.bloodSugar(token, Globsugar,Nowsugar,cycle,binding.tvTime.getText().toString(), CalendarUtil.timestemp(), istargetdays);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_cycleclick://目标周期
                showdialog(1);
                break;
            case R.id.ll_globweightclick://血糖目标
                showdialog(2);
                break;
            case R.id.ll_nowweightclick://今日血糖
                // Pre-selects today's value in the 3.0 to 12.0 list, e.g. 6.0 gives index 30. No
                // confirmation dialog comes first here, so istargetdays is left unchanged.
                onePickerDialog3.setSelect((int) (Float.parseFloat(Nowsugar)*10-30));
                onePickerDialog3.provinceIndext = (int) (Float.parseFloat(Nowsugar)*10-30);
                onePickerDialog3.show(strings3,now);
                break;
            case R.id.ll_timeclick:
                //选择时间
                if (MoreUtils.isNullOrEmpty(selectTime)) {
                    CalendarUtil.getYear();
                    startTimestamp = TimeUtil.str2Long((CalendarUtil.getNowTime("yyyy-MM-dd")), 8);
                } else {
                    startTimestamp = TimeUtil.str2Long((selectTime), 8);
                }
                String startTime = TimeUtil.long2Str(startTimestamp, 8);
                mBirthday.show(TimeUtil.str2Long(startTime, 8));
                break;
        }
    }
    /**
     * Asks for confirmation before opening the cycle picker (1) or the target picker (2).
     * Cancelling only dismisses; confirming sets istargetdays to "1" and opens the picker on the
     * current value.
     */
    private void showdialog(int inputtype){
        CustomDialog.show(getActivity(), R.layout.layout_fixday_dialog, new CustomDialog.OnBindView() {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                TextView tvFix = v.findViewById(R.id.tv_fix);
                TextView tvQx = v.findViewById(R.id.tv_qx);
                tvQx.setOnClickListener(v1 -> {
                    dialog.doDismiss();
                });
                tvFix.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        istargetdays = "1";
                        if (inputtype == 1){//目标周期
                            // A cycle of 30 maps to index 23 in the 7 to 60 list.
                            onePickerDialog.setSelect(Integer.parseInt(cycle)-7);
                            onePickerDialog.provinceIndext = Integer.parseInt(cycle)-7;
                            onePickerDialog.show(daystrings,initCycle);
                        }else if(inputtype == 2){//血糖目标
                            // A Globsugar of 6.0 maps to index 21 in the 3.9 to 6.1 list.
                            onePickerDialog2.setSelect((int) (Float.parseFloat(Globsugar)*10-39));
                            onePickerDialog2.provinceIndext = (int) (Float.parseFloat(Globsugar)*10-39);
                            onePickerDialog2.show(strings2,global);
                        }

                        dialog.doDismiss();
                    }
                });
            }
        });
    }
    /**
     * Builds the date picker and the three value pickers once, before any row can be tapped; each
     * value picker's callback saves the choice under its preference key and updates the field and
     * label.
     */
    private void initPicker() {
        long startTimestamp = TimeUtil.str2Long(CalendarUtil.getYear() + "年01月01日", 4);
        long endTimestamp = System.currentTimeMillis();
        LogUtils.e("开始时间：" + startTimestamp + "结束时间：" + endTimestamp);
        // Selectable dates run from the date getDateBefore(60) returns up to the current time.
        long beginTimestamp = TimeUtil.str2Long(getDateBefore(60), 8);
        mBirthday = new BirthdayDatePicker(getActivity(), (timestamp, isValid) -> {
            if (isValid) {
                this.currentTimestamp = timestamp;
                String dateTime = TimeUtil.timestamp2DateHours(timestamp + "", 18);
                String[] time2 = dateTime.split("-");
                // selectTime keeps the chosen date so the next date click reopens the picker at
                // it.
                selectTime = TimeUtil.timestamp2DateHours(timestamp + "", 0);
                LogUtils.e("选择时间：" + selectTime);
                binding.tvTime.setText(selectTime);
            }
        }, beginTimestamp, endTimestamp);
        mBirthday.setTitle("选择时间");
        mBirthday.setCancelable(false);
        mBirthday.setScrollLoop(false);
        mBirthday.setCanShowAnim(true);
        onePickerDialog = new OnePickerDialog(getActivity(), new OnePickerDialog.Callback() {
            @Override
            public void onSelected(String selectedItem) {
                // Saved under the same key that processLogic and initDefaultSp read.
                PreferenceUtil.put("bloodsugar_cycle",selectedItem);
                cycle = selectedItem;
                binding.tvCycle.setText(cycle+"天");
            }
        });
        onePickerDialog.setTitle("选择目标周期");
        onePickerDialog.setCancelable(false);
        onePickerDialog.setScrollLoop(false);
        onePickerDialog.setCanShowAnim(true);

        onePickerDialog2 = new OnePickerDialog(getActivity(), new OnePickerDialog.Callback() {
            @Override
            public void onSelected(String selectedItem) {
                PreferenceUtil.put("Globsugar",selectedItem);
                Globsugar = selectedItem;
                binding.tvGlobsugar.setText(Globsugar + "mmol/L");
            }
        });
        onePickerDialog2.setTitle("选择血糖目标");
        onePickerDialog2.setCancelable(false);
        onePickerDialog2.setScrollLoop(false);
        onePickerDialog2.setCanShowAnim(true);

        onePickerDialog3 = new OnePickerDialog(getActivity(), new OnePickerDialog.Callback() {
            @Override
            public void onSelected(String selectedItem) {
                PreferenceUtil.put("Nowsugar",selectedItem);
                Nowsugar = selectedItem;
                binding.tvNowsugar.setText(Nowsugar + "mmol/L");
            }
        });
        onePickerDialog3.setTitle("选择今日血糖");
        onePickerDialog3.setCancelable(false);
        onePickerDialog3.setScrollLoop(false);
        onePickerDialog3.setCanShowAnim(true);

    }

    @Override
    public void success(HealthinputBean response) {
        // Only code "200" with non-null data counts as success: it stores the cycle under "sugar"
        // and shows the popup for today's reading with the returned count. Any other reply shows
        // its message as a toast, and the loading dialog closes either way.
        if (response.getCode().equals("200")&&response.getData()!=null){
            PreferenceUtil.put("sugar",cycle);
            String count=response.getData().getCount();
            showdialogrange(Nowsugar,count);
        }else{
            ToastUtils.showToast(response.getMessage());
        }
        LoadingUtil.getSingleton().closeProgressDialog();
    }
    /**
     * The popup background shows whether the reading lies within 3.9 to 7.0 inclusive, e.g. 6.0
     * uses the healthy image and 8.5 the abnormal one. Tapping it dismisses the popup and finishes
     * the hosting activity.
     */
    private void showdialogrange(String sugar, String count) {
        CustomDialog.show(getActivity(), R.layout.layout_range_dialog, (dialog, v) -> {
            Float sugar_range=Float.parseFloat(sugar);
            LinearLayout llRangeall = v.findViewById(R.id.ll);
            if(sugar_range>=3.9&&sugar_range<=7){
                llRangeall.setBackgroundResource(R.mipmap.health_healthstatus_popupwindow);
            }else{
                llRangeall.setBackgroundResource(R.mipmap.health_abnormalhealth_popupwindow);
            }
            TextView tvRange = v.findViewById(R.id.tv_range);
            tvRange.setText("今日贡献值+"+count);
            llRangeall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.setCancelable(true);
                    dialog.doDismiss();
                    getActivity().finish();
                }
            });
        });
    }

    @Override
    public void failed(Exception e) {
        // Closes the loading dialog opened by confirm and shows the exception message as a toast.
        LoadingUtil.getSingleton().closeProgressDialog();
        ToastUtils.showToast(e.getMessage());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the activity registered in processLogic and detaches the presenter attached
        // there.
        LoadingUtil.getSingleton().unRegistActivity();
        if (present != null) {
            present.detachView();
        }
    }

    /**
     * The thread only posts CHANGE_TEXT; the lists are built in handleMessage on the handler's
     * thread, so the background thread never touches them.
     */
    private void newthread(){
        Thread myThread = new Thread(new Runnable() {
            @Override
            public void run() {
                Message msg = new Message();
                msg.what = CHANGE_TEXT;
                handler.sendMessage(msg);
            }
        });
        myThread.start();
    }

}
