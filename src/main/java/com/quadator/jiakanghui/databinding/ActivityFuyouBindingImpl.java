/*
 * Builds the activity_fuyou binding from an inflated view tree. A static table gives each view id
 * a slot number, the public constructor has mapBindings walk the tree into a 41-slot array from
 * that table, and the private constructor casts the slots into the parent's fields. The class
 * declares no variables or observed fields, so the dirty-flag cycle only records whether a pass is
 * pending and writes nothing to any view: invalidateAll sets the flag, requestRebind schedules
 * executeBindings, and executeBindings clears it. Every read and write of the flag happens under
 * synchronized(this).
 */
package com.quadator.jiakanghui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quadator.jiakanghui.R;

public class ActivityFuyouBindingImpl extends ActivityFuyouBinding  {

    /**
     * Null tells mapBindings there are no included layouts to bind separately.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are indexes into the bindings array. Slot 0 is not listed because
        // mapBindings puts the root there, so ids take slots 1 to 40 and the array needs 41
        // entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.selectLl, 1);
        sViewsWithIds.put(R.id.selectEnvBtn, 2);
        sViewsWithIds.put(R.id.selectPayTypeBtn, 3);
        sViewsWithIds.put(R.id.contentSl, 4);
        sViewsWithIds.put(R.id.mchntLl, 5);
        sViewsWithIds.put(R.id.mchntEt, 6);
        sViewsWithIds.put(R.id.orderDateLl, 7);
        sViewsWithIds.put(R.id.orderDateEt, 8);
        sViewsWithIds.put(R.id.amtLl, 9);
        sViewsWithIds.put(R.id.amtEt, 10);
        sViewsWithIds.put(R.id.orderIdLl, 11);
        sViewsWithIds.put(R.id.orderIdEt, 12);
        sViewsWithIds.put(R.id.nameLl, 13);
        sViewsWithIds.put(R.id.nameEt, 14);
        sViewsWithIds.put(R.id.detailLl, 15);
        sViewsWithIds.put(R.id.detailEt, 16);
        sViewsWithIds.put(R.id.forwardUrlLl, 17);
        sViewsWithIds.put(R.id.forwardUrlEt, 18);
        sViewsWithIds.put(R.id.backUrlLl, 19);
        sViewsWithIds.put(R.id.backUrlEt, 20);
        sViewsWithIds.put(R.id.moneyTypeLl, 21);
        sViewsWithIds.put(R.id.moneyTypeEt, 22);
        sViewsWithIds.put(R.id.orderTmStartLl, 23);
        sViewsWithIds.put(R.id.orderTmStartEt, 24);
        sViewsWithIds.put(R.id.orderTmEndLl, 25);
        sViewsWithIds.put(R.id.orderTmEndEt, 26);
        sViewsWithIds.put(R.id.rem1Ll, 27);
        sViewsWithIds.put(R.id.rem1Et, 28);
        sViewsWithIds.put(R.id.rem2Ll, 29);
        sViewsWithIds.put(R.id.rem2Et, 30);
        sViewsWithIds.put(R.id.rem3Ll, 31);
        sViewsWithIds.put(R.id.rem3Et, 32);
        sViewsWithIds.put(R.id.wxAppIdLl, 33);
        sViewsWithIds.put(R.id.wxAppIdEt, 34);
        sViewsWithIds.put(R.id.tradTypeLl, 35);
        sViewsWithIds.put(R.id.tradTypeEt, 36);
        sViewsWithIds.put(R.id.isShowResultLl, 37);
        sViewsWithIds.put(R.id.isShowResultRb, 38);
        sViewsWithIds.put(R.id.payLl, 39);
        sViewsWithIds.put(R.id.payBtn, 40);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFuyouBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 41 passed to mapBindings is the array length: 40 mapped views plus the root in slot
        // 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private ActivityFuyouBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is the slot the static table gives that id, cast to the field type, in the
        // parent constructor's alphabetical order; for example amtEt is bindings[10] because
        // R.id.amtEt maps to 10, and amtLl is bindings[9]. Changing either the table or the
        // parameter list means matching these indexes again. The 0 is the number of observed
        // fields.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.EditText) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.EditText) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.EditText) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.RadioButton) bindings[38]
            , (android.widget.EditText) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.EditText) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.EditText) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.EditText) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.EditText) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.EditText) bindings[26]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.EditText) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.Button) bindings[40]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.EditText) bindings[28]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.EditText) bindings[30]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.EditText) bindings[32]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[36]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.EditText) bindings[34]
            , (android.widget.LinearLayout) bindings[33]
            );
        // Slot 0 is the layout root, which is a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the library uses to find views while mapping, leaving the root's tag free
        // for other use.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) can return it later.
        setRootTag(root);
        // Marks a pass as pending, so hasPendingBindings reports true until the first
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the all-ones start value, because field initialisers run when
                // super() returns and before the constructor body calls this method. One bit
                // stands for the whole binding, and any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it immediately.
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
        // No variable field exists, so any id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, no field change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; hasPendingBindings then returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
