/*
 * Lets the user enter a blood pressure reading (systolic and diastolic), a target range, a target
 * cycle in days and a date, then submits them through a presenter and shows a result dialog. Each
 * value starts from a field default and is then overwritten from the arguments and from
 * PreferenceUtil during processLogic. Every picker callback updates its field and its label and
 * also stores the value as a preference. The picker option lists are filled on the handler's
 * thread, in response to a message posted from a background thread. Submitting sends the current
 * field values, and the success or failed callback closes the loading dialog.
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
import com.quadator.jiakanghui.databinding.FragmentBloodpressureinputBinding;
import com.quadator.jiakanghui.ui.fragment.healthinputdata.present.BloodPressurePresent;
import com.quadator.jiakanghui.ui.fragment.healthinputdata.view.BirthdayDatePicker;
import com.quadator.jiakanghui.ui.fragment.healthinputdata.view.CalendarUtil;
import com.quadator.jiakanghui.ui.fragment.healthinputdata.view.OnePickerDialog;
import com.quadator.jiakanghui.ui.fragment.healthinputdata.view.TimeUtil;
import com.quadator.jiakanghui.ui.fragment.healthinputdata.view.TwoPickerDialog;
import com.kongzue.dialog.v3.CustomDialog;
import com.leo.utilspro.utils.LogUtils;
import com.leo.utilspro.utils.MoreUtils;
import com.leo.utilspro.utils.PreferenceUtil;
import com.leo.utilspro.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 血压
 */
public class BloodPressureInputFragment extends BaseFragment<HealthinputViewModel, FragmentBloodpressureinputBinding> implements HealthinputView {

    /**
     * Attached in processLogic and detached in onDestroy; its success and failed callbacks come
     * back to this fragment.
     */
    private BloodPressurePresent present;
    /**
     * Read from the "Token" preference and passed with every submit.
     */
    private String token;
    private BirthdayDatePicker mBirthday;
    /**
     * The first picks the target cycle, the second the systolic value and the third the diastolic
     * value.
     */
    private OnePickerDialog onePickerDialog, onePickerDialog2, onePickerDialog3;
    private TwoPickerDialog twoPickerDialog;
    /**
     * Set just before the date picker opens, to the selected date or else to today.
     */
    private long startTimestamp;//开始时间
    private long currentTimestamp;

    /**
     * Option lists filled by the handler: days 7–60, target high 90–139, target low 60–90,
     * systolic 50–200 and diastolic 50–110. A picker index equals the value minus the list's first
     * value.
     */
    private List<String> daystrings = new ArrayList<>();
    private List<String> strings2 = new ArrayList<>();
    private List<String> strings3 = new ArrayList<>();
    private List<String> strings4 = new ArrayList<>();
    private List<String> strings5 = new ArrayList<>();

