/*
 * Holds the cover image and title views of item_vertical_video, along with static factories that
 * create or attach the binding. All inflate paths funnel into ViewDataBinding.inflateInternal with
 * the item_vertical_video id, and bind looks up an existing view by the same id. The overloads
 * without a component argument just supply DataBindingUtil's default component. The runtime then
 * builds the concrete subclass, which passes the views it found up through the protected
 * constructor.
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

/**
 * Views of one row of the vertical video list: cover and title.
 */
public abstract class ItemVerticalVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final TextView tvTitle;

  /**
   * Both views are stored once and never reassigned, so a caller can keep the binding and read
   * them on every use.
   */
  protected ItemVerticalVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCover, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCover = imgCover;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemVerticalVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate
   *         {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemVerticalVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVerticalVideoBinding>inflateInternal(inflater, R.layout.item_vertical_video, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVerticalVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate
   *         {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemVerticalVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the root is created detached, with its XML
    // layout params ignored.
    return ViewDataBinding.<ItemVerticalVideoBinding>inflateInternal(inflater, R.layout.item_vertical_video, null, false, component);
  }

  public static ItemVerticalVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind
   *         {@link #bind(View)} instead.
   */
  @Deprecated
  public static ItemVerticalVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_vertical_video, since the lookup is keyed on that
    // layout id.
    return (ItemVerticalVideoBinding)bind(component, view, R.layout.item_vertical_video);
  }
}
