/*
 * Builds a dialog anchored to the bottom of the screen with three wheel columns (year, month and
 * day). The user picks a date between two millisecond bounds, and the chosen instant goes to a
 * Callback. The constructor fixes the bounds, builds the dialog and fills the columns once. show
 * and setSelectedTime then clamp a start time, rebuild the year list and call linkageMonthUnit,
 * which posts linkageDayUnit after a delay. Each scroll arrives in onSelect, which writes the
 * parsed value into mSelectedTime and runs the same linkage, so the month and day lists narrow to
 * the part of the range that the chosen year and month reach.
 */
package com.quadator.jiakanghui.ui.fragment.healthinputdata.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.quadator.jiakanghui.R;
import com.leo.utilspro.utils.LogUtils;
import com.leo.utilspro.utils.MoreUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class BirthdayDatePicker implements View.OnClickListener, CityPickerView.OnSelectListener {
    private static final int MAX_HOUR_UNIT = 23; // 小时单位最大值
    private static int MAX_MINUTE_UNIT = 59; // 分钟单位最大值
    private static final int MAX_MONTH_UNIT = 12;
    /**
     * Milliseconds, used as the postDelayed delay between rebuilding the month column and
     * rebuilding the day column after a scroll.
     */
    private static final long LINKAGE_DELAY_DEFAULT = 100; // 联动延迟默认时间

    /*********************** 控制区 ***********************/
    private Context mContext;

    private Callback mCallback; // 回调
    /**
     * Set false when the constructor gets a null context or callback; then no dialog is built and
     * the calls guarded by canShow() return without effect.
     */
    private boolean mCanDialogShow; // 是否能显示日期选择Dialog

    private Calendar mBeginTime; //开始时间
    private Calendar mEndTime; //结束时间
    /**
     * The value the columns edit and confirm reports; its hour, minute and second come from the
     * time passed to show or setSelectedTime, since no column changes them.
     */
    private Calendar mSelectedTime; // 当前选择的时间

    /*********************** 显示区 ***********************/
    private Dialog mPickerDialog; // 选择器dialog
    private TextView tvTitle; //标题
    private CityPickerView mDpvYear; //年
    private CityPickerView mDpvMonth; //月
    private CityPickerView mDpvDay; //日

    /**
     * Labels such as "2021年", "03月" and "05日"; a column's selected index is an offset into these
     * lists, and onSelect strips the suffix to parse the number back.
     */
    private List<String> mYearUnits = new ArrayList<>(); // 年单位集合
    private List<String> mMonthUnits = new ArrayList<>(); // 月单位集合
    private List<String> mDayUnits = new ArrayList<>(); // 日单位集合

    /*********************** 数字区 ***********************/
    private int mBeginYear;
    /**
     * Months in these fields are 1-based (January is 1), unlike Calendar.MONTH.
     */
    private int mBeginMonth;
    private int mBeginDay;
    private int mEndYear;
    private int mEndMonth;
    private int mEndDay;
    /**
     * Pads to two digits, so month 3 becomes "03" and its label "03月".
     */
    private DecimalFormat mDecimalFormat = new DecimalFormat("00");

    private int provinceIndext;
    private int cityIndext;

    /**
     * Both bounds are epoch milliseconds and are read only here, so the range cannot change later;
     * mSelectedTime holds the current time until show or setSelectedTime overwrites it.
     */
    public BirthdayDatePicker(Context context, Callback callback, long beginTime, long endTime) {
        if (context == null || callback == null) {
            mCanDialogShow = false;
            LogUtils.e("无法展示时间选择Dialog");
            return;
        }

        this.mContext = context;
        this.mCallback = callback;
        mCanDialogShow = true;

        mBeginTime = Calendar.getInstance();
        mBeginTime.setTimeInMillis(beginTime);
        mEndTime = Calendar.getInstance();
        mEndTime.setTimeInMillis(endTime);
        mSelectedTime = Calendar.getInstance();
        initView();
    }

    private void initView() {
        // The dialog sits at the bottom at full width; cancel and confirm clicks come back to
        // onClick, and scrolls in the three columns come back to onSelect.
        mPickerDialog = new Dialog(mContext, R.style.date_picker_dialogs);
        mPickerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mPickerDialog.setContentView(R.layout.dialog_birthday_dates);
        Window window = mPickerDialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
            window.setWindowAnimations(R.style.ActionSheetDialogAnimations);
        }
        mPickerDialog.findViewById(R.id.tv_cancel).setOnClickListener(this);
        mPickerDialog.findViewById(R.id.tv_confirm).setOnClickListener(this);

        tvTitle = mPickerDialog.findViewById(R.id.tv_title);
        mDpvYear = mPickerDialog.findViewById(R.id.dpv_years);
        mDpvYear.setOnSelectListener(this);
        mDpvMonth = mPickerDialog.findViewById(R.id.dpv_months);
		mDpvMonth.setOnSelectListener(this);
        mDpvDay = mPickerDialog.findViewById(R.id.dpv_day);
		mDpvDay.setOnSelectListener(this);
		
        initData();
    }

    private void initData() {
        // Calendar.MONTH is 0-based, hence the +1; a begin time in March gives mBeginMonth 3.
        mBeginYear = mBeginTime.get(Calendar.YEAR);
        mBeginMonth = mBeginTime.get(Calendar.MONTH) + 1;
        mBeginDay = mBeginTime.get(Calendar.DAY_OF_MONTH);
        mEndYear = mEndTime.get(Calendar.YEAR);
        mEndMonth = mEndTime.get(Calendar.MONTH) + 1;
        mEndDay = mEndTime.get(Calendar.DAY_OF_MONTH);

        // 是否开始时间和截至时间在同一年内
        boolean isSameYear = mBeginYear == mEndYear;
        // 是否开始时间和截至时间在同一个月内
        boolean isSameMonth = !isSameYear || mBeginMonth == mEndMonth;

        // For bounds 2020-03-15 and 2023-08-10 the years differ, so the month list runs 03..12 and
        // the day list 15..31 (March's length), matching the begin year and month. Same-year
        // bounds cap the months at mEndMonth; same-month bounds also cap the days at mEndDay.
        if (!isSameYear) {
            // 不在同一年
            initDateUnits(MAX_MONTH_UNIT, mBeginTime.getActualMaximum(Calendar.DAY_OF_MONTH), MAX_HOUR_UNIT,
                    MAX_MINUTE_UNIT);
        } else if (!isSameMonth) {
            // 在同一年不同月
            int maxDayOfBegin = mBeginTime.getActualMaximum(Calendar.DAY_OF_MONTH);
            initDateUnits(mEndMonth, maxDayOfBegin, MAX_HOUR_UNIT,
                    MAX_MINUTE_UNIT);
        } else {
            // 在同一月 (同一天时每列只有一项)
            initDateUnits(mEndMonth, mEndDay, MAX_HOUR_UNIT,
                    MAX_MINUTE_UNIT);
        }
    }

    /**
     * 初始化各个单位
     *
     * @param sMonth     当起始年和结束年相同时，月需要单独设定
     * @param sDay       当起始月和结束月相同时，日需要单独设定
     */
    private void initDateUnits(int sMonth, int sDay, int maxHour,
                               int maxMinute) {
        // 初始化年单位
        for (int i = mBeginYear; i <= mEndYear; i++) {
            // The lists are appended to, not cleared, so this runs once, from the constructor;
            // later rebuilds clear them first.
            mYearUnits.add(i + "年");
        }
        LogUtils.e("共" + mYearUnits.size() + "年");
        // 初始化月单位
        for (int i = mBeginMonth; i <= sMonth; i++) {
            mMonthUnits.add(mDecimalFormat.format(i ) + "月");
        }
        LogUtils.e("共" + mMonthUnits.size() + "月");
        // 初始化日单位
        for (int i = mBeginDay; i <= sDay; i++) {
            mDayUnits.add(mDecimalFormat.format(i) + "日");
        }

        LogUtils.e("共" + mDayUnits.size() + "日");

        //设置默认数据
        mDpvYear.setDataList(mYearUnits);
        // Each column starts on its first entry, the begin year, month and day, until show moves
        // them to the selected time.
        mDpvYear.setSelected(0);
        mDpvMonth.setDataList(mMonthUnits);
        mDpvMonth.setSelected(0);
        mDpvDay.setDataList(mDayUnits);
        mDpvDay.setSelected(0);
        setCanScroll();

    }

    private void setCanScroll() {
        // A column with one entry, such as the year column when both bounds share a year, cannot
        // scroll.
        mDpvYear.setCanScroll(mYearUnits.size() > 1);
        mDpvMonth.setCanScroll(mMonthUnits.size() > 1);
        mDpvDay.setCanScroll(mDayUnits.size() > 1);
    }

    @Override
    public void onClick(View v) {
        // Cancel has no work of its own; both buttons reach the dismiss below, and only confirm
        // reports a value.
        switch (v.getId()) {
            case R.id.tv_cancel: {
            }
            break;
            case R.id.tv_confirm: {
                if (null != mCallback) {
                    mCallback.onTimeSelected(mSelectedTime.getTimeInMillis(), true);
                }
            }
            break;
        }
        if (null != mPickerDialog && mPickerDialog.isShowing()) {
            mPickerDialog.dismiss();
        }
    }

    @Override
    public void onSelect(View view, String selected, int index) {
        if (null == view || TextUtils.isEmpty(selected)) {
            return;
        }

        int selectValue;
        try {
            // Each label carries one unit suffix; stripping it leaves the digits, so "2021年"
            // parses to 2021 and "03月" to 3. A label that still fails to parse is ignored and
            // leaves mSelectedTime unchanged.
            if (selected.contains("年")) {
                selected = selected.replaceAll("年", "");
            } else if (selected.contains("月")) {
                selected = selected.replaceAll("月", "");
            }else if (selected.contains("日")) {
                selected = selected.replaceAll("日", "");
            }

            selectValue = Integer.parseInt(selected);
        } catch (Throwable t) {
            return;
        }

        CalendarUtil.getYear();
        switch (view.getId()) {
            case R.id.dpv_years: {
                //年
                provinceIndext = index;
                // The day goes to 1 first, as for a month change, so that a 31st (or Feb 29th)
                // does not roll the new year's first month over.
                mSelectedTime.set(Calendar.DAY_OF_MONTH, 1);
                // For bounds 2020-03-15..2023-08-10, choosing 2020 sets the month to March at
                // index 0 and, after the delay, the day to 15.
                mSelectedTime.set(Calendar.YEAR, selectValue);
                // Changing the year passes setToOne, which moves the month and the day to the first
                // entry of their columns.
                linkageMonthUnit(true, LINKAGE_DELAY_DEFAULT, true);
            }
            break;
            case R.id.dpv_months: {
                //月
                cityIndext = index;
                // Picker months are 1-based and Calendar.MONTH is 0-based, so "03月" is stored as
                // 2. The day goes to 1 first, so that a 31st does not roll a shorter month over.
                mSelectedTime.set(Calendar.DAY_OF_MONTH, 1);
                mSelectedTime.set(Calendar.MONTH, selectValue - 1);
                linkageDayUnit(true, LINKAGE_DELAY_DEFAULT, true);
            }
            break;
            // A day change needs no linkage, since neither other column depends on the day.
            case R.id.dpv_day: {
                //日
                mSelectedTime.set(Calendar.DAY_OF_MONTH, selectValue);
            }
            break;
        }
    }

    // 设置标题
    public void setTitle(String title) {
        // A null or empty title falls back to the default prompt text.
        tvTitle.setText(MoreUtils.isNullOrEmpty(title) ? "请选择时间" : title);
    }

    /**
     * 以指定时间展示Dialog
     */
    public void show(long time) {
        if (!canShow()) {
            return;
        }
        // show passes hasAnim false, so the columns jump without animation and the day rebuild is
        // posted with zero delay.
        if (setSelectedTime(time, false)) {
            mPickerDialog.show();
        }
    }

    /**
     * 释放资源
     */
    public void onDestroy() {
        if (null != mPickerDialog) {
            // Afterwards mPickerDialog is null, so canShow() is false and later show,
            // setSelectedTime and setter calls do nothing.
            mPickerDialog.dismiss();
            mPickerDialog = null;

            mDpvYear.onDestroy();
            mDpvMonth.onDestroy();
            mDpvDay.onDestroy();
        }
    }

    /********************* Data Setter Area *********************/

    /**
     * 设置选择时间
     *
     * @param selectedTime
     */
    public boolean setSelectedTime(long selectedTime, boolean hasAnim) {
        if (!canShow()) {
            return false;
        }
        // 传入时间在允许的范围之外时取边界值
        if (selectedTime < mBeginTime.getTimeInMillis()) {
            selectedTime = mBeginTime.getTimeInMillis();
        } else if (selectedTime > mEndTime.getTimeInMillis()) {
            selectedTime = mEndTime.getTimeInMillis();
        }
        mSelectedTime.setTimeInMillis(selectedTime);

        // The list is rebuilt only when it already has entries, and with the same begin and end
        // years the constructor used.
        if (mYearUnits.size() > 0){
            mYearUnits.clear();
            for (int i = mBeginYear; i <= mEndYear; i++) {
                mYearUnits.add(i + "年");
            }
        }

        mDpvYear.setDataList(mYearUnits);
        // The index is the offset from the begin year, so 2022 with a begin year of 2020 gives
        // index 2.
        int indexYear = mSelectedTime.get(Calendar.YEAR) - mBeginYear;
        mDpvYear.setSelected(indexYear);

        // setToOne is false here, so the month and day columns follow mSelectedTime instead of
        // resetting to their first entries.
        linkageMonthUnit(hasAnim, hasAnim ? LINKAGE_DELAY_DEFAULT : 0, false);
        return true;
    }


    /**
     * 联动月单位
     * 会导致联动日单位
     *
     * @param isLinkage            是否显示动画
     *
     */
    private void linkageMonthUnit(final boolean isLinkage, final long delay, final boolean setToOne) {

        // With setToOne the month is forced to 1 here; the month stored below is the first month
        // of the new range instead.
        int selectedMonth = mSelectedTime.get(Calendar.MONTH) + 1;
        selectedMonth = setToOne ? 1 : selectedMonth;

        int selectedYear = mSelectedTime.get(Calendar.YEAR);
        int newBeginMonth;
        int newEndMonth;
        // The range depends on where the selected year sits. With bounds 2020-03..2023-08, 2020
        // gives 03..12, 2023 gives 01..08, and 2021 or 2022 gives 01..12; same-year bounds keep
        // mBeginMonth..mEndMonth.
        if (mBeginYear == mEndYear) {
            newBeginMonth = mBeginMonth;
            newEndMonth = mEndMonth;
        } else if (selectedYear == mBeginYear) {
            newBeginMonth = mBeginMonth;
            newEndMonth = 12;
        } else if (selectedYear == mEndYear) {
            newBeginMonth = 1;
            newEndMonth = mEndMonth;
        } else {
            newBeginMonth = 1;
            newEndMonth = 12;
        }

        mMonthUnits.clear();
        for (int i = newBeginMonth; i <= newEndMonth; i++) {
            mMonthUnits.add(mDecimalFormat.format(i) + "月");
        }
        mDpvMonth.setDataList(mMonthUnits);
        setCanScroll();

        // Calendar.MONTH is 0-based, so month 3 is stored as 2; with setToOne the range's first
        // month is stored.
        mSelectedTime.set(Calendar.MONTH, setToOne ? newBeginMonth - 1 : selectedMonth - 1);
        int itemIndex = -1;
        // The search takes the first label whose text contains the month's digits, so month 3
        // finds "03月"; if no label contains them, the column's selection is left as it was.
        for (int i = 0; i < mMonthUnits.size(); i++) {
            if (mMonthUnits.get(i).contains(selectedMonth + "")) {
                itemIndex = i;
                break;
            }
        }
        if (itemIndex != -1) {
            mDpvMonth.setSelected(setToOne ? 0 : itemIndex);
        }

        if (isLinkage) {
            mDpvMonth.startAnim();
        }

        // The day column is rebuilt after delay milliseconds on the month view's message queue and
        // reads mSelectedTime at that point, so the month set above must already be stored.
        mDpvMonth.postDelayed(new Runnable() {
            @Override
            public void run() {
                linkageDayUnit(isLinkage, delay, setToOne);
            }
        }, delay);
    }

    /**
     * 联动日单位
     */
    private void linkageDayUnit(boolean isLinkage, long delay, boolean setToOne) {
        int selectedYear = mSelectedTime.get(Calendar.YEAR);
        int selectedMonth = mSelectedTime.get(Calendar.MONTH) + 1;
        int selectedDay = mSelectedTime.get(Calendar.DAY_OF_MONTH);

        int newBeginDay;
        int newEndDay;
        // With bounds 2020-03-15..2023-08-10, March 2020 gives days 15..31, August 2023 gives
        // 01..10, and any other month gives 1 to its actual length, such as 1..29 for February
        // 2020. Same-month bounds keep mBeginDay..mEndDay.
        if (mBeginYear == mEndYear && mBeginMonth == mEndMonth) {
            newBeginDay = mBeginDay;
            newEndDay = mEndDay;
        } else if (selectedYear == mBeginYear && selectedMonth == mBeginMonth) {
            newBeginDay = mBeginDay;
            newEndDay = mSelectedTime.getActualMaximum(Calendar.DAY_OF_MONTH);
        } else if (selectedYear == mEndYear && selectedMonth == mEndMonth) {
            newBeginDay = 1;
            newEndDay = mEndDay;
        } else {
            newBeginDay = 1;
            newEndDay = mSelectedTime.getActualMaximum(Calendar.DAY_OF_MONTH);
        }
        mDayUnits.clear();
        for (int i = newBeginDay; i <= newEndDay; i++) {
            mDayUnits.add(mDecimalFormat.format(i) + "日");
        }
        mDpvDay.setDataList(mDayUnits);
        setCanScroll();

        // With setToOne the day moves to the first day in range. Otherwise it keeps the current
        // day, which only setSelectedTime reaches, after clamping the time into the range.
        selectedDay = setToOne ? newBeginDay : selectedDay;
        mSelectedTime.set(Calendar.DAY_OF_MONTH, selectedDay);

        // The index is the offset from the first day, so day 20 in a list starting at 15 gives
        // index 5.
        mDpvDay.setSelected(selectedDay - newBeginDay);
    }

    /**
     * 设置是否可取消
     *
     * @param touchCancelable
     */
    public void setCancelable(boolean touchCancelable) {
        if (!canShow()) {
            return;
        }
        // Forwarded to Dialog.setCancelable, which decides whether the back key can dismiss the
        // dialog.
        mPickerDialog.setCancelable(touchCancelable);
    }

    /**
     * 返回值是否能展示Dialog
     *
     * @return
     */
    private boolean canShow() {
        // The flag covers a constructor that returned early; the null check covers a picker after
        // onDestroy.
        return mCanDialogShow && mPickerDialog != null;
    }

    /**
     * 设置滚动可循环
     *
     * @param isLoop
     */
    public void setScrollLoop(boolean isLoop) {
        if (!canShow()) {
            return;
        }
        mDpvYear.setCanScrollLoop(isLoop);
        mDpvMonth.setCanScrollLoop(isLoop);
        mDpvDay.setCanScrollLoop(isLoop);
    }

    /**
     * 设置是否显示动画
     *
     * @param canShow
     */
    public void setCanShowAnim(boolean canShow) {
        // canShow() here is still the method; the boolean parameter of the same name does not hide
        // it, because Java keeps methods and variables in separate namespaces.
        if (!canShow()) {
            return;
        }
        mDpvYear.setCanShowAnim(canShow);
        mDpvMonth.setCanShowAnim(canShow);
        mDpvDay.setCanShowAnim(canShow);
    }

    /********************* Data Setter Area *********************/

    /**
     * 获取范围内的值
     *
     * @param value 想要区间的值
     * @param min   最小值
     * @param max   最大值
     * @return
     */
    private int getValueInRange(int value, int min, int max) {
        if (value < min || value < max) {
            return min;
        } else {
            if (value > max) {
                return 1;
            }
            return value;
        }
    }

    public interface Callback {
        /**
         * In this class it is called only from the confirm button, with the selected time in epoch
         * milliseconds and isValid set to true.
         */
        void onTimeSelected(long timestamp, boolean isValid);
    }
}
