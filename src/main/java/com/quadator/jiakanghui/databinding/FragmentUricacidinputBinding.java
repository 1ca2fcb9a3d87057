/*
 * Gives typed access to the views of the fragment_uricacidinput layout: five LinearLayout rows and
 * six TextViews, all set once in the protected constructor and final afterwards. The inflate
 * overloads build a new view tree from the layout, and the bind overloads attach to a tree that
 * already exists. The short form of each forwards to its deprecated form with DataBindingUtil's
 * default component. Every path ends in a ViewDataBinding helper keyed by the layout id, so
 * callers see only this abstract type.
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
 * Abstract: a subclass finds the views in the tree and implements the rebinding hooks that
 * ViewDataBinding leaves open.
 */
public abstract class FragmentUricacidinputBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCycleclick;

  @NonNull
  public final LinearLayout llGloburicaclick;

  @NonNull
  public final LinearLayout llNowuricaclick;

  @NonNull
  public final LinearLayout llSexclick;

  @NonNull
  public final LinearLayout llTimeclick;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCycle;

  @NonNull
  public final TextView tvGloburica;

  @NonNull
  public final TextView tvNowurica;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvTime;

  /**
   * Called only from a subclass, with the views already found. _localFieldCount tells
   * ViewDataBinding how many observable fields to track, and each view argument is stored
   * unchanged.
   */
  protected FragmentUricacidinputBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, LinearLayout llCycleclick, LinearLayout llGloburicaclick,
      LinearLayout llNowuricaclick, LinearLayout llSexclick, LinearLayout llTimeclick,
      TextView tvConfirm, TextView tvCycle, TextView tvGloburica, TextView tvNowurica,
      TextView tvSex, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCycleclick = llCycleclick;
    this.llGloburicaclick = llGloburicaclick;
    this.llNowuricaclick = llNowuricaclick;
    this.llSexclick = llSexclick;
    this.llTimeclick = llTimeclick;
    this.tvConfirm = tvConfirm;
    this.tvCycle = tvCycle;
    this.tvGloburica = tvGloburica;
    this.tvNowurica = tvNowurica;
    this.tvSex = tvSex;
    this.tvTime = tvTime;
  }

  @NonNull
  public static FragmentUricacidinputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component comes from DataBindingUtil.getDefaultComponent(), which holds whatever the app
    // registered there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static FragmentUricacidinputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root. With attachToRoot false the new tree is not added to root,
    // but root is still used to build the layout params of the outer view.
    return ViewDataBinding.<FragmentUricacidinputBinding>inflateInternal(inflater, R.layout.fragment_uricacidinput, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentUricacidinputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static FragmentUricacidinputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent there is nothing to build layout params from, so the layout_* attributes
    // on the outer view are dropped until the view is added to a parent.
    return ViewDataBinding.<FragmentUricacidinputBinding>inflateInternal(inflater, R.layout.fragment_uricacidinput, null, false, component);
  }

  public static FragmentUricacidinputBinding bind(@NonNull View view) {
    // Use this for a view tree that was already inflated from fragment_uricacidinput. It supplies
    // the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated use {@link DataBindingUtil#bind(Object, View, DataBindingComponent)}
   */
  @Deprecated
  public static FragmentUricacidinputBinding bind(@NonNull View view, @Nullable Object component) {
    // The library bind is keyed by the layout id and returns a general ViewDataBinding, so the
    // result is cast to this type.
    return (FragmentUricacidinputBinding)bind(component, view, R.layout.fragment_uricacidinput);
  }
}
