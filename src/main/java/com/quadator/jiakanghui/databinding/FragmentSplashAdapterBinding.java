/*
 * Gives typed access to the fragment_splash_adapter layout, whose one view is an image held in
 * img. The inflate overloads without a component argument fetch DataBindingUtil's default
 * component and pass it to the matching deprecated overload. That overload asks
 * ViewDataBinding.inflateInternal to inflate the layout and build the binding. bind follows the
 * same path for a view that is already inflated, and the concrete subclass supplies the image
 * through the protected constructor.
 */
package com.quadator.jiakanghui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadator.jiakanghui.R;

/**
 * 引导页的一页: 整页图片 (fragment_splash_adapter)
 */
public abstract class FragmentSplashAdapterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  /**
   * Called by the subclass with the view it found in the inflated tree; the count of local
   * observable fields goes straight to the parent.
   */
  protected FragmentSplashAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView img) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
  }

  @NonNull
  public static FragmentSplashAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate
   *         {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static FragmentSplashAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSplashAdapterBinding>inflateInternal(inflater, R.layout.fragment_splash_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSplashAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate
   *         {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static FragmentSplashAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller places the returned root view itself.
    return ViewDataBinding.<FragmentSplashAdapterBinding>inflateInternal(inflater, R.layout.fragment_splash_adapter, null, false, component);
  }

  public static FragmentSplashAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind
   *         {@link #bind(View)} instead.
   */
  @Deprecated
  public static FragmentSplashAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is built; the cast relies on view being the root of a
    // fragment_splash_adapter layout.
    return (FragmentSplashAdapterBinding)bind(component, view, R.layout.fragment_splash_adapter);
  }
}
