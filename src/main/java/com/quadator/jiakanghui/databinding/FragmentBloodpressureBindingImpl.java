/*
 * Builds the fragment_bloodpressure binding by mapping 15 id'd views plus the MyScrollView root
 * into a 16-slot array. The views are handed to FragmentBloodpressureBinding's constructor in that
 * class's alphabetical parameter order. The layout has no variables or expressions, so the rest
 * only keeps a one-bit dirty flag: construction sets it and requests a rebind, and executeBindings
 * clears it without touching any view.
 */
package com.quadator.jiakanghui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quadator.jiakanghui.R;

/**
 * 没有变量和表达式，只按 id 找出视图
 */
public class FragmentBloodpressureBindingImpl extends FragmentBloodpressureBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are resolved.
        sIncludes = null;
        // 按布局顺序给每个带 id 的视图一个槽位，0 号是根布局
        sViewsWithIds = new SparseIntArray();
        // The slot numbers must match the bindings[] indices below. For example, aachart_diastole
        // is slot 11 and becomes the first constructor argument.
        sViewsWithIds.put(R.id.tv_day, 1);
        sViewsWithIds.put(R.id.tv2_left, 2);
        sViewsWithIds.put(R.id.tv_goalpressure, 3);
        sViewsWithIds.put(R.id.tv_startpressure, 4);
        sViewsWithIds.put(R.id.tv2_right, 5);
        sViewsWithIds.put(R.id.tv5_right, 6);
        sViewsWithIds.put(R.id.gp, 7);
        sViewsWithIds.put(R.id.btn_week, 8);
        sViewsWithIds.put(R.id.btn_month, 9);
        sViewsWithIds.put(R.id.btn_year, 10);
        sViewsWithIds.put(R.id.aachart_diastole, 11);
        sViewsWithIds.put(R.id.aachart_shrink, 12);
        sViewsWithIds.put(R.id.tv_new, 13);
        sViewsWithIds.put(R.id.tv_devote, 14);
        // rl_bottom holds the highest slot, 15, so together with root slot 0 the array needs 16
        // entries.
        sViewsWithIds.put(R.id.rl_bottom, 15);
    }
    // views
    @NonNull
    private final com.quadator.jiakanghui.launchstater.utils.MyScrollView mboundView0;

    public FragmentBloodpressureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: root plus 15 id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentBloodpressureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's field order, so the indices jump around: bindings[11],
        // [12], then [9], [8], [10]. Swapping two same-typed slots, such as [2] and [5], puts the
        // wrong TextView in a field without any error, while a type mismatch fails here with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.quadator.jiakanghui.customview.chartcore.creator.AAChartView) bindings[11]
            , (com.quadator.jiakanghui.customview.chartcore.creator.AAChartView) bindings[12]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[4]
            );
        // The root is cast to MyScrollView, so changing the layout's root element to another type
        // makes this cast fail.
        this.mboundView0 = (com.quadator.jiakanghui.launchstater.utils.MyScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view for later bind() lookups.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // There is one dirty bit because there are no variables.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until the first executeBindings run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Always reports the variable as set, though nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, because no view receives bound values.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
