/*
 * Holds the views of the fragment_bloodpressureinput layout: five clickable LinearLayout rows and
 * six TextViews, including a confirm view. The inflate overloads load
 * R.layout.fragment_bloodpressureinput, optionally into a parent, and bind wraps a view that
 * already exists. FragmentBloodpressureinputBindingImpl finds the views by id and passes them
 * through the protected constructor, so the fields are set once and never change.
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
 * fragment_bloodpressureinput 布局的视图字段, 绑定时一次找齐
 */
public abstract class FragmentBloodpressureinputBinding extends ViewDataBinding {
  /**
   * Row with id ll_cycleclick. Its text view is tvCycle.
   */
  @NonNull
  public final LinearLayout llCycleclick;

  @NonNull
  public final LinearLayout llDiastoleclick;

  @NonNull
  public final LinearLayout llGlobpressclick;

  @NonNull
  public final LinearLayout llShrinkclick;

  @NonNull
  public final LinearLayout llTimeclick;

  /**
   * TextView with id tv_confirm, the last id'd view in layout order.
   */
  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCycle;

  @NonNull
  public final TextView tvDiastole;

  @NonNull
  public final TextView tvGlobpress;

  @NonNull
  public final TextView tvShrink;

  @NonNull
  public final TextView tvTime;

  /**
   * 参数按字段名排序, 不按布局顺序
   */
  protected FragmentBloodpressureinputBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, LinearLayout llCycleclick, LinearLayout llDiastoleclick,
      LinearLayout llGlobpressclick, LinearLayout llShrinkclick, LinearLayout llTimeclick,
      TextView tvConfirm, TextView tvCycle, TextView tvDiastole, TextView tvGlobpress,
      TextView tvShrink, TextView tvTime) {
    // Forwards the local field count, which the Impl gives as 0. Each field is assigned exactly
    // once, so the fields can be final.
    super(_bindingComponent, _root, _localFieldCount);
    this.llCycleclick = llCycleclick;
    this.llDiastoleclick = llDiastoleclick;
    this.llGlobpressclick = llGlobpressclick;
    this.llShrinkclick = llShrinkclick;
    this.llTimeclick = llTimeclick;
    this.tvConfirm = tvConfirm;
    this.tvCycle = tvCycle;
    this.tvDiastole = tvDiastole;
    this.tvGlobpress = tvGlobpress;
    this.tvShrink = tvShrink;
    this.tvTime = tvTime;
  }

  @NonNull
  public static FragmentBloodpressureinputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static FragmentBloodpressureinputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_bloodpressureinput and returns its binding. With attachToRoot
    // false, root only supplies layout params.
    return ViewDataBinding.<FragmentBloodpressureinputBinding>inflateInternal(inflater, R.layout.fragment_bloodpressureinput, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBloodpressureinputBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the result is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static FragmentBloodpressureinputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same as the parent-less overload, with an explicit component.
    return ViewDataBinding.<FragmentBloodpressureinputBinding>inflateInternal(inflater, R.layout.fragment_bloodpressureinput, null, false, component);
  }

  public static FragmentBloodpressureinputBinding bind(@NonNull View view) {
    // For a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated use {@link DataBindingUtil#bind(Object, View, DataBindingComponent)}
   */
  @Deprecated
  public static FragmentBloodpressureinputBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the lookup create this layout's binding.
    return (FragmentBloodpressureinputBinding)bind(component, view, R.layout.fragment_bloodpressureinput);
  }
}
