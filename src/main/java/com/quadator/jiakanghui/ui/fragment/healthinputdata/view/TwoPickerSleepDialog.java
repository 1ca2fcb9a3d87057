/*
 * Shows a bottom sheet dialog with two linked scroll pickers and returns the chosen pair of
 * strings through Callback. show() takes both lists and, when asked, loads them into the pickers
 * with the preset indexes from setFirstSelect. onSelect keeps provinceIndext and cityIndext in
 * step with scrolling, and confirm hands the entries at those indexes to the callback. Picking the
 * last entry of the first list pins the second picker to index 0 and stops it scrolling. If the
 * constructor gets a null argument, the methods guarded by canShow do nothing.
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
import com.leo.utilspro.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class TwoPickerSleepDialog implements View.OnClickListener, CityPickerView.OnSelectListener {


    private static final long LINKAGE_DELAY_DEFAULT = 100L;

    private Context mContext;
    private Callback mCallback;

    private Dialog mPickerDialog;
    /**
     * Set to true only after initView has built the dialog; a null constructor argument leaves it
     * false, so show, setCancelable, setScrollLoop and setCanShowAnim return early.
     */
    private boolean mCanDialogShow;
    private TextView tvTitle;
    private CityPickerView mProvinceName,mCityName;
    private List<String> mCityList =  new ArrayList<>();
    private List<String> mProvinceList=  new ArrayList<>();
    //记录控件的索引
    public int provinceIndext,cityIndext;
    /**
     * Starting indexes from setFirstSelect; they reach the pickers only when show is called with
     * needInitData true.
     */
    private int position1,position2;

    public TwoPickerSleepDialog(Context context, Callback callback) {
        if (context == null || callback == null) {
            mCanDialogShow = false;
            LogUtils.e("无法展示时间选择Dialog");
            return;
        }
        mContext = context;
        mCallback = callback;
        initView();
        mCanDialogShow = true;
    }

    private void initView() {
        // The window is placed at the bottom, full width and as tall as its content, with a slide
        // animation style.
        mPickerDialog = new Dialog(mContext, R.style.date_picker_dialogs);
        mPickerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mPickerDialog.setContentView(R.layout.dialog_two_pickers_sleep);

        Window dialogWindow = mPickerDialog.getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(lp);
            dialogWindow.setWindowAnimations(R.style.ActionSheetDialogAnimations);
        }

        mPickerDialog.findViewById(R.id.tv_cancel).setOnClickListener(this);
        mPickerDialog.findViewById(R.id.tv_confirm).setOnClickListener(this);

        tvTitle =mPickerDialog.findViewById(R.id.tv_title);
        // dpv_years holds the first list and dpv_months the second; onSelect uses these ids to
        // tell which picker moved.
        mProvinceName = mPickerDialog.findViewById(R.id.dpv_years);
        mProvinceName.setOnSelectListener(this);

        mCityName  = mPickerDialog.findViewById(R.id.dpv_months);
        mCityName.setOnSelectListener(this);

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_cancel) {
            // cancel only dismisses the dialog

        } else if (id == R.id.tv_confirm) {
            if (mCallback != null) {
                // Reads both lists at the stored indexes, which come from initData or onSelect, so
                // they must lie within the lists passed to the latest show call.
                mCallback.onSelected(mProvinceList.get(provinceIndext), mCityList.get(cityIndext));
            }

        }
        // Runs for both buttons, so cancel and confirm each close the dialog.
        if (mPickerDialog != null && mPickerDialog.isShowing()) {
            mPickerDialog.dismiss();

        }
    }

    @Override
    public void onSelect(View view, String selected, int index) {
        // A null view or an empty selection is ignored and the stored indexes keep their previous
        // values.
        if (view != null && !TextUtils.isEmpty(selected)) {
            int id = view.getId();
            if (id == R.id.dpv_years) {
                provinceIndext=index;
                // With a first list of 5 items, picking index 4 moves the second picker to index
                // 0, sets cityIndext to 0 and freezes it; picking 0 to 3 lets it scroll again.
                if (index ==  (mProvinceList.size()-1)){
                    mCityName.setSelected(0);
                    cityIndext = 0;
                    mCityName.setCanScroll(false);
                }else {
                    mCityName.setCanScroll(true);
                }


            } else if (id == R.id.dpv_months) {
                cityIndext=index;


            }

        }
    }

    /**
     * Data lists go in before selections, and the index fields take the same preset positions, so
     * confirming without scrolling returns the preset entries.
     */
    private void initData() {

        mProvinceName.setDataList(mProvinceList);
        provinceIndext=getPosition1();
        mProvinceName.setSelected(getPosition1());
        mCityName.setDataList(mCityList);
        cityIndext=getPosition2();
        mCityName.setSelected(getPosition2());

    }

    public void setFirstSelect(int position1, int position2) {
        this.position1 = position1;
        this.position2 = position2;
    }
    public int getPosition1() {
        return position1;
    }
    public int getPosition2() {
        return position2;
    }

    public void show(List<String> mProvinceList,List<String> mCityList, boolean needInitData) {
        // When either list is null or empty, or the dialog cannot be shown, a toast appears and
        // nothing is shown; otherwise the given lists replace the stored ones by reference.
        if (!canShow() || mCityList == null || mCityList.size() < 1|| mProvinceList == null || mProvinceList.size() < 1) {
            ToastUtils.showToast("暂无开放城市");
            return;
        }
        this.mCityList=mCityList;
        this.mProvinceList=mProvinceList;
        // With needInitData false the pickers are not handed the new lists, while confirm still
        // reads from them.
        if (needInitData) {
            initData();
        }
        mPickerDialog.show();
    }

    private boolean canShow() {
        // True only when the constructor finished building the dialog and onDestroy has not
        // cleared it.
        return !mCanDialogShow || mPickerDialog == null ? false : true;
    }

    public void setCancelable(boolean flag) {
        if (!canShow()) {
            return;
        }
        mPickerDialog.setCancelable(flag);
    }

    public void setTitle(String title) {
        // A null or empty title falls back to the default prompt text.
        tvTitle.setText(MoreUtils.isNullOrEmpty(title) ? "请选择时间" : title);
    }

    public void setScrollLoop(boolean canLoop) {
        if (!canShow()) {
            return;
        }
        mProvinceName.setCanScrollLoop(canLoop);
        mCityName.setCanScrollLoop(canLoop);
    }

    public void setCanShowAnim(boolean canShowAnim) {
        if (!canShow()) {
            return;
        }
        mProvinceName.setCanShowAnim(canShowAnim);
        mCityName.setCanShowAnim(canShowAnim);
    }

    public void onDestroy() {
        // Dismisses the dialog and drops it, so canShow returns false afterwards; both pickers are
        // then told to release their own resources.
        if (mPickerDialog != null) {
            mPickerDialog.dismiss();
            mPickerDialog=null;
            mProvinceName.onDestroy();
            mCityName.onDestroy();
        }
    }


    public interface Callback {
        /**
         * Receives the entries of the first and second list at the confirmed indexes.
         */
        void onSelected(String first,  String second);
    }
}
