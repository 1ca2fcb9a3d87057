/*
 * A fragment where the user sets a walking goal (cycle in days and a step target), today's step
 * count and a date, then submits them through WalkPresent. Picker value lists are built on the
 * main thread from a message that a worker thread posts. Each picker choice is saved to
 * preferences and reloaded by initDefaultSp. On devices whose brand matches one of three exact
 * strings, it requests permissions, builds a Health Kit SettingController, asks for step
 * authorization, and on success reads today's step total into the step field; on other devices the
 * user picks the count by hand. A successful submission shows a result dialog whose click finishes
 * the activity.
 */
package com.quadator.jiakanghui.ui.fragment.healthinputdata;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.hihealth.DataController;
import com.huawei.hms.hihealth.HiHealthOptions;
import com.huawei.hms.hihealth.HiHealthStatusCodes;
import com.huawei.hms.hihealth.HuaweiHiHealth;
import com.huawei.hms.hihealth.SettingController;
import com.huawei.hms.hihealth.data.DataType;
import com.huawei.hms.hihealth.data.Field;
import com.huawei.hms.hihealth.data.SamplePoint;
import com.huawei.hms.hihealth.data.SampleSet;
import com.huawei.hms.hihealth.result.HealthKitAuthResult;
import com.huawei.hms.support.hwid.HuaweiIdAuthManager;
import com.huawei.hms.support.hwid.result.AuthHuaweiId;
import com.quadator.jiakanghui.R;
import com.quadator.jiakanghui.base.BaseFragment;
import com.quadator.jiakanghui.customview.loading.LoadingUtil;
import com.quadator.jiakanghui.databinding.FragmentWalkinputBinding;
import com.quadator.jiakanghui.launchstater.utils.CacheDataManager;
import com.quadator.jiakanghui.launchstater.utils.PhoneUtils;
import com.quadator.jiakanghui.ui.fragment.healthinputdata.present.StepUtil;
import com.quadator.jiakanghui.ui.fragment.healthinputdata.present.WalkPresent;
import com.quadator.jiakanghui.ui.fragment.healthinputdata.view.BirthdayDatePicker;
import com.quadator.jiakanghui.ui.fragment.healthinputdata.view.CalendarUtil;
import com.quadator.jiakanghui.ui.fragment.healthinputdata.view.OnePickerDialog;
import com.quadator.jiakanghui.ui.fragment.healthinputdata.view.TimeUtil;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.v3.CustomDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.leo.utilspro.utils.LogUtils;
import com.leo.utilspro.utils.MoreUtils;
import com.leo.utilspro.utils.PreferenceUtil;
import com.leo.utilspro.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Implements HealthinputView, so success and failed below receive the outcome of the submission
 * started by the confirm button.
 */
public class WalkInputFragment extends BaseFragment<HealthinputViewModel, FragmentWalkinputBinding> implements HealthinputView {
    private OnePickerDialog onePickerDialog;
    /**
     * Cycle choices "7" to "60" (54 entries). The cycle picker index is cycle minus 7, so this
     * list must start at 7.
     */
    private List<String> daystrings = new ArrayList<>();
    /**
     * Step goal choices "500" to "30000" in steps of 500 (60 entries). A goal maps to index goal /
     * 500 - 1, e.g. 10000 gives 19.
     */
    private List<String> strings2 = new ArrayList<>();
    /**
     * Same 60 values as strings2, used for the manual "today's steps" picker.
     */
    private List<String> strings3 = new ArrayList<>();
    /**
     * The four values below are sent as strings but parsed with Integer.parseInt when a picker
     * opens or the result dialog is built, so they must stay numeric.
     */
    private String cycle = "30";
    private String goal = "10000";
    /**
     * Stays "0" until the user confirms the dialog in showdialog, which sets it to "1". Nothing in
     * this class sets it back to "0".
     */
    private String istargetdays = "0";
    private String Nowwalk = "1000";
    private OnePickerDialog onePickerDialog2;
    private OnePickerDialog onePickerDialog3;
    protected boolean nowWalk = true;
    private static final int CHANGE_TEXT = 1;
    private SensorManager mSensorManager;
    private MySensorEventListener mListener;
    private WalkPresent present;
    private String token;
    private BirthdayDatePicker mBirthday;
    private long currentTimestamp;
    /**
     * Date last chosen in the date picker. While it is empty, the time row opens the picker on
     * today.
     */
    private String selectTime;
    private long startTimestamp;

