/*
 * Gives typed access to ten views of the fragment_walkinput layout: four LinearLayout rows, one
 * ImageView and five TextViews. All are set once in the protected constructor and final
 * afterwards. The inflate overloads build the tree from R.layout.fragment_walkinput, while the
 * bind overloads attach to a tree already inflated elsewhere. The short overloads forward to the
 * deprecated ones with DataBindingUtil's default component, and every path ends in a
 * ViewDataBinding helper keyed by the layout id.
 */
package com.quadator.jiakanghui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadator.jiakanghui.R;

/**
 * Abstract: a subclass supplies the views it found in the tree and implements the rebinding hooks.
 */
public abstract class FragmentWalkinputBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCycleclick;

  @NonNull
  public final LinearLayout llGlobwalkclick;

  @NonNull
  public final LinearLayout llNowwalkclick;

  @NonNull
  public final LinearLayout llTimeclick;

  /**
   * The only ImageView here; the other fields are rows and labels.
   */
  @NonNull
  public final ImageView nownext;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCycle;

  @NonNull
  public final TextView tvGlobwalk;

  @NonNull
  public final TextView tvNowwalk;

  @NonNull
  public final TextView tvTime;

  /**
   * Arguments come in field-declaration order and are stored unchanged. _localFieldCount sizes
   * ViewDataBinding's tracking of observable fields.
   */
  protected FragmentWalkinputBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, LinearLayout llCycleclick, LinearLayout llGlobwalkclick,
      LinearLayout llNowwalkclick, LinearLayout llTimeclick, ImageView nownext,
      TextView tvConfirm, TextView tvCycle, TextView tvGlobwalk, TextView tvNowwalk,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCycleclick = llCycleclick;
    this.llGlobwalkclick = llGlobwalkclick;
    this.llNowwalkclick = llNowwalkclick;
    this.llTimeclick = llTimeclick;
    this.nownext = nownext;
    this.tvConfirm = tvConfirm;
    this.tvCycle = tvCycle;
    this.tvGlobwalk = tvGlobwalk;
    this.tvNowwalk = tvNowwalk;
    this.tvTime = tvTime;
  }

  @NonNull
  public static FragmentWalkinputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the call with the component DataBindingUtil currently holds as default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static FragmentWalkinputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the tree is not added to root, but root still supplies layout params
    // for the outer view.
    return ViewDataBinding.<FragmentWalkinputBinding>inflateInternal(inflater, R.layout.fragment_walkinput, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWalkinputBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, DataBindingComponent)}
   */
  @NonNull
  @Deprecated
  public static FragmentWalkinputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves no source for layout params, so the layout_* attributes on the outer
    // view are ignored.
    return ViewDataBinding.<FragmentWalkinputBinding>inflateInternal(inflater, R.layout.fragment_walkinput, null, false, component);
  }

  public static FragmentWalkinputBinding bind(@NonNull View view) {
    // For a tree already inflated from fragment_walkinput; this uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   * @Deprecated use {@link DataBindingUtil#bind(Object, View, DataBindingComponent)}
   */
  @Deprecated
  public static FragmentWalkinputBinding bind(@NonNull View view, @Nullable Object component) {
    // The library bind returns a general ViewDataBinding for this layout id, so the result is
    // cast.
    return (FragmentWalkinputBinding)bind(component, view, R.layout.fragment_walkinput);
  }
}
