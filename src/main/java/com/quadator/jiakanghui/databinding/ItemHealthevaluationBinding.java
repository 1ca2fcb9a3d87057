/*
 * Declares the typed view handles for the item_healthevaluation layout and the static factories
 * that create them. Every inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout's resource id, and both bind overloads go through ViewDataBinding.bind with the same id,
 * so the data binding runtime picks the concrete subclass. The four public fields are final and
 * set once in the constructor, so callers read them directly after inflating.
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
 * 健康测评列表的一行：图片、名称和说明
 */
public abstract class ItemHealthevaluationBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView img;

    @NonNull
    public final android.widget.RelativeLayout rl;

    @NonNull
    public final android.widget.TextView tvBottom;

    @NonNull
    public final android.widget.TextView tvTop;

    /**
     * Subclasses pass in the views they already found in the inflated tree, and _localFieldCount
     * goes straight to ViewDataBinding.
     */
    protected ItemHealthevaluationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView img, android.widget.RelativeLayout rl, android.widget.TextView tvBottom, android.widget.TextView tvTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.img = img;
        this.rl = rl;
        this.tvBottom = tvBottom;
        this.tvTop = tvTop;
    }

    @NonNull
    public static ItemHealthevaluationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHealthevaluationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemHealthevaluationBinding>inflateInternal(inflater, R.layout.item_healthevaluation, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHealthevaluationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHealthevaluationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the new root detached, and its XML layout
        // params are not resolved against any parent.
        return ViewDataBinding.<ItemHealthevaluationBinding>inflateInternal(inflater, R.layout.item_healthevaluation, null, false, component);
    }

    public static ItemHealthevaluationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHealthevaluationBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from item_healthevaluation, because the lookup is keyed
        // on that layout id.
        return (ItemHealthevaluationBinding)bind(component, view, R.layout.item_healthevaluation);
    }
}
