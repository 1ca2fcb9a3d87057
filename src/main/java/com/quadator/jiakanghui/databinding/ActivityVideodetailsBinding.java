/*
 * Holds typed references to the video details screen's views and provides the static ways to get a
 * binding for R.layout.activity_videodetails. Inflating goes through
 * ViewDataBinding.inflateInternal with that id. Binding an existing view casts the base bind
 * result for it. The overloads without a component pass DataBindingUtil.getDefaultComponent(). The
 * fifteen final fields include the player library's VideoView and two app types, NoScrollViewPager
 * and CommonNomoTabLayout, all assigned once in the constructor.
 */
package com.quadator.jiakanghui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadator.jiakanghui.R;
import com.dueeeke.videoplayer.player.VideoView;
import com.quadator.jiakanghui.customview.NoScrollViewPager;
import com.quadator.jiakanghui.customview.tab.CommonNomoTabLayout;

/**
 * Views of activity_videodetails: the player, the course header with its collect, like, share and link buttons, and the two tabs.
 */
public abstract class ActivityVideodetailsBinding extends ViewDataBinding {
  /**
   * Typed as a TextView even though the name carries the img prefix.
   */
  @NonNull
  public final TextView imgBottom;

  @NonNull
  public final ImageView imgBtn;

  @NonNull
  public final ImageView imgCollect;

  @NonNull
  public final ImageView imgGood;

  @NonNull
  public final ImageView imgShare;

  /**
   * Held as the app's NoScrollViewPager, so its own methods are reachable without a cast.
   */
  @NonNull
  public final NoScrollViewPager pager;

  /**
   * Held as the app's CommonNomoTabLayout; this class does not connect it to pager.
   */
  @NonNull
  public final CommonNomoTabLayout tabbar;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvGood;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPersonnum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final VideoView videoPlayer;

  /**
   * Takes fifteen views in alphabetical field order. Any subclass must pass its slots in exactly
   * this order, or fields receive the wrong widgets.
   */
  protected ActivityVideodetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView imgBottom, ImageView imgBtn, ImageView imgCollect, ImageView imgGood, ImageView imgShare, NoScrollViewPager pager, CommonNomoTabLayout tabbar, TextView tvCollect, TextView tvFree, TextView tvGood, TextView tvName, TextView tvPersonnum, TextView tvPrice, TextView tvTitle, VideoView videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBottom = imgBottom;
    this.imgBtn = imgBtn;
    this.imgCollect = imgCollect;
    this.imgGood = imgGood;
    this.imgShare = imgShare;
    this.pager = pager;
    this.tabbar = tabbar;
    this.tvCollect = tvCollect;
    this.tvFree = tvFree;
    this.tvGood = tvGood;
    this.tvName = tvName;
    this.tvPersonnum = tvPersonnum;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.videoPlayer = videoPlayer;
  }

  @NonNull
  public static ActivityVideodetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate
   *         {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityVideodetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root is used only for
    // layout parameters.
    return ViewDataBinding.<ActivityVideodetailsBinding>inflateInternal(inflater, R.layout.activity_videodetails, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideodetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate
   *         {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityVideodetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the returned root view is unattached.
    return ViewDataBinding.<ActivityVideodetailsBinding>inflateInternal(inflater, R.layout.activity_videodetails, null, false, component);
  }

  public static ActivityVideodetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind
   *         {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityVideodetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the library returning the binding class registered for
    // activity_videodetails.
    return (ActivityVideodetailsBinding)bind(component, view, R.layout.activity_videodetails);
  }
}
