/*
 * Gives typed, final references to the forty id-bearing views of the activity_fuyou layout,
 * together with static factories that produce a binding. The inflate overloads hand the layout
 * resource to ViewDataBinding.inflateInternal, and bind hands an existing view to
 * ViewDataBinding.bind. In both cases the library builds the concrete ActivityFuyouBindingImpl,
 * which passes each view to the protected constructor. The overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent() and then delegate to the deprecated overload that
 * takes one, so every path ends in one of those two library calls. No field changes after
 * construction.
 */
package com.quadator.jiakanghui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadator.jiakanghui.R;

public abstract class ActivityFuyouBinding extends ViewDataBinding {
  @NonNull
  public final EditText amtEt;

  @NonNull
  public final LinearLayout amtLl;

  @NonNull
  public final EditText backUrlEt;

  @NonNull
  public final LinearLayout backUrlLl;

  @NonNull
  public final ScrollView contentSl;

  @NonNull
  public final EditText detailEt;

  @NonNull
  public final LinearLayout detailLl;

  @NonNull
  public final EditText forwardUrlEt;

  @NonNull
  public final LinearLayout forwardUrlLl;

  @NonNull
  public final LinearLayout isShowResultLl;

  @NonNull
  public final RadioButton isShowResultRb;

  @NonNull
  public final EditText mchntEt;

  @NonNull
  public final LinearLayout mchntLl;

  @NonNull
  public final EditText moneyTypeEt;

  @NonNull
  public final LinearLayout moneyTypeLl;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final LinearLayout nameLl;

  @NonNull
  public final EditText orderDateEt;

  @NonNull
  public final LinearLayout orderDateLl;

  @NonNull
  public final EditText orderIdEt;

  @NonNull
  public final LinearLayout orderIdLl;

  @NonNull
  public final EditText orderTmEndEt;

  @NonNull
  public final LinearLayout orderTmEndLl;

  @NonNull
  public final EditText orderTmStartEt;

  @NonNull
  public final LinearLayout orderTmStartLl;

  @NonNull
  public final Button payBtn;

  @NonNull
  public final LinearLayout payLl;

  @NonNull
  public final EditText rem1Et;

  @NonNull
  public final LinearLayout rem1Ll;

  @NonNull
  public final EditText rem2Et;

  @NonNull
  public final LinearLayout rem2Ll;

  @NonNull
  public final EditText rem3Et;

  @NonNull
  public final LinearLayout rem3Ll;

  /**
   * Typed as TextView despite the Btn suffix, so only TextView methods are available on it without
   * a cast; the same holds for selectPayTypeBtn, whereas payBtn is a real Button.
   */
  @NonNull
  public final TextView selectEnvBtn;

  @NonNull
  public final LinearLayout selectLl;

  @NonNull
  public final TextView selectPayTypeBtn;

  @NonNull
  public final EditText tradTypeEt;

  @NonNull
  public final LinearLayout tradTypeLl;

  @NonNull
  public final EditText wxAppIdEt;

  @NonNull
  public final LinearLayout wxAppIdLl;

  /**
   * Parameters come in alphabetical order of field name (amtEt, amtLl, backUrlEt, ...), not layout
   * order, and the subclass must pass views in exactly this order. Many neighbouring parameters
   * share a type, so swapping two EditText arguments would still compile but would bind the wrong
   * view. _localFieldCount is the number of observable fields the superclass tracks.
   */
  protected ActivityFuyouBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText amtEt, LinearLayout amtLl, EditText backUrlEt, LinearLayout backUrlLl,
      ScrollView contentSl, EditText detailEt, LinearLayout detailLl, EditText forwardUrlEt,
      LinearLayout forwardUrlLl, LinearLayout isShowResultLl, RadioButton isShowResultRb,
      EditText mchntEt, LinearLayout mchntLl, EditText moneyTypeEt, LinearLayout moneyTypeLl,
      EditText nameEt, LinearLayout nameLl, EditText orderDateEt, LinearLayout orderDateLl,
      EditText orderIdEt, LinearLayout orderIdLl, EditText orderTmEndEt, LinearLayout orderTmEndLl,
      EditText orderTmStartEt, LinearLayout orderTmStartLl, Button payBtn, LinearLayout payLl,
      EditText rem1Et, LinearLayout rem1Ll, EditText rem2Et, LinearLayout rem2Ll,
      EditText rem3Et, LinearLayout rem3Ll, TextView selectEnvBtn, LinearLayout selectLl,
      TextView selectPayTypeBtn, EditText tradTypeEt, LinearLayout tradTypeLl, EditText wxAppIdEt,
      LinearLayout wxAppIdLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amtEt = amtEt;
    this.amtLl = amtLl;
    this.backUrlEt = backUrlEt;
    this.backUrlLl = backUrlLl;
    this.contentSl = contentSl;
    this.detailEt = detailEt;
    this.detailLl = detailLl;
    this.forwardUrlEt = forwardUrlEt;
    this.forwardUrlLl = forwardUrlLl;
    this.isShowResultLl = isShowResultLl;
    this.isShowResultRb = isShowResultRb;
    this.mchntEt = mchntEt;
    this.mchntLl = mchntLl;
    this.moneyTypeEt = moneyTypeEt;
    this.moneyTypeLl = moneyTypeLl;
    this.nameEt = nameEt;
    this.nameLl = nameLl;
    this.orderDateEt = orderDateEt;
    this.orderDateLl = orderDateLl;
    this.orderIdEt = orderIdEt;
    this.orderIdLl = orderIdLl;
    this.orderTmEndEt = orderTmEndEt;
    this.orderTmEndLl = orderTmEndLl;
    this.orderTmStartEt = orderTmStartEt;
    this.orderTmStartLl = orderTmStartLl;
    this.payBtn = payBtn;
    this.payLl = payLl;
    this.rem1Et = rem1Et;
    this.rem1Ll = rem1Ll;
    this.rem2Et = rem2Et;
    this.rem2Ll = rem2Ll;
    this.rem3Et = rem3Et;
    this.rem3Ll = rem3Ll;
    this.selectEnvBtn = selectEnvBtn;
    this.selectLl = selectLl;
    this.selectPayTypeBtn = selectPayTypeBtn;
    this.tradTypeEt = tradTypeEt;
    this.tradTypeLl = tradTypeLl;
    this.wxAppIdEt = wxAppIdEt;
    this.wxAppIdLl = wxAppIdLl;
  }

  /**
   * With attachToRoot true the inflated views are added to root; with false, root only supplies
   * layout parameters for the layout's top view. The default component is filled in before
   * delegating.
   */
  @NonNull
  public static ActivityFuyouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate
   *         {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityFuyouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_fuyou through DataBindingUtil and returns it
    // typed as this class.
    return ViewDataBinding.<ActivityFuyouBinding>inflateInternal(inflater, R.layout.activity_fuyou, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root itself, for example
   * through setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityFuyouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate
   *         {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityFuyouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false match the two-argument overload above; the layout's top
    // view is not placed in any ViewGroup.
    return ViewDataBinding.<ActivityFuyouBinding>inflateInternal(inflater, R.layout.activity_fuyou, null, false, component);
  }

  public static ActivityFuyouBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind
   *         {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityFuyouBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind works from the layout resource id and returns ViewDataBinding, so the result
    // is cast back to this type.
    return (ActivityFuyouBinding)bind(component, view, R.layout.activity_fuyou);
  }
}
