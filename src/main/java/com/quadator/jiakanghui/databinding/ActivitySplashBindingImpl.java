/*
 * Finds the launch-screen views in an inflated layout and passes them to the abstract parent, with
 * no variables to bind. mapBindings fills a six-slot array whose slot 0 is the root
 * RelativeLayout. The private constructor casts the other slots into the parent's fields. The
 * dirty flag then tracks whether executeBindings still has to run. invalidateAll,
 * hasPendingBindings and executeBindings all touch that flag under the object's lock.
 */
package com.quadator.jiakanghui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quadator.jiakanghui.R;

/**
 * activity_splash 的绑定实现: 没有变量, 只按 id 取出视图
 */
public class ActivitySplashBindingImpl extends ActivitySplashBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 5 in the order they are put here; slot 0 stays reserved for the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container_ad, 1);
        sViewsWithIds.put(R.id.rl_spl_content, 2);
        sViewsWithIds.put(R.id.vp, 3);
        sViewsWithIds.put(R.id.indicator_view, 4);
        sViewsWithIds.put(R.id.skip_tv, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivitySplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices come from the table. The parameter order containerAd, indicatorView,
        // rlSplContent, skipTv, vp reads slots 1, 4, 2, 5 and 3.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (com.quadator.jiakanghui.customview.IndicatorView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        // Slot 0 holds the layout root. It is kept only here because the parent has no field for
        // it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 1 in place of the all-ones initial value, so one rebind is
        // pending.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
