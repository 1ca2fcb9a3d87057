// Stand-in for SmartRefreshLayout 1.x's ClassicsHeader (not served here): a line of text showing the refresh state.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Text only: the library's ClassicsHeader also draws an arrow, a spinner and the last update time.
 */
public class ClassicsHeader extends TextView {
    public static final int STATE_PULL = 0;
    public static final int STATE_RELEASE = 1;
    public static final int STATE_LOADING = 2;

    private final String[] texts;

    public ClassicsHeader(Context context) {
        this(context, new String[]{"下拉可以刷新", "释放立即刷新", "正在刷新..."});
    }

    /** texts：依次为 拉动中、可释放、进行中 三种状态的文字 */
    protected ClassicsHeader(Context context, String[] texts) {
        super(context);
        this.texts = texts;
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        setPadding(0, pad, 0, pad);
        setGravity(Gravity.CENTER);
        setTextColor(0xFF666666);
        setState(STATE_PULL);
    }

    public void setState(int state) {
        setText(texts[state]);
    }
}
