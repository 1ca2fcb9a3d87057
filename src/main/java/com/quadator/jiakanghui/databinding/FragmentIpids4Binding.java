/*
 * Holds final references to the thirteen id-bearing views of fragment_ipids4: an AAChartView, an
 * ImageView, a HealthyLinearLayout and ten TextViews. Unlike the Ipids1 to Ipids3 bindings, this
 * layout adds the image and three numbered left and right TextView pairs. The inflate overloads
 * create the layout, and the bind overloads wrap an existing view. Each overload without a
 * component supplies DataBindingUtil.getDefaultComponent() and forwards to its deprecated partner.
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
 * 血脂分页：低密度脂蛋白。字段顺序与 FragmentIpids4BindingImpl 传入的顺序一致
 */
public abstract class FragmentIpids4Binding extends ViewDataBinding {

    @NonNull
    public final com.quadator.jiakanghui.customview.chartcore.creator.AAChartView AAchart;

    /**
     * This is the only field of ImageView type in this binding.
     */
    @NonNull
    public final android.widget.ImageView img;

    /**
     * The tv1, tv2 and tv3 fields form three left and right pairs, six TextViews in all.
     */
    @NonNull
    public final android.widget.TextView tv1Left;

    @NonNull
    public final android.widget.TextView tv1Right;

    @NonNull
    public final android.widget.TextView tv2Left;

    @NonNull
    public final android.widget.TextView tv2Right;

    @NonNull
    public final android.widget.TextView tv3Left;

    @NonNull
    public final android.widget.TextView tv3Right;

    @NonNull
    public final android.widget.TextView tvDay;

    @NonNull
    public final android.widget.TextView tvDevote;

    @NonNull
    public final android.widget.TextView tvGoallowdensity;

    /**
     * Typed as HealthyLinearLayout, not as a TextView, despite the tv prefix.
     */
    @NonNull
    public final com.quadator.jiakanghui.ui.HealthyLinearLayout tvNew;

    @NonNull
    public final android.widget.TextView tvStartlowdensity;

    /**
     * Takes thirteen views after the three base arguments, sorted by name with AAchart first. Ten
     * of them are TextViews, so the compiler cannot catch a caller that passes two of them in the
     * wrong positions.
     */
    protected FragmentIpids4Binding(Object _bindingComponent, View _root, int _localFieldCount
        , com.quadator.jiakanghui.customview.chartcore.creator.AAChartView AAchart, android.widget.ImageView img, android.widget.TextView tv1Left, android.widget.TextView tv1Right, android.widget.TextView tv2Left, android.widget.TextView tv2Right, android.widget.TextView tv3Left, android.widget.TextView tv3Right, android.widget.TextView tvDay, android.widget.TextView tvDevote, android.widget.TextView tvGoallowdensity, com.quadator.jiakanghui.ui.HealthyLinearLayout tvNew, android.widget.TextView tvStartlowdensity) {
        // Forwards the component, root and observed-field count to ViewDataBinding before the
        // views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.AAchart = AAchart;
        this.img = img;
        this.tv1Left = tv1Left;
        this.tv1Right = tv1Right;
        this.tv2Left = tv2Left;
        this.tv2Right = tv2Right;
        this.tv3Left = tv3Left;
        this.tv3Right = tv3Right;
        this.tvDay = tvDay;
        this.tvDevote = tvDevote;
        this.tvGoallowdensity = tvGoallowdensity;
        this.tvNew = tvNew;
        this.tvStartlowdensity = tvStartlowdensity;
    }

    @NonNull
    public static FragmentIpids4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentIpids4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_ipids4 and returns its binding. The new tree is attached to
        // root only when attachToRoot is true.
        return ViewDataBinding.<FragmentIpids4Binding>inflateInternal(inflater, R.layout.fragment_ipids4, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentIpids4Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentIpids4Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and false, so the caller must attach the returned root view.
        return ViewDataBinding.<FragmentIpids4Binding>inflateInternal(inflater, R.layout.fragment_ipids4, null, false, component);
    }

    public static FragmentIpids4Binding bind(@NonNull View view) {
        // Binds a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentIpids4Binding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the binder which binding to build for view, and the result is cast
        // to FragmentIpids4Binding.
        return (FragmentIpids4Binding)bind(component, view, R.layout.fragment_ipids4);
    }
}
