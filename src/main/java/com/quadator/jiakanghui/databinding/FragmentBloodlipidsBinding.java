/*
 * Declares the three views of the fragment_bloodlipids layout as final fields: an IndicatorView, a
 * NoScrollViewPager and a RelativeLayout. The subclass constructor sets them once. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with the fragment_bloodlipids layout id, and
 * both bind overloads end in bind with that id. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.quadator.jiakanghui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadator.jiakanghui.R;

/**
 * 血脂报告页：五项血脂的分页和指示器
 */
public abstract class FragmentBloodlipidsBinding extends ViewDataBinding {

    @NonNull
    public final com.quadator.jiakanghui.customview.IndicatorView indicatorView;

    @NonNull
    public final com.quadator.jiakanghui.customview.NoScrollViewPager pager;

    @NonNull
    public final android.widget.RelativeLayout rlBottom;

    /**
     * The view parameters come in field-name order (indicatorView, pager, rlBottom), so the
     * implementation must pass its slots in that order, not in layout order.
     */
    protected FragmentBloodlipidsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.quadator.jiakanghui.customview.IndicatorView indicatorView, com.quadator.jiakanghui.customview.NoScrollViewPager pager, android.widget.RelativeLayout rlBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicatorView = indicatorView;
        this.pager = pager;
        this.rlBottom = rlBottom;
    }

    @NonNull
    public static FragmentBloodlipidsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBloodlipidsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root gives the parent for layout params, and the view is added to root only when
        // attachToRoot is true.
        return ViewDataBinding.<FragmentBloodlipidsBinding>inflateInternal(inflater, R.layout.fragment_bloodlipids, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBloodlipidsBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and inflates without a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBloodlipidsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attach set to false, the view is returned detached, and its root
        // layout params are not resolved.
        return ViewDataBinding.<FragmentBloodlipidsBinding>inflateInternal(inflater, R.layout.fragment_bloodlipids, null, false, component);
    }

    public static FragmentBloodlipidsBinding bind(@NonNull View view) {
        // Binds an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBloodlipidsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for the root of a fragment_bloodlipids layout, because bind is
        // resolved by that layout id.
        return (FragmentBloodlipidsBinding)bind(component, view, R.layout.fragment_bloodlipids);
    }
}
