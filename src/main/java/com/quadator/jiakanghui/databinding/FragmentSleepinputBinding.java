/*
 * Holds thirteen final view references for the fragment_sleepinput layout: six LinearLayouts whose
 * names end in click, and seven TextViews. Six of the TextViews share a name stem with one of the
 * LinearLayouts, for example tvCycle with llCycleclick, and tvConfirm stands alone. The inflate
 * overloads create the layout and return this binding, while the bind overloads wrap an existing
 * view. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated ones that do the work.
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
 * fragment_sleepinput 布局的视图字段, 绑定时一次找齐
 */
public abstract class FragmentSleepinputBinding extends ViewDataBinding {
  /**
   * The six LinearLayout fields start here, and each has a TextView field with the same stem
   * further down.
   */
  @NonNull
  public final LinearLayout llCycleclick;

  @NonNull
  public final LinearLayout llGlobsleepclick;

  @NonNull
  public final LinearLayout llStateclick;

  @NonNull
  public final LinearLayout llTimeclick;

  @NonNull
  public final LinearLayout llYsleeplongclick;

  @NonNull
  public final LinearLayout llYtnumclick;

  /**
   * tvConfirm is the one TextView without a matching ll field.
   */
  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCycle;

  @NonNull
  public final TextView tvGlobsleep;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvYsleeplong;

  @NonNull
  public final TextView tvYtnum;

  /**
   * 参数按字段名排序, 不按布局顺序
   */
  protected FragmentSleepinputBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, LinearLayout llCycleclick, LinearLayout llGlobsleepclick,
      LinearLayout llStateclick, LinearLayout llTimeclick, LinearLayout llYsleeplongclick,
      LinearLayout llYtnumclick, TextView tvConfirm, TextView tvCycle, TextView tvGlobsleep,
      TextView tvState, TextView tvTime, TextView tvYsleeplong, TextView tvYtnum) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track, and the views
    // are stored only after that call.
    super(_bindingComponent, _root, _localFieldCount);
    this.llCycleclick = llCycleclick;
    this.llGlobsleepclick = llGlobsleepclick;
    this.llStateclick = llStateclick;
    this.llTimeclick = llTimeclick;
    this.llYsleeplongclick = llYsleeplongclick;
    this.llYtnumclick = llYtnumclick;
    this.tvConfirm = tvConfirm;
    this.tvCycle = tvCycle;
    this.tvGlobsleep = tvGlobsleep;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvYsleeplong = tvYsleeplong;
    this.tvYtnum = tvYtnum;
  }

  @NonNull
  public static FragmentSleepinputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated overload, supplying the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static FragmentSleepinputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_sleepinput and returns its binding. The new tree is added to root
    // only when attachToRoot is true.
    return ViewDataBinding.<FragmentSleepinputBinding>inflateInternal(inflater, R.layout.fragment_sleepinput, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSleepinputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static FragmentSleepinputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the returned root view is not attached to anything.
    return ViewDataBinding.<FragmentSleepinputBinding>inflateInternal(inflater, R.layout.fragment_sleepinput, null, false, component);
  }

  public static FragmentSleepinputBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link DataBindingUtil#bind(Object, View, DataBindingComponent)}
   */
  @Deprecated
  public static FragmentSleepinputBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding that the binder builds for view, and the result is then
    // cast to FragmentSleepinputBinding.
    return (FragmentSleepinputBinding)bind(component, view, R.layout.fragment_sleepinput);
  }
}
