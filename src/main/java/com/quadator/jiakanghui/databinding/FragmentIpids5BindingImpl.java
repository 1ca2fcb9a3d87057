/*
 * Wires the root RelativeLayout and thirteen id-tagged children of fragment_ipids5 into
 * FragmentIpids5Binding. It keeps one dirty flag that records whether a rebind is pending. The
 * id-to-slot table feeds mapBindings, which fills a 14-slot array, and the private constructor
 * casts each slot and hands it to the superclass by position. invalidateAll at the end of
 * construction schedules a rebind, and executeBindings only clears the flag because there is
 * nothing to bind.
 */
package com.quadator.jiakanghui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quadator.jiakanghui.R;

public class FragmentIpids5BindingImpl extends FragmentIpids5Binding  {

    /**
     * Null: no included layouts, so no nested bindings are created.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 is reserved for the root, giving the 14 slots
        // requested below. For example, tv_goalmaxdensity maps to 5 and tv_startmaxdensity maps to
        // 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_day, 1);
        sViewsWithIds.put(R.id.tv1_left, 2);
        sViewsWithIds.put(R.id.tv2_left, 3);
        sViewsWithIds.put(R.id.tv3_left, 4);
        sViewsWithIds.put(R.id.tv_goalmaxdensity, 5);
        sViewsWithIds.put(R.id.tv_startmaxdensity, 6);
        sViewsWithIds.put(R.id.tv1_right, 7);
        sViewsWithIds.put(R.id.tv2_right, 8);
        sViewsWithIds.put(R.id.tv3_right, 9);
        sViewsWithIds.put(R.id.img, 10);
        sViewsWithIds.put(R.id.AAchart, 11);
        sViewsWithIds.put(R.id.tv_new, 12);
        sViewsWithIds.put(R.id.tv_devote, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentIpids5BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is evaluated inside the this(...) argument because the delegating call must
        // come first.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentIpids5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow FragmentIpids5Binding's parameter order. For example, bindings[5] sits
        // in the tvGoalmaxdensity position and bindings[12] in the tvNew position, so reordering
        // the table or the arguments requires updating both together.
        super(bindingComponent, root, 0
            , (com.quadator.jiakanghui.customview.chartcore.creator.AAChartView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (com.quadator.jiakanghui.ui.HealthyLinearLayout) bindings[12]
            , (android.widget.TextView) bindings[6]
            );
        // The cast throws ClassCastException unless the layout's root is a RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so a later lookup from that view finds it.
        setRootTag(root);
        // Replaces the all-ones initial flags with bit 0 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the same lock as hasPendingBindings and executeBindings, so flag updates are seen
        // consistently.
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

    /**
     * No variables exist, so nothing is kept, and true is returned for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observed fields exist, so this never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is all executing does. hasPendingBindings stays false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
