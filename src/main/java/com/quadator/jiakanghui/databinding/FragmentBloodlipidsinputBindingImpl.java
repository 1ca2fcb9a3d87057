/*
 * Binds the fragment_bloodlipidsinput layout by finding every view with an id once, at
 * construction, and passing them to the superclass. The static table gives each view id a slot
 * number. mapBindings walks the inflated tree and fills a 26-slot array by those numbers, and the
 * private constructor casts each slot and hands it to the superclass constructor. The layout has
 * no variables or expressions, so the remaining methods only track one dirty flag: construction
 * sets it and requests a rebind, and executeBindings clears it.
 */
package com.quadator.jiakanghui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadator.jiakanghui.R;

/**
 * fragment_bloodlipidsinput 的绑定实现: 没有变量和表达式, 只在构造时找齐视图
 */
public class FragmentBloodlipidsinputBindingImpl extends FragmentBloodlipidsinputBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no nested bindings to resolve.
        sIncludes = null;
        // 按布局顺序编号, 0 号是根视图
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must stay in step with the bindings[] indices in the private
        // constructor and with the array size 26 in the public one; renumbering one without the
        // others hands the wrong view to a field.
        sViewsWithIds.put(R.id.ll_timeclick, 1);
        sViewsWithIds.put(R.id.tv_time, 2);
        sViewsWithIds.put(R.id.ll_cycleclick, 3);
        sViewsWithIds.put(R.id.tv_cycle, 4);
        sViewsWithIds.put(R.id.ll_goal1, 5);
        sViewsWithIds.put(R.id.tv_goal1, 6);
        sViewsWithIds.put(R.id.ll_goal2, 7);
        sViewsWithIds.put(R.id.tv_goal2, 8);
        sViewsWithIds.put(R.id.ll_goal3, 9);
        sViewsWithIds.put(R.id.tv_goal3, 10);
        sViewsWithIds.put(R.id.ll_goal4, 11);
        sViewsWithIds.put(R.id.tv_goal4, 12);
        sViewsWithIds.put(R.id.ll_goal5, 13);
        sViewsWithIds.put(R.id.tv_goal5, 14);
        sViewsWithIds.put(R.id.ll_day1, 15);
        sViewsWithIds.put(R.id.tv_day1, 16);
        sViewsWithIds.put(R.id.ll_day2, 17);
        sViewsWithIds.put(R.id.tv_tv_day2, 18);
        sViewsWithIds.put(R.id.ll_day3, 19);
        sViewsWithIds.put(R.id.tv_day3, 20);
        sViewsWithIds.put(R.id.ll_day4, 21);
        sViewsWithIds.put(R.id.tv_day4, 22);
        sViewsWithIds.put(R.id.ll_day5, 23);
        sViewsWithIds.put(R.id.tv_day5, 24);
        // Slot 25 is the highest, so slots 0 through 25 make the 26 passed to mapBindings.
        sViewsWithIds.put(R.id.tv_confirm, 25);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentBloodlipidsinputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array indexed by slot number, with the root in slot 0 and the 25
        // id'd views in slots 1 to 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentBloodlipidsinputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are tracked. Each cast picks a slot from
        // the table, for example bindings[3] is ll_cycleclick and bindings[25] is tv_confirm.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            );
        // Slot 0 is the root ScrollView, which has no entry in sViewsWithIds.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind() on the same view can find it.
        setRootTag(root);
        // Sets the dirty flag and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same lock guards mDirtyFlags in hasPendingBindings and executeBindings.
        synchronized(this) {
                // Bit 0x1 is the only flag because there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any variableId without storing anything, because the layout declares
        // no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no views to update, so clearing the flag is the whole binding pass;
            // afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
