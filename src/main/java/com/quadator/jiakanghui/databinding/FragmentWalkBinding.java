/*
 * Gives typed access to the 19 views of the fragment_walk layout, set once in the protected
 * constructor and final afterwards. These are a chart view, three RadioButtons with their
 * RadioGroup, two LinearLayouts, a RelativeLayout and eleven TextViews. The inflate overloads
 * create the tree from R.layout.fragment_walk, and the bind overloads wrap a tree that already
 * exists. The short overloads forward to the deprecated ones with DataBindingUtil's default
 * component, and all paths end in ViewDataBinding helpers keyed by the layout id.
 */
package com.quadator.jiakanghui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadator.jiakanghui.R;
import com.quadator.jiakanghui.customview.chartcore.creator.AAChartView;

/**
 * Abstract: a subclass finds these views in the inflated tree and implements the rebinding hooks.
 */
public abstract class FragmentWalkBinding extends ViewDataBinding {
  /**
   * The chart's class lives in the app's customview.chartcore.creator package, not in the platform
   * widgets.
   */
  @NonNull
  public final AAChartView AAchart;

  @NonNull
  public final RadioButton btnMonth;

  @NonNull
  public final RadioButton btnWeek;

  @NonNull
  public final RadioButton btnYear;

  /**
   * The RadioGroup is exposed on its own as well as the three RadioButton fields above it.
   */
  @NonNull
  public final RadioGroup gp;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView tv1Left;

  @NonNull
  public final TextView tv1Right;

  @NonNull
  public final TextView tv2Left;

  @NonNull
  public final TextView tv2Right;

  @NonNull
  public final TextView tv3Left;

  @NonNull
  public final TextView tv3Right;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDevote;

  @NonNull
  public final TextView tvGoalwalk;

  @NonNull
  public final TextView tvIn;

  /**
   * Held as a LinearLayout, not a TextView, so only container methods are reachable without a
   * cast.
   */
  @NonNull
  public final LinearLayout tvNew;

  @NonNull
  public final TextView tvStartwalk;

  /**
   * Views arrive in the same order as the fields are declared, and each one is stored unchanged.
   * _localFieldCount tells ViewDataBinding how many observable fields to track.
   */
  protected FragmentWalkBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, AAChartView AAchart, RadioButton btnMonth, RadioButton btnWeek,
      RadioButton btnYear, RadioGroup gp, LinearLayout llBottom, RelativeLayout rlBottom,
      TextView tv1Left, TextView tv1Right, TextView tv2Left, TextView tv2Right, TextView tv3Left,
      TextView tv3Right, TextView tvDay, TextView tvDevote, TextView tvGoalwalk, TextView tvIn,
      LinearLayout tvNew, TextView tvStartwalk) {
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
    this.tvDay = tvDay;
    this.tvDevote = tvDevote;
    this.tvGoalwalk = tvGoalwalk;
    this.tvIn = tvIn;
    this.tvNew = tvNew;
    this.tvStartwalk = tvStartwalk;
  }

  @NonNull
  public static FragmentWalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the call with DataBindingUtil's current default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static FragmentWalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_walk. With attachToRoot false the tree is not added to root, but root
    // still shapes the layout params of the outer view.
    return ViewDataBinding.<FragmentWalkBinding>inflateInternal(inflater, R.layout.fragment_walk, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWalkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static FragmentWalkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout_* attributes on the outer view are dropped because no parent
    // exists to build params from.
    return ViewDataBinding.<FragmentWalkBinding>inflateInternal(inflater, R.layout.fragment_walk, null, false, component);
  }

  public static FragmentWalkBinding bind(@NonNull View view) {
    // Wraps a tree already inflated from fragment_walk, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated use {@link DataBindingUtil#bind(Object, View, DataBindingComponent)}
   */
  @Deprecated
  public static FragmentWalkBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a general ViewDataBinding for the layout id, so the result is cast to
    // this type.
    return (FragmentWalkBinding)bind(component, view, R.layout.fragment_walk);
  }
}
