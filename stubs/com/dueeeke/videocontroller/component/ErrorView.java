// Stand-in for the video controller library's component shown when playback fails (com.dueeeke.videocontroller, not served here):
// an empty layer, as the stand-in player neither plays nor fails.
package com.dueeeke.videocontroller.component;

import android.content.Context;
import android.widget.FrameLayout;

public class ErrorView extends FrameLayout {
    public ErrorView(Context context) {
        super(context);
    }
}
