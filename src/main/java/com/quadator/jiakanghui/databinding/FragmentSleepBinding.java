/*
 * Declares the twenty-four views of the fragment_sleep layout as public final fields and provides
 * static inflate and bind factories that return this layout's binding. A subclass obtains the
 * views and passes them into the protected constructor, which copies each into the field of the
 * same name. The four inflate overloads differ in parent, attach flag and binding component, and
 * all of them finish in ViewDataBinding.inflateInternal with R.layout.fragment_sleep. The two bind
 * overloads wrap a view already inflated from that layout and cast the result to this type.
 */
package com.quadator.jiakanghui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadator.jiakanghui.R;

public abstract class FragmentSleepBinding extends ViewDataBinding {


    @NonNull
    public final com.quadator.jiakanghui.customview.chartcore.creator.AAChartView AAchart;

    /**
     * Three RadioButtons are exposed alongside the RadioGroup gp. Any grouping between them comes
     * from the layout, not from this class.
     */
    @NonNull
    public final android.widget.RadioButton btnMonth;

    @NonNull
    public final android.widget.RadioButton btnWeek;

    @NonNull
    public final android.widget.RadioButton btnYear;

    @NonNull
    public final android.widget.RadioGroup gp;

    /**
     * llBottom is a LinearLayout and rlBottom a RelativeLayout. Keep them apart when resizing or
     * hiding the bottom area.
     */
    @NonNull
    public final android.widget.LinearLayout llBottom;

    @NonNull
    public final android.widget.RelativeLayout rlBottom;

    /**
     * The left column runs tv1Left to tv5Left, while the right column runs to tv6Right, so a loop
     * over rows must not assume equal counts.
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
    public final android.widget.TextView tv4Left;

    @NonNull
    public final android.widget.TextView tv4Right;

    @NonNull
    public final android.widget.TextView tv5Left;

    @NonNull
    public final android.widget.TextView tv5Right;

    @NonNull
    public final android.widget.TextView tv6Right;

    @NonNull
    public final android.widget.TextView tvDay;

    @NonNull
    public final android.widget.TextView tvDevote;

    @NonNull
    public final android.widget.TextView tvGoaltime;

    @NonNull
    public final android.widget.TextView tvIn;

    /**
     * Despite its prefix this is a LinearLayout container, not a TextView.
     */
    @NonNull
    public final android.widget.LinearLayout tvNew;

    @NonNull
    public final android.widget.TextView tvStarttime;

    /**
     * Parameters are in alphabetical field order. Most are TextViews, so a subclass must match
     * this order exactly, because a swapped argument compiles and assigns the wrong view without
     * any error.
     */
    protected FragmentSleepBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.quadator.jiakanghui.customview.chartcore.creator.AAChartView AAchart, android.widget.RadioButton btnMonth, android.widget.RadioButton btnWeek, android.widget.RadioButton btnYear, android.widget.RadioGroup gp, android.widget.LinearLayout llBottom, android.widget.RelativeLayout rlBottom, android.widget.TextView tv1Left, android.widget.TextView tv1Right, android.widget.TextView tv2Left, android.widget.TextView tv2Right, android.widget.TextView tv3Left, android.widget.TextView tv3Right, android.widget.TextView tv4Left, android.widget.TextView tv4Right, android.widget.TextView tv5Left, android.widget.TextView tv5Right, android.widget.TextView tv6Right, android.widget.TextView tvDay, android.widget.TextView tvDevote, android.widget.TextView tvGoaltime, android.widget.TextView tvIn, android.widget.LinearLayout tvNew, android.widget.TextView tvStarttime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.AAchart = AAchart;
        this.btnMonth = btnMonth;
        this.btnWeek = btnWeek;
        this.btnYear = btnYear;
        this.gp = gp;
        this.llBottom = llBottom;
        this.rlBottom = rlBottom;
        this.tv1Left = tv1Left;
        this.tv1Right = tv1Right;
        this.tv2Left = tv2Left;
        this.tv2Right = tv2Right;
        this.tv3Left = tv3Left;
        this.tv3Right = tv3Right;
        this.tv4Left = tv4Left;
        this.tv4Right = tv4Right;
        this.tv5Left = tv5Left;
        this.tv5Right = tv5Right;
        this.tv6Right = tv6Right;
        this.tvDay = tvDay;
        this.tvDevote = tvDevote;
        this.tvGoaltime = tvGoaltime;
        this.tvIn = tvIn;
        this.tvNew = tvNew;
        this.tvStarttime = tvStarttime;
    }

    /**
     * attachToRoot true adds the inflated view to root. False uses root only for layout
     * parameters.
     */
    @NonNull
    public static FragmentSleepBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSleepBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSleepBinding>inflateInternal(inflater, R.layout.fragment_sleep, root, attachToRoot, component);
    }

    /**
     * No parent and no attach, so the returned root is detached and has no parent layout
     * parameters.
     */
    @NonNull
    public static FragmentSleepBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSleepBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSleepBinding>inflateInternal(inflater, R.layout.fragment_sleep, null, false, component);
    }


    /**
     * The view should be the root of a fragment_sleep inflation. A binding of another type fails
     * the cast below.
     */
    public static FragmentSleepBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSleepBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentSleepBinding)bind(component, view, R.layout.fragment_sleep);
    }
}
