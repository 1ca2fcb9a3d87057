// Stand-in for the LDialog library (not served here): a platform Dialog showing a layout, with the window's
// dimming, size, corner radii, gravity, slide animation and background colour set by chained calls.
package com.liys.dialoglib;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

/**
 * Size is applied only inside show, after super.show, so setHeight and setWidthRatio affect later
 * calls to show only. Width is widthRatio of the screen width (0.8 by default, so 864 px on a 1080
 * px screen). Height is heightDp times density, except that a negative value such as WRAP_CONTENT
 * passes through unchanged.
 */
public class LDialog extends Dialog {
    private final float density;
    private final GradientDrawable background = new GradientDrawable();
    private int heightDp = WindowManager.LayoutParams.WRAP_CONTENT;
    private double widthRatio = 0.8;

    private LDialog(Context context, int layoutId) {
        super(context);
        density = context.getResources().getDisplayMetrics().density;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(layoutId);
        background.setColor(0xFFFFFFFF);
        getWindow().setBackgroundDrawable(background);
        getWindow().setGravity(Gravity.CENTER);
    }

    public static LDialog newInstance(Context context, int layoutId) {
        return new LDialog(context, layoutId);
    }

    /** 背后遮罩的不透明度，0~1 */
    public LDialog setMaskValue(float value) {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setDimAmount(value);
        return this;
    }

    /** 高度，单位 dp */
    public LDialog setHeight(int dp) {
        heightDp = dp;
        return this;
    }

    /** 宽度占屏幕宽度的比例 */
    public LDialog setWidthRatio(double ratio) {
        widthRatio = ratio;
        return this;
    }

    /** 左上、右上、右下、左下圆角，单位 dp */
    public LDialog setBgRadius(int leftTop, int rightTop, int rightBottom, int leftBottom) {
        float[] r = {leftTop, leftTop, rightTop, rightTop, rightBottom, rightBottom, leftBottom, leftBottom};
        for (int i = 0; i < r.length; i++) {
            r[i] *= density;
        }
        background.setCornerRadii(r);
        return this;
    }

    public LDialog setGravity(int gravity) {
        getWindow().setGravity(gravity);
        return this;
    }

    /** "bottom"：从底部滑入滑出 */
    public LDialog setAnimations(String type) {
        getWindow().setWindowAnimations("bottom".equals(type)
                ? android.R.style.Animation_InputMethod : android.R.style.Animation_Dialog);
        return this;
    }

    public LDialog setBgColor(int color) {
        background.setColor(color);
        return this;
    }

    @Override
    public void show() {
        super.show();
        int width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * widthRatio);
        int height = heightDp < 0 ? heightDp : (int) (heightDp * density);
        getWindow().setLayout(width, height);
    }
}
