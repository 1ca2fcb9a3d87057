/*
 * Exposes the single DWebView of the fragment_school layout and provides static inflate and bind
 * factories for it. A subclass passes the view to the protected constructor, which stores it.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_school,
 * differing only in parent, attach flag and component. bind wraps an already inflated view and
 * casts the result to this type.
 */
package com.quadator.jiakanghui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadator.jiakanghui.R;

public abstract class FragmentSchoolBinding extends ViewDataBinding {


    @NonNull
    public final com.quadator.jiakanghui.customview.dsBridge.DWebView webView;

    /**
     * _localFieldCount goes straight to ViewDataBinding, which uses it to size its observed-field
     * tracking.
     */
    protected FragmentSchoolBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.quadator.jiakanghui.customview.dsBridge.DWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }

    /**
     * With attachToRoot false, root only provides layout parameters. With true, the view is added
     * to root.
     */
    @NonNull
    public static FragmentSchoolBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSchoolBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSchoolBinding>inflateInternal(inflater, R.layout.fragment_school, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the returned view is detached.
     */
    @NonNull
    public static FragmentSchoolBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSchoolBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSchoolBinding>inflateInternal(inflater, R.layout.fragment_school, null, false, component);
    }


    /**
     * Intended for the root of a fragment_school inflation. Any other binding type fails the cast.
     */
    public static FragmentSchoolBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSchoolBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentSchoolBinding)bind(component, view, R.layout.fragment_school);
    }
}
