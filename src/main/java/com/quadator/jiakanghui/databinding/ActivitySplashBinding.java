/*
 * Holds typed references to the launch screen's views and provides the static ways to get a
 * binding for R.layout.activity_splash. Inflating goes through ViewDataBinding.inflateInternal
 * with that id. Binding an existing view casts the base bind result for it.
 * DataBindingUtil.getDefaultComponent() is filled in wherever no component is passed. The pager
 * field is the androidx ViewPager and the indicator is the app's own IndicatorView; both are
 * stored once in the constructor.
 */
package com.quadator.jiakanghui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadator.jiakanghui.R;
import androidx.viewpager.widget.ViewPager;
import com.quadator.jiakanghui.customview.IndicatorView;

/**
 * 启动页: 广告容器、logo、引导页 ViewPager 与指示器、跳过按钮 (activity_splash)
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout containerAd;

  /**
   * Typed as the app's IndicatorView, so its own methods need no cast.
   */
  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final RelativeLayout rlSplContent;

  @NonNull
  public final TextView skipTv;

  /**
   * A plain androidx ViewPager; this class sets no adapter on it.
   */
  @NonNull
  public final ViewPager vp;

  /**
   * Parameters follow alphabetical field order, which differs from the layout slot order the
   * subclass uses.
   */
  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout containerAd, IndicatorView indicatorView, RelativeLayout rlSplContent, TextView skipTv, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerAd = containerAd;
    this.indicatorView = indicatorView;
    this.rlSplContent = rlSplContent;
    this.skipTv = skipTv;
    this.vp = vp;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate
   *         {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root is used only for
    // layout parameters.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate
   *         {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller must attach the returned root view.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind
   *         {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
