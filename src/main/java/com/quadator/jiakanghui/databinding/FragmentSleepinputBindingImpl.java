/*
 * Binds the fragment_sleepinput layout, which has no variables or expressions. The public
 * constructor has mapBindings walk the inflated tree once into a 14-slot array, using the id table
 * from the static block. The private constructor then hands those views to the parent's fields and
 * links the root view to this binding. After that the only state is a dirty-flag word:
 * invalidateAll sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is still set.
 */
package com.quadator.jiakanghui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadator.jiakanghui.R;

/**
 * fragment_sleepinput 的绑定实现: 没有变量和表达式, 只在构造时找齐视图
 */
public class FragmentSleepinputBindingImpl extends FragmentSleepinputBinding {

    /**
     * There are no include tags in this layout, so there is no included-layout table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // 按布局顺序编号, 0 号是根视图
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must match the bindings[] indexes read in the private constructor, and must
        // stay below the array size given to mapBindings.
        sViewsWithIds.put(R.id.ll_timeclick, 1);
        sViewsWithIds.put(R.id.tv_time, 2);
        sViewsWithIds.put(R.id.ll_cycleclick, 3);
        sViewsWithIds.put(R.id.tv_cycle, 4);
        sViewsWithIds.put(R.id.ll_globsleepclick, 5);
        sViewsWithIds.put(R.id.tv_globsleep, 6);
        sViewsWithIds.put(R.id.ll_ysleeplongclick, 7);
        sViewsWithIds.put(R.id.tv_ysleeplong, 8);
        sViewsWithIds.put(R.id.ll_ytnumclick, 9);
        sViewsWithIds.put(R.id.tv_ytnum, 10);
        sViewsWithIds.put(R.id.ll_stateclick, 11);
        sViewsWithIds.put(R.id.tv_state, 12);
        sViewsWithIds.put(R.id.tv_confirm, 13);
    }
    /**
     * Root LinearLayout, kept here because the parent has no field for slot 0.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSleepinputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 14 is root slot 0 plus slots 1 to 13 from the table; a table number of 14 or more
        // would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentSleepinputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: ll_cycleclick in slot 3
        // goes first and ll_timeclick in slot 1 goes fourth. Passing 0 local fields means no
        // observables are tracked.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, then setRootTag links the view to this binding. invalidateAll
        // goes last so the rebind it schedules sees a fully built object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The field starts with all bits set, so bindings count as pending even before this runs. Here
     * only bit 0 is used because there are no variables, and requestRebind schedules
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change does not ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so a rebind only clears the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