    private String selectTime;
    private String cycle = "30";//周期
    /**
     * Kept as "low/high"; initDefaultSp splits it back into the two target fields.
     */
    private String Globpressure = "60/90";
    private String targetlowpressure = "60";//目标舒张压
    private String targetmaxpressure = "90";//目标收缩压
    private String currentlowpressure = "90";//舒张压
    private String currentmaxpressure = "100";//收缩压
    /**
     * Becomes "1" once the user confirms the fix-day dialog and is sent with each submit.
     */
    private String istargetdays = "0";//是否几天     1＝是  0＝否
    /**
     * Hold the numeric target low and high values. onClick subtracts 60 and 90 from them to get
     * picker indices, so 60/90 maps to indices 0/0. Only the two-picker callback changes them.
     */
    private int press1Index = 60, press2Index = 90;
    private static final int CHANGE_TEXT = 1;
    /**
     * The no-argument Handler binds to the looper of the thread that creates the fragment.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case CHANGE_TEXT:
                    // The lists are cleared first, so a repeated CHANGE_TEXT message does not
                    // duplicate entries.
                    daystrings.clear();
                    strings2.clear();
                    strings3.clear();
                    strings4.clear();
                    strings5.clear();
                    for (int i = 7; i <= 60; i++) {
                        daystrings.add(i + "");
                    }
                    for (int i = 90; i <= 139; i++) {
                        strings2.add(i + "");
                    }
                    for (int i = 60; i <= 90; i++) {
                        strings3.add(i + "");
                    }
                    // For example, systolic 100 sits at index 50 here, because 100 − 50 = 50.
                    for (int i = 50; i <= 200; i++) {
                        strings4.add(i + "");
                    }
                    for (int i = 50; i <= 110; i++) {
                        strings5.add(i + "");
                    }
                    break;
            }
        }
    };

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_bloodpressureinput;
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // The arguments must be present here. A value of "0" falls back to 30 days; any other
        // non-empty value is used and stored under "bloodpress_cycle".
        String bloodpresscycle = getArguments().getString("bloodpresscycle");
        if (!MoreUtils.isNullOrEmpty(bloodpresscycle)) {
            if (bloodpresscycle.equals("0")) {
                cycle = "30";
            } else {
                cycle = bloodpresscycle;
                PreferenceUtil.put("bloodpress_cycle", bloodpresscycle);
            }
        }
        binding.tvCycle.setText(cycle + "天");
        newthread();
        LoadingUtil.getSingleton().registActivity(getActivity());
        token = (String) PreferenceUtil.get("Token", "");
        initPicker();
        present = new BloodPressurePresent();
        present.attachView(this);
        binding.tvTime.setText(CalendarUtil.getNowTime("yyyy-MM-dd"));
        // Replaces the cycle taken from the arguments with the "pressure" preference, which
        // success saves after a submit.
        cycle = (String) PreferenceUtil.get("pressure", "30");
        binding.tvCycle.setText(cycle + "天");
        binding.tvGlobpress.setText(Globpressure + "(mmHg)");
        binding.tvShrink.setText(currentmaxpressure + "mmHg");
        binding.tvDiastole.setText(currentlowpressure + "mmHg");
        // Runs last, so its preference values decide what is finally shown.
        initDefaultSp();
    }

    @Override
    protected void initDefaultSp() {
        super.initDefaultSp();
        cycle = (String) PreferenceUtil.get("bloodpress_cycle", "30");
        Globpressure = (String) PreferenceUtil.get("Globpressure", "60/90");
        currentmaxpressure = (String) PreferenceUtil.get("currentmaxpressure", "100");
        currentlowpressure = (String) PreferenceUtil.get("currentlowpressure", "90");
        binding.tvCycle.setText(cycle + "天");
        // Only a value with exactly two parts updates the targets; otherwise the targets keep
        // their earlier values.
        String[] pressure = Globpressure.split("/");
        if (pressure != null) {
            if (pressure.length == 2) {
                Globpressure = pressure[0] + "/" + pressure[1];
                targetlowpressure = pressure[0];
                targetmaxpressure = pressure[1];
            }
        }
        binding.tvGlobpress.setText(Globpressure + "(mmHg)");
        binding.tvShrink.setText(currentmaxpressure + "mmHg");
        binding.tvDiastole.setText(currentlowpressure + "mmHg");
    }

    /**
     * Passed through to the picker show calls.
     */
    private boolean press = true, shrink = true, diastole = true;

