/*
 * Holds typed references to the registration screen's views and provides the static entry points
 * that produce a binding for R.layout.activity_register. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. Each bind overload casts what the base bind
 * returns for the same id, so the data binding library picks the concrete subclass that is handed
 * back. Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to their
 * sibling. The nine view fields are final and are assigned only in the constructor.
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
import com.quadator.jiakanghui.customview.ClearWriteEditText;
import com.quadator.jiakanghui.customview.CountDownTextView;

/**
 * 注册页 (activity_register)
 */
public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final ClearWriteEditText etCode;

  @NonNull
  public final ClearWriteEditText etInvitationcode;

  @NonNull
  public final ClearWriteEditText etPhone;

  @NonNull
  public final ClearWriteEditText etPw;

  @NonNull
  public final ImageView ivAccept;

  @NonNull
  public final TextView tvBack;

  /**
   * Declared as the app's CountDownTextView rather than a plain TextView, so callers can reach its
   * own methods without a cast.
   */
  @NonNull
  public final CountDownTextView tvCountbtn;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvRegister;

  /**
   * Parameters run in alphabetical field order, not layout order. A subclass that passes views in
   * another order puts the wrong widget in a field.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount, ClearWriteEditText etCode, ClearWriteEditText etInvitationcode, ClearWriteEditText etPhone, ClearWriteEditText etPw, ImageView ivAccept, TextView tvBack, CountDownTextView tvCountbtn, TextView tvProtocol, TextView tvRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etInvitationcode = etInvitationcode;
    this.etPhone = etPhone;
    this.etPw = etPw;
    this.ivAccept = ivAccept;
    this.tvBack = tvBack;
    this.tvCountbtn = tvCountbtn;
    this.tvProtocol = tvProtocol;
    this.tvRegister = tvRegister;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate
   *         {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root. With false, root only supplies layout
    // parameters, and a null root gives neither.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate
   *         {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and the caller must
    // add it somewhere.
    return ViewDataBinding.<ActivityRegisterBinding>inflateInternal(inflater, R.layout.activity_register, null, false, component);
  }

  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind
   *         {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityRegisterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
