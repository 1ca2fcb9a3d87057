// Stand-in for the video player library's controller base (com.dueeeke.videoplayer, not served here): a layer over the
// player that holds the control components.
package com.dueeeke.videoplayer.controller;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.player.VideoView;

public class BaseVideoController extends FrameLayout {
    protected VideoView mediaPlayer;

    public BaseVideoController(Context context) {
        super(context);
    }

    public void setMediaPlayer(VideoView mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
    }

    public VideoView getMediaPlayer() {
        return mediaPlayer;
    }

    /**
     * 组件按加入顺序叠放，铺满控制层
     */
    public void addControlComponent(View component) {
        addView(component, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
