/*
 * Base tab page that keeps its binding across view recreation, so onCreateView returns the same
 * root and onViewCreated skips setup once mViewModel exists. lazyLoading then runs from onResume
 * the first time, or on every resume when visibleLoading returns true. Also offers helpers for the
 * stored token, past dates and the status-bar offset.
 */
package com.quadator.jiakanghui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;
import com.leo.utilspro.utils.PreferenceUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Fragment 基类: 用 getContentViewId 的布局建立 binding, 按第一个泛型参数创建 ViewModel,
 * 然后依次调用 processLogic 与 setListener; 第一次可见(onResume)时调用 lazyLoading.
 * ViewPager 翻走再翻回时复用同一个视图, processLogic 只调用一次(子类在其中注册 EventBus, 在 onDestroy 注销).
 */
public abstract class BaseFragment<VM extends BaseViewModel, B extends ViewDataBinding> extends Fragment
        implements View.OnClickListener {

    protected B binding;
    protected VM mViewModel;
    /** 周期选择框第一次打开时需要填充数据 */
    protected boolean initCycle = true;
    /** 目标选择框第一次打开时需要填充数据 */
    protected boolean initGoal = true;
    /**
     * Cleared at the first onResume and kept by the instance, so a returning page is not loaded
     * again unless visibleLoading is true.
     */
    private boolean mFirstResume = true;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated once; later calls reuse the binding and return the same root
        // view.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, getContentViewId(), container, false);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // mViewModel also marks that setup is done; it is set before processLogic, so a re-created
        // view does not run setup twice.
        if (mViewModel == null) {
            mViewModel = BaseViewModel.of(this, requireActivity().getApplication());
            processLogic(savedInstanceState);
            setListener();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mFirstResume || visibleLoading()) {
            mFirstResume = false;
            lazyLoading();
        }
    }

    protected abstract int getContentViewId();

    protected abstract void processLogic(Bundle savedInstanceState);

    protected abstract void setListener();

    /**
     * 懒加载: 第一次可见时调用一次(visibleLoading 返回 true 时每次可见都调用)
     */
    protected void lazyLoading() {
    }

    /**
     * 是否每次可见都重新加载
     */
    public boolean visibleLoading() {
        return false;
    }

    /**
     * 从 SharedPreferences 读出默认值填到界面
     */
    protected void initDefaultSp() {
    }

    protected String getToken() {
        // The cast holds because a String default makes PreferenceUtil return a String; with no
        // stored token it returns "".
        return (String) PreferenceUtil.get("Token", "");
    }

    /**
     * days 天前的日期, 格式 yyyy-MM-dd
     */
    protected String getDateBefore(int days) {
        Calendar calendar = Calendar.getInstance();
        // Example: days 7 on the 3rd of a month rolls back into the previous month; a negative
        // days gives a future date.
        calendar.add(Calendar.DAY_OF_MONTH, -days);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.getTime());
    }

    /**
     * 沉浸式状态栏下, 把标题栏的上边距加上状态栏高度
     */
    protected void updateTitleLayoutParams(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).topMargin += ImmersionBar.getStatusBarHeight(this);
            view.setLayoutParams(params);
        }
    }
}