    /**
     * Created without a Looper argument, so it is bound to the thread that constructs the
     * fragment, and handleMessage runs there.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case CHANGE_TEXT:
                    // Clearing first keeps the lists from filling twice if CHANGE_TEXT arrives
                    // again, for example when processLogic runs a second time.
                    daystrings.clear();
                    strings2.clear();
                    strings3.clear();
                    for (int i = 7; i < 61; i++) {
                        daystrings.add(i+"");
                    }
                    // Counting 1 to 30000 and keeping multiples of 500 yields 500, 1000, …, 30000.
                    for (int i = 1; i <= 30000; i++) {
                        if (i % 500 == 0 && i!=0) {
                            strings2.add(i + "");
                        }
                    }

                    for (int i = 1; i <= 30000; i++) {
                        if (i % 500 == 0 && i!=0) {
                            strings3.add(i + "");
                        }
                    }
                    break;
            }
        }
    };
    /**
     * mStepDetector counts detector events whose value is 1.0. mStepCounter holds the step counter
     * sensor's running total.
     */
    private int mStepDetector = 0;
    private int mStepCounter = 0;

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // A missing or empty "walkcycle" argument leaves cycle alone. "0" shows the default of 30
        // without storing it, and any other value is shown and saved under walk_cycle.
        String walkcycles = getArguments().getString("walkcycle");
        if (!MoreUtils.isNullOrEmpty(walkcycles)) {
            if (walkcycles.equals("0")) {
                cycle = "30";
                binding.tvCycle.setText(cycle+"天");
            } else {
                cycle = walkcycles;
                PreferenceUtil.put("walk_cycle", walkcycles);
                binding.tvCycle.setText(cycle+"天");
            }
        }
        // Read before initDefaultSp so this sensor value becomes the default when no walk_now
        // preference exists.
        Nowwalk=StepUtil.getInstance().getSteps()+"";
        // Only posts CHANGE_TEXT; the picker lists are filled later, on the handler's thread.
        newthread();
        // Paired with unRegistActivity in onDestroy. The progress dialog it manages is opened on
        // confirm and closed in success or failed.
        LoadingUtil.getSingleton().registActivity(getActivity());
        // An empty string when no token is stored; it is passed as the first argument of
        // present.Walk.
        token = (String) PreferenceUtil.get("Token","");
        // Creates the date picker and the three value pickers that onClick and showdialog use.
        initPicker();
        present = new WalkPresent();
        // Detached in onDestroy.
        present.attachView(this);
        binding.tvTime.setText(CalendarUtil.getNowTime("yyyy-MM-dd"));
        // This runs after the argument handling above and reloads cycle, goal and Nowwalk from
        // preferences. An argument of "0" is never stored, so a previously saved cycle wins over
        // the default of 30. The StepUtil value read into Nowwalk stays unless a walk_now value
        // was saved from the picker.
        initDefaultSp();
        // Kept in a field because onClick tests it again. The brand match is exact, so any other
        // spelling takes the manual-entry branch.
        deviceName = PhoneUtils.getDeviceBrand();
        if (deviceName.equals("Huawei") || deviceName.equals("HUAWEI") || deviceName.equals("HONOR")) {
            requestPermissions();
            // On these devices the step count comes from Health Kit, so the manual next-step
            // control is hidden.
            binding.nownext.setVisibility(View.GONE);
        }else {
            binding.nownext.setVisibility(View.VISIBLE);
        }

    }
    private String deviceName;

    @Override
    protected void setListener() {
        binding.llCycleclick.setOnClickListener(this);
        binding.llTimeclick.setOnClickListener(this);
        binding.llGlobwalkclick.setOnClickListener(this);

        // Same brand test as in processLogic. On matching devices the manual step row gets no
        // click listener.
        if (PhoneUtils.getDeviceBrand().equals("Huawei") || PhoneUtils.getDeviceBrand().equals("HUAWEI") || PhoneUtils.getDeviceBrand().equals("HONOR")) {
            binding.llNowwalkclick.setOnClickListener(null);
        }else {
            binding.llNowwalkclick.setOnClickListener(this);
        }
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    // Closed again in success or failed.
                    LoadingUtil.getSingleton().showProgressDialog("加载中……");
                    // Sends the current field values. Pickers and initDefaultSp keep them in step
                    // with the saved preferences, and the date is whatever tvTime shows, today by
                    // default.
                    present.Walk(token,goal,Nowwalk,cycle,binding.tvTime.getText().toString(),CalendarUtil.timestemp(),istargetdays);
            }
        });

    }

    @Override
    protected void initDefaultSp() {
       // Defaults when nothing is saved are 30 days, 10000 steps and the sensor's steps today.
       cycle = (String) PreferenceUtil.get("walk_cycle", "30");
       goal = (String) PreferenceUtil.get("walk_goal", "10000");
       // The default is the current Nowwalk, so the StepUtil reading set in processLogic survives
       // when nothing has been picked before.
       Nowwalk = (String) PreferenceUtil.get("walk_now", Nowwalk);
       binding.tvCycle.setText(cycle+"天");
       binding.tvGlobwalk.setText(goal+"步");
       binding.tvNowwalk.setText(Nowwalk+"步");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_cycleclick:
                showdialog(1);
                break;
            case R.id.ll_globwalkclick:
                showdialog(2);
                break;
            case R.id.ll_timeclick:
                // Opens the date picker on the last chosen date, or on today when none has been
                // chosen.
                mBirthday.show(TimeUtil.str2Long(MoreUtils.isNullOrEmpty(selectTime) ? CalendarUtil.getNowTime("yyyy-MM-dd") : selectTime, 8));
                break;
            case R.id.ll_nowwalkclick:
                if (!deviceName.equals("Huawei") || !deviceName.equals("HUAWEI") || !deviceName.equals("HONOR")) {
                    // Picker index comes from the step value: strings3 starts at "500" in steps of
                    // 500, so 1000 gives 1000 / 500 - 1 = 1, which is "1000". A value that is not
                    // a multiple of 500 rounds down to the entry below it. Fewer than 500 steps
                    // open on "500" and more than 30000 on "30000".
                    int index = Math.max(0, Math.min(strings3.size() - 1, Integer.parseInt(Nowwalk) / 500 - 1));
                    // The index is set both through setSelect and directly on provinceIndext, as
                    // in showdialog, so the picker opens on the current value.
                    onePickerDialog3.setSelect(index);
                    onePickerDialog3.provinceIndext = index;
                    onePickerDialog3.show(strings3,nowWalk);
                }
                break;
        }
    }

    /**
     * Shows a confirmation dialog first. On confirm, inputtype 1 opens the cycle picker, 2 opens
     * the goal picker, and any other value only sets istargetdays and dismisses.
     */
    private void showdialog(int inputtype) {
        CustomDialog.show(getActivity(), R.layout.layout_fixday_dialog, new CustomDialog.OnBindView() {
            @Override
            public void onBind(CustomDialog dialog, View v) {
                TextView fix = v.findViewById(R.id.tv_fix);
                TextView qx = v.findViewById(R.id.tv_qx);
                qx.setOnClickListener(view -> dialog.doDismiss());
                fix.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Set as soon as the user confirms, before any value is picked.
                        istargetdays = "1";
                        if (inputtype == 1) {
                            // The index is the cycle minus the first list value: cycle 30 gives 30
                            // - 7 = 23, and daystrings.get(23) is "30".
                            onePickerDialog.setSelect(Integer.parseInt(cycle) - 7);
                            onePickerDialog.provinceIndext = Integer.parseInt(cycle) - 7;
                            onePickerDialog.show(daystrings,initCycle);
                        } else if (inputtype == 2) {
                            // goal 10000 gives 10000 / 500 - 1 = 19, which is "10000" in strings2.
                            onePickerDialog2.setSelect((Integer.parseInt(goal) / 500) - 1);
                            onePickerDialog2.provinceIndext = (Integer.parseInt(goal) / 500) - 1;
                            onePickerDialog2.show(strings2,initGoal);
                        }
                        dialog.doDismiss();
                    }
                });
            }
        });
    }

    private void initPicker() {
        long starttime = TimeUtil.str2Long(CalendarUtil.getYear() + "年01月01日", 4);
        long endtime = System.currentTimeMillis();
        LogUtils.e("开始时间："+starttime+"结束时间："+endtime);
        // Only dates from getDateBefore(60) up to now can be picked, so future dates are excluded.
        long earliestTimestamp = TimeUtil.str2Long(getDateBefore(60), 8);
        mBirthday = new BirthdayDatePicker(getActivity(), (timestamp, selected) -> {
            // Nothing is stored unless the callback reports an actual selection.
            if (selected){
                currentTimestamp = timestamp;
                TimeUtil.timestamp2DateHours(timestamp + "", 18).split("-");
                selectTime = TimeUtil.timestamp2DateHours(timestamp + "", 0);
                LogUtils.e("选择时间："+ selectTime);
                binding.tvTime.setText(selectTime);
            }
        },earliestTimestamp,endtime);
        mBirthday.setTitle("选择时间");
        mBirthday.setCancelable(false);
        mBirthday.setScrollLoop(false);
        mBirthday.setCanShowAnim(true);
        // Each picker callback saves its value under its preference key before updating the field
        // and label, so initDefaultSp restores the choice next time.
        onePickerDialog = new OnePickerDialog(getActivity(), new OnePickerDialog.Callback() {
            @Override
            public void onSelected(String value) {
                PreferenceUtil.put("walk_cycle",value);
                cycle = value;
                binding.tvCycle.setText(cycle+"天");
            }
        });
        onePickerDialog.setTitle("选择目标周期");
        onePickerDialog.setCancelable(false);
        onePickerDialog.setScrollLoop(false);
        onePickerDialog.setCanShowAnim(true);

        onePickerDialog2 = new OnePickerDialog(getActivity(), new OnePickerDialog.Callback() {
            @Override
            public void onSelected(String value) {
                PreferenceUtil.put("walk_goal",value);
                goal = value;
                binding.tvGlobwalk.setText(goal+"步");
            }
        });
        onePickerDialog2.setTitle("选择步数目标");
        onePickerDialog2.setCancelable(false);
        onePickerDialog2.setScrollLoop(false);
        onePickerDialog2.setCanShowAnim(true);

        onePickerDialog3 = new OnePickerDialog(getActivity(), new OnePickerDialog.Callback() {
            @Override
            public void onSelected(String value) {
                // A saved walk_now overrides the StepUtil reading whenever initDefaultSp runs
                // later.
                PreferenceUtil.put("walk_now",value);
                Nowwalk = value;
                binding.tvNowwalk.setText(Nowwalk+"步");
            }
        });
        onePickerDialog3.setTitle("选择今日步数");
        onePickerDialog3.setCancelable(false);
        onePickerDialog3.setScrollLoop(false);
        onePickerDialog3.setCanShowAnim(true);
    }

    /**运动接口
     * @param walkBean
     */
    @Override
    public void success(HealthinputBean walkBean) {
        // The response code is compared as the string "200". Any other code only shows the server
        // message.
        if (walkBean.getCode().equals("200")) {
            // Saves the cycle under "walk", a key separate from walk_cycle.
            PreferenceUtil.put("walk",cycle);
            String count = walkBean.getData().getCount();
            // Uses the step value held when the response arrives.
            showdialogrange(Nowwalk,count);
        } else {
            ToastUtils.showToast(walkBean.getMessage());
        }
        // Runs on both branches, so the progress dialog opened on confirm is always closed here.
        LoadingUtil.getSingleton().closeProgressDialog();
    }

    /**显示步数范围弹窗
     * @param count
     */
    private void showdialogrange(String Nowwalk, String count) {
        // The Nowwalk parameter hides the field. Steps from 1000 to 50000 inclusive get the normal
        // background; 800 or 60000 get the abnormal one.
        CustomDialog.show(getActivity(), R.layout.layout_range_dialog, (dialog, v) -> {
            int steps = Integer.parseInt(Nowwalk);
            LinearLayout ll = v.findViewById(R.id.ll);
            if (steps >= 1000 && steps <= 50000){
                //正常
                ll.setBackgroundResource(R.mipmap.health_healthstatus_popupwindow);
            }else{//异常
                ll.setBackgroundResource(R.mipmap.health_abnormalhealth_popupwindow);
            }
            TextView tvRange = v.findViewById(R.id.tv_range);
            tvRange.setText("今日贡献值+"+count);
            ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Made cancelable before dismissing. Clicking the panel also finishes the host
                    // activity, which ends the input flow.
                    dialog.setCancelable(true);
                    dialog.doDismiss();
                    getActivity().finish();
                }
            });
        });
    }
    @Override
    public void failed(Exception e) {
        // Closes the progress dialog before showing the error text.
        LoadingUtil.getSingleton().closeProgressDialog();
        ToastUtils.showToast(e.getMessage());
    }
    @Override
    protected int getContentViewId() {
        return R.layout.fragment_walkinput;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        LoadingUtil.getSingleton().unRegistActivity();
        // The null check covers a fragment destroyed before processLogic created the presenter.
        if (present != null)
            present.detachView();
    }

    /**
     * Detector events add one step when the value is 1.0. Counter events replace mStepCounter with
     * the sensor's total.
     */
    class MySensorEventListener implements SensorEventListener {
        @Override
        public void onSensorChanged(SensorEvent event) {// 主要是继承这个方法,sensor只提供数值
            if (event.sensor.getType() == Sensor.TYPE_STEP_DETECTOR) {// 如果sensor提供的是探测计步器数据
                if (event.values[0] == 1.0) {// 本次事件是否为步行动作
                    mStepDetector++;
                }
            } else if (event.sensor.getType() == Sensor.TYPE_STEP_COUNTER) {
                //如果sensor提供的是统计型计步器数据
                mStepCounter = (int) event.values[0];
            }
            // The label shows the detector count after every event, including counter events.
            binding.tvNowwalk.setText(mStepDetector+"");
            LogUtils.i("网络请求mStepDetector==="+mStepDetector);
        }
        @Override
        public void onAccuracyChanged(Sensor sensor, int accracy) {
        }
    }
    /**
     * The worker thread only sends CHANGE_TEXT; the list building itself runs in handleMessage.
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

    private void requestPermissions() {
        try {
            // Only ACTIVITY_RECOGNITION is checked, and only on API 23 and above. If it is already
            // granted, no request is made.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACTIVITY_RECOGNITION)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(getActivity(), new String[]{
                        Manifest.permission.MODIFY_AUDIO_SETTINGS,
                        Manifest.permission.ACTIVITY_RECOGNITION,
                        Manifest.permission.VIBRATE,
                        Manifest.permission.BODY_SENSORS,
                        Manifest.permission.FOREGROUND_SERVICE,
                        Manifest.permission.RECEIVE_BOOT_COMPLETED,
                        Manifest.permission.MOUNT_UNMOUNT_FILESYSTEMS,

                }, 0x0010);
            }
            // Runs whether the permission was granted or a prompt is still open. initService must
            // come first because requestAuth uses the controller it creates.
            initService();
            requestAuth();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Lets onActivityResult pick out the Health Kit authorization result.
     */
    private static final int REQUEST_AUTH = 1002;
    /**
     * Requires mSettingController from initService and asks for step read and write scopes.
     */
    private void requestAuth() {
        String[] scope =  new String[] {
                // 读取用户步数的权限。
                "https://www.huawei.com/healthkit/step.read",
                // 写入用户步数的权限。
                "https://www.huawei.com/healthkit/step.write"
        };
        Intent intent = mSettingController.requestAuthorizationIntent(scope, false);
        LogUtils.i("华为start authorization activity");
        // Started from the fragment so the result comes back to onActivityResult here.
        startActivityForResult(intent, REQUEST_AUTH);
    } private SettingController mSettingController;
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes are left to the superclass call above.
        if (requestCode == REQUEST_AUTH) {
            HealthKitAuthResult result = mSettingController.parseHealthKitAuthResultFromIntent(data);
            // When no result can be parsed, the attempt is logged as failed and nothing is read.
            if (result == null) {
                LogUtils.i("华为authorization fail");
                return;
            }
            if (result.isSuccess()) {
                // Today's steps are read only after a successful authorization.
                initDataController();
                LogUtils.i("华为authorization success");
            } else {
                LogUtils.i("华为authorization fail, errorCode:" + result.getErrorCode());
            }
        }
    }
    private void initService() {
        // Options with no data types, used only to get the signed-in account for the
        // SettingController.
        HiHealthOptions hiHealthOptions = HiHealthOptions.builder().build();
        AuthHuaweiId huaweiId = HuaweiIdAuthManager.getExtendedAuthResult(hiHealthOptions);
        mSettingController = HuaweiHiHealth.getSettingController(getActivity(), huaweiId);
    }
    private void initDataController() {
        // init data controller.
        HiHealthOptions hiHealthOptions = HiHealthOptions.builder()
                .addDataType(DataType.DT_CONTINUOUS_STEPS_DELTA, 0)
                .addDataType(DataType.DT_CONTINUOUS_STEPS_DELTA, 1)
                .addDataType(DataType.DT_INSTANTANEOUS_HEIGHT, 0)
                .addDataType(DataType.DT_INSTANTANEOUS_HEIGHT, 1)
                .build();
        AuthHuaweiId huaweiId = HuaweiIdAuthManager.getExtendedAuthResult(hiHealthOptions);
        // Uses the application context.
        DataController dataController = HuaweiHiHealth.getDataController(getActivity().getApplicationContext(), huaweiId);
        initDataStep(dataController);
    }
    private void initDataStep(DataController dataController) {
        // The read is asynchronous, so the field is updated later by one of the listeners below.
        final Task<SampleSet> readTask = dataController.readTodaySummation(DataType.DT_CONTINUOUS_STEPS_DELTA);
        readTask.addOnSuccessListener(new OnSuccessListener<SampleSet>() {
            @Override
            public void onSuccess(SampleSet sampleSet) {
                LogUtils.i("华为Success read today summation from HMS core");
                // A null sample set is treated like missing authorization and shows the
                // manual-enable dialog.
                if (sampleSet!=null) {
                    showSampleSet(sampleSet);
                } else {
                    ShowDialog();
                }
            }
        });
        readTask.addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                // The error code is taken from the exception message and parsed as an int for the
                // status text. Only 50037 shows the dialog; other failures are only logged.
                String errorCode = e.getMessage();
                LogUtils.i("华为"+errorCode+": " + HiHealthStatusCodes.getStatusCodeMessage(Integer.parseInt(errorCode)));
                if (errorCode.equals("50037")) {
                    ShowDialog();
                }
            }
        });
    }

    /**
     * Each field of each point overwrites Nowwalk, so the last value read is the one submitted.
     * The label gets the bare number, without the step suffix used elsewhere.
     */
    private void showSampleSet(SampleSet sampleSet) {
        SimpleDateFormat fmt =
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        List<SamplePoint> sampleSetList = sampleSet.getSamplePoints();
        for (SamplePoint dot : sampleSetList) {
            LogUtils.i("华为" + dot.getDataType().getName());
            LogUtils.i("华为Start: " + fmt.format(new Date(dot.getStartTime(TimeUnit.MILLISECONDS))));
            LogUtils.i("华为End: " + fmt.format(new Date(dot.getEndTime(TimeUnit.MILLISECONDS))));
            for (Field f : dot.getDataType().getFields()) {
                Nowwalk =  dot.getFieldValue(f)+"";
                binding.tvNowwalk.setText(Nowwalk);
                // 展示该字段与其对应的值
                LogUtils.i("华为" + "Field: " + f.getName() + " Value: "+dot.getFieldValue(f));
            } }
    }

    /**
     * Tells the user to link the health service by hand in the health app's privacy settings. The
     * OK button clears the app cache through CacheDataManager.
     */
    private void ShowDialog() {
        MessageDialog.build(getActivity())
                .setStyle(DialogSettings.STYLE.STYLE_IOS)
                .setTheme(DialogSettings.THEME.LIGHT)
                .setTitle("提示")
                .setMessage("请您手动去开启权限--华为运动健康--我的--隐私管理--关联华为运动健康服务")
                .setOkButton("确定", new OnDialogButtonClickListener() {
                    @Override
                    public boolean onClick(BaseDialog baseDialog, View v) {
                        CacheDataManager.clearAllCache(WalkInputFragment.this.getActivity());
                        return false;
                    }
                })
                .show();
    }

}
