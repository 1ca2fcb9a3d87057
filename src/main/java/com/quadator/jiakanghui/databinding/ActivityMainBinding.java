/*
 * Gives typed references to the bottom navigation container, the navigation bar and the main pager
 * of the activity_main layout, together with static factories. The inflate overloads pass the
 * layout resource to ViewDataBinding.inflateInternal, and bind passes an existing view to
 * ViewDataBinding.bind. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones that accept it. The
 * three fields are final and assigned once in the constructor.
 */
package com.quadator.jiakanghui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadator.jiakanghui.R;
import com.quadator.jiakanghui.customview.NoScrollViewPager;
import com.quadator.jiakanghui.ui.activity.main.BottomNavigationBar;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBotnavi;

  @NonNull
  public final BottomNavigationBar navi;

  @NonNull
  public final NoScrollViewPager pagerMain;

  /**
   * Parameters follow alphabetical field order (llBotnavi, navi, pagerMain), which a subclass must
   * match when passing views.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llBotnavi, BottomNavigationBar navi, NoScrollViewPager pagerMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBotnavi = llBotnavi;
    this.navi = navi;
    this.pagerMain = pagerMain;
  }

  /**
   * With attachToRoot true the views are added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate
   *         {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate
   *         {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root, for example through
    // setContentView.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind
   *         {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind uses the activity_main layout id and returns ViewDataBinding, so the result is
    // cast back to this type.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
