/*
 * Declares the thirteen views of the fragment_ipids5 layout as public final fields and provides
 * static inflate and bind factories that return the binding for that layout. A subclass obtains
 * the views and passes them into the protected constructor, which stores each one in the field of
 * the same name. The inflate overloads differ in parent, attach flag and binding component, and
 * all of them end in ViewDataBinding.inflateInternal with R.layout.fragment_ipids5. The bind
 * overloads wrap a view that was already inflated from that layout.
 */
package com.quadator.jiakanghui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadator.jiakanghui.R;

public abstract class FragmentIpids5Binding extends ViewDataBinding {


    @NonNull
    public final com.quadator.jiakanghui.customview.chartcore.creator.AAChartView AAchart;

    @NonNull
    public final android.widget.ImageView img;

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
    public final android.widget.TextView tvGoalmaxdensity;

    /**
     * Despite its prefix this is a HealthyLinearLayout container, not a TextView, so text setters
     * do not apply.
     */
    @NonNull
    public final com.quadator.jiakanghui.ui.HealthyLinearLayout tvNew;

    @NonNull
    public final android.widget.TextView tvStartmaxdensity;

    /**
     * Parameters come in alphabetical field order. Ten of them are TextViews, so a subclass must
     * keep this exact order, because a swapped argument compiles and silently assigns the wrong
     * view.
     */
    protected FragmentIpids5Binding(Object _bindingComponent, View _root, int _localFieldCount
        , com.quadator.jiakanghui.customview.chartcore.creator.AAChartView AAchart, android.widget.ImageView img, android.widget.TextView tv1Left, android.widget.TextView tv1Right, android.widget.TextView tv2Left, android.widget.TextView tv2Right, android.widget.TextView tv3Left, android.widget.TextView tv3Right, android.widget.TextView tvDay, android.widget.TextView tvDevote, android.widget.TextView tvGoalmaxdensity, com.quadator.jiakanghui.ui.HealthyLinearLayout tvNew, android.widget.TextView tvStartmaxdensity) {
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
        this.tvGoalmaxdensity = tvGoalmaxdensity;
        this.tvNew = tvNew;
        this.tvStartmaxdensity = tvStartmaxdensity;
    }

    /**
     * With attachToRoot true the inflated view is added to root. With false, root only supplies
     * layout parameters, as LayoutInflater does.
     */
    @NonNull
    public static FragmentIpids5Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same as the overload above, but it takes an explicit binding component typed as Object
     * instead of the default one.
     */
    @NonNull
    @Deprecated
    public static FragmentIpids5Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentIpids5Binding>inflateInternal(inflater, R.layout.fragment_ipids5, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and attach false, so the returned root is detached and gets no
     * layout parameters from a parent.
     */
    @NonNull
    public static FragmentIpids5Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentIpids5Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentIpids5Binding>inflateInternal(inflater, R.layout.fragment_ipids5, null, false, component);
    }


    /**
     * The view should be the root of a fragment_ipids5 inflation. The result of the generic bind
     * is cast, so a view bound to a different layout class fails the cast.
     */
    public static FragmentIpids5Binding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentIpids5Binding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentIpids5Binding)bind(component, view, R.layout.fragment_ipids5);
    }
}
