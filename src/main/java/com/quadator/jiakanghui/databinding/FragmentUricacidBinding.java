/*
 * Holds the views of the fragment_uricacid layout as public final fields for the code that fills
 * them. These are a chart, three radio buttons with their group, and the text views and containers
 * around them. The protected constructor takes each view in field-name order, and the concrete
 * subclass passes them in from its slot array. Callers get an instance from inflate, which
 * inflates the layout and builds the binding, or from bind for a view tree that already exists.
 * The overloads without a component fall back to DataBindingUtil's default component.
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
 * 尿酸报告页
 */
public abstract class FragmentUricacidBinding extends ViewDataBinding {

    @NonNull
    public final com.quadator.jiakanghui.customview.chartcore.creator.AAChartView AAchart;

    @NonNull
    public final android.widget.RadioButton btnMonth;

    @NonNull
    public final android.widget.RadioButton btnWeek;

    @NonNull
    public final android.widget.RadioButton btnYear;

    @NonNull
    public final android.widget.RadioGroup gp;

    @NonNull
    public final android.widget.RelativeLayout rlBottom;

    @NonNull
    public final android.widget.TextView tv2Left;

    @NonNull
    public final android.widget.TextView tv2Right;

    @NonNull
    public final android.widget.TextView tvDay;

    @NonNull
    public final android.widget.TextView tvDevote;

    @NonNull
    public final android.widget.TextView tvGoalurica;

    /**
     * tvNew is typed LinearLayout, not TextView, so code using it gets a container.
     */
    @NonNull
    public final android.widget.LinearLayout tvNew;

    @NonNull
    public final android.widget.TextView tvStarturica;

    /**
     * Parameters are sorted by field name and must match the argument order of the subclass's
     * super call. Swapping two views of the same type would still compile but bind the wrong ones.
     */
    protected FragmentUricacidBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.quadator.jiakanghui.customview.chartcore.creator.AAChartView AAchart, android.widget.RadioButton btnMonth, android.widget.RadioButton btnWeek, android.widget.RadioButton btnYear, android.widget.RadioGroup gp, android.widget.RelativeLayout rlBottom, android.widget.TextView tv2Left, android.widget.TextView tv2Right, android.widget.TextView tvDay, android.widget.TextView tvDevote, android.widget.TextView tvGoalurica, android.widget.LinearLayout tvNew, android.widget.TextView tvStarturica) {
        super(_bindingComponent, _root, _localFieldCount);
        this.AAchart = AAchart;
        this.btnMonth = btnMonth;
        this.btnWeek = btnWeek;
        this.btnYear = btnYear;
        this.gp = gp;
        this.rlBottom = rlBottom;
        this.tv2Left = tv2Left;
        this.tv2Right = tv2Right;
        this.tvDay = tvDay;
        this.tvDevote = tvDevote;
        this.tvGoalurica = tvGoalurica;
        this.tvNew = tvNew;
        this.tvStarturica = tvStarturica;
    }

    @NonNull
    public static FragmentUricacidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fetches the default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUricacidBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_uricacid under root, attaching only when
        // attachToRoot is true, and returns the binding for it.
        return ViewDataBinding.<FragmentUricacidBinding>inflateInternal(inflater, R.layout.fragment_uricacid, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentUricacidBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUricacidBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent, so the root element's layout parameters are not resolved
        // against any container.
        return ViewDataBinding.<FragmentUricacidBinding>inflateInternal(inflater, R.layout.fragment_uricacid, null, false, component);
    }

    public static FragmentUricacidBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUricacidBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to build; the cast relies on view being
        // the root of that layout.
        return (FragmentUricacidBinding)bind(component, view, R.layout.fragment_uricacid);
    }
}
