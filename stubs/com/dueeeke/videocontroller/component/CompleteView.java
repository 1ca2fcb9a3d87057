// Stand-in for the video controller library's component shown when playback ends (com.dueeeke.videocontroller, not served here):
// an empty layer, as the stand-in player neither plays nor fails.
package com.dueeeke.videocontroller.component;

import android.content.Context;
import android.widget.FrameLayout;

public class CompleteView extends FrameLayout {
    public CompleteView(Context context) {
        super(context);
    }
}
