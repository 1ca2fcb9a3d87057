/*
 * Declares the single view of the activity_webnotitlekf layout, a com.tencent.smtt.sdk WebView, as
 * a final field set once by the subclass constructor. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the activity_webnotitlekf layout id, and both bind
 * overloads end in bind with that id. The overloads that take no component use
 * DataBindingUtil.getDefaultComponent().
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
import com.tencent.smtt.sdk.WebView;

/**
 * 全屏客服网页 (activity_webnotitlekf)
 */
public abstract class ActivityWebnotitlekfBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  /**
   * _localFieldCount is the number of observed fields; the implementation passes 0.
   */
  protected ActivityWebnotitlekfBinding(Object _bindingComponent, View _root, int _localFieldCount, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @NonNull
  public static ActivityWebnotitlekfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate
   *         {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityWebnotitlekfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root provides the parent for layout params, and the view is attached to it only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityWebnotitlekfBinding>inflateInternal(inflater, R.layout.activity_webnotitlekf, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebnotitlekfBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate
   *         {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityWebnotitlekfBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attach set to false, the view comes back detached, and its root layout
    // params are not resolved.
    return ViewDataBinding.<ActivityWebnotitlekfBinding>inflateInternal(inflater, R.layout.activity_webnotitlekf, null, false, component);
  }

  public static ActivityWebnotitlekfBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind
   *         {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityWebnotitlekfBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an activity_webnotitlekf layout, because
    // bind is resolved by that layout id.
    return (ActivityWebnotitlekfBinding)bind(component, view, R.layout.activity_webnotitlekf);
  }
}
