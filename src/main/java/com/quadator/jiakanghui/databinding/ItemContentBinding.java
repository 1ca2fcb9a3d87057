/*
 * Gives typed access to the item_content layout: an image in imgbig and the text views tvTitle and
 * tvLong. The concrete subclass fills these through the protected constructor from the views it
 * finds. inflate and bind obtain an instance. The overloads without a component take
 * DataBindingUtil's default and forward to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind with R.layout.item_content.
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
 * Views of one chapter row: cover, title and duration.
 */
public abstract class ItemContentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgbig;

  @NonNull
  public final TextView tvLong;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are sorted by field name, so the subclass passes tvLong from slot 3 before tvTitle
   * from slot 2.
   */
  protected ItemContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgbig, TextView tvLong, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgbig = imgbig;
    this.tvLong = tvLong;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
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
  public static ItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemContentBinding>inflateInternal(inflater, R.layout.item_content, root, attachToRoot, component);
  }

  @NonNull
  public static ItemContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate
   *         {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the root element's layout parameters are not applied.
    return ViewDataBinding.<ItemContentBinding>inflateInternal(inflater, R.layout.item_content, null, false, component);
  }

  public static ItemContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind
   *         {@link #bind(View)} instead.
   */
  @Deprecated
  public static ItemContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of item_content.
    return (ItemContentBinding)bind(component, view, R.layout.item_content);
  }
}
