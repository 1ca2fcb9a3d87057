/*
 * Fills the fields of FragmentWalkinputBinding from the fragment_walkinput tree. A static table
 * gives ten view ids their array slots, mapBindings fills an 11-slot array with the root at index
 * 0, and the private constructor passes the slots to super in parameter order. Afterwards one
 * dirty-flag word, guarded by this object's lock, records whether a rebind is pending.
 * executeBindings only resets it because nothing here is bound to data.
 */
package com.quadator.jiakanghui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quadator.jiakanghui.R;

public class FragmentWalkinputBindingImpl extends FragmentWalkinputBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index 0 is reserved for the root, so the ids take slots 1 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_timeclick, 1);
        sViewsWithIds.put(R.id.tv_time, 2);
        sViewsWithIds.put(R.id.ll_cycleclick, 3);
        sViewsWithIds.put(R.id.tv_cycle, 4);
        sViewsWithIds.put(R.id.ll_globwalkclick, 5);
        sViewsWithIds.put(R.id.tv_globwalk, 6);
        sViewsWithIds.put(R.id.ll_nowwalkclick, 7);
        sViewsWithIds.put(R.id.tv_nowwalk, 8);
        sViewsWithIds.put(R.id.nownext, 9);
        sViewsWithIds.put(R.id.tv_confirm, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentWalkinputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 11 slots, ten ids plus the root. It is built inside the this() call so the
        // views can be passed to super.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentWalkinputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parameter order differs from the slot order. llTimeclick is fourth but comes from
        // slot 1, and nownext comes from slot 9, which is the only ImageView slot. The 0 means no
        // observable fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag left on the root during mapping. setRootTag then stores this binding on
        // root for later lookup from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The binding starts dirty, so a first rebind is requested right away.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, and any nonzero value counts as pending.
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
        // Nothing is stored, and any id is reported as accepted.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, nothing triggers a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The rebind only clears the flag; no view is changed.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
