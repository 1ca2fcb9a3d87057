/*
 * Declares the single view of the activity_webnotitle layout, a DWebView, as a final field set by
 * the subclass constructor. All inflate overloads end in ViewDataBinding.inflateInternal with the
 * activity_webnotitle layout id, and both bind overloads end in bind with the same id. The
 * overloads that take no component pass DataBindingUtil.getDefaultComponent().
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
import com.quadator.jiakanghui.customview.dsBridge.DWebView;

/**
 * 全屏 H5 页(带 JS 桥) (activity_webnotitle)
 */
public abstract class ActivityWebnotitleBinding extends ViewDataBinding {
  @NonNull
  public final DWebView webView;

  /**
   * _localFieldCount counts observed fields; the implementation passes 0.
   */
  protected ActivityWebnotitleBinding(Object _bindingComponent, View _root, int _localFieldCount, DWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @NonNull
  public static ActivityWebnotitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so it behaves as the four-argument form called with that
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate
   *         {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityWebnotitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root gives the parent for layout params, and the inflated view is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityWebnotitleBinding>inflateInternal(inflater, R.layout.activity_webnotitle, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebnotitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate
   *         {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityWebnotitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null parent and false attach flag mean the view is created detached, and its XML layout
    // params are not applied against any container.
    return ViewDataBinding.<ActivityWebnotitleBinding>inflateInternal(inflater, R.layout.activity_webnotitle, null, false, component);
  }

  public static ActivityWebnotitleBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind
   *         {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityWebnotitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view that is the root of an activity_webnotitle layout.
    return (ActivityWebnotitleBinding)bind(component, view, R.layout.activity_webnotitle);
  }
}
