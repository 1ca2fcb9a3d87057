/*
 * Builds the whole title bar in code. The back text view is pinned to the left at full height, and
 * a black 17sp title is centred in the bar. The title text is read from the android:text attribute
 * on the layout tag.
 */
package com.quadator.jiakanghui.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quadator.jiakanghui.R;

/**
 * 标题栏: 左边返回按钮(id bar_left_btn), 中间标题(布局里的 android:text)
 */
public class LeoTitleBar extends RelativeLayout {

    public final TextView bar_left_btn;

    public LeoTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only android:text is requested, so index 0 is that attribute. A tag without it gives a
        // null title, and the centre label is then empty.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        CharSequence title = a.getText(0);
        a.recycle();
        bar_left_btn = new TextView(context);
        // The fixed resource id lets the button be found with findViewById as well as through the
        // public field. The padding values are raw pixels, not dp.
        bar_left_btn.setId(R.id.bar_left_btn);
        bar_left_btn.setText("返回");
        bar_left_btn.setGravity(Gravity.CENTER);
        bar_left_btn.setPadding(32, 0, 32, 0);
        addView(bar_left_btn, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextColor(Color.BLACK);
        titleView.setTextSize(17);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT);
        addView(titleView, params);
    }
}
