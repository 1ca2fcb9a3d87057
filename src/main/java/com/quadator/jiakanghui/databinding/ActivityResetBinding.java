/*
 * Holds typed references to the password-change screen's views and provides the static ways to get
 * a binding for R.layout.activity_reset. The inflate overloads end in
 * ViewDataBinding.inflateInternal with that id, and the bind overloads cast the base bind result
 * for it. The forms without a component fill in DataBindingUtil.getDefaultComponent(). All five
 * views are plain EditText and TextView widgets, stored once in the constructor.
 */
package com.quadator.jiakanghui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadator.jiakanghui.R;

/**
 * 修改密码页(et_phone 填原始密码) (activity_reset)
 */
public abstract class ActivityResetBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPw;

  @NonNull
  public final EditText etPw2;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvFinish;

  /**
   * Views arrive in alphabetical field order, so the subclass must map each layout slot to the
   * matching parameter.
   */
  protected ActivityResetBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etPhone, EditText etPw, EditText etPw2, TextView tvBack, TextView tvFinish) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhone = etPhone;
    this.etPw = etPw;
    this.etPw2 = etPw2;
    this.tvBack = tvBack;
    this.tvFinish = tvFinish;
  }

  @NonNull
  public static ActivityResetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate
   *         {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityResetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only takes layout
    // parameters from it.
    return ViewDataBinding.<ActivityResetBinding>inflateInternal(inflater, R.layout.activity_reset, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate
   *         {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityResetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the result is not attached anywhere.
    return ViewDataBinding.<ActivityResetBinding>inflateInternal(inflater, R.layout.activity_reset, null, false, component);
  }

  public static ActivityResetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind
   *         {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityResetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the library returning the binding class registered for activity_reset.
    return (ActivityResetBinding)bind(component, view, R.layout.activity_reset);
  }
}
