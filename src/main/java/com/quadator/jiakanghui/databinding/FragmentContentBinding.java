/*
 * Holds the typed views of the fragment_content layout and the static entry points that create or
 * attach a binding for it. Every inflate overload ends in inflateInternal with
 * R.layout.fragment_content. Both bind overloads end in ViewDataBinding.bind with that same layout
 * id. The overloads that take no component fill in DataBindingUtil's default component. The
 * constructor only stores views that a subclass has already located.
 */
package com.quadator.jiakanghui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;

import com.quadator.jiakanghui.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Views of fragment_content: the chapter list inside the pull-to-refresh layout, which is also the root.
 */
public abstract class FragmentContentBinding extends ViewDataBinding {
  /**
   * The chapter list, assigned once in the constructor.
   */
  @NonNull
  public final RecyclerView rv;

  /**
   * The pull-to-refresh container, which is also the layout root.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * The subclass passes 0 for _localFieldCount because it observes no fields.
   */
  protected FragmentContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv, SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @NonNull
  public static FragmentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and defers to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate
   *         {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static FragmentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<FragmentContentBinding>inflateInternal(inflater, R.layout.fragment_content, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Defers to the form that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate
   *         {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static FragmentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tree comes back detached and without parent layout
    // params.
    return ViewDataBinding.<FragmentContentBinding>inflateInternal(inflater, R.layout.fragment_content, null, false, component);
  }

  public static FragmentContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind
   *         {@link #bind(View)} instead.
   */
  @Deprecated
  public static FragmentContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of a fragment_content layout.
    return (FragmentContentBinding)bind(component, view, R.layout.fragment_content);
  }
}
