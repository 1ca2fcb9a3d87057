// Stand-in for the video controller library's bottom control bar (com.dueeeke.videocontroller, not served here): plain
// views under the app's ids iv_play, curr_time, seekBar, total_time and fullscreen; the play button toggles the player, the
// fullscreen button its full-screen state.
package com.dueeeke.videocontroller.component;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dueeeke.videoplayer.controller.BaseVideoController;
import com.dueeeke.videoplayer.player.VideoView;
import com.dueeeke.videoplayer.util.PlayerUtils;
import com.quadator.jiakanghui.R;

public class VodControlView extends FrameLayout {
    public VodControlView(Context context) {
        super(context);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        int size = PlayerUtils.dp2px(context, 40);
        ImageView play = new ImageView(context);
        play.setId(R.id.iv_play);
        play.setImageResource(android.R.drawable.ic_media_play);
        // The icon stays the play icon whatever the player's state, where the library's button
        // switches between its play and pause images.
        play.setOnClickListener(v -> togglePlay());
        bar.addView(play, new LinearLayout.LayoutParams(size, size));
        bar.addView(timeView(context, R.id.curr_time), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        // Both times stay at 00:00, and the seek bar is neither updated nor listened to here,
        // while the library's bar follows the playback position and seeks when dragged.
        SeekBar seekBar = new SeekBar(context);
        seekBar.setId(R.id.seekBar);
        bar.addView(seekBar, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(timeView(context, R.id.total_time), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        ImageView fullscreen = new ImageView(context);
        fullscreen.setId(R.id.fullscreen);
        fullscreen.setImageResource(android.R.drawable.ic_menu_crop);
        fullscreen.setOnClickListener(v -> ((BaseVideoController) getParent()).getMediaPlayer().toggleFullScreen());
        bar.addView(fullscreen, new LinearLayout.LayoutParams(size, size));
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    private static TextView timeView(Context context, int id) {
        TextView view = new TextView(context);
        view.setId(id);
        view.setText("00:00");
        view.setTextColor(Color.WHITE);
        return view;
    }

    /**
     * 播放中则暂停，暂停中则继续，否则从头开始
     */
    private void togglePlay() {
        VideoView player = ((BaseVideoController) getParent()).getMediaPlayer();
        if (player == null) {
            return;
        }
        if (player.isPlaying()) {
            player.pause();
        } else {
            player.resume();
            if (!player.isPlaying()) {
                player.start();
            }
        }
    }
}
