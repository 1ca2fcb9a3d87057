/*
 * Shows a bottom sheet dialog with two linked CityPickerView wheels: provinces on dpv_years and
 * their cities on dpv_months. The data comes from a list of ProvinceCityBean. Scrolling the
 * province wheel rebuilds the city wheel from that province's cities and resets the city position
 * to 0. Confirm returns the chosen province and city to Callback. When the province has no cities,
 * confirm returns a CitysBean built from the province's own code and name. Build it with a
 * non-null context and callback, then call show with a non-empty list and needInit true the first
 * time so that cityList and both wheels are filled.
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
import com.leo.utilspro.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 省市选择器
 */
public class ProvincePickerDialog implements View.OnClickListener, CityPickerView.OnSelectListener {
    private Context mContext;
    private Dialog mPickerDialog;
    private Callback mCallback;
    private boolean mCanDialogShow;
    /**
     * Province wheel (dpv_years); its positions index cityList.
     */
    private CityPickerView mProvinceName;
    /**
     * City wheel (dpv_months); its positions index the city list of the selected province.
     */
    private CityPickerView mCityName;
    private TextView tvTitle;
    private static final long LINKAGE_DELAY_DEFAULT = 100;
    private int provinceIndext;
    private int cityIndext;
    /**
     * Source data taken from show; every index above points into it or into one of its city lists.
     */
    private List<ProvinceCityBean> cityList;
    /**
     * These label lists are cleared and refilled rather than replaced, so each wheel is given the
     * same list object every time.
     */
    private List<String> mProvinceList=new ArrayList<>();
    private List<String> mCityList=new ArrayList<>();

    public ProvincePickerDialog(Context context, Callback callback) {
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
        mPickerDialog.setContentView(R.layout.dialog_city_date_pickers);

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
        mCityName = mPickerDialog.findViewById(R.id.dpv_months);

        mProvinceName.setOnSelectListener(this);
        mCityName.setOnSelectListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_cancel) {
            // cancel only closes the dialog
        } else if (id == R.id.tv_confirm) {
            if (mCallback != null) {
                // provinceIndext comes from initData (0) or from onSelect on the province wheel.
                ProvinceCityBean province=cityList.get(provinceIndext);
                List<CitysBean> list=province.getCityList();
                // cityIndext is reset to 0 on every province change. For example, if the second
                // city of the current province is picked, cityIndext is 1 and list.get(1) is
                // returned.
                if (list!=null && list.size()>0) {
                    CitysBean city=list.get(cityIndext);
                    LogUtils.e("选择结果："+"城市名称："+city.getCityName() +"城市code："+city.getCityCode());
                    mCallback.onSelected(province, city);
                }else {
                    // no sub-cities: the province itself is returned as the city
                    CitysBean bean=new CitysBean(province.getCityCode(),province.getCityName());
                    LogUtils.e("选择结果："+"城市名称："+province.getCityName() +"城市code："+province.getCityCode());
                    mCallback.onSelected(province, bean
                    );
                }

            }
        }

        if (mPickerDialog != null && mPickerDialog.isShowing()) {
            mPickerDialog.dismiss();
        }
    }

    @Override
    public void onSelect(View view, String selectText, int pos) {
        if (view == null || TextUtils.isEmpty(selectText)) {
            return;
        }
        switch (view.getId()) {
            // Picking the third province sets provinceIndext to 2 and refills the city wheel from
            // cityList.get(2).getCityList().
            case R.id.dpv_years:
                provinceIndext = pos;
                linkageMonthUnit(true, cityList.get(provinceIndext).getCityList());
                break;
            case R.id.dpv_months:
                cityIndext = pos;
                break;
            default:
                break;
        }

    }
    /**
     * Fills the province labels and selects the first one. It then fills the city wheel from the
     * first province's cities, and both indexes start at 0.
     */
    private void initData() {
        mProvinceList.clear();
        mCityList.clear();

        for (int i = 0; i < cityList.size(); i++) {
            mProvinceList.add(cityList.get(i).getCityName());
        }

        mProvinceName.setDataList(mProvinceList);
        mProvinceName.setSelected(0);//省
        provinceIndext = 0;


        if (cityList!=null) {
            List<CitysBean> datalist=cityList.get(0).getCityList();
            // A province with a null city list is treated as having no cities, so the city wheel
            // is given an empty list.
            if (datalist==null) {
                datalist = new ArrayList<>();
            }
            for (int i = 0; i < datalist.size(); i++) {
                mCityList.add(datalist.get(i).getCityName());
            }
           mCityName.setDataList(mCityList);
           mCityName.setSelected(0);
           cityIndext = 0;
        }
    }

    /**
     * Rebuilds the city labels from the given list and moves the city wheel back to its first
     * entry. When animator is true it also calls startAnim on that wheel.
     */
    private void linkageMonthUnit(boolean animator, List<CitysBean> citys) {
        mCityList.clear();
        // A null list is handled as empty, which leaves the city wheel with no entries.
        if (citys==null) {
            citys = new ArrayList<>();
        }
        for (int i = 0; i < citys.size(); i++) {
            mCityList.add(citys.get(i).getCityName());
        }

        mCityName.setDataList(mCityList);
        mCityName.setSelected(0);
        cityIndext = 0;

        if (animator) {
            mCityName.startAnim();
        }
    }

    public void show(List<ProvinceCityBean> data, boolean needInit) {
        // If the instance was built without a context or callback, or data is null or empty, a
        // toast is shown and the dialog is not opened; cityList keeps its previous value.
        if (!canShow()||data == null || data.size()<1) {
            ToastUtils.showToast("暂无开放城市");
            return;
        }
        cityList = data;
        // With needInit false, both wheels and both indexes keep what the last initialization and
        // scrolling set.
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
        tvTitle.setText(MoreUtils.isNullOrEmpty(title) ? "请选择时间" : title);
    }

    public void setScrollLoop(boolean scrollLoop) {
        if (!canShow()) {
            return;
        }
        mProvinceName.setCanScrollLoop(scrollLoop);
        mCityName.setCanScrollLoop(scrollLoop);
    }

    public void setCanShowAnim(boolean canShowAnim) {
        if (!canShow()) {
            return;
        }
        mProvinceName.setCanShowAnim(canShowAnim);
        mCityName.setCanShowAnim(canShowAnim);
    }

    /**
     * Clears mPickerDialog, so canShow returns false afterwards and the guarded setters become
     * no-ops.
     */
    public void onDestroy() {
        if (mPickerDialog != null) {
            mPickerDialog.dismiss();
            mPickerDialog = null;
            mProvinceName.onDestroy();
             mCityName.onDestroy();
        }
    }


    public interface Callback {
        void onSelected(ProvinceCityBean data, CitysBean cityData);
    }
}
