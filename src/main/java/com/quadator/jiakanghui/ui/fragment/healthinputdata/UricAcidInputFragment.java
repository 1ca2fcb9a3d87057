/*
 * Screen for entering a uric acid reading, its target and a target cycle, then submitting them
 * through UricAcidPresent and showing a result dialog. processLogic seeds the fields from the
 * arguments and PreferenceUtil, builds the pickers and posts a message that fills the picker value
 * lists on the handler. Each row click opens a picker whose callback writes the choice both to a
 * field and to PreferenceUtil, so the fields and stored preferences move together. The confirm
 * button sends the current field values; success or failed then closes the loading dialog that the
 * click opened.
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
import com.quadator.jiakanghui.databinding.FragmentUricacidinputBinding;
import com.quadator.jiakanghui.ui.fragment.healthinputdata.present.UricAcidPresent;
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

/**
 * Acts both as the fragment and as the HealthinputView the presenter reports back to, so success
 * and failed are the ends of each submit.
 */
public class UricAcidInputFragment extends BaseFragment<HealthinputViewModel, FragmentUricacidinputBinding> implements HealthinputView {
    private BirthdayDatePicker mBirthday;
    private long currentTimestamp;
    /**
     * Pickers in order: target cycle, uric acid target, today's uric acid, and sex; all are built
     * once in initPicker and reused on every click.
     */
    private OnePickerDialog onePickerDialog,onePickerDialog2,onePickerDialog3,onePickerDialog4;
    private long startTimestamp;
    private String token;
    private String selectTime;
    private UricAcidPresent present;
    /**
     * Message code that the background thread in newthread posts and that the handler checks
     * before filling the value lists.
     */
    private static final int CHANGE_TEXT=1;
    /**
     * Picker option lists; their first value is the offset used to turn a stored value into a
     * wheel index, e.g. daystrings starts at 7, so a cycle of 30 selects index 23.
     */
    private List<String> daystrings = new ArrayList<>();
    private List<String> strings2 = new ArrayList<>();
    private List<String> strings3 = new ArrayList<>();
    private List<String> strings4 = new ArrayList<>();
    private List<String> strings5 = new ArrayList<>();
    private List<String> strings6 = new ArrayList<>();
    /**
     * String defaults for the cycle in days, the target and today's reading, replaced from
     * preferences in initDefaultSp; istargetdays goes out with each submit and turns "1" once the
     * confirm button of the fixed-days dialog is tapped.
     */
    private String cycle="30";
    private String Globurica="282";
    private String Nowurica="350";
    private String istargetdays="0";
    @Override
    protected void processLogic(Bundle savedInstanceState) {
        // An argument of "0" only shows 30 days; any other non-empty value is also saved under
        // "uric_cycle". The later reads from "uric" and then from "uric_cycle" replace cycle
        // again, so the value shown at the end is the stored "uric_cycle".
        String uricacidcycle = getArguments().getString("uricacidcycle");
        if (!MoreUtils.isNullOrEmpty(uricacidcycle)){
            if (uricacidcycle.equals("0")){
                cycle="30";
                binding.tvCycle.setText(cycle+"天");
            }else {
                cycle=uricacidcycle;
                PreferenceUtil.put("uric_cycle", uricacidcycle);
                binding.tvCycle.setText(cycle+"天");
            }
        }
        // The list filling happens later, when the handler processes the posted message, not
        // during this call.
        newthread();
        LoadingUtil.getSingleton().registActivity(getActivity());
        // The token stays empty when none is stored and is passed unchanged to each submit.
        token = (String) PreferenceUtil.get("Token","");
        initPicker();
        strings6.add("男");
        strings6.add("女");
        present = new UricAcidPresent();
        present.attachView(this);
        binding.tvTime.setText(CalendarUtil.getNowTime("yyyy-MM-dd"));
        cycle=(String) PreferenceUtil.get("uric","30");
        binding.tvCycle.setText(cycle+"天");
        binding.tvSex.setText(sex);

        binding.tvGloburica.setText(Globurica+"mmol/L");
        binding.tvNowurica.setText(Nowurica+"mmol/L");
        // Runs last, so the sex and both readings shown are the stored ones, overriding the field
        // defaults written just above.
        initDefaultSp();
    }

