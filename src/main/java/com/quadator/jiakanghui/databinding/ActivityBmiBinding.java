/*
 * Declares the binding for the BMI layout: one typed, non-null field per view that has an id, plus
 * static inflate and bind entry points. The constructor only stores the views it is given;
 * ActivityBmiBindingImpl looks them up by id and passes them in. The overloads without a component
 * pass DataBindingUtil's default component, and the deprecated overloads inflate or bind against
 * layout activity_bmi.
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
 * BMI 计算页：身高、体重刻度尺和结果
 */
public abstract class ActivityBmiBinding extends ViewDataBinding {

    @NonNull
    public final com.quadator.jiakanghui.customview.LeoTitleBar leoTitleBar;

    @NonNull
    public final com.quadator.jiakanghui.ui.activity.bmi.RulerView rulerHeight;

    @NonNull
    public final com.quadator.jiakanghui.ui.activity.bmi.RulerView rulerWeight;

    @NonNull
    public final android.widget.TextView tvChangenum;

    @NonNull
    public final android.widget.TextView tvHeight;

    @NonNull
    public final android.widget.TextView tvStatus;

    @NonNull
    public final android.widget.TextView tvWeight;

    /**
     * Parameters are in alphabetical field order. The implementation passes 0 for _localFieldCount
     * because the layout declares no observable variables.
     */
    protected ActivityBmiBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.quadator.jiakanghui.customview.LeoTitleBar leoTitleBar, com.quadator.jiakanghui.ui.activity.bmi.RulerView rulerHeight, com.quadator.jiakanghui.ui.activity.bmi.RulerView rulerWeight, android.widget.TextView tvChangenum, android.widget.TextView tvHeight, android.widget.TextView tvStatus, android.widget.TextView tvWeight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leoTitleBar = leoTitleBar;
        this.rulerHeight = rulerHeight;
        this.rulerWeight = rulerWeight;
        this.tvChangenum = tvChangenum;
        this.tvHeight = tvHeight;
        this.tvStatus = tvStatus;
        this.tvWeight = tvWeight;
    }

    @NonNull
    public static ActivityBmiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater: true adds the inflated root to root, while false
        // uses root only to build the layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBmiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityBmiBinding>inflateInternal(inflater, R.layout.activity_bmi, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBmiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBmiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the layout_ attributes on the root element are not applied until the
        // view is added to a parent.
        return ViewDataBinding.<ActivityBmiBinding>inflateInternal(inflater, R.layout.activity_bmi, null, false, component);
    }

    /**
     * Attaches to a view already inflated from activity_bmi, without inflating again.
     */
    public static ActivityBmiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBmiBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityBmiBinding)bind(component, view, R.layout.activity_bmi);
    }
}
