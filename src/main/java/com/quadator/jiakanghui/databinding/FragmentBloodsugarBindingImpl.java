/*
 * Builds the fragment_bloodsugar binding by collecting 13 id'd views and the MyScrollView root
 * into a 14-slot array and passing them to FragmentBloodsugarBinding in its parameter order.
 * Having no variables or expressions, it keeps only one dirty bit: construction sets it and
 * requests a rebind, and executeBindings clears it.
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
public class FragmentBloodsugarBindingImpl extends FragmentBloodsugarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts.
        sIncludes = null;
        // 按布局顺序给每个带 id 的视图一个槽位，0 号是根布局
        sViewsWithIds = new SparseIntArray();
        // The slot numbers must match the bindings[] indices in the private constructor. For
        // example, AAchart is slot 10 and is passed first.
        sViewsWithIds.put(R.id.tv_day, 1);
        sViewsWithIds.put(R.id.tv2_left, 2);
        sViewsWithIds.put(R.id.tv_goalsugar, 3);
        sViewsWithIds.put(R.id.tv_startsugar, 4);
        sViewsWithIds.put(R.id.tv2_right, 5);
        sViewsWithIds.put(R.id.gp, 6);
        sViewsWithIds.put(R.id.btn_week, 7);
        sViewsWithIds.put(R.id.btn_month, 8);
        sViewsWithIds.put(R.id.btn_year, 9);
        sViewsWithIds.put(R.id.AAchart, 10);
        sViewsWithIds.put(R.id.tv_new, 11);
        sViewsWithIds.put(R.id.tv_devote, 12);
        // rl_bottom in slot 13 is the highest, so with the root the array has 14 entries.
        sViewsWithIds.put(R.id.rl_bottom, 13);
    }
    // views
    @NonNull
    private final com.quadator.jiakanghui.launchstater.utils.MyScrollView mboundView0;

    public FragmentBloodsugarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: root plus 13 views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentBloodsugarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent's parameters, not the layout: bindings[10], then [8], [7],
        // [9]. Swapping two TextView slots, such as [2] and [5], would misassign views silently.
        super(bindingComponent, root, 0
            , (com.quadator.jiakanghui.customview.chartcore.creator.AAChartView) bindings[10]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioGroup) bindings[6]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[4]
            );
        // Root slot 0 is cast to MyScrollView, so the layout's root must stay that type.
        this.mboundView0 = (com.quadator.jiakanghui.launchstater.utils.MyScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root for later bind() lookups.
        setRootTag(root);
        // Sets the dirty bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // There is one bit because there are no variables.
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
        // Reports any variable as set while storing nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag completes the pass, because no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
