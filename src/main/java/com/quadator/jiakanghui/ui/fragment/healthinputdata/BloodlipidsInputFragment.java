/*
 * Collects blood lipid readings and target values for one day, keeps every pick in PreferenceUtil,
 * and submits them through BloodlipidsInputPresent. A background thread posts one message whose
 * handler fills the option lists that each OnePickerDialog shows. diffIndex turns a stored decimal
 * string into a position in those lists, so the wheels open on the current value. Goal and cycle
 * pickers open only after a confirm dialog, which also sets istargetdays. After a successful
 * submit, a result dialog is tinted by whether today's values fall inside fixed bounds, and
 * tapping it closes the host activity.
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
import com.quadator.jiakanghui.databinding.FragmentBloodlipidsinputBinding;
import com.quadator.jiakanghui.ui.fragment.healthinputdata.present.BloodlipidsInputPresent;
import com.quadator.jiakanghui.ui.fragment.healthinputdata.view.BirthdayDatePicker;
import com.quadator.jiakanghui.ui.fragment.healthinputdata.view.CalendarUtil;
import com.quadator.jiakanghui.ui.fragment.healthinputdata.view.OnePickBean;
import com.quadator.jiakanghui.ui.fragment.healthinputdata.view.OnePickerDialog;
import com.quadator.jiakanghui.ui.fragment.healthinputdata.view.TimeUtil;
import com.kongzue.dialog.v3.CustomDialog;
import com.leo.utilspro.utils.LogUtils;
import com.leo.utilspro.utils.MoreUtils;
import com.leo.utilspro.utils.PreferenceUtil;
import com.leo.utilspro.utils.ToastUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Gets presenter results through success and failed; the twelve row layouts route their clicks to
 * onClick through setListener.
 */
public class BloodlipidsInputFragment extends BaseFragment<HealthinputViewModel, FragmentBloodlipidsinputBinding> implements HealthinputView {
    private OnePickBean onePickBean = new OnePickBean();
    private BirthdayDatePicker mBirthday;
    /**
     * Timestamp the date picker opens at: today, or the last chosen date.
     */
    private long startTimestamp;
    private long currentTimestamp;


    /**
     * Cycle options from 7 to 60 days, so the position of a cycle equals its day count minus 7.
     */
    private List<String> daystrings= new ArrayList<>();
    /**
     * strings2 to strings11 each back one picker; the first entry of each list equals the basenum
     * passed to diffIndex for that picker, which keeps the computed index aligned.
     */
    private List<String> strings2= new ArrayList<>();
    private List<String> strings3= new ArrayList<>();
    private List<String> strings4= new ArrayList<>();
    private List<String> strings5= new ArrayList<>();
    private List<String> strings6= new ArrayList<>();
    private List<String> strings7= new ArrayList<>();
    private List<String> strings8= new ArrayList<>();
    private List<String> strings9= new ArrayList<>();
    private List<String> strings10= new ArrayList<>();
    private List<String> strings11= new ArrayList<>();
    /**
     * onePickerDialog to onePickerDialog5 edit Goal1 to Goal5, onePickerDialog6 to
     * onePickerDialog10 edit Day1 to Day5, and onePickerDialog11 edits the cycle.
     */
    private OnePickerDialog onePickerDialog;
    private OnePickerDialog onePickerDialog2;
    private OnePickerDialog onePickerDialog3;
    private OnePickerDialog onePickerDialog4;
    private OnePickerDialog onePickerDialog5;
    private OnePickerDialog onePickerDialog6;
    private OnePickerDialog onePickerDialog7;
    private OnePickerDialog onePickerDialog8;
    private OnePickerDialog onePickerDialog9;
    private OnePickerDialog onePickerDialog10;
    private OnePickerDialog onePickerDialog11;
    /**
     * Held as text because it is displayed, stored and submitted as a string; showdialog parses it
     * with Integer.parseInt.
     */
    private String cycle="30";
    /**
     * These defaults match the PreferenceUtil defaults in initDefaultSp, and each lies inside its
     * picker's list range, so diffIndex finds a valid position for it.
     */
    private String Goal1="5.17";
    private String Goal2="1.00";
    private String Goal3="5.17";
    private String Goal4="1.51";
    private String Goal5="4.00";
    private String Day1="5.17";
    private String Day2="1.00";
    private String Day3="4.70";
    private String Day4="1.33";
    private String Day5="2.10";
    private BloodlipidsInputPresent present;
    private String token;
    /**
     * Stays null until a date is picked; onClick then opens the picker at today.
     */
    private String selectTime;
    private static final int CHANGE_TEXT =1;
    /**
     * "0" until the user confirms the goal or cycle dialog; it is sent as the last argument of the
     * submit.
     */
    private String istargetdays="0";
    /**
     * A Handler built without a Looper binds to the thread that constructs the fragment, so the
     * lists below are filled on that thread and not on the thread started by newthread.
     */
    private Handler handler =new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case CHANGE_TEXT:
                    // Clearing first means a second CHANGE_TEXT message rebuilds the lists instead
                    // of appending duplicate entries.
                    daystrings.clear();
                    strings2.clear();
                    strings3.clear();
                    strings4.clear();
                    strings5.clear();
                    strings6.clear();
                    strings7.clear();
                    strings8.clear();
                    strings9.clear();
                    strings10.clear();
                    strings11.clear();
                    // 54 entries, "7" to "60".
                    for (int i =7;i<=60;i++){
                        daystrings.add(i+"");
                    }

