/*
 * Wires an inflated layout's root RelativeLayout and thirteen id-tagged child views into this
 * binding, and tracks whether a rebind is pending with one dirty flag. The static id table drives
 * mapBindings, which fills a 14-slot array. The private constructor casts each slot and passes the
 * views to the superclass by position. Construction ends with invalidateAll, which schedules a
 * rebind. executeBindings then only clears the flag, because there are no variables or observed
 * fields to push into the views.
 */
package com.quadator.jiakanghui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quadator.jiakanghui.R;

public class FragmentIpids4BindingImpl extends FragmentIpids4Binding  {

    /**
     * Null because the layout has no included sub-layouts, so mapBindings creates no nested
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child's resource id to its slot in the bindings array. Slots run 1 to 13
        // because slot 0 holds the root, which is why mapBindings is asked for 14 slots. For
        // example, R.id.AAchart maps to 11, so bindings[11] is later cast to AAChartView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_day, 1);
        sViewsWithIds.put(R.id.tv1_left, 2);
        sViewsWithIds.put(R.id.tv2_left, 3);
        sViewsWithIds.put(R.id.tv3_left, 4);
        sViewsWithIds.put(R.id.tv_goallowdensity, 5);
        sViewsWithIds.put(R.id.tv_startlowdensity, 6);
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

    public FragmentIpids4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The lookup runs inside the this(...) argument because Java requires the delegating call
        // to be the first statement.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentIpids4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views follow the superclass constructor's parameter order, not slot order. Most of them
        // are TextViews, so swapping two slots would still compile but bind the wrong view. The 0
        // says no observable local fields are tracked.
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
        // Slot 0 is the layout root. The cast throws ClassCastException if that root is not a
        // RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // The field initializer set every bit. This narrows the flags to bit 0 and requests the
        // first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Shares this object's lock with hasPendingBindings and executeBindings, so reads and
        // writes of mDirtyFlags do not interleave.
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
     * The layout declares no variables, so nothing is stored and every id is reported as set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered, so no change notification ever causes a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no binding expressions, executing only resets the flags. hasPendingBindings then
        // returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
