/*
 * Exposes the back and title TextViews of layout_m_toolbar and the static ways to obtain them. The
 * inflate overloads hand the layout_m_toolbar id to ViewDataBinding.inflateInternal, and bind
 * locates the binding for an already inflated view by the same id. Overloads without a component
 * argument fill in DataBindingUtil's default component before delegating. The concrete subclass
 * built by the runtime supplies the two views to the protected constructor, where they become
 * final public fields.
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

/**
 * 标题栏: 返回与标题 (layout_m_toolbar)
 */
public abstract class LayoutMToolbarBinding extends ViewDataBinding {
  @NonNull
  public final TextView toolbarBack;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * The views are assigned once here, so toolbarBack and toolbarTitle always refer to the same
   * TextViews for this binding's lifetime.
   */
  protected LayoutMToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView toolbarBack, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static LayoutMToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate
   *         {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static LayoutMToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMToolbarBinding>inflateInternal(inflater, R.layout.layout_m_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate
   *         {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static LayoutMToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false attachToRoot create a detached root whose XML layout params are not
    // applied against any parent.
    return ViewDataBinding.<LayoutMToolbarBinding>inflateInternal(inflater, R.layout.layout_m_toolbar, null, false, component);
  }

  public static LayoutMToolbarBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind
   *         {@link #bind(View)} instead.
   */
  @Deprecated
  public static LayoutMToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Only works for a view inflated from layout_m_toolbar, as the lookup uses that layout id.
    return (LayoutMToolbarBinding)bind(component, view, R.layout.layout_m_toolbar);
  }
}
