/*
 * Fills the fields of FragmentWalkBinding from the fragment_walk tree. A static table assigns each
 * of 19 view ids an array slot, mapBindings fills a 20-slot array by walking the tree from the
 * root, and the private constructor passes the slots to super in the parent's parameter order. The
 * root itself is kept privately as the app's MyScrollView. Rebinding state is a single dirty-flag
 * word guarded by this object's lock, and executeBindings only clears it since no view takes a
 * bound value.
 */
package com.quadator.jiakanghui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadator.jiakanghui.R;

public class FragmentWalkBindingImpl extends FragmentWalkBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 belongs to the root, so these ids use slots 1 to 19.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_day, 1);
        sViewsWithIds.put(R.id.tv1_left, 2);
        sViewsWithIds.put(R.id.tv2_left, 3);
        sViewsWithIds.put(R.id.tv3_left, 4);
        sViewsWithIds.put(R.id.tv_goalwalk, 5);
        sViewsWithIds.put(R.id.tv_startwalk, 6);
        sViewsWithIds.put(R.id.tv1_right, 7);
        sViewsWithIds.put(R.id.tv2_right, 8);
        sViewsWithIds.put(R.id.tv3_right, 9);
        sViewsWithIds.put(R.id.gp, 10);
        sViewsWithIds.put(R.id.btn_week, 11);
        sViewsWithIds.put(R.id.btn_month, 12);
        sViewsWithIds.put(R.id.btn_year, 13);
        sViewsWithIds.put(R.id.AAchart, 14);
        sViewsWithIds.put(R.id.tv_new, 15);
        sViewsWithIds.put(R.id.tv_devote, 16);
        sViewsWithIds.put(R.id.ll_bottom, 17);
        sViewsWithIds.put(R.id.rl_bottom, 18);
        sViewsWithIds.put(R.id.tv_in, 19);
    }
    @NonNull
    private final com.quadator.jiakanghui.launchstater.utils.MyScrollView mboundView0;

    public FragmentWalkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 20 slots, 19 mapped ids plus the root at index 0. It is built inside the
        // this() call so the private constructor can hand the views to super.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentWalkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. AAchart is first and read
        // from slot 14. btnMonth comes from slot 12 before btnWeek from slot 11, because the
        // parameters run alphabetically. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.quadator.jiakanghui.customview.chartcore.creator.AAChartView) bindings[14]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioGroup) bindings[10]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[6]
            );
        // The cast requires the outer element of fragment_walk to be MyScrollView; any other class
        // throws ClassCastException here.
        this.mboundView0 = (com.quadator.jiakanghui.launchstater.utils.MyScrollView) bindings[0];
        // Clears the tag left on the root during mapping. setRootTag then records this binding on
        // root so the binding can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so a first rebind pass is requested right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set, and any nonzero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports every id as accepted.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind; no view property changes.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
