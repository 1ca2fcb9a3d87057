/*
 * Exposes the RecyclerView of the health assessment layout and the static ways to obtain a binding
 * for it. The inflate overloads all reach inflateInternal with R.layout.fragment_halthevaluation.
 * The bind overloads reach ViewDataBinding.bind with the same id. Any overload without a component
 * uses DataBindingUtil's default one.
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
 * 健康测评分类列表
 */
public abstract class FragmentHalthevaluationBinding extends ViewDataBinding {

    /**
     * The assessment category list, set once by the constructor.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rv;

    protected FragmentHalthevaluationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rv = rv;
    }

    @NonNull
    public static FragmentHalthevaluationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and defers to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHalthevaluationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the tree joins root or only takes its layout params.
        return ViewDataBinding.<FragmentHalthevaluationBinding>inflateInternal(inflater, R.layout.fragment_halthevaluation, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHalthevaluationBinding inflate(@NonNull LayoutInflater inflater) {
        // Defers to the parentless two-argument form.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHalthevaluationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the tree is returned detached.
        return ViewDataBinding.<FragmentHalthevaluationBinding>inflateInternal(inflater, R.layout.fragment_halthevaluation, null, false, component);
    }

    public static FragmentHalthevaluationBinding bind(@NonNull View view) {
        // Uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHalthevaluationBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view being the root of this layout.
        return (FragmentHalthevaluationBinding)bind(component, view, R.layout.fragment_halthevaluation);
    }
}
