/*
 * Declares the binding for the find-password layout: one typed, non-null field per view with an
 * id, plus static inflate and bind entry points. Fields and constructor parameters are in
 * alphabetical order, and ActivityFindpwBindingImpl supplies the views found by id. The overloads
 * without a component pass DataBindingUtil's default component, while the deprecated ones inflate
 * or bind against layout activity_findpw.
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
 * 找回密码页 (activity_findpw)
 */
public abstract class ActivityFindpwBinding extends ViewDataBinding {
  /**
   * The three input fields are ClearWriteEditText, so each shows its clear icon while it is
   * focused and not empty.
   */
  @NonNull
  public final ClearWriteEditText etCode;

  @NonNull
  public final ClearWriteEditText etPhone;

  @NonNull
  public final ClearWriteEditText etPw;

  @NonNull
  public final ImageView ivAccept;

  @NonNull
  public final TextView tvBack;

  /**
   * Typed as CountDownTextView, so start() can be called on it directly through this field to run
   * the 60-second lockout.
   */
  @NonNull
  public final CountDownTextView tvCountbtn;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvProtocol;

  /**
   * Only stores what it is given; the order of the views must match the order the implementation
   * passes them in.
   */
  protected ActivityFindpwBinding(Object _bindingComponent, View _root, int _localFieldCount, ClearWriteEditText etCode, ClearWriteEditText etPhone, ClearWriteEditText etPw, ImageView ivAccept, TextView tvBack, CountDownTextView tvCountbtn, TextView tvFinish, TextView tvProtocol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.etPw = etPw;
    this.ivAccept = ivAccept;
    this.tvBack = tvBack;
    this.tvCountbtn = tvCountbtn;
    this.tvFinish = tvFinish;
    this.tvProtocol = tvProtocol;
  }

  @NonNull
  public static ActivityFindpwBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: true adds the inflated root to root, while false uses
    // root only to build the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate
   *         {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityFindpwBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFindpwBinding>inflateInternal(inflater, R.layout.activity_findpw, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFindpwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate
   *         {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityFindpwBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout_ attributes on the root element are not applied until the view is
    // added to a parent.
    return ViewDataBinding.<ActivityFindpwBinding>inflateInternal(inflater, R.layout.activity_findpw, null, false, component);
  }

  /**
   * Attaches to a view already inflated from activity_findpw, without inflating again.
   */
  public static ActivityFindpwBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind
   *         {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityFindpwBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFindpwBinding)bind(component, view, R.layout.activity_findpw);
  }
}
