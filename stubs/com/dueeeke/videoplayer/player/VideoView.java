// Stand-in for the video player library's player view (com.dueeeke.videoplayer, not served here): keeps its URL and play
// state and shows its controller; nothing is fetched or decoded.
package com.dueeeke.videoplayer.player;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.controller.BaseVideoController;

public class VideoView extends FrameLayout {
    private static final int STATE_IDLE = 0;
    private static final int STATE_PLAYING = 1;
    private static final int STATE_PAUSED = 2;

    private String url;
    private int state = STATE_IDLE;
    private boolean fullScreen;
    private BaseVideoController controller;

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public boolean isPlaying() {
        return state == STATE_PLAYING;
    }

    public void setVideoController(BaseVideoController controller) {
        if (this.controller != null) {
            removeView(this.controller);
        }
        this.controller = controller;
        if (controller != null) {
            controller.setMediaPlayer(this);
            addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    /**
     * 没有地址时不播放
     */
    public void start() {
        // isPlaying turns true at once here, while the library's player first prepares the source
        // asynchronously, so its isPlaying stays false until playback has really begun.
        state = TextUtils.isEmpty(url) ? STATE_IDLE : STATE_PLAYING;
    }

    public void pause() {
        if (state == STATE_PLAYING) {
            state = STATE_PAUSED;
        }
    }

    /**
     * 只有暂停中的视频才继续播放
     */
    public void resume() {
        if (state == STATE_PAUSED) {
            state = STATE_PLAYING;
        }
    }

    public void release() {
        state = STATE_IDLE;
    }

    /**
     * 控制栏的全屏按钮: 进入或退出全屏(替身只记下状态, 不改变画面)
     */
    public void toggleFullScreen() {
        fullScreen = !fullScreen;
    }

    /**
     * 全屏时返回键先退出全屏, 返回 true; 否则交给页面
     */
    public boolean onBackPressed() {
        if (fullScreen) {
            fullScreen = false;
            return true;
        }
        return false;
    }
}