    @Override
    protected void initDefaultSp() {
        super.initDefaultSp();
        cycle=(String) PreferenceUtil.get("uric_cycle","30");
        sex=(String) PreferenceUtil.get("sex","男");
        // Any stored sex other than "男" counts as 2, which picks the female ranges in the pickers
        // and in the result dialog.
        intsex = sex.equals("男") ? 1 : 2;
        Globurica=(String) PreferenceUtil.get("Globurica","282");
        Nowurica=(String) PreferenceUtil.get("Nowurica","350");
        binding.tvCycle.setText(cycle+"天");
        binding.tvSex.setText(sex);
        binding.tvGloburica.setText(Globurica+"mmol/L");
        binding.tvNowurica.setText(Nowurica+"mmol/L");
    }

    @Override
    protected void setListener() {
        binding.llSexclick.setOnClickListener(this);
        binding.llTimeclick.setOnClickListener(this);
        binding.llGloburicaclick.setOnClickListener(this);
        binding.llNowuricaclick.setOnClickListener(this);
        binding.llCycleclick.setOnClickListener(this);
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The loading dialog opened here is closed only through success or failed.
                LoadingUtil.getSingleton().showProgressDialog("加载中……");
                // The date text comes from the view, so it is either today's date or the last date
                // picked in mBirthday.
                present.uricAcid(token,intsex,Globurica, Nowurica,cycle,binding.tvTime.getText().toString(), CalendarUtil.timestemp(),istargetdays);
            }
        });
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_sexclick:
                // Index follows the order of strings6, where "男" was added first.
                int sexIndex = sex.equals("男") ? 0 : 1;
                onePickerDialog4.setSelect(sexIndex);
                onePickerDialog4.provinceIndext=sexIndex;
                onePickerDialog4.show(strings6,sx);
                break;
            case R.id.ll_timeclick:
                // With no date picked yet the picker opens on today, else on the last picked date.
                if (MoreUtils.isNullOrEmpty(selectTime)){
                    int year = CalendarUtil.getYear();
                    String nowTime = CalendarUtil.getNowTime("yyyy-MM-dd");
                    startTimestamp = TimeUtil.str2Long(nowTime, 8);
                }else {
                    startTimestamp = TimeUtil.str2Long(selectTime, 8);
                }
                // The timestamp is turned into a string and parsed back with the same format
                // before being passed to the picker.
                String startTime = TimeUtil.long2Str(startTimestamp, 8);
                mBirthday.show(TimeUtil.str2Long(startTime, 8));
                break;
            case R.id.ll_globuricaclick:
                showdialog(2);
                break;
            case R.id.ll_nowuricaclick:
                if (intsex==1){
                    // Male list strings4 starts at 100, so the stored 350 selects index 250;
                    // female list strings5 starts at 50, so 300 also gives 250. A stored value
                    // below the list start gives a negative index.
                    onePickerDialog3.setSelect(Integer.parseInt(Nowurica)-100);
                    onePickerDialog3.provinceIndext=Integer.parseInt(Nowurica)-100;
                    onePickerDialog3.show(strings4,nown);
                }else {
                    onePickerDialog3.setSelect(Integer.parseInt(Nowurica)-50);
                    onePickerDialog3.provinceIndext=Integer.parseInt(Nowurica)-50;
                    onePickerDialog3.show(strings5,nowv);
                }
                break;
            case R.id.ll_cycleclick:
                showdialog(1);
                break;
            default:
                break;
        }
    }
    /**
     * Opens the fixed-days confirm dialog first; only its confirm button leads on to the cycle
     * picker (1) or the target picker (2), while cancel just dismisses it.
     */
    private void showdialog(int inputtype) {
        CustomDialog.show(getActivity(),R.layout.layout_fixday_dialog,new CustomDialog.OnBindView(){
            @Override
            public void onBind(CustomDialog dialog, View v) {
                TextView qd = v.findViewById(R.id.tv_fix);
                TextView qx = v.findViewById(R.id.tv_qx);
                qx.setOnClickListener(view -> dialog.doDismiss());
                qd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Set before the picker opens, so the flag stays "1" even if no value is
                        // then chosen.
                        istargetdays="1";
                        if (inputtype==1){
                            // daystrings runs from 7 to 60, so cycle minus 7 is the wheel index.
                            onePickerDialog.setSelect(Integer.parseInt(cycle)-7);
                            onePickerDialog.provinceIndext=Integer.parseInt(cycle)-7;
                            onePickerDialog.show(daystrings,initCycle);
                        }else if (inputtype==2){
                            if (intsex==1){
                                // Male targets strings2 start at 149 (282 gives index 133); female
                                // targets strings3 start at 89 (223 gives index 134).
                                onePickerDialog2.setSelect(Integer.parseInt(Globurica)-149);
                                onePickerDialog2.provinceIndext=Integer.parseInt(Globurica)-149;
                                onePickerDialog2.show(strings2,sexn);
                            }else {
                                onePickerDialog2.setSelect(Integer.parseInt(Globurica)-89);
                                onePickerDialog2.provinceIndext=Integer.parseInt(Globurica)-89;
                                onePickerDialog2.show(strings3,sexv);
                            }
                        }
                        dialog.doDismiss();
                    }
                });
            }
        });
    }