                    // Zero offset, so every range below starts exactly at its literal bound.
                    int index=0;


                    // Worked value: i = 401 gives 4.01f, formatted "4.01"; the range yields 118
                    // entries, 4.01 to 5.18. Locale.ROOT keeps '.' as the separator so BigDecimal
                    // and Float.parseFloat can read the strings back.
                    for(int i = 401+index; i <= 518+index; i++) {
                        String s = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT)).format((float)i/100);
                        strings2.add(s+"");
                    }

                    // 0.40 to 1.53, for Goal2 with basenum "0.40".
                    for(int i = 40+index; i <= 153+index; i++) {
                        String s = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT)).format((float)i/100);
                        strings3.add(s+"");
                    }

                    for(int i = 401+index; i <= 518+index; i++) {
                        String s = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT)).format((float)i/100);
                        strings4.add(s+"");
                    }

                    // 1.16 to 1.51, for Goal4 with basenum "1.16".
                    for(int i = 116+index; i <= 151+index; i++) {
                        String s = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT)).format((float)i/100);
                        strings5.add(s+"");
                    }

                    // 1.00 to 4.11, for Goal5.
                    for(int i = 100+index; i <= 411+index; i++) {
                        String s = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT)).format((float)i/100);
                        strings6.add(s+"");
                    }

                    // 1.00 to 7.17, for Day1.
                    for(int i = 100+index; i <= 717+index; i++) {
                        String s = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT)).format((float)i/100);
                        strings7.add(s+"");
                    }

                    // 0.10 to 3.00, for Day2 with basenum "0.10".
                    for(int i = 10+index; i <= 300+index; i++) {
                        String s = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT)).format((float)i/100);
                        strings8.add(s+"");
                    }

                    // 2.01 to 7.18, for Day3 with basenum "2.01".
                    for(int i = 201+index; i <= 718+index; i++) {
                        String s = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT)).format((float)i/100);
                        strings9.add(s+"");
                    }

                    // 1.00 to 3.00 for Day4; the next loop gives 1.00 to 6.00 for Day5.
                    for(int i = 100+index; i <= 300+index; i++) {
                        String s = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT)).format((float)i/100);
                        strings10.add(s+"");
                    }

                    for(int i = 100+index; i <= 600+index; i++) {
                        String s = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ROOT)).format((float)i/100);
                        strings11.add(s+"");
                    }

                    break;
            }
        }
    };


    /**
     * Passed as the needInit argument of OnePickerDialog.show; nothing in this class reassigns
     * them.
     */
    private boolean goal1=true;
    private boolean goal2=true;
    private boolean goal3=true;
    private boolean goal4=true;
    private boolean goal5=true;



    private boolean day1=true;
    private boolean day2=true;
    private boolean day3=true;
    private boolean day4=true;
    private boolean day5=true;

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_bloodlipidsinput;
    }


    @Override
    protected void processLogic(Bundle savedInstanceState) {

        // A "0" argument falls back to 30 days; any other non-empty value is also stored under
        // "bloodlipids_cycle". A null or empty argument leaves the field untouched.
        String cycle = getArguments().getString("bloodlipidscycle");
        if (!MoreUtils.isNullOrEmpty(cycle)){
            if (cycle.equals("0")) {
                this.cycle="30";
                binding.tvCycle.setText(this.cycle+"天");
            }else {
                this.cycle=cycle;
                PreferenceUtil.put("bloodlipids_cycle", cycle);
                binding.tvCycle.setText(this.cycle+"天");
            }
        }

        // Only starts the list building; the lists are filled later, when the handler's thread
        // processes the message.
        newthread();
        LoadingUtil.getSingleton().registActivity(getActivity());

        // Read once here and sent with every submit.
        token = (String) PreferenceUtil.get("Token", "");

        initPicker();
        present=new BloodlipidsInputPresent();
        present.attachView(this);
        // The date shows as yyyy-MM-dd, and that text is what the submit sends.
        binding.tvTime.setText(CalendarUtil.getNowTime("yyyy-MM-dd"));
        // Overwritten again by initDefaultSp below, which reads "bloodlipids_cycle", so that key
        // decides the cycle shown and submitted.
        this.cycle = (String) PreferenceUtil.get("lipid", "30");
        binding.tvCycle.setText(this.cycle+"天");
        binding.tvGoal1.setText(Goal1+"mmol/L");
        binding.tvGoal2.setText(Goal2+"mmol/L");
        binding.tvGoal3.setText(Goal3+"mmol/L");
        binding.tvGoal4.setText(Goal4+"mmol/L");
        binding.tvGoal5.setText(Goal5+"mmol/L");
        binding.tvDay1.setText(Day1+"mmol/L");
        binding.tvTvDay2.setText(Day2+"mmol/L");
        binding.tvDay3.setText(Day3+"mmol/L");
        binding.tvDay4.setText(Day4+"mmol/L");
        binding.tvDay5.setText(Day5+"mmol/L");
        // Runs last so stored picks replace the field defaults set just above.
        initDefaultSp();
    }



    @Override
    protected void initDefaultSp() {
        super.initDefaultSp();
        // Each key is written by the matching picker callback in initPicker, so a reopened
        // fragment shows the user's last picks.
        cycle = (String) PreferenceUtil.get("bloodlipids_cycle", "30");
        Goal1 = (String) PreferenceUtil.get("Goal1", "5.17");
        Goal2 = (String) PreferenceUtil.get("Goal2", "1.00");
        Goal3 = (String) PreferenceUtil.get("Goal3", "5.17");
        Goal4 = (String) PreferenceUtil.get("Goal4", "1.51");
        Goal5 = (String) PreferenceUtil.get("Goal5", "4.00");
        Day1 = (String) PreferenceUtil.get("Day1", "5.17");
        Day2 = (String) PreferenceUtil.get("Day2", "1.00");
        Day3 = (String) PreferenceUtil.get("Day3", "4.70");
        Day4 = (String) PreferenceUtil.get("Day4", "1.33");
        Day5 = (String) PreferenceUtil.get("Day5", "2.10");

        binding.tvCycle.setText(cycle+"天");
        binding.tvGoal1.setText(Goal1+"mmol/L");
        binding.tvGoal2.setText(Goal2+"mmol/L");
        binding.tvGoal3.setText(Goal3+"mmol/L");
        binding.tvGoal4.setText(Goal4+"mmol/L");
        binding.tvGoal5.setText(Goal5+"mmol/L");
        binding.tvDay1.setText(Day1+"mmol/L");
        binding.tvTvDay2.setText(Day2+"mmol/L");
        binding.tvDay3.setText(Day3+"mmol/L");
        binding.tvDay4.setText(Day4+"mmol/L");
        binding.tvDay5.setText(Day5+"mmol/L");
    }

    @Override
    protected void setListener() {
        binding.llTimeclick.setOnClickListener(this);
        binding.llGoal1.setOnClickListener(this);
        binding.llGoal2.setOnClickListener(this);
        binding.llGoal3.setOnClickListener(this);
        binding.llGoal4.setOnClickListener(this);
        binding.llGoal5.setOnClickListener(this);
        binding.llDay1.setOnClickListener(this);
        binding.llDay2.setOnClickListener(this);
        binding.llDay3.setOnClickListener(this);
        binding.llDay4.setOnClickListener(this);
        binding.llDay5.setOnClickListener(this);
        binding.llCycleclick.setOnClickListener(this);
        // The submit reads the String fields, not the text views, except for the date; the loading
        // dialog opened here is closed in success or failed.
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoadingUtil.getSingleton().showProgressDialog("加载中……");
                // Arguments pair each goal with today's value for the same measure, then the
                // cycle, the date text, a current timestamp and the target flag.
                present.bloodlipids(token,Goal1,Day1,Goal2,Day2,Goal3,Day3,Goal4,Day4,Goal5,Day5,cycle,binding.tvTime.getText().toString(), CalendarUtil.timestemp(),istargetdays);

            }
        });

    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_timeclick:
                // Opens at the last picked date, or at today when nothing has been picked yet.
                if (MoreUtils.isNullOrEmpty(selectTime)) {
                    CalendarUtil.getYear();
                    startTimestamp = TimeUtil.str2Long(CalendarUtil.getNowTime("yyyy-MM-dd"), 8);
                } else {
                    startTimestamp = TimeUtil.str2Long(selectTime, 8);
                }
                String startTime = TimeUtil.long2Str(startTimestamp, 8);
                mBirthday.show(TimeUtil.str2Long(startTime, 8));
                break;
            case R.id.ll_day1:
                // Today's values open their picker directly, while goal and cycle rows go through
                // showdialog's confirm step first.
                diffIndex(onePickerDialog6, strings7,day1,Day1,"1.00");
                break;
            case R.id.ll_day2:
                diffIndex(onePickerDialog7, strings8,day2,Day2,"0.10");
                break;
            case R.id.ll_day3:
                diffIndex(onePickerDialog8, strings9,day3,Day3,"2.01");
                break;
            case R.id.ll_day4:
                diffIndex(onePickerDialog9, strings10,day4,Day4,"1.00");
                break;
            case R.id.ll_day5:
                diffIndex(onePickerDialog10, strings11,day5,Day5,"1.00");
                break;
            // inputtype codes for showdialog: 1 is the cycle, 2 to 6 are Goal1 to Goal5.
            case R.id.ll_cycleclick:
                showdialog(1);
                break;
            case R.id.ll_goal1:
                showdialog(2);
                break;
            case R.id.ll_goal2:
                showdialog(3);
                break;
            case R.id.ll_goal3:
                showdialog(4);
                break;
            case R.id.ll_goal4:
                showdialog(5);
                break;
            case R.id.ll_goal5:
                showdialog(6);
                break;
            default:
                break;
        }
    }

    /**
     * 对照被选的值转换index
     */
    public void diffIndex(OnePickerDialog onePickerDialog, List<String> values, boolean needInit, String text,String basenum) {
        // Worked value: Day1 "5.17" with basenum "1.00" gives 517 - 100 = 417, and strings7 at
        // position 417 is 1.00 + 4.17 = "5.17". BigDecimal keeps the scaling exact; only values
        // inside the list's range produce a position between 0 and size - 1.
        int index = new BigDecimal(text).multiply(new BigDecimal(100)).intValue() - new BigDecimal(basenum).multiply(new BigDecimal(100)).intValue();

        onePickerDialog.setSelect(index);

        onePickerDialog.provinceIndext = (index);
        onePickerDialog.show(values, needInit);

    }

    private void showdialog(final int inputtype) {
        // layout_fixday_dialog offers tv_qx to cancel and tv_fix to go on to the picker.
        CustomDialog.show(getActivity(), R.layout.layout_fixday_dialog, new CustomDialog.OnBindView() {
            @Override
            public void onBind(final CustomDialog dialog, View v) {

                TextView tvQx = v.findViewById(R.id.tv_qx);
                tvQx.setOnClickListener(v1 -> dialog.doDismiss());
                TextView tvFix = v.findViewById(R.id.tv_fix);
                tvFix.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Set before the picker opens, so the flag stays "1" even if the picker is
                        // then closed without a pick.
                        istargetdays="1";
                        if (inputtype==1){
                                    // Subtracting 7 matches daystrings starting at 7: a cycle of
                                    // 30 opens at position 23, which holds "30".
                                    onePickerDialog11.setSelect(Integer.parseInt(cycle)-7);
                                    onePickerDialog11.provinceIndext = (Integer.parseInt(cycle)-7);
                                    onePickerDialog11.show(daystrings, initCycle);
                        }else if (inputtype==2){
                                    diffIndex(onePickerDialog, strings2,goal1,Goal1,"4.01");
                        }else if (inputtype==3){
                                    diffIndex(onePickerDialog2, strings3,goal2,Goal2,"0.40");
                        }else if (inputtype==4){
                                    diffIndex(onePickerDialog3, strings4,goal3,Goal3,"4.01");
                        }else if (inputtype==5){
                                    diffIndex(onePickerDialog4, strings5,goal4,Goal4,"1.16");
                        }else if (inputtype==6){
                                    diffIndex(onePickerDialog5, strings6,goal5,Goal5,"1.00");
                        }
                        dialog.doDismiss();

                    }
                });

            }
        });

    }

    /**
     * 初始化时间选择控件与各项数值选择控件
     */
    private void initPicker() {
        long beginTimestamp = TimeUtil.str2Long(CalendarUtil.getYear() + "年01月01日", 4);
        long endTimestamp = System.currentTimeMillis();
        LogUtils.e("开始时间："+beginTimestamp+"结束时间："+endTimestamp);
        // Dates may be picked from 60 days back up to the current moment.
        long earliestTimestamp = TimeUtil.str2Long(getDateBefore(60), 8);

        mBirthday = new BirthdayDatePicker(getActivity(), (timestamp, isValid) -> {
            // Only valid picks change the date; the chosen text is also parsed again in onClick,
            // so both formats must agree.
            if (isValid) {
                currentTimestamp = timestamp;
                TimeUtil.timestamp2DateHours(timestamp + "", 18).split("-");
                selectTime = TimeUtil.timestamp2DateHours(timestamp + "", 0);
                LogUtils.e("选择时间："+selectTime);
                binding.tvTime.setText(selectTime);
            }
        }, earliestTimestamp, endTimestamp);
        mBirthday.setTitle("选择时间");
        mBirthday.setCancelable(false);
        mBirthday.setScrollLoop(false);
        mBirthday.setCanShowAnim(true);


        // Each value callback stores the pick, updates the field and refreshes its row, so both
        // the next submit and the next diffIndex see the new value.
        onePickerDialog = new OnePickerDialog(getActivity(), new OnePickerDialog.Callback() {
            @Override
            public void onSelected(String data) {

                PreferenceUtil.put("Goal1", data);
                Goal1=data;
                binding.tvGoal1.setText(Goal1+"mmol/L");
            }
        });
        onePickerDialog.setTitle("选择目标总胆固醇");
        onePickerDialog.setCancelable(false);
        onePickerDialog.setScrollLoop(false);
        onePickerDialog.setCanShowAnim(true);

        onePickerDialog2 = new OnePickerDialog(getActivity(), new OnePickerDialog.Callback() {
            @Override
            public void onSelected(String data) {
                PreferenceUtil.put("Goal2", data);
                Goal2=data;
                binding.tvGoal2.setText(Goal2+"mmol/L");
            }
        });
        onePickerDialog2.setTitle("选择目标甘油三酯");
        onePickerDialog2.setCancelable(false);
        onePickerDialog2.setScrollLoop(false);
        onePickerDialog2.setCanShowAnim(true);

        onePickerDialog3 = new OnePickerDialog(getActivity(), new OnePickerDialog.Callback() {
            @Override
            public void onSelected(String data) {
                PreferenceUtil.put("Goal3", data);
                Goal3=data;
                binding.tvGoal3.setText(Goal3+"mmol/L");
            }
        });
        onePickerDialog3.setTitle("选择目标胆固醇脂");
        onePickerDialog3.setCancelable(false);
        onePickerDialog3.setScrollLoop(false);
        onePickerDialog3.setCanShowAnim(true);

        onePickerDialog4 = new OnePickerDialog(getActivity(), new OnePickerDialog.Callback() {
            @Override
            public void onSelected(String data) {
                PreferenceUtil.put("Goal4", data);
                Goal4=data;
                binding.tvGoal4.setText(Goal4+"mmol/L");
            }
        });
        onePickerDialog4.setTitle("选择目标高密度脂蛋白");
        onePickerDialog4.setCancelable(false);
        onePickerDialog4.setScrollLoop(false);
        onePickerDialog4.setCanShowAnim(true);

        onePickerDialog5 = new OnePickerDialog(getActivity(), new OnePickerDialog.Callback() {
            @Override
            public void onSelected(String data) {
                PreferenceUtil.put("Goal5", data);
                Goal5=data;
                binding.tvGoal5.setText(Goal5+"mmol/L");

            }
        });
        onePickerDialog5.setTitle("选择目标低密度脂蛋白");
        onePickerDialog5.setCancelable(false);
        onePickerDialog5.setScrollLoop(false);
        onePickerDialog5.setCanShowAnim(true);

        onePickerDialog6 = new OnePickerDialog(getActivity(), new OnePickerDialog.Callback() {
            @Override
            public void onSelected(String data) {
                PreferenceUtil.put("Day1", data);
                Day1=data;
                binding.tvDay1.setText(Day1+"mmol/L");
            }
        });
        onePickerDialog6.setTitle("选择今日总胆固醇");
        onePickerDialog6.setCancelable(false);
        onePickerDialog6.setScrollLoop(false);
        onePickerDialog6.setCanShowAnim(true);

        onePickerDialog7 = new OnePickerDialog(getActivity(), new OnePickerDialog.Callback() {
            @Override
            public void onSelected(String data) {
                PreferenceUtil.put("Day2", data);
                Day2=data;
                binding.tvTvDay2.setText(Day2+"mmol/L");
            }
        });
        onePickerDialog7.setTitle("选择今日甘油三酯");
        onePickerDialog7.setCancelable(false);
        onePickerDialog7.setScrollLoop(false);
        onePickerDialog7.setCanShowAnim(true);

        onePickerDialog8 = new OnePickerDialog(getActivity(), new OnePickerDialog.Callback() {
            @Override
            public void onSelected(String data) {
                PreferenceUtil.put("Day3", data);
                Day3=data;
                binding.tvDay3.setText(Day3+"mmol/L");
            }
        });
        onePickerDialog8.setTitle("选择今日胆固醇脂");
        onePickerDialog8.setCancelable(false);
        onePickerDialog8.setScrollLoop(false);
        onePickerDialog8.setCanShowAnim(true);

        onePickerDialog9 = new OnePickerDialog(getActivity(), new OnePickerDialog.Callback() {

            @Override
            public void onSelected(String data) {
                PreferenceUtil.put("Day4", data);
                Day4=data;

                binding.tvDay4.setText(Day4+"mmol/L");
            }
        });
        onePickerDialog9.setTitle("选择今日高密度脂蛋白");
        onePickerDialog9.setCancelable(false);
        onePickerDialog9.setScrollLoop(false);
        onePickerDialog9.setCanShowAnim(true);

        onePickerDialog10 = new OnePickerDialog(getActivity(), new OnePickerDialog.Callback() {
            @Override
            public void onSelected(String data) {
                PreferenceUtil.put("Day5", data);
                Day5=data;

                binding.tvDay5.setText(Day5+"mmol/L");

            }
        });
        onePickerDialog10.setTitle("选择今日低密度脂蛋白");
        onePickerDialog10.setCancelable(false);
        onePickerDialog10.setScrollLoop(false);
        onePickerDialog10.setCanShowAnim(true);

        // Writes the same key that initDefaultSp reads; "lipid" changes only after a successful
        // submit.
        onePickerDialog11 = new OnePickerDialog(getActivity(), new OnePickerDialog.Callback() {
            @Override
            public void onSelected(String data) {
                PreferenceUtil.put("bloodlipids_cycle", data);
                cycle=data;

                binding.tvCycle.setText(cycle+"天");
            }
        });
        onePickerDialog11.setTitle("选择目标周期");
        onePickerDialog11.setCancelable(false);
        onePickerDialog11.setScrollLoop(false);
        onePickerDialog11.setCanShowAnim(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LoadingUtil.getSingleton().unRegistActivity();
        // Detaching stops the presenter from calling success or failed on a destroyed view.
        if (present!=null){
            present.detachView();
        }
    }

    @Override
    public void success(HealthinputBean healthinputBean) {

        // Only a "200" code with data counts as success; the cycle is then stored under "lipid"
        // and the server's count is shown in the result dialog.
        if (healthinputBean.getCode().equals("200") && healthinputBean.getData()!=null) {
            PreferenceUtil.put("lipid", cycle);
            String range = healthinputBean.getData().getCount();
            showdialogrange(Day1,Day2,Day3,Day4,Day5,range);
        }else {
            ToastUtils.showToast(healthinputBean.getMessage());

        }

        // Closed in both branches so the loading dialog never outlives the response.
        LoadingUtil.getSingleton().closeProgressDialog();

    }

    @Override
    public void failed(Exception e) {
        // A failed request only closes the loading dialog; no message is shown.
        LoadingUtil.getSingleton().closeProgressDialog();
    }

    private void newthread(){
        // The thread only posts the message; all list work happens in the handler.
        Thread th =new Thread(new Runnable() {
            @Override
            public void run() {
                Message message =new Message();
                message.what = CHANGE_TEXT;
                handler.sendMessage(message);
            }
        });
        th.start();
    }
    private void showdialogrange(String day1,String day2,String day3,String day4,String day5,String
            range) {

        CustomDialog.show(getActivity(), R.layout.layout_range_dialog, new CustomDialog.OnBindView() {
            @Override
            public void onBind(final CustomDialog dialog, View v) {
                // These parameters are the Day strings, which shadow the boolean fields of the
                // same names inside this method.
                Float cholesterol = Float.parseFloat(day1);
                Float triglycerides = Float.parseFloat(day2);
                Float cholesterolFat = Float.parseFloat(day3);
                Float highDensity = Float.parseFloat(day4);
                Float lowDensity = Float.parseFloat(day5);
                LinearLayout llc =v.findViewById(R.id.ll);
                // All bounds are inclusive; the defaults 5.17, 1.00, 4.70, 1.33 and 2.10 pass
                // every check and get the healthy background. A float widened for a double
                // comparison, such as 5.18f, sits just under 5.18, so a pick of exactly 5.18 still
                // passes.
                if (cholesterol<=5.18 &&
                        triglycerides<=1.53 &&
                        cholesterolFat<=5.18 &&
                        highDensity>=1.16f &&
                        highDensity<=1.51 &&
                        lowDensity<=4.11f){
                    llc.setBackgroundResource(R.mipmap.health_healthstatus_popupwindow);
                }else {
                    llc.setBackgroundResource(R.mipmap.health_abnormalhealth_popupwindow);
                }
                TextView tvRange =v.findViewById(R.id.tv_range);
                // Shows the server's count after a plus sign.
                tvRange.setText("今日贡献值+"+range);

                llc.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Tapping the dialog body dismisses it and finishes the host activity,
                        // which ends the entry flow.
                        dialog.setCancelable(true);
                        dialog.doDismiss();
                        getActivity().finish();
                    }
                });
            }
        });
    }
}
