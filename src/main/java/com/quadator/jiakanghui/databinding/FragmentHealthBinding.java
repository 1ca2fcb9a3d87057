/*
 * Holds the two views of the health page, a tab bar and the pager beneath it, and the static ways
 * to inflate or bind the fragment_health layout. Every path ends in inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_health. Overloads without a component use
 * DataBindingUtil's default one. The constructor stores the two views in the order pager, tabbar.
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
 * 健康页的两个标签（健康管理、健康测评）和它们下面的页面
 */
public abstract class FragmentHealthBinding extends ViewDataBinding {

    /**
     * The pages under the tabs.
     */
    @NonNull
    public final com.quadator.jiakanghui.customview.NoScrollViewPager pager;

    /**
     * The tab bar for health management and health assessment.
     */
    @NonNull
    public final com.quadator.jiakanghui.customview.tab.CommonNomoTabLayout tabbar;

    /**
     * The subclass passes pager before tabbar even though tabbar comes first in the layout.
     */
    protected FragmentHealthBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.quadator.jiakanghui.customview.NoScrollViewPager pager, com.quadator.jiakanghui.customview.tab.CommonNomoTabLayout tabbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pager = pager;
        this.tabbar = tabbar;
    }

    @NonNull
    public static FragmentHealthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHealthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the tree is added to root or only uses its layout params.
        return ViewDataBinding.<FragmentHealthBinding>inflateInternal(inflater, R.layout.fragment_health, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHealthBinding inflate(@NonNull LayoutInflater inflater) {
        // Defers to the parentless form.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHealthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false return a detached tree.
        return ViewDataBinding.<FragmentHealthBinding>inflateInternal(inflater, R.layout.fragment_health, null, false, component);
    }

    public static FragmentHealthBinding bind(@NonNull View view) {
        // Uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHealthBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes view is the root of fragment_health.
        return (FragmentHealthBinding)bind(component, view, R.layout.fragment_health);
    }
}
