/*
 * Exposes the eight id-bearing views of fragment_ipids2 as final fields: an AAChartView, a
 * HealthyLinearLayout and six TextViews. Callers get an instance through inflate, which builds a
 * new view tree, or through bind, which wraps a tree that already exists. Each short overload
 * fills in DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload that holds
 * the real call. The constructor only stores the views, so it must receive them already cast and
 * in parameter order.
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
 * 血脂分页：甘油三酯
 */
public abstract class FragmentIpids2Binding extends ViewDataBinding {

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
    public final android.widget.TextView tvGoaltriglycerides;

    @NonNull
    public final com.quadator.jiakanghui.ui.HealthyLinearLayout tvNew;

    @NonNull
    public final android.widget.TextView tvStarttriglycerides;

    /**
     * Parameters come in field-name order, with AAchart first since uppercase sorts ahead of
     * lowercase. The six TextView parameters share one type, so passing them in another order
     * would silently assign the wrong views.
     */
    protected FragmentIpids2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , com.quadator.jiakanghui.customview.chartcore.creator.AAChartView AAchart, android.widget.TextView tv2Left, android.widget.TextView tv2Right, android.widget.TextView tvDay, android.widget.TextView tvDevote, android.widget.TextView tvGoaltriglycerides, com.quadator.jiakanghui.ui.HealthyLinearLayout tvNew, android.widget.TextView tvStarttriglycerides) {
        super(_bindingComponent, _root, _localFieldCount);
        this.AAchart = AAchart;
        this.tv2Left = tv2Left;
        this.tv2Right = tv2Right;
        this.tvDay = tvDay;
        this.tvDevote = tvDevote;
        this.tvGoaltriglycerides = tvGoaltriglycerides;
        this.tvNew = tvNew;
        this.tvStarttriglycerides = tvStarttriglycerides;
    }

    @NonNull
    public static FragmentIpids2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentIpids2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated tree is added to root. Either way, the returned
        // binding wraps the root view of the new layout.
        return ViewDataBinding.<FragmentIpids2Binding>inflateInternal(inflater, R.layout.fragment_ipids2, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentIpids2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentIpids2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<FragmentIpids2Binding>inflateInternal(inflater, R.layout.fragment_ipids2, null, false, component);
    }

    public static FragmentIpids2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentIpids2Binding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the binder choose the binding for view; the result is then cast to
        // FragmentIpids2Binding.
        return (FragmentIpids2Binding)bind(component, view, R.layout.fragment_ipids2);
    }
}
