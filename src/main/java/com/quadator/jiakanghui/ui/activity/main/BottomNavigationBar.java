/*
 * Draws a five-tab bottom bar with a raised bump behind the center tab and keeps one tab
 * highlighted. Taps on any tab, and setPosition calls, go through onClick to setCheckedListener.
 * That method restores the old tab's text color and default icon, records the new position,
 * applies the highlight color and selected icon, and then tells the registered listener.
 * currentPosition is the only selection state; it starts at 0, so the first tab is highlighted on
 * creation.
 */
package com.quadator.jiakanghui.ui.activity.main;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quadator.jiakanghui.R;

public class BottomNavigationBar extends LinearLayout implements View.OnClickListener {

    private TextView tv0, tv1, tvCenter, tv3, tv4;
    private Paint paint;
    private Path path;
    /**
     * Screen width in pixels, taken from display metrics rather than the view's measured width,
     * and used to center the bump.
     */
    private float width;
    private onBottomNavClickListener listener;
    /**
     * Index of the highlighted tab, 0 to 4, with 2 as the center tab; only init's initial value
     * and setCheckedListener set it.
     */
    private int currentPosition = 0;
    // 未选中的图标
    private int[] normalIcon = {R.mipmap.tabbar_homepage_default,
            R.mipmap.tab_health_default, R.mipmap.tab_mall_default, R.mipmap.tab_my_default
    };
    // 选中时的图标
    private int[] selectIcon = {R.mipmap.tabbar_homepage_selected, R.mipmap.tab_health_selecetd, R.mipmap.tab_mall_selected,
            R.mipmap.tab_my_selected
    };

    public BottomNavigationBar(Context context) {
        super(context);
        init(context);
    }


    public BottomNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        path = new Path();
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setColor(Color.WHITE);
        View view = LayoutInflater.from(context).inflate(R.layout.bottom_navigator, this);
        tv0 = view.findViewById(R.id.zero);
        tv1 = view.findViewById(R.id.first);
        tvCenter = view.findViewById(R.id.centerIcon);
        tv3 = view.findViewById(R.id.third);
        tv4 = view.findViewById(R.id.forth);
        // A LinearLayout skips onDraw by default; clearing this flag lets the custom background
        // path be painted.
        setWillNotDraw(false);
        width = getResources().getDisplayMetrics().widthPixels;
        tv0.setOnClickListener(this::onClick);
        tv1.setOnClickListener(this::onClick);
        tv3.setOnClickListener(this::onClick);
        tv4.setOnClickListener(this::onClick);
        tvCenter.setOnClickListener(this::onClick);
        // Highlights tab 0 at creation without notifying anyone, because no listener has been set
        // yet.
        setSelect(currentPosition);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Path shape: a flat top edge at 28dp running in from each side to 90dp, then three
        // quadratic curves forming a bump at the center whose middle control point sits at y = -5
        // px, then down the sides to a bottom at 90dp. It is filled white with a black shadow
        // offset 20 px downward.
        canvas.drawColor(getResources().getColor(R.color.transparent));
        paint.setColor(getResources().getColor(R.color.white));
        paint.setShadowLayer(30, 0, 20, Color.BLACK);
        path.reset();
        path.moveTo(0, dip2px(28));//左上角点
        path.lineTo(dip2px(90), dip2px(28));//画直线
        //第一个点的位置  x,y 控制点的位置; x,y,结束点位置
        path.quadTo(width / 2 - dip2px(30), dip2px(28), width / 2 - dip2px(25), dip2px(18));//第一个贝塞尔曲线
        path.quadTo(width / 2, -5, width / 2 + dip2px(25), dip2px(18));//第二个贝塞尔曲线
        path.quadTo(width / 2 + dip2px(30), dip2px(28), width - dip2px(90), dip2px(28));//第三个贝塞尔曲线

