/*
 * Gives typed references to the title bar, tab bar and pager of the activity_healthdatainput
 * layout, together with static factories. The inflate overloads hand the layout resource to
 * ViewDataBinding.inflateInternal, and bind hands an existing view to ViewDataBinding.bind. The
 * overloads without a component supply DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated ones that take it. The fields are final and set once by the protected constructor.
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
import com.quadator.jiakanghui.customview.LeoTitleBar;
import com.quadator.jiakanghui.customview.NoScrollViewPager;
import com.quadator.jiakanghui.customview.tab.CommonNomoTabLayout;

public abstract class ActivityHealthdatainputBinding extends ViewDataBinding {
  @NonNull
  public final LeoTitleBar leoTitleBar;

  @NonNull
  public final NoScrollViewPager pager;

  @NonNull
  public final CommonNomoTabLayout tabbar;

  /**
   * Parameters follow alphabetical field order (leoTitleBar, pager, tabbar), not layout order, so
   * the subclass passes pager before tabbar even though pager sits in a later slot.
   */
  protected ActivityHealthdatainputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LeoTitleBar leoTitleBar, NoScrollViewPager pager,
      CommonNomoTabLayout tabbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leoTitleBar = leoTitleBar;
    this.pager = pager;
    this.tabbar = tabbar;
  }

  /**
   * With attachToRoot true the views are added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityHealthdatainputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate
   *         {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityHealthdatainputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHealthdatainputBinding>inflateInternal(inflater, R.layout.activity_healthdatainput, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHealthdatainputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate
   *         {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityHealthdatainputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller attaches the returned root itself.
    return ViewDataBinding.<ActivityHealthdatainputBinding>inflateInternal(inflater, R.layout.activity_healthdatainput, null, false, component);
  }

  public static ActivityHealthdatainputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind
   *         {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityHealthdatainputBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind works from the layout id and returns ViewDataBinding, so the result is cast
    // back to this type.
    return (ActivityHealthdatainputBinding)bind(component, view, R.layout.activity_healthdatainput);
  }
}
