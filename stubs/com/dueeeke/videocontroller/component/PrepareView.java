// Stand-in for the video controller library's component shown before playback starts (com.dueeeke.videocontroller, not served here):
// an empty layer, as the stand-in player neither plays nor fails.
package com.dueeeke.videocontroller.component;

import android.content.Context;
import android.widget.FrameLayout;

public class PrepareView extends FrameLayout {
    public PrepareView(Context context) {
        super(context);
    }
}
