/*
 * Finds the registration views in an inflated layout and passes them to the abstract parent. The
 * layout has no variables or expressions, so binding does nothing beyond that lookup. The public
 * constructor collects the views into a ten-slot array with mapBindings. The private constructor
 * casts the slots into the parent's fields, tags the root and marks the binding dirty. The dirty
 * flag is the only mutable state: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it, each while holding this object's lock.
 */
package com.quadator.jiakanghui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quadator.jiakanghui.R;

/**
 * activity_register 的绑定实现: 没有变量, 只按 id 取出视图
 */
public class ActivityRegisterBindingImpl extends ActivityRegisterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view id its slot number. Slot 0 is the root, so the nine ids take slots 1 to
        // 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_back, 1);
        sViewsWithIds.put(R.id.et_phone, 2);
        sViewsWithIds.put(R.id.et_code, 3);
        sViewsWithIds.put(R.id.tv_countbtn, 4);
        sViewsWithIds.put(R.id.et_pw, 5);
        sViewsWithIds.put(R.id.et_invitationcode, 6);
        sViewsWithIds.put(R.id.iv_accept, 7);
        sViewsWithIds.put(R.id.tv_protocol, 8);
        sViewsWithIds.put(R.id.tv_register, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 is the table's nine entries plus the root. Every index used in the casts
        // below must be under it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, so each index comes from the table. For
        // example, etCode is first but reads bindings[3] because R.id.et_code was put at 3.
        super(bindingComponent, root, 0
            , (com.quadator.jiakanghui.customview.ClearWriteEditText) bindings[3]
            , (com.quadator.jiakanghui.customview.ClearWriteEditText) bindings[6]
            , (com.quadator.jiakanghui.customview.ClearWriteEditText) bindings[2]
            , (com.quadator.jiakanghui.customview.ClearWriteEditText) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (com.quadator.jiakanghui.customview.CountDownTextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after the field initializer has set every bit of the flag. It leaves the flag
        // at 1, so hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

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
        // There are no variables, so any id and value passed in are ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to evaluate, so only the flag is reset. After this,
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
