/*
 * Holds the views of the fragment_bloodpressure layout in public final fields: two AAChartView
 * charts, a RadioGroup with week, month and year RadioButtons, several TextViews, a LinearLayout
 * and a bottom RelativeLayout. The static inflate and bind factories load
 * R.layout.fragment_bloodpressure and return this abstract type. FragmentBloodpressureBindingImpl
 * finds the views and passes them through the protected constructor. Callers read the fields
 * directly after inflating, because this class binds no data.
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
 * 血压报告页：舒张压和收缩压两张图表
 */
public abstract class FragmentBloodpressureBinding extends ViewDataBinding {

    /**
     * Chart view with id aachart_diastole, in slot 11 of the Impl's table.
     */
    @NonNull
    public final com.quadator.jiakanghui.customview.chartcore.creator.AAChartView aachartDiastole;

    @NonNull
    public final com.quadator.jiakanghui.customview.chartcore.creator.AAChartView aachartShrink;

    @NonNull
    public final android.widget.RadioButton btnMonth;

    @NonNull
    public final android.widget.RadioButton btnWeek;

    @NonNull
    public final android.widget.RadioButton btnYear;

    /**
     * RadioGroup with id gp. In layout order it comes just before btn_week, btn_month and
     * btn_year.
     */
    @NonNull
    public final android.widget.RadioGroup gp;

    @NonNull
    public final android.widget.RelativeLayout rlBottom;

    @NonNull
    public final android.widget.TextView tv2Left;

    @NonNull
    public final android.widget.TextView tv2Right;

    @NonNull
    public final android.widget.TextView tv5Right;

    @NonNull
    public final android.widget.TextView tvDay;

    @NonNull
    public final android.widget.TextView tvDevote;

    @NonNull
    public final android.widget.TextView tvGoalpressure;

    /**
     * Despite the tv prefix, this field is a LinearLayout (id tv_new), so TextView methods are not
     * available on it.
     */
    @NonNull
    public final android.widget.LinearLayout tvNew;

    @NonNull
    public final android.widget.TextView tvStartpressure;

    /**
     * The parameters are in alphabetical field order, not layout order, and the Impl must pass
     * views in exactly this sequence. Adding a view means changing this list, the field
     * assignments and the Impl's casts together.
     */
    protected FragmentBloodpressureBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.quadator.jiakanghui.customview.chartcore.creator.AAChartView aachartDiastole, com.quadator.jiakanghui.customview.chartcore.creator.AAChartView aachartShrink, android.widget.RadioButton btnMonth, android.widget.RadioButton btnWeek, android.widget.RadioButton btnYear, android.widget.RadioGroup gp, android.widget.RelativeLayout rlBottom, android.widget.TextView tv2Left, android.widget.TextView tv2Right, android.widget.TextView tv5Right, android.widget.TextView tvDay, android.widget.TextView tvDevote, android.widget.TextView tvGoalpressure, android.widget.LinearLayout tvNew, android.widget.TextView tvStartpressure) {
        // Passes on the local field count, which the Impl gives as 0 because no observable fields
        // exist.
        super(_bindingComponent, _root, _localFieldCount);
        this.aachartDiastole = aachartDiastole;
        this.aachartShrink = aachartShrink;
        this.btnMonth = btnMonth;
        this.btnWeek = btnWeek;
        this.btnYear = btnYear;
        this.gp = gp;
        this.rlBottom = rlBottom;
        this.tv2Left = tv2Left;
        this.tv2Right = tv2Right;
        this.tv5Right = tv5Right;
        this.tvDay = tvDay;
        this.tvDevote = tvDevote;
        this.tvGoalpressure = tvGoalpressure;
        this.tvNew = tvNew;
        this.tvStartpressure = tvStartpressure;
    }

    @NonNull
    public static FragmentBloodpressureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever default component is set on DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBloodpressureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout into root when attachToRoot is true, otherwise only uses root for
        // layout params, and returns the binding for the new view tree.
        return ViewDataBinding.<FragmentBloodpressureBinding>inflateInternal(inflater, R.layout.fragment_bloodpressure, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBloodpressureBinding inflate(@NonNull LayoutInflater inflater) {
        // Has no parent: the inflated tree is not attached, and its root layout params are not
        // resolved against a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBloodpressureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null root and false attach give a detached view tree.
        return ViewDataBinding.<FragmentBloodpressureBinding>inflateInternal(inflater, R.layout.fragment_bloodpressure, null, false, component);
    }

    public static FragmentBloodpressureBinding bind(@NonNull View view) {
        // For a view tree already inflated from fragment_bloodpressure, for example one inflated
        // without this class.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBloodpressureBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout id so the lookup builds this layout's binding for the given view.
        return (FragmentBloodpressureBinding)bind(component, view, R.layout.fragment_bloodpressure);
    }
}
