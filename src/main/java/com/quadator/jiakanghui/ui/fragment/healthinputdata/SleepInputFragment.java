/*
 * Collects one day's sleep entry and submits it: target cycle length, nightly sleep goal,
 * yesterday's sleep duration, wake-up count, waking state and record date. processLogic posts a
 * message from a background thread so the handler fills the picker option lists, then builds the
 * picker dialogs and restores saved values through initDefaultSp. Each picker callback writes its
 * choice to a field, to PreferenceUtil and to the matching label. Confirm sends those fields
 * through SleepPresent. The success or failed callback then closes the loading dialog, and success
 * opens a reward dialog.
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
import com.quadator.jiakanghui.databinding.FragmentSleepinputBinding;
import com.quadator.jiakanghui.ui.fragment.healthinputdata.present.SleepPresent;
import com.quadator.jiakanghui.ui.fragment.healthinputdata.view.BirthdayDatePicker;
import com.quadator.jiakanghui.ui.fragment.healthinputdata.view.CalendarUtil;
import com.quadator.jiakanghui.ui.fragment.healthinputdata.view.OnePickerDialog;
import com.quadator.jiakanghui.ui.fragment.healthinputdata.view.TimeUtil;
import com.quadator.jiakanghui.ui.fragment.healthinputdata.view.TwoPickerSleepDialog;
import com.kongzue.dialog.v3.CustomDialog;
import com.leo.utilspro.utils.LogUtils;
import com.leo.utilspro.utils.MoreUtils;
import com.leo.utilspro.utils.PreferenceUtil;
import com.leo.utilspro.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Implements HealthinputView so SleepPresent can report the submission result through success or
 * failed.
 */
public class SleepInputFragment extends BaseFragment<HealthinputViewModel, FragmentSleepinputBinding> implements HealthinputView {


    private long startTimestamp;
    private long currentTimestamp;
    private BirthdayDatePicker mBirthday;
    /**
     * Empty until a date is picked; after that, the date row reopens the picker at this date
     * instead of today.
     */
    private String selectTime;
    private String token;

    private SleepPresent present;


