/*
 * Builds FragmentSleepBinding for an inflated view tree whose root is a MyScrollView. The static
 * table gives the twenty-four id-bearing views slots 1 to 24, and mapBindings fills a
 * twenty-five-slot array from the tree. The constructor then casts each slot and passes it to the
 * parent in that constructor's parameter order, which is not slot order. There are no variables,
 * so the dirty flag only marks a pending rebind, and executeBindings clears it.
 */
package com.quadator.jiakanghui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quadator.jiakanghui.R;

/**
 * 睡眠报告页，没有变量和表达式，只按 id 找出视图
 */
public class FragmentSleepBindingImpl extends FragmentSleepBinding  {

    /**
     * Null because no include tags need binding slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // 按布局顺序给每个带 id 的视图一个槽位，0 号是根布局
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_day, 1);
        sViewsWithIds.put(R.id.tv1_left, 2);
        sViewsWithIds.put(R.id.tv2_left, 3);
        sViewsWithIds.put(R.id.tv3_left, 4);
        sViewsWithIds.put(R.id.tv4_left, 5);
        sViewsWithIds.put(R.id.tv5_left, 6);
        sViewsWithIds.put(R.id.tv_goaltime, 7);
        sViewsWithIds.put(R.id.tv_starttime, 8);
        sViewsWithIds.put(R.id.tv1_right, 9);
        sViewsWithIds.put(R.id.tv2_right, 10);
        sViewsWithIds.put(R.id.tv3_right, 11);
        sViewsWithIds.put(R.id.tv4_right, 12);
        sViewsWithIds.put(R.id.tv5_right, 13);
        // tv6_right has no tv6_left partner in the table. Slots 9 to 14 therefore hold six
        // right-hand TextViews, against five left-hand ones in slots 2 to 6.
        sViewsWithIds.put(R.id.tv6_right, 14);
        sViewsWithIds.put(R.id.gp, 15);
        sViewsWithIds.put(R.id.btn_week, 16);
        sViewsWithIds.put(R.id.btn_month, 17);
        sViewsWithIds.put(R.id.btn_year, 18);
        sViewsWithIds.put(R.id.AAchart, 19);
        sViewsWithIds.put(R.id.tv_new, 20);
        sViewsWithIds.put(R.id.tv_devote, 21);
        sViewsWithIds.put(R.id.ll_bottom, 22);
        sViewsWithIds.put(R.id.rl_bottom, 23);
        sViewsWithIds.put(R.id.tv_in, 24);
    }
    // views
    @NonNull
    private final com.quadator.jiakanghui.launchstater.utils.MyScrollView mboundView0;

    public FragmentSleepBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-five slots: slot 0 for the root plus ids 1 to 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentSleepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument reads bindings[19] because R.id.AAchart has slot 19. The three
        // RadioButtons then read slots 17, 16 and 18, so btn_month is passed before btn_week and
        // btn_year. Each cast must match the view type in the layout or it throws.
        super(bindingComponent, root, 0
            , (com.quadator.jiakanghui.customview.chartcore.creator.AAChartView) bindings[19]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioGroup) bindings[15]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[8]
            );
        // Slot 0 is the root, and it must be a MyScrollView for this cast to succeed.
        this.mboundView0 = (com.quadator.jiakanghui.launchstater.utils.MyScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and requests a rebind, so the binding reports pending work as soon
        // as it is built.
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
        // Returns true for any variableId and keeps nothing, because the layout declares no
        // variables.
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
            // Nothing is bound to the views, so resetting the flag completes the rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