    @Override
    protected void setListener() {
        binding.llCycleclick.setOnClickListener(this);
        binding.llTimeclick.setOnClickListener(this);
        binding.llShrinkclick.setOnClickListener(this);
        binding.llDiastoleclick.setOnClickListener(this);
        binding.llGlobpressclick.setOnClickListener(this);
        // Sends the targets, current readings, cycle, displayed date text, a timestamp and
        // istargetdays; the loading dialog stays open until success or failed.
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoadingUtil.getSingleton().showProgressDialog("加载中……");
                present.bloodPressure(token, targetmaxpressure, targetlowpressure,
                        currentmaxpressure, currentlowpressure, cycle,
                        binding.tvTime.getText().toString(), CalendarUtil.timestemp(), istargetdays);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_cycleclick:
                showdialog(1);
                break;
            case R.id.ll_shrinkclick:
                // The current systolic value becomes the picker index, so 100 maps to index 50. A
                // stored value that is not numeric makes parseInt throw.
                onePickerDialog2.setSelect(Integer.parseInt(currentmaxpressure) - 50);
                onePickerDialog2.provinceIndext = Integer.parseInt(currentmaxpressure) - 50;
                onePickerDialog2.show(strings4, shrink);
                break;
            case R.id.ll_diastoleclick:
                // Same mapping as systolic, so 90 maps to index 40 in the 50–110 list.
                onePickerDialog3.setSelect(Integer.parseInt(currentlowpressure) - 50);
                onePickerDialog3.provinceIndext = Integer.parseInt(currentlowpressure) - 50;
                onePickerDialog3.show(strings5, diastole);
                break;
            case R.id.ll_globpressclick:
                // Preselects both columns before the confirmation dialog, which opens the
                // two-column picker.
                twoPickerDialog.setFirstSelect(press1Index - 60, press2Index - 90);
                showdialog(2);
                break;
            case R.id.ll_timeclick:
                // With no date chosen yet, the picker opens at today; otherwise it opens at the
                // last confirmed date.
                if (MoreUtils.isNullOrEmpty(selectTime)) {
                    CalendarUtil.getYear();
                    startTimestamp = TimeUtil.str2Long(CalendarUtil.getNowTime("yyyy-MM-dd"), 8);
                } else {
                    startTimestamp = TimeUtil.str2Long(selectTime, 8);
                }
                String startTime = TimeUtil.long2Str(startTimestamp, 8);
                mBirthday.show(TimeUtil.str2Long(startTime, 8));
                break;
        }
    }

    /**
     * Shows a confirmation dialog first. Cancel only dismisses it. Confirm sets istargetdays to
     * "1", then opens the cycle picker (type 1) or the target range picker (type 2), and closes
     * the dialog.
     */
    private void showdialog(int inputtype) {
        CustomDialog.show(getActivity(), R.layout.layout_fixday_dialog, new CustomDialog.OnBindView() {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                TextView tvsure = v.findViewById(R.id.tv_fix);
                TextView tvqx = v.findViewById(R.id.tv_qx);
                tvqx.setOnClickListener(v1 -> dialog.doDismiss());
                tvsure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v2) {
                        istargetdays = "1";
                        if (inputtype == 1) {
                            // A 30-day cycle maps to index 23 in the 7–60 list.
                            onePickerDialog.setSelect(Integer.parseInt(cycle) - 7);
                            onePickerDialog.provinceIndext = Integer.parseInt(cycle) - 7;
                            onePickerDialog.show(daystrings, initCycle);
                        } else if (inputtype == 2) {
                            // The first column is the low target (60–90) and the second the high
                            // target (90–139).
                            twoPickerDialog.show(strings3, strings2, press);
                        }
                        dialog.doDismiss();
                    }
                });
            }
        });
    }

    /**
     * Builds all pickers once. The local startTimestamp shadows the field and is used only in the
     * log.
     */
    private void initPicker() {
        long startTimestamp = TimeUtil.str2Long(CalendarUtil.getYear() + "年01月01日", 4);//开始时间
        long endtimestamp = System.currentTimeMillis();//结束时间
        LogUtils.e("开始时间：" + startTimestamp + "结束时间：" + endtimestamp);
        // The date picker's range runs from the date returned by getDateBefore(60) to the current
        // time.
        long start = TimeUtil.str2Long(getDateBefore(60), 8);
        mBirthday = new BirthdayDatePicker(getActivity(), (time, isConfim) -> {
            // Only a confirmed choice stores the timestamp and shows the formatted date;
            // selectTime later reopens the picker at that date.
            if (isConfim) {
                currentTimestamp = time;
                TimeUtil.timestamp2DateHours("" + time, 18).split("-");
                selectTime = TimeUtil.timestamp2DateHours("" + time, 0);
                LogUtils.e("选择时间：" + selectTime);
                binding.tvTime.setText(selectTime);
            }
        }, start, endtimestamp);
        mBirthday.setTitle("选择时间");
        mBirthday.setCancelable(false);
        mBirthday.setScrollLoop(false);
        mBirthday.setCanShowAnim(true);

        // The cycle callback persists under "bloodpress_cycle", which initDefaultSp reads back on
        // the next visit.
        onePickerDialog = new OnePickerDialog(getActivity(), new OnePickerDialog.Callback() {
            @Override
            public void onSelected(String value) {
                PreferenceUtil.put("bloodpress_cycle", value);
                cycle = value;
                binding.tvCycle.setText(cycle + "天");
            }
        });
        onePickerDialog.setTitle("选择目标周期");
        onePickerDialog.setCancelable(false);
        onePickerDialog.setScrollLoop(false);
        onePickerDialog.setCanShowAnim(true);

        twoPickerDialog = new TwoPickerDialog(getActivity(), new TwoPickerDialog.Callback() {
            @Override
            public void onSelected(String low, String high) {
                targetlowpressure = low;
                targetmaxpressure = high;
                press1Index = Integer.parseInt(low);
                press2Index = Integer.parseInt(high);
                Globpressure = targetlowpressure + "/" + targetmaxpressure;
                binding.tvGlobpress.setText(Globpressure + "(mmHg)");
                PreferenceUtil.put("Globpressure", targetlowpressure + "/" + targetmaxpressure);
            }
        });
        twoPickerDialog.setTitle("选择血压目标");
        twoPickerDialog.setCancelable(false);
        twoPickerDialog.setScrollLoop(false);
        twoPickerDialog.setCanShowAnim(true);

        onePickerDialog2 = new OnePickerDialog(getActivity(), new OnePickerDialog.Callback() {
            @Override
            public void onSelected(String value) {
                PreferenceUtil.put("currentmaxpressure", value);
                currentmaxpressure = value;
                binding.tvShrink.setText(currentmaxpressure + "mmHg");
            }
        });
        onePickerDialog2.setTitle("选择收缩压");
        onePickerDialog2.setCancelable(false);
        onePickerDialog2.setScrollLoop(false);
        onePickerDialog2.setCanShowAnim(true);

        onePickerDialog3 = new OnePickerDialog(getActivity(), new OnePickerDialog.Callback() {
            @Override
            public void onSelected(String value) {
                PreferenceUtil.put("currentlowpressure", value);
                currentlowpressure = value;
                binding.tvDiastole.setText(currentlowpressure + "mmHg");
            }
        });
        onePickerDialog3.setTitle("选择舒张压");
        onePickerDialog3.setCancelable(false);
        onePickerDialog3.setScrollLoop(false);
        onePickerDialog3.setCanShowAnim(true);
    }


    @Override
    public void success(HealthinputBean hbean) {
        // Only code "200" with data counts as success: the cycle is saved under "pressure" and the
        // result dialog shows the returned count. Any other response shows its message as a toast.
        // The loading dialog closes either way.
        if (hbean.getCode().equals("200") && hbean.getData() != null) {
            PreferenceUtil.put("pressure", cycle);
            String count = hbean.getData().getCount();
            showdialogrange(currentmaxpressure, currentlowpressure, count);
        } else {
            ToastUtils.showToast(hbean.getMessage());
        }
        LoadingUtil.getSingleton().closeProgressDialog();
    }

    /**
     * Reads the two current readings as integers to pick the dialog background.
     */
    private void showdialogrange(String maxpressure, String lowpressure, String count) {
        CustomDialog.show(getActivity(),
                R.layout.layout_range_dialog,
                (dialog, v) -> {
                    int maxp = Integer.parseInt(maxpressure);
                    int lowp = Integer.parseInt(lowpressure);
                    LinearLayout ll = v.findViewById(R.id.ll);
                    // The normal background needs systolic 110–130 and diastolic 70–90, both
                    // inclusive. For example, 120/80 is normal, while the defaults 100/90 are not,
                    // since 100 < 110.
                    if (maxp >= 110 && maxp <= 130 && lowp >= 70 && lowp <= 90) {
                        ll.setBackgroundResource(R.mipmap.health_healthstatus_popupwindow);
                    } else {
                        ll.setBackgroundResource(R.mipmap.health_abnormalhealth_popupwindow);
                    }
                    TextView tvrange = v.findViewById(R.id.tv_range);
                    tvrange.setText("今日贡献值+" + count);
                    // Tapping the dialog makes it cancelable, dismisses it and finishes the
                    // hosting activity.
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

    /**
     * Closes the loading dialog opened by confirm and shows the exception message.
     */
    @Override
    public void failed(Exception e) {
        LoadingUtil.getSingleton().closeProgressDialog();
        ToastUtils.showToast(e.getMessage());
    }

    /**
     * Undoes the registration and attach done in processLogic, so the presenter no longer calls
     * back into this fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        LoadingUtil.getSingleton().unRegistActivity();
        if (present != null) {
            present.detachView();
        }
    }

    /**
     * Posts CHANGE_TEXT from a background thread; the list filling itself runs on the handler's
     * looper thread.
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
