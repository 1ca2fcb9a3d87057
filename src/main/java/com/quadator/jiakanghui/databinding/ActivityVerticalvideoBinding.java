/*
 * Holds typed references to the vertical video screen's views and provides the static ways to get
 * a binding for R.layout.activity_verticalvideo. The inflate overloads end in
 * ViewDataBinding.inflateInternal with that id. The bind overloads cast the base bind result for
 * it. DataBindingUtil.getDefaultComponent() is filled in wherever no component is passed. The
 * player field uses the VideoView type from the com.dueeeke video player library, and all nine
 * fields are final and set once in the constructor.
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

/**
 * Views of activity_verticalvideo: the full-screen player with back, collect, like, share, list and link buttons over it.
 */
public abstract class ActivityVerticalvideoBinding extends ViewDataBinding {
  /**
   * Despite the img prefix this is a TextView, so image calls such as setImageResource are not
   * available on it.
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

  @NonNull
  public final TextView tvCollectnum;

  @NonNull
  public final TextView tvGood;

  /**
   * Typed as the video player library's VideoView, so player calls need no cast.
   */
  @NonNull
  public final VideoView videoPlayer;

  @NonNull
  public final TextView videolist;

  /**
   * Parameters are in alphabetical field order, and the subclass maps its layout slots onto this
   * order.
   */
  protected ActivityVerticalvideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView imgBottom, ImageView imgBtn, ImageView imgCollect, ImageView imgGood, ImageView imgShare, TextView tvCollectnum, TextView tvGood, VideoView videoPlayer, TextView videolist) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBottom = imgBottom;
    this.imgBtn = imgBtn;
    this.imgCollect = imgCollect;
    this.imgGood = imgGood;
    this.imgShare = imgShare;
    this.tvCollectnum = tvCollectnum;
    this.tvGood = tvGood;
    this.videoPlayer = videoPlayer;
    this.videolist = videolist;
  }

  @NonNull
  public static ActivityVerticalvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate
   *         {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityVerticalvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, it only borrows root's layout
    // parameters.
    return ViewDataBinding.<ActivityVerticalvideoBinding>inflateInternal(inflater, R.layout.activity_verticalvideo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerticalvideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate
   *         {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityVerticalvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the caller adds the returned root view itself.
    return ViewDataBinding.<ActivityVerticalvideoBinding>inflateInternal(inflater, R.layout.activity_verticalvideo, null, false, component);
  }

  public static ActivityVerticalvideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind
   *         {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityVerticalvideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view belonging to activity_verticalvideo.
    return (ActivityVerticalvideoBinding)bind(component, view, R.layout.activity_verticalvideo);
  }
}