    private OnePickerDialog onePickerDialog;
    /**
     * Holds "7" to "60", so a cycle value maps to its index by subtracting 7.
     */
    private List<String> daystrings = new ArrayList<>();
    private OnePickerDialog onePickerDialog2;
    /**
     * Holds "0" to "24", so an hour value is also its own index.
     */
    private List<String> strings2 = new ArrayList<>();
    private OnePickerDialog onePickerDialog4;
    private List<String> strings4 = new ArrayList<>();
    private OnePickerDialog onePickerDialog5;
    /**
     * Filled in processLogic; its order must match the index switch for the state row in onClick.
     */
    private List<String> strings5 = new ArrayList<>();
    private TwoPickerSleepDialog mSleepTimeDialog;
    private List<String> hourList = new ArrayList<>();
    private List<String> minuteList = new ArrayList<>();
    /**
     * Defaults used only until initDefaultSp replaces them with stored values.
     */
    private String cycle = "30";
    private String Globsleep = "8";
    private String Nowsleep = "8小时0分";
    private String sleepnum = "0";
    private String sleepstate = "一般";

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_sleepinput;
    }

    /**
     * Stays "0" unless the user confirms the fixed-day dialog before opening the cycle or goal
     * picker; the value is sent with the submission.
     */
    private String istargetdays = "0";

    @Override
    protected void setListener() {
        binding.llCycleclick.setOnClickListener(this);
        binding.llTimeclick.setOnClickListener(this);
        binding.llGlobsleepclick.setOnClickListener(this);
        binding.llYtnumclick.setOnClickListener(this);
        binding.llStateclick.setOnClickListener(this);
        binding.llYsleeplongclick.setOnClickListener(this);
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoadingUtil.getSingleton().showProgressDialog("加载中……");
                // Converts hours plus minutes to decimal hours; for example, 7 h 30 min gives
                // "7.50" and 8 h 10 min gives 8.1666…, so "8.17". Locale.US keeps the decimal
                // separator a dot.
                String currentSleepTime = String.format(Locale.US, "%.2f", hours + minutes / 60.0f);

                // The date comes from the label text, so it is today's date unless the date picker
                // changed it.
                present.Sleep(token, Globsleep, currentSleepTime, sleepnum, sleepstate, cycle, binding.tvTime.getText().toString(), CalendarUtil.timestemp(), istargetdays);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_cycleclick:
                showdialog(1);
                break;

            case R.id.ll_globsleepclick:
                showdialog(2);
                break;

            case R.id.ll_ytnumclick:

                // The wake-count list holds "0" to "10", so the stored count is also its index:
                // "3" selects index 3.
                onePickerDialog4.setSelect(Integer.parseInt(sleepnum));
                onePickerDialog4.provinceIndext = Integer.parseInt(sleepnum);
                onePickerDialog4.show(strings4, initYesWeakUp);
                break;

            case R.id.ll_timeclick:
                // With no date picked yet, the picker starts at today in yyyy-MM-dd form.
                if (MoreUtils.isNullOrEmpty(selectTime)) {
                    CalendarUtil.getYear();
                    startTimestamp = TimeUtil.str2Long(CalendarUtil.getNowTime("yyyy-MM-dd"), 8);
                } else {
                    startTimestamp = TimeUtil.str2Long(selectTime, 8);
                }

                String startTime = TimeUtil.long2Str(startTimestamp, 8);
                mBirthday.show(TimeUtil.str2Long(startTime, 8));
                break;


            case R.id.ll_stateclick:
                // A stored state that is not one of the four list entries keeps index 0.
                int index = 0;
                switch (sleepstate) {

                    case "极差":
                        index = 0;
                        break;
                    case "凑合":
                        index = 1;
                        break;
                    case "一般":
                        index = 2;
                        break;
                    case "精力充沛":
                        index = 3;
                        break;
                }
                onePickerDialog5.setSelect(index);
                onePickerDialog5.provinceIndext = index;
                onePickerDialog5.show(strings5, initSleepState);
                break;


            case R.id.ll_ysleeplongclick:

                // hourList starts at 0 hours, so hours is its index; minuteList steps by 10, so
                // minutes / 10 is its index, e.g. 30 gives 3.
                mSleepTimeDialog.setFirstSelect(hours, minutes / 10);
                mSleepTimeDialog.show(hourList, minuteList, initYesSleep);
                break;
        }
    }

    /**
     * Shows a confirmation dialog first; the picker opens only on confirm, which also sets
     * istargetdays. Type 1 is the cycle picker and type 2 the sleep-goal picker. Cancel just
     * dismisses.
     */
    private void showdialog(int inputtype) {


        CustomDialog.show(getActivity(), R.layout.layout_fixday_dialog, new CustomDialog.OnBindView() {
            @Override
            public void onBind(CustomDialog dialog, View rootView) {
                TextView tvyes = rootView.findViewById(R.id.tv_fix);
                TextView tvno = rootView.findViewById(R.id.tv_qx);

                tvno.setOnClickListener(v -> dialog.doDismiss());
                tvyes.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        istargetdays = "1";
                        if (inputtype == 1) {
                            // Offsets by 7 because the day list begins at 7; a cycle of 30 selects
                            // index 23.
                            onePickerDialog.setSelect(Integer.parseInt(cycle) - 7);
                            onePickerDialog.provinceIndext = Integer.parseInt(cycle) - 7;
                            onePickerDialog.show(daystrings, initCycle);
                        } else if (inputtype == 2) {
                            onePickerDialog2.setSelect(Integer.parseInt(Globsleep));
                            onePickerDialog2.provinceIndext = Integer.parseInt(Globsleep);
                            onePickerDialog2.show(strings2, initSleep);
                        }

                        dialog.doDismiss();
                    }
                });
            }
        });
    }

    @Override
    protected void initDefaultSp() {
        super.initDefaultSp();

        cycle = (String) PreferenceUtil.get("sleep_cycle", "30");
        Globsleep = (String) PreferenceUtil.get("Globsleep", "8");
        Nowsleep = (String) PreferenceUtil.get("Nowsleep", "8,0");
        sleepnum = (String) PreferenceUtil.get("sleepnum", "0");
        sleepstate = (String) PreferenceUtil.get("sleepstate", "一般");
        binding.tvCycle.setText(cycle + "天");
        binding.tvGlobsleep.setText(Globsleep + "小时");
        // Duration is stored as "hours,minutes"; "7,30" becomes the label "7小时30分钟" with hours 7
        // and minutes 30. Any other shape leaves the text as stored and hours and minutes
        // unchanged.
        String splitstr[] = Nowsleep.split(",");
        if (splitstr != null && splitstr.length == 2) {
            Nowsleep = splitstr[0] + "小时" + splitstr[1] + "分钟";
            hours = Integer.parseInt(splitstr[0]);
            minutes = Integer.parseInt(splitstr[1]);
        }
        binding.tvYsleeplong.setText(Nowsleep);
        binding.tvYtnum.setText(sleepnum + "次数");
        binding.tvState.setText(sleepstate);
    }

    /**
     * Builds all picker dialogs. Each callback persists its choice under the same key
     * initDefaultSp reads, so the choice survives reopening the screen.
     */
    private void initPicker() {

        long beginTimestamp = TimeUtil.str2Long(CalendarUtil.getYear() + "年01月01日", 4);
        long endTimestamp = System.currentTimeMillis();
        LogUtils.e("开始时间：" + beginTimestamp + "结束时间：" + endTimestamp);

        // The date picker allows dates from getDateBefore(60) up to the current time.
        long earliestTimestamp = TimeUtil.str2Long(getDateBefore(60), 8);

        mBirthday = new BirthdayDatePicker(getActivity(), (timestamp, isValid) -> {
            // The date is applied only when the callback reports isValid.
            if (isValid) {

                currentTimestamp = timestamp;


                TimeUtil.timestamp2DateHours(timestamp + "", 18).split("-");
                // Kept so the date row can reopen the picker at this date; the same text is what
                // gets submitted.
                selectTime = TimeUtil.timestamp2DateHours(timestamp + "", 0);
                LogUtils.e("选择时间：" + selectTime);
                binding.tvTime.setText(selectTime);

            }
        }, earliestTimestamp, endTimestamp);

        mBirthday.setTitle("选择时间");
        mBirthday.setCancelable(false);
        mBirthday.setScrollLoop(false);
        mBirthday.setCanShowAnim(true);


        onePickerDialog = new OnePickerDialog(getActivity(), new OnePickerDialog.Callback() {
            @Override
            public void onSelected(String string) {
                PreferenceUtil.put("sleep_cycle", string);

                cycle = string;
                binding.tvCycle.setText(cycle + "天");


            }
        });
        onePickerDialog.setTitle("选择目标周期");
        onePickerDialog.setCancelable(false);
        onePickerDialog.setScrollLoop(false);
        onePickerDialog.setCanShowAnim(true);

        onePickerDialog2 = new OnePickerDialog(getActivity(), new OnePickerDialog.Callback() {
            @Override
            public void onSelected(String string) {
                PreferenceUtil.put("Globsleep", string);

                Globsleep = string;
                binding.tvGlobsleep.setText(Globsleep + "小时");


            }
        });
        onePickerDialog2.setTitle("选择睡眠目标");
        onePickerDialog2.setCancelable(false);
        onePickerDialog2.setScrollLoop(false);
        onePickerDialog2.setCanShowAnim(true);


        onePickerDialog4 = new OnePickerDialog(getActivity(), new OnePickerDialog.Callback() {
            @Override
            public void onSelected(String string) {
                PreferenceUtil.put("sleepnum", string);

                sleepnum = string;
                binding.tvYtnum.setText(sleepnum + "次数");


            }
        });
        onePickerDialog4.setTitle("选择昨日醒来次数");
        onePickerDialog4.setCancelable(false);
        onePickerDialog4.setScrollLoop(false);
        onePickerDialog4.setCanShowAnim(true);

        onePickerDialog5 = new OnePickerDialog(getActivity(), new OnePickerDialog.Callback() {
            @Override
            public void onSelected(String string) {
                PreferenceUtil.put("sleepstate", string);
                sleepstate = string;
                binding.tvState.setText(sleepstate);


            }
        });
        onePickerDialog5.setTitle("选择醒来状态");
        onePickerDialog5.setCancelable(false);
        onePickerDialog5.setScrollLoop(false);
        onePickerDialog5.setCanShowAnim(true);


        mSleepTimeDialog = new TwoPickerSleepDialog(getActivity(), new TwoPickerSleepDialog.Callback() {
            @Override
            public void onSelected(String hour, String minute) {
                // The label joins the picker strings, e.g. "7小时" + "30分". The stored form strips
                // the units to "7,30" so initDefaultSp can split and parse it.
                Nowsleep = hour + minute;

                hours = Integer.parseInt(hour.replace("小时", ""));
                minutes = Integer.parseInt(minute.replace("分", ""));
                binding.tvYsleeplong.setText(Nowsleep);

                PreferenceUtil.put("Nowsleep", hours+","+minutes);


            }
        });
        mSleepTimeDialog.setTitle("选择昨日睡眠时长");
        mSleepTimeDialog.setCancelable(false);
        mSleepTimeDialog.setScrollLoop(false);
        mSleepTimeDialog.setCanShowAnim(true);
    }

    @Override
    protected void processLogic(Bundle saveInstanceState) {
        String cycle = getArguments().getString("sleepcycle");
        if (!MoreUtils.isNullOrEmpty(cycle)) {
            if (cycle.equals("0")) {
                this.cycle = "30";
                binding.tvCycle.setText(this.cycle + "天");
            } else {
                this.cycle = cycle;
                PreferenceUtil.put("sleep_cycle", cycle);

                binding.tvCycle.setText(this.cycle + "天");

            }

        }

        // Started before any picker can be shown; the lists are filled on the handler's thread,
        // not on the background thread.
        newthread();
        LoadingUtil.getSingleton().registActivity(getActivity());

        // The saved token is passed with every submission.
        token = (String) PreferenceUtil.get("Token", "");
        initPicker();

        strings5.add("极差");
        strings5.add("凑合");
        strings5.add("一般");
        strings5.add("精力充沛");


        present = new SleepPresent();
        present.attachView(this);
        binding.tvTime.setText(CalendarUtil.getNowTime("yyyy-MM-dd"));


        // Reads the cycle saved by a successful submission, but initDefaultSp below replaces it
        // with the value stored under "sleep_cycle".
        this.cycle = (String) PreferenceUtil.get("sleep", "30");
        binding.tvCycle.setText(this.cycle + "天");
        binding.tvGlobsleep.setText(Globsleep + "小时");
        binding.tvYsleeplong.setText(Nowsleep);
        binding.tvYtnum.setText(sleepnum + "次数");
        binding.tvState.setText(sleepstate);

        initDefaultSp();

    }


    /**
     * Passed unchanged to the picker show calls in onClick.
     */
    protected boolean initSleep = true;
    protected boolean initYesSleep = true;
    protected boolean initYesWeakUp = true;
    protected boolean initSleepState = true;

    /**
     * Current sleep duration. It feeds the submitted decimal hours, the duration picker's
     * preselection and the reward dialog's background choice.
     */
    private int hours = 8;
    private int minutes = 0;

    /**
     * Success needs both code "200" and non-null data. Anything else shows the server message. The
     * loading dialog closes in either case.
     */
    @Override
    public void success(HealthinputBean response) {
        if (response.getCode().equals("200") && response.getData() != null) {

            // Saves the submitted cycle under "sleep", which processLogic reads on the next visit.
            PreferenceUtil.put("sleep", this.cycle);
            String count = response.getData().getCount();
            showdialogrange(String.valueOf(hours), count);

        } else {
            ToastUtils.showToast(response.getMessage());
        }
        LoadingUtil.getSingleton().closeProgressDialog();
    }

    /**
     * Only whole hours decide the background: 3 to 9 inclusive uses the healthy image, so 9 h 50
     * min is healthy while 2 or 10 hours is abnormal. Tapping the dialog dismisses it and finishes
     * the hosting activity.
     */
    private void showdialogrange(String sleepHours, String count) {
        CustomDialog.show(getActivity(), R.layout.layout_range_dialog, (dialog, rootView) -> {
            Float hoursFloat = Float.parseFloat(sleepHours);
            LinearLayout ll = rootView.findViewById(R.id.ll);
            if (hoursFloat >= 3 && hoursFloat <= 9) {
                ll.setBackgroundResource(R.mipmap.health_healthstatus_popupwindow);
            } else {
                ll.setBackgroundResource(R.mipmap.health_abnormalhealth_popupwindow);
            }

            TextView tvrang = rootView.findViewById(R.id.tv_range);
            tvrang.setText("今日贡献值+" + count);
            ll.setOnClickListener(new View.OnClickListener() {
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
        LoadingUtil.getSingleton().closeProgressDialog();
        ToastUtils.showToast(e.getMessage());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LoadingUtil.getSingleton().unRegistActivity();
        // present is created in processLogic, so it may be null if the fragment is destroyed
        // before that ran.
        if (present != null) {
            present.detachView();
        }
    }


    // Fills the picker option lists on the main thread
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case CHANGE_TEXT:

                    // Clearing first keeps a repeated message from duplicating entries; strings5
                    // is not touched here.
                    daystrings.clear();
                    strings2.clear();
                    hourList.clear();
                    strings4.clear();
                    minuteList.clear();
                    // 54 entries, from 7 to 60 days.
                    for (int ii = 7; ii <= 60; ii++) {
                        daystrings.add(ii + "");
                    }


                    // 25 entries, from 0 to 24 hours.
                    for (int ii = 0; ii <= 24; ii++) {
                        strings2.add(ii + "");
                    }

                    for (int ii = 0; ii <= 24; ii++) {
                        hourList.add(ii + "小时");
                    }


                    // 11 entries, from 0 to 10 wake-ups.
                    for (int ii = 0; ii <= 10; ii++) {
                        strings4.add(ii + "");
                    }
                    // 6 entries, from 0 to 50 minutes in steps of 10.
                    for (int ii = 0; ii <= 5; ii++) {
                        minuteList.add(ii * 10 + "分");
                    }

                    break;
            }
        }
    };


    /**
     * The only message code the handler acts on.
     */
    private static final int CHANGE_TEXT = 1;

    /**
     * The background thread only sends the message; all list changes run inside handleMessage.
     */
    private void newthread() {
        new Thread(new Runnable() {

            @Override
            public void run() {
                Message msg = new Message();
                msg.what = CHANGE_TEXT;
                handler.sendMessage(msg);

            }
        }).start();
    }


}
