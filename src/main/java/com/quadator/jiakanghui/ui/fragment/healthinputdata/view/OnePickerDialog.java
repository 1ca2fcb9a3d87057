/*
 * Shows a bottom sheet dialog with one CityPickerView wheel that lists plain strings and reports
 * the confirmed one through Callback. The wheel reports each settled position to onSelect, which
 * stores it in provinceIndext, and the confirm click returns the entry of dataList at that
 * position. Build it with a non-null context and callback, call setSelect if a starting position
 * is wanted, then call show with needInit true so the wheel gets its entries. Both buttons dismiss
 * the dialog.
 */
package com.quadator.jiakanghui.ui.fragment.healthinputdata.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.quadator.jiakanghui.R;
import com.leo.utilspro.utils.LogUtils;
import com.leo.utilspro.utils.MoreUtils;

import java.util.ArrayList;
import java.util.List;

public class OnePickerDialog implements View.OnClickListener, CityPickerView.OnSelectListener {
    private Context mContext;
    private Dialog mPickerDialog;
    private Callback mCallback;
    /**
     * Set to false when the constructor gets a null context or callback; canShow reads it together
     * with a null check on mPickerDialog.
     */
    private boolean mCanDialogShow;
    private CityPickerView mProvinceName;
    private TextView tvTitle;
    private static final long LINKAGE_DELAY_DEFAULT = 100;
    /**
     * Starts at 0 and changes only through onSelect for the dpv_years wheel, so confirming before
     * any scroll returns the first entry.
     */
    public int provinceIndext;
    private int cityindex;
    /**
     * show replaces this reference with the caller's list, and the confirm click reads from
     * whichever list was passed last.
     */
    private List<String> dataList = new ArrayList<String>();
    /**
     * Only initData applies this value to the wheel, so setSelect must be called before show(...,
     * true) to have an effect.
     */
    private int select =0;

    public void setSelect(int select) {
        this.select = select;
    }

    public int getSelect() {
        return select;
    }

    public OnePickerDialog(Context context, Callback callback) {
        // On null input no views are built and mPickerDialog stays null, so the guarded setters
        // return early.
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
        mPickerDialog = new Dialog(mContext, R.style.date_picker_dialogs);
        mPickerDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mPickerDialog.setContentView(R.layout.dialog_one_date_pickers);

        // Pins the window to the bottom edge at full width, with a height that wraps the layout,
        // so it opens as a sheet.
        Window window = mPickerDialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            window.setWindowAnimations(R.style.ActionSheetDialogAnimations);
        }

        mPickerDialog.findViewById(R.id.tv_cancel).setOnClickListener(this);
        mPickerDialog.findViewById(R.id.tv_confirm).setOnClickListener(this);
        tvTitle = mPickerDialog.findViewById(R.id.tv_title);
        mProvinceName = mPickerDialog.findViewById(R.id.dpv_years);

        mProvinceName.setOnSelectListener(this);


    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_cancel) {
            // cancel only closes the dialog
        } else if (id == R.id.tv_confirm) {
            if (mCallback != null) {

                // provinceIndext holds the last position that onSelect reported for dpv_years. If
                // the third entry was picked, it is 2 and dataList.get(2) is returned.
                mCallback.onSelected( dataList.get(provinceIndext));

            }
        }

        // Runs after either button, so cancel and confirm both close the dialog.
        if (mPickerDialog != null && mPickerDialog.isShowing()) {
            mPickerDialog.dismiss();
        }
    }

    @Override
    public void onSelect(View view, String selectText, int pos) {
        // A null view or empty text is ignored, so the last stored position is kept.
        if (view == null || TextUtils.isEmpty(selectText)) {
            return;
        }
        if (view.getId() == R.id.dpv_years) {
            provinceIndext = pos;
        }


    }
    /**
     * Loads the current dataList into the wheel and moves it to the position stored by setSelect.
     */
    private void initData() {
        mProvinceName.setDataList(dataList);
        mProvinceName.setSelected(getSelect());
    }


    public void show(List<String> data, boolean needInit) {
        // With needInit false the wheel keeps the entries it loaded before, while confirm indexes
        // this new list.
        this.dataList = data;

        if (needInit) {
            initData();
        }
        mPickerDialog.show();
    }

    private boolean canShow() {
        return mCanDialogShow && mPickerDialog != null;
    }

    public void setCancelable(boolean cancelable) {
        if (!canShow()) {
            return;
        }
        mPickerDialog.setCancelable(cancelable);
    }

    public void setTitle(String title) {
        // A null or empty title falls back to a fixed default text.
        tvTitle.setText(MoreUtils.isNullOrEmpty(title) ? "请选择时间" : title);
    }

    public void setScrollLoop(boolean scrollLoop) {
        if (!canShow()) {
            return;
        }
        mProvinceName.setCanScrollLoop(scrollLoop);

    }

    public void setCanShowAnim(boolean canShowAnim) {
        if (!canShow()) {
            return;
        }
        mProvinceName.setCanShowAnim(canShowAnim);
    }

    /**
     * After this, mPickerDialog is null, so canShow is false and the guarded setters do nothing.
     */
    public void onDestroy() {
        if (mPickerDialog != null) {
            mPickerDialog.dismiss();
            mPickerDialog = null;
            mProvinceName.onDestroy();

        }
    }


    public interface Callback {
        void onSelected(String item);
    }
}
