/*
 * Exposes the views of the health management layout: seven TextView tabs, one per measured item,
 * and the ViewPager of item reports. Static inflate and bind methods reach inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_healthmanager, and fall back to DataBindingUtil's
 * default component when none is given. The constructor takes the pager and then the seven tabs in
 * alphabetical field order, not layout order, and stores each view once.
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
 * 健康管理：七个项目标签和各项目报告页
 */
public abstract class FragmentHealthmanagerBinding extends ViewDataBinding {

    /**
     * The report pages under the item tabs.
     */
    @NonNull
    public final androidx.viewpager.widget.ViewPager pager;

    /**
     * Blood lipids tab.
     */
    @NonNull
    public final android.widget.TextView rbBloodipids;

    /**
     * Blood pressure tab.
     */
    @NonNull
    public final android.widget.TextView rbBloodpruse;

    /**
     * Blood sugar tab.
     */
    @NonNull
    public final android.widget.TextView rbBloodsuger;

    /**
     * Sleep tab.
     */
    @NonNull
    public final android.widget.TextView rbSleep;

    /**
     * Uric acid tab.
     */
    @NonNull
    public final android.widget.TextView rbUricacid;

    /**
     * Walking tab.
     */
    @NonNull
    public final android.widget.TextView rbWalk;

    /**
     * Weight tab.
     */
    @NonNull
    public final android.widget.TextView rbWeight;

    /**
     * The parameter order is pager, then the tabs sorted by name. A subclass must pass its slots
     * in this order; it differs from the order of the views in the layout.
     */
    protected FragmentHealthmanagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.viewpager.widget.ViewPager pager, android.widget.TextView rbBloodipids, android.widget.TextView rbBloodpruse, android.widget.TextView rbBloodsuger, android.widget.TextView rbSleep, android.widget.TextView rbUricacid, android.widget.TextView rbWalk, android.widget.TextView rbWeight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pager = pager;
        this.rbBloodipids = rbBloodipids;
        this.rbBloodpruse = rbBloodpruse;
        this.rbBloodsuger = rbBloodsuger;
        this.rbSleep = rbSleep;
        this.rbUricacid = rbUricacid;
        this.rbWalk = rbWalk;
        this.rbWeight = rbWeight;
    }

    @NonNull
    public static FragmentHealthmanagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHealthmanagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the tree joins root or only takes its layout params.
        return ViewDataBinding.<FragmentHealthmanagerBinding>inflateInternal(inflater, R.layout.fragment_healthmanager, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHealthmanagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Defers to the parentless form.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHealthmanagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the result is detached.
        return ViewDataBinding.<FragmentHealthmanagerBinding>inflateInternal(inflater, R.layout.fragment_healthmanager, null, false, component);
    }

    public static FragmentHealthmanagerBinding bind(@NonNull View view) {
        // Uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHealthmanagerBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of fragment_healthmanager.
        return (FragmentHealthmanagerBinding)bind(component, view, R.layout.fragment_healthmanager);
    }
}