//初始化滑轮控件
    private void initPicker() {
        // startLong is only logged; the date picker's range runs from the date returned by
        // getDateBefore(60) up to the current time.
        long startLong;
        int year = CalendarUtil.getYear();
        String startTime = year + "年01月01日";
        startLong = TimeUtil.str2Long(startTime, 4);
        long currentTimeMillis = System.currentTimeMillis();
        LogUtils.e("开始时间："+startLong+"结束时间："+currentTimeMillis);
        String dateBefore = getDateBefore(60);
        long earliestLong = TimeUtil.str2Long(dateBefore, 8);
        mBirthday = new BirthdayDatePicker(getActivity(), new BirthdayDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp, boolean isValid) {
                // Invalid picks are ignored, leaving selectTime and the shown date as they were.
                if (isValid) {
                    currentTimestamp = timestamp;
                    String dateTime = TimeUtil.timestamp2DateHours("" + timestamp, 18);
                    String[] split = dateTime.split("-");
                    // selectTime keeps the picked date as text and is what the next opening of the
                    // picker starts from.
                    selectTime = TimeUtil.timestamp2DateHours("" + timestamp, 0);
                    LogUtils.e("选择时间："+selectTime);
                    binding.tvTime.setText(selectTime);
                }
            }
        }, earliestLong, currentTimeMillis);
        mBirthday.setTitle("选择时间");
        mBirthday.setCancelable(false);
        mBirthday.setScrollLoop(false);//不循环
        mBirthday.setCanShowAnim(true);

        onePickerDialog = new OnePickerDialog(getActivity(), new OnePickerDialog.Callback() {
            @Override
            public void onSelected(String result) {
                // The picked cycle is stored under "uric_cycle", the key initDefaultSp reads,
                // while "uric" is written only after a successful submit.
                PreferenceUtil.put("uric_cycle",result);
                cycle =result;
                binding.tvCycle.setText(cycle+"天");
            }
        });
        onePickerDialog.setTitle("选择目标周期");
        onePickerDialog.setCancelable(false);
        onePickerDialog.setScrollLoop(false);
        onePickerDialog.setCanShowAnim(true);

