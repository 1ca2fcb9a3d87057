/*
 * Holds typed references to the eight id-bearing views of the fragment_ipids1 layout: an
 * AAChartView, a HealthyLinearLayout and six TextViews. The static inflate overloads build that
 * layout and return its binding, while bind wraps a view that is already inflated. Each overload
 * without a component passes DataBindingUtil.getDefaultComponent() to a deprecated overload, which
 * makes the actual call. The fields are final and set once in the constructor, so callers read
 * views from them instead of calling findViewById.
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
 * 血脂分页：总胆固醇
 */
public abstract class FragmentIpids1Binding extends ViewDataBinding {

    @NonNull
    public final com.quadator.jiakanghui.customview.chartcore.creator.AAChartView AAchart;

    @NonNull
    public final android.widget.TextView tv2Left;

    @NonNull
    public final android.widget.TextView tv2Right;

    @NonNull
    public final android.widget.TextView tvDay;

    @NonNull
    public final android.widget.TextView tvDevote;

    @NonNull
    public final android.widget.TextView tvGoalcholesterol;

    @NonNull
    public final com.quadator.jiakanghui.ui.HealthyLinearLayout tvNew;

    @NonNull
    public final android.widget.TextView tvStartcholesterol;

    /**
     * Takes the views in field-name order, with AAchart first because capital letters sort before
     * lowercase ones. A subclass must cast and pass each view in exactly this order, because
     * swapping two of the TextView arguments would still compile but would assign the wrong views.
     */
    protected FragmentIpids1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , com.quadator.jiakanghui.customview.chartcore.creator.AAChartView AAchart, android.widget.TextView tv2Left, android.widget.TextView tv2Right, android.widget.TextView tvDay, android.widget.TextView tvDevote, android.widget.TextView tvGoalcholesterol, com.quadator.jiakanghui.ui.HealthyLinearLayout tvNew, android.widget.TextView tvStartcholesterol) {
        super(_bindingComponent, _root, _localFieldCount);
        this.AAchart = AAchart;
        this.tv2Left = tv2Left;
        this.tv2Right = tv2Right;
        this.tvDay = tvDay;
        this.tvDevote = tvDevote;
        this.tvGoalcholesterol = tvGoalcholesterol;
        this.tvNew = tvNew;
        this.tvStartcholesterol = tvStartcholesterol;
    }

    @NonNull
    public static FragmentIpids1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentIpids1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_ipids1. It adds the new tree to root only
        // when attachToRoot is true, and it returns the binding for the new view.
        return ViewDataBinding.<FragmentIpids1Binding>inflateInternal(inflater, R.layout.fragment_ipids1, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentIpids1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentIpids1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the new view is detached and the caller must add it
        // to a container.
        return ViewDataBinding.<FragmentIpids1Binding>inflateInternal(inflater, R.layout.fragment_ipids1, null, false, component);
    }

    public static FragmentIpids1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentIpids1Binding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the binder which binding to build for view, and the result is cast
        // to this type.
        return (FragmentIpids1Binding)bind(component, view, R.layout.fragment_ipids1);
    }
}
