// Stand-in for the video controller library's standard controller (com.dueeeke.videocontroller, not served here): the
// default components as plain views.
package com.dueeeke.videocontroller;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import com.dueeeke.videocontroller.component.CompleteView;
import com.dueeeke.videocontroller.component.ErrorView;
import com.dueeeke.videocontroller.component.GestureView;
import com.dueeeke.videocontroller.component.PrepareView;
import com.dueeeke.videocontroller.component.VodControlView;
import com.dueeeke.videoplayer.controller.BaseVideoController;

public class StandardVideoController extends BaseVideoController {
    public StandardVideoController(Context context) {
        super(context);
    }

    /**
     * 加入默认组件：标题在上，直播没有进度控制条
     */
    public void addDefaultControlComponent(String title, boolean isLive) {
        addControlComponent(new CompleteView(getContext()));
        addControlComponent(new ErrorView(getContext()));
        addControlComponent(new PrepareView(getContext()));
        TextView titleView = new TextView(getContext());
        titleView.setText(title);
        titleView.setTextColor(Color.WHITE);
        titleView.setGravity(Gravity.TOP);
        addControlComponent(titleView);
        // A live stream gets no control bar at all here, while the library adds its live control
        // bar (LiveControlView) in place of the seekable one.
        if (!isLive) {
            addControlComponent(new VodControlView(getContext()));
        }
        addControlComponent(new GestureView(getContext()));
    }
}