//男 下限149
        onePickerDialog2 = new OnePickerDialog(getActivity(), new OnePickerDialog.Callback() {
            @Override
            public void onSelected(String result) {
                // The result is saved as the raw picked string, which the click handler later
                // parses back to an int for the wheel index.
                PreferenceUtil.put("Globurica",result);
                Globurica=result;
                binding.tvGloburica.setText(Globurica+"mmol/L");
            }
        });
        onePickerDialog2.setTitle("选择尿酸目标");
        onePickerDialog2.setCancelable(false);
        onePickerDialog2.setScrollLoop(false);
        onePickerDialog2.setCanShowAnim(true);

        onePickerDialog3 = new OnePickerDialog(getActivity(), new OnePickerDialog.Callback() {
            @Override
            public void onSelected(String result) {
                PreferenceUtil.put("Nowurica",result);
                Nowurica=result;
                binding.tvNowurica.setText(Nowurica+"mmol/L");
            }
        });
        onePickerDialog3.setTitle("选择今日尿酸");
        onePickerDialog3.setCancelable(false);
        onePickerDialog3.setScrollLoop(false);
        onePickerDialog3.setCanShowAnim(true);

        onePickerDialog4 = new OnePickerDialog(getActivity(), new OnePickerDialog.Callback() {
            @Override
            public void onSelected(String result) {
                // Changing sex resets both readings to that sex's defaults, male 282 and 350,
                // female 223 and 300, and stores them so initDefaultSp shows the same values next
                // time.
                PreferenceUtil.put("sex",result);
                sex =result;
                if (sex.equals("男")){
                    PreferenceUtil.put("Nowurica" ,result);
                    intsex=1;
                    Globurica="282";
                    Nowurica="350";
                    PreferenceUtil.put("Nowurica" ,Nowurica);
                    PreferenceUtil.put("Globurica",Globurica);
                    binding.tvGloburica.setText("282mmol/L");
                    binding.tvNowurica.setText("350mmol/L");
                }else {
                    intsex=2;
                    Globurica="223";
                    Nowurica="300";
                    PreferenceUtil.put("Nowurica" ,Nowurica);
                    PreferenceUtil.put("Globurica",Globurica);
                    binding.tvGloburica.setText("223mmol/L");
                    binding.tvNowurica.setText("300mmol/L");
                }
                // All four flags are set back to true on every sex change; they are passed as the
                // second argument of the matching picker's show.
                sexn=true;sexv=true;nown=true;nowv=true;
                binding.tvSex.setText(sex);
            }
        });
        onePickerDialog4.setTitle("选择性别");
        onePickerDialog4.setCancelable(false);
        onePickerDialog4.setScrollLoop(false);
        onePickerDialog4.setCanShowAnim(true);
    }
    private String sex = "男";
    private int intsex =1;
    private boolean sexn=true;
    private boolean sexv=true;
    private boolean nown=true;
    private boolean nowv=true;
    private boolean sx=true;

    @Override
    public void success(HealthinputBean healthinputBean) {
        // Only the response code "200" counts as success; any other code just shows the server
        // message as a toast.
        if (healthinputBean.getCode().equals("200")){
            // The cycle is stored under "uric" only after a successful submit, and the count from
            // the response becomes the contribution shown in the dialog.
            PreferenceUtil.put("uric",cycle);
            String count = healthinputBean.getData().getCount();
            showdialogrange(intsex,Nowurica,count);
        }else {
            ToastUtils.showToast(healthinputBean.getMessage());
        }
        LoadingUtil.getSingleton().closeProgressDialog();
    }
    /**
     * The parameters shadow the fields of the same names, so the dialog uses the values handed in
     * from success.
     */
    private void showdialogrange(int intsex, String Nowurica, String count) {
        CustomDialog.show(getActivity(),R.layout.layout_range_dialog,(dialog, v) -> {
            int uricAcid = Integer.parseInt(Nowurica);
            LinearLayout ll = v.findViewById(R.id.ll);
            if (intsex == 1) {
                // The healthy limits, 416 for men and 357 for women, are the top values of the
                // target lists strings2 and strings3; for example a male reading of 417 gets the
                // abnormal background.
                if (uricAcid<=416) {
                    ll.setBackgroundResource(R.mipmap.health_healthstatus_popupwindow);
                }else {
                    ll.setBackgroundResource(R.mipmap.health_abnormalhealth_popupwindow);
                }
            }else {
                if (uricAcid<=357) {
                    ll.setBackgroundResource(R.mipmap.health_healthstatus_popupwindow);
                }else {
                    ll.setBackgroundResource(R.mipmap.health_abnormalhealth_popupwindow);
                }
            }
            TextView tv = v.findViewById(R.id.tv_range);
            tv.setText("今日贡献值+"+count);
            // Tapping the dialog body closes it and finishes the host activity, so the flow ends
            // here after a successful submit.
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
        // Unregistering from LoadingUtil and detaching the presenter pair with the register and
        // attach calls in processLogic.
        super.onDestroy();
        LoadingUtil.getSingleton().unRegistActivity();
        if (present!=null){
            present.detachView();
        }
    }
    @Override
    protected int getContentViewId() {
        return R.layout.fragment_uricacidinput;
    }
    /**
     * Hands the list filling to the handler by sending CHANGE_TEXT from a short-lived background
     * thread.
     */
    private void newthread() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Message m = new Message();
                m.what = CHANGE_TEXT;
                handler.sendMessage(m);
            }
        }).start();
    }
    /**
     * Made with the no-argument constructor, so it is tied to the Looper of the thread that
     * creates the fragment, and handleMessage runs on that thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The lists are cleared first, so a second message refills them rather than adding
            // repeats.
            if (msg.what == CHANGE_TEXT) {
                daystrings.clear();
                strings2.clear();
                strings3.clear();
                strings4.clear();
                strings5.clear();
                // Ranges: cycle 7 to 60, male target 149 to 416, female target 89 to 357, male
                // reading 100 to 600, female reading 50 to 550; each list's first value is the
                // offset subtracted in onClick and showdialog.
                for (int i=7;i <61;i++){
                    daystrings.add(""+i);
                }
                for (int i=149;i <417;i++){
                    strings2.add(""+i);
                }
                for (int i=89;i <358;i++){
                    strings3.add(""+i);
                }
                for (int i=100;i <601;i++){
                    strings4.add(""+i);
                }
                for (int i=50;i <551;i++){
                    strings5.add(""+i);
                }
            }
        }
    };
}
