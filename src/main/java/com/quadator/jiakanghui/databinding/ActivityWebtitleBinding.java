/*
 * Declares the three views of the activity_webtitle layout as final fields: a back TextView, a
 * title TextView and a com.tencent.smtt.sdk WebView. The subclass constructor sets them once.
 * Every inflate overload reaches ViewDataBinding.inflateInternal with the activity_webtitle layout
 * id, and both bind overloads reach bind with that id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The fields have the same names and types as in
 * ActivityWebBinding, but the two layout ids differ.
 */
package com.quadator.jiakanghui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadator.jiakanghui.R;
import com.tencent.smtt.sdk.WebView;

/**
 * 标题取自网页的网页 (activity_webtitle)
 */
public abstract class ActivityWebtitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView toolbarBack;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final WebView webView;

  /**
   * _localFieldCount is the number of observed fields; the implementation passes 0.
   */
  protected ActivityWebtitleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView toolbarBack, TextView toolbarTitle, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
    this.webView = webView;
  }

  @NonNull
  public static ActivityWebtitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate
   *         {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityWebtitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies the parent for layout params, and the view is attached only when attachToRoot
    // is true.
    return ViewDataBinding.<ActivityWebtitleBinding>inflateInternal(inflater, R.layout.activity_webtitle, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebtitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate
   *         {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityWebtitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attach set to false, the view is returned detached, and its XML
    // layout params are not applied against a container.
    return ViewDataBinding.<ActivityWebtitleBinding>inflateInternal(inflater, R.layout.activity_webtitle, null, false, component);
  }

  public static ActivityWebtitleBinding bind(@NonNull View view) {
    // Binds an already inflated view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind
   *         {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityWebtitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for the root of an activity_webtitle layout, because bind is resolved by
    // that layout id.
    return (ActivityWebtitleBinding)bind(component, view, R.layout.activity_webtitle);
  }
}
