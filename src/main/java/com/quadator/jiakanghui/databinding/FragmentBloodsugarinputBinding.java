/*
 * Holds the views of the fragment_bloodsugarinput layout: four clickable LinearLayout rows and
 * five TextViews, including a confirm view. The inflate overloads load
 * R.layout.fragment_bloodsugarinput, optionally into a parent, and bind wraps a view already
 * inflated from it. A subclass finds the views and supplies them through the protected
 * constructor, after which the final fields never change.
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
 * fragment_bloodsugarinput 布局的视图字段, 绑定时一次找齐
 */
public abstract class FragmentBloodsugarinputBinding extends ViewDataBinding {
  /**
   * Row with id ll_cycleclick. Its text is shown in tvCycle.
   */
  @NonNull
  public final LinearLayout llCycleclick;

  @NonNull
  public final LinearLayout llGlobweightclick;

  @NonNull
  public final LinearLayout llNowweightclick;

  @NonNull
  public final LinearLayout llTimeclick;

  /**
   * TextView with id tv_confirm.
   */
  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCycle;

  @NonNull
  public final TextView tvGlobsugar;

  @NonNull
  public final TextView tvNowsugar;

  @NonNull
  public final TextView tvTime;

  /**
   * 参数按字段名排序, 不按布局顺序
   */
  protected FragmentBloodsugarinputBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, LinearLayout llCycleclick, LinearLayout llGlobweightclick,
      LinearLayout llNowweightclick, LinearLayout llTimeclick, TextView tvConfirm, TextView tvCycle,
      TextView tvGlobsugar, TextView tvNowsugar, TextView tvTime) {
    // Forwards the local field count before the fields are set. Each final field is assigned once,
    // in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.llCycleclick = llCycleclick;
    this.llGlobweightclick = llGlobweightclick;
    this.llNowweightclick = llNowweightclick;
    this.llTimeclick = llTimeclick;
    this.tvConfirm = tvConfirm;
    this.tvCycle = tvCycle;
    this.tvGlobsugar = tvGlobsugar;
    this.tvNowsugar = tvNowsugar;
    this.tvTime = tvTime;
  }

  @NonNull
  public static FragmentBloodsugarinputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static FragmentBloodsugarinputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_bloodsugarinput. With attachToRoot false, root only supplies
    // layout params.
    return ViewDataBinding.<FragmentBloodsugarinputBinding>inflateInternal(inflater, R.layout.fragment_bloodsugarinput, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBloodsugarinputBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the returned tree is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static FragmentBloodsugarinputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so nothing is attached.
    return ViewDataBinding.<FragmentBloodsugarinputBinding>inflateInternal(inflater, R.layout.fragment_bloodsugarinput, null, false, component);
  }

  public static FragmentBloodsugarinputBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_bloodsugarinput.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link DataBindingUtil#bind(Object, View, DataBindingComponent)}
   */
  @Deprecated
  public static FragmentBloodsugarinputBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the lookup create this layout's binding for the view.
    return (FragmentBloodsugarinputBinding)bind(component, view, R.layout.fragment_bloodsugarinput);
  }
}
