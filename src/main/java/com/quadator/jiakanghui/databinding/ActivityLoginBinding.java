/*
 * Gives typed references to the phone and password inputs and the four text actions of the
 * activity_login layout, together with static factories. The inflate overloads pass the layout
 * resource to ViewDataBinding.inflateInternal, and bind passes an existing view to
 * ViewDataBinding.bind. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and call the deprecated ones that take it. Fields are
 * final and set once in the constructor.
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
import com.quadator.jiakanghui.customview.ClearWriteEditText;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final ClearWriteEditText etPhone;

  @NonNull
  public final ClearWriteEditText etPw;

  @NonNull
  public final TextView tvForgetpw;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvRegist;

  /**
   * Parameters are in alphabetical field order (etPhone, etPw, tvForgetpw, tvLogin, tvNext,
   * tvRegist); four of them are TextViews, so a swap would compile but bind the wrong view.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearWriteEditText etPhone, ClearWriteEditText etPw, TextView tvForgetpw, TextView tvLogin,
      TextView tvNext, TextView tvRegist) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPhone = etPhone;
    this.etPw = etPw;
    this.tvForgetpw = tvForgetpw;
    this.tvLogin = tvLogin;
    this.tvNext = tvNext;
    this.tvRegist = tvRegist;
  }

  /**
   * With attachToRoot true the views are added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate
   *         {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate
   *         {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the returned root unattached.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind
   *         {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind is cast back to this type, so the view should be the root of an
    // activity_login layout.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
