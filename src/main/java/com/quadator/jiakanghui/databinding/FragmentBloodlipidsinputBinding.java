/*
 * Holds 25 final view fields for the fragment_bloodlipidsinput layout: 12 LinearLayouts and 13
 * TextViews, all set once by the protected constructor, which the implementing subclass calls.
 * Every inflate overload reaches ViewDataBinding.inflateInternal with the
 * fragment_bloodlipidsinput layout id, and both bind overloads reach bind with that id. The
 * overloads that take no component pass DataBindingUtil.getDefaultComponent(). Callers get views
 * straight from these fields instead of looking each one up by id.
 */
package com.quadator.jiakanghui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadator.jiakanghui.R;

/**
 * fragment_bloodlipidsinput 布局的视图字段, 绑定时一次找齐
 */
public abstract class FragmentBloodlipidsinputBinding extends ViewDataBinding {
  /**
   * Container for the cycle row. tvCycle is the TextView that sits alongside it in the field list.
   */
  @NonNull
  public final LinearLayout llCycleclick;

  /**
   * The llDay1 to llDay5 fields are containers for five numbered day entries.
   */
  @NonNull
  public final LinearLayout llDay1;

  @NonNull
  public final LinearLayout llDay2;

  @NonNull
  public final LinearLayout llDay3;

  @NonNull
  public final LinearLayout llDay4;

  @NonNull
  public final LinearLayout llDay5;

  /**
   * The llGoal1 to llGoal5 fields are containers for five numbered goal entries, each matched by a
   * tvGoal field with the same number.
   */
  @NonNull
  public final LinearLayout llGoal1;

  @NonNull
  public final LinearLayout llGoal2;

  @NonNull
  public final LinearLayout llGoal3;

  @NonNull
  public final LinearLayout llGoal4;

  @NonNull
  public final LinearLayout llGoal5;

  /**
   * Container for the time row, with tvTime as the TextView that goes with it.
   */
  @NonNull
  public final LinearLayout llTimeclick;

  /**
   * The only TextView with no matching LinearLayout field.
   */
  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCycle;

  /**
   * tvDay1, tvTvDay2, tvDay3, tvDay4 and tvDay5 are the day TextViews. For day 2 the field is
   * named tvTvDay2, and no field named tvDay2 exists.
   */
  @NonNull
  public final TextView tvDay1;

  @NonNull
  public final TextView tvDay3;

  @NonNull
  public final TextView tvDay4;

  @NonNull
  public final TextView tvDay5;

  @NonNull
  public final TextView tvGoal1;

  @NonNull
  public final TextView tvGoal2;

  @NonNull
  public final TextView tvGoal3;

  @NonNull
  public final TextView tvGoal4;

  @NonNull
  public final TextView tvGoal5;

  @NonNull
  public final TextView tvTime;

  /**
   * Because the fields are sorted by name, this one comes last in the constructor, after tvTime,
   * and not between tvDay1 and tvDay3.
   */
  @NonNull
  public final TextView tvTvDay2;

  /**
   * 参数按字段名排序, 不按布局顺序
   */
  protected FragmentBloodlipidsinputBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, LinearLayout llCycleclick, LinearLayout llDay1, LinearLayout llDay2,
      LinearLayout llDay3, LinearLayout llDay4, LinearLayout llDay5, LinearLayout llGoal1,
      LinearLayout llGoal2, LinearLayout llGoal3, LinearLayout llGoal4, LinearLayout llGoal5,
      LinearLayout llTimeclick, TextView tvConfirm, TextView tvCycle, TextView tvDay1,
      TextView tvDay3, TextView tvDay4, TextView tvDay5, TextView tvGoal1, TextView tvGoal2,
      TextView tvGoal3, TextView tvGoal4, TextView tvGoal5, TextView tvTime, TextView tvTvDay2) {
    // The subclass fixes _localFieldCount; every view argument is stored as given, with no null
    // check, despite the @NonNull field annotations.
    super(_bindingComponent, _root, _localFieldCount);
    this.llCycleclick = llCycleclick;
    this.llDay1 = llDay1;
    this.llDay2 = llDay2;
    this.llDay3 = llDay3;
    this.llDay4 = llDay4;
    this.llDay5 = llDay5;
    this.llGoal1 = llGoal1;
    this.llGoal2 = llGoal2;
    this.llGoal3 = llGoal3;
    this.llGoal4 = llGoal4;
    this.llGoal5 = llGoal5;
    this.llTimeclick = llTimeclick;
    this.tvConfirm = tvConfirm;
    this.tvCycle = tvCycle;
    this.tvDay1 = tvDay1;
    this.tvDay3 = tvDay3;
    this.tvDay4 = tvDay4;
    this.tvDay5 = tvDay5;
    this.tvGoal1 = tvGoal1;
    this.tvGoal2 = tvGoal2;
    this.tvGoal3 = tvGoal3;
    this.tvGoal4 = tvGoal4;
    this.tvGoal5 = tvGoal5;
    this.tvTime = tvTime;
    this.tvTvDay2 = tvTvDay2;
  }

  @NonNull
  public static FragmentBloodlipidsinputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static FragmentBloodlipidsinputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides the parent for layout params, and the view is attached to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentBloodlipidsinputBinding>inflateInternal(inflater, R.layout.fragment_bloodlipidsinput, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBloodlipidsinputBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static FragmentBloodlipidsinputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach set to false, the view is returned detached, and its root's XML
    // layout params are not applied against a container.
    return ViewDataBinding.<FragmentBloodlipidsinputBinding>inflateInternal(inflater, R.layout.fragment_bloodlipidsinput, null, false, component);
  }

  public static FragmentBloodlipidsinputBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link DataBindingUtil#bind(Object, View, DataBindingComponent)}
   */
  @Deprecated
  public static FragmentBloodlipidsinputBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of a fragment_bloodlipidsinput layout, because
    // bind is resolved by that layout id.
    return (FragmentBloodlipidsinputBinding)bind(component, view, R.layout.fragment_bloodlipidsinput);
  }
}