        path.lineTo(width, dip2px(28));//画直线
        path.lineTo(width, dip2px(90));//画直线
        path.lineTo(0, dip2px(90));//画直线
        path.close();
        canvas.drawPath(path, paint);
        super.onDraw(canvas);
    }

    /**
     * Converts dp to whole pixels, rounding to nearest: at density 3.0, 28dp gives 28 × 3 + 0.5 =
     * 84.5, which is truncated to 84.
     */
    private int dip2px(float dpValue) {
        float scale = getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.zero:
                setCheckedListener(0);
                break;
            case R.id.first:
                setCheckedListener(1);
                break;
            case R.id.centerIcon:
                setCheckedListener(2);
                break;
            case R.id.third:
                setCheckedListener(3);
                break;
            case R.id.forth:
                setCheckedListener(4);
                break;
        }
    }

    public interface onBottomNavClickListener {
        void onCenterIconClick(int position);
    }

    /**
     * A tap on the already-selected tab returns early, so the listener only hears real changes.
     * The old tab is cleared using the previous position before currentPosition is overwritten.
     */
    private void setCheckedListener(int position) {
        if (currentPosition == position) {
            return;
        }
        setUnSelect(currentPosition);
        currentPosition = position;
        setSelect(position);
        if (listener != null) {
            // Fires for every tab change, center or not, with the new position 0 to 4.
            listener.onCenterIconClick(position);
        }
    }

    /**
     * Restores the unselected text color and default icon. The center tab, position 2, has no icon
     * entry, so positions 3 and 4 read normalIcon at position - 1.
     */
    private void setUnSelect(int position) {

        switch (position) {
            case 0:
                setCheckTextView(tv0, getResources().getColor(R.color.login_phone_color3));
                setCheckDrawable(tv0, normalIcon[position]);
                break;
            case 1:
                setCheckTextView(tv1, getResources().getColor(R.color.login_phone_color3));
                setCheckDrawable(tv1, normalIcon[1]);
                break;
            case 2:
                setCheckTextView(tvCenter, getResources().getColor(R.color.login_phone_color3));
                break;
            case 3:
                setCheckTextView(tv3, getResources().getColor(R.color.login_phone_color3));
                setCheckDrawable(tv3, normalIcon[position - 1]);
                break;
            case 4:
                setCheckTextView(tv4, getResources().getColor(R.color.login_phone_color3));
                setCheckDrawable(tv4, normalIcon[position - 1]);
                break;
        }
    }

    /**
     * Icon indexes are taken from currentPosition rather than the argument, so this must run after
     * currentPosition is set to position, as init and setCheckedListener do.
     */
    private void setSelect(int position) {
        switch (position) {
            case 0:
                setCheckTextView(tv0, getResources().getColor(R.color.sleep));
                setCheckDrawable(tv0, selectIcon[currentPosition]);
                break;
            case 1:
                setCheckTextView(tv1, getResources().getColor(R.color.sleep));
                setCheckDrawable(tv1, selectIcon[currentPosition]);
                break;
            case 2:
                setCheckTextView(tvCenter, getResources().getColor(R.color.sleep));
                break;
            case 3:
                setCheckTextView(tv3, getResources().getColor(R.color.sleep));
                setCheckDrawable(tv3, selectIcon[currentPosition - 1]);
                break;
            case 4:
                setCheckTextView(tv4, getResources().getColor(R.color.sleep));
                setCheckDrawable(tv4, selectIcon[currentPosition - 1]);
                break;
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void setCheckDrawable(TextView v, int resId) {
        // Bounds must be set here because setCompoundDrawables uses the drawable's current bounds;
        // the icon is placed above the text.
        Drawable drawable = getResources().getDrawable(resId);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        v.setCompoundDrawables(null, drawable, null, null);
    }

    public void setCheckTextView(TextView tv, int color) {
        tv.setTextColor(color);
    }

    public void setOnListener(onBottomNavClickListener listener) {
        this.listener = listener;
    }

    /**
     * Selects a tab from code by simulating its click. It notifies the listener like a tap, does
     * nothing if that tab is already selected, and ignores values outside 0 to 4.
     */
    public void setPosition(int position) {
        switch (position) {
            case 0:
                onClick(tv0);
                break;
            case 1:
                onClick(tv1);
                break;
            case 2:
                onClick(tvCenter);
                break;
            case 3:
                onClick(tv3);
                break;
            case 4:
                onClick(tv4);
                break;
        }
    }


}
