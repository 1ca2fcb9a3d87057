/*
 * Keeps the parent TwoPickerSleepDialog and replaces only its selection handler. It records the
 * chosen index of each column in the inherited provinceIndext and cityIndext fields and tells the
 * columns apart by view id, with no other effect.
 */
package com.quadator.jiakanghui.ui.fragment.healthinputdata.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.quadator.jiakanghui.R;

/**
 * 两列选择器: 与睡眠时长选择器相同, 但两列各自独立, 第一列选到最后一项时第二列不锁定
 */
public class TwoPickerDialog extends TwoPickerSleepDialog {

    public TwoPickerDialog(Context context, Callback callback) {
        super(context, callback);
    }

    @Override
    public void onSelect(View view, String selected, int index) {
        // Callbacks without a view or with empty text leave both indices unchanged.
        if (view == null || TextUtils.isEmpty(selected)) {
            return;
        }
        if (view.getId() == R.id.dpv_years) {
            provinceIndext = index;
        } else if (view.getId() == R.id.dpv_months) {
            cityIndext = index;
        }
    }
}
