/*
 * Draws a wheel of strings that the user drags vertically. Touch events feed scrollBy, which turns
 * the pixel offset into index changes one row at a time. On release, snap animates the leftover
 * offset back to zero and reports the selected item to the listener. selected and offset together
 * form the wheel state: onDraw paints the rows around selected, shifted by offset, and wraps
 * around the list when looping is on. setDataList and setSelected reset offset, so the picture
 * matches the new index.
 */
package com.quadator.jiakanghui.ui.fragment.healthinputdata.view;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮控件: 一列竖直滚动的文字, 中间一行为选中项; 手指松开后停在最近的一项并回调 OnSelectListener
 */
public class CityPickerView extends View {
    /** 可见行数(奇数, 中间一行为选中项) */
    private static final int VISIBLE_ITEMS = 5;

    /**
     * One Paint serves both the divider lines and the text, so each draw sets its colour, size and
     * alpha again.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float textSize;
    private List<String> dataList = new ArrayList<>();
    /**
     * Index of the centre row in dataList; setSelected and the modulo steps in scrollBy keep it
     * within 0 to size-1, and it is 0 when the list is empty.
     */
    private int selected;
    /** 拖动偏移(像素), 正数表示向下拖 */
    private float offset;
    /**
     * Y of the previous touch event; each move scrolls by the difference from it.
     */
    private float lastY;
    private boolean canScroll = true;
    private boolean canScrollLoop = true;
    private boolean canShowAnim = true;
    /**
     * Running snap animation; a new touch cancels it, so it cannot overwrite the offset the finger
     * sets.
     */
    private ValueAnimator snapAnimator;
    private OnSelectListener listener;

    public CityPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 17sp converted to pixels through scaledDensity, so the text follows the user's font-size
        // setting.
        textSize = 17 * getResources().getDisplayMetrics().scaledDensity;
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    public void setDataList(List<String> list) {
        // The given list is kept, not copied, and the old index is clamped into it through
        // setSelected.
        dataList = list == null ? new ArrayList<>() : list;
        setSelected(selected);
    }

    /**
     * 直接定位到 index, 不回调 onSelect
     */
    public void setSelected(int index) {
        // Clamp example: with 3 items, index 7 becomes 2 and -4 becomes 0; with an empty list min
        // gives -1 and max lifts it to 0.
        selected = Math.max(0, Math.min(index, dataList.size() - 1));
        offset = 0;
        invalidate();
    }

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    public void setCanScrollLoop(boolean canScrollLoop) {
        this.canScrollLoop = canScrollLoop;
        invalidate();
    }

    public void setCanShowAnim(boolean canShowAnim) {
        this.canShowAnim = canShowAnim;
    }

    /**
     * 联动刷新后闪一下, 提示这一列变了
     */
    public void startAnim() {
        if (!canShowAnim) {
            return;
        }
        // Over 200 ms it fades to 30% alpha and stretches vertically by 20%, then returns to alpha
        // 1 and scale 1.
        ObjectAnimator.ofPropertyValuesHolder(this,
                PropertyValuesHolder.ofFloat("alpha", 1f, 0.3f, 1f),
                PropertyValuesHolder.ofFloat("scaleY", 1f, 1.2f, 1f)).setDuration(200).start();
    }

    /**
     * With the listener cleared, later snaps report nothing, and a running snap animation is
     * stopped.
     */
    public void onDestroy() {
        listener = null;
        if (snapAnimator != null) {
            snapAnimator.cancel();
        }
    }

    private float itemHeight() {
        // Row height, e.g. a 250 px tall view gives 50 px rows.
        return (float) getHeight() / VISIBLE_ITEMS;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int size = dataList.size();
        if (size == 0) {
            return;
        }
        float h = itemHeight();
        float centerY = getHeight() / 2f;
        // The two divider lines sit half a row above and below the centre and frame the selected
        // row.
        paint.setColor(0xFFDDDDDD);
        canvas.drawLine(0, centerY - h / 2, getWidth(), centerY - h / 2, paint);
        canvas.drawLine(0, centerY + h / 2, getWidth(), centerY + h / 2, paint);
        // With five visible rows, i runs from -3 to 3, one extra row on each side, so a row
        // sliding in during a drag is already painted.
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = selected + i;
            if (canScrollLoop) {
                // The double modulo keeps negative indices positive: with 10 items, selected 0 and
                // i -2 give ((-2 % 10) + 10) % 10 = 8.
                index = ((index % size) + size) % size;
            } else if (index < 0 || index >= size) {
                continue;
            }
            float y = centerY + i * h + offset;
            // scale is 1 at the centre and falls linearly to 0 at distance centerY + h; e.g. with
            // h 50 and centerY 125, a row 100 px away gets 1 - 100/175 ≈ 0.43.
            float scale = Math.max(0f, 1f - Math.abs(y - centerY) / (centerY + h));
            // Text size ranges from 80% to 100% of textSize.
            paint.setTextSize(textSize * (0.8f + 0.2f * scale));
            paint.setColor(i == 0 ? 0xFF333333 : 0xFF999999);
            // setAlpha must follow setColor, because setColor also sets alpha from the colour's
            // top byte; alpha never goes below 20%.
            paint.setAlpha((int) (255 * Math.max(0.2f, scale)));
            Paint.FontMetrics fm = paint.getFontMetrics();
            // Subtracting half of ascent plus descent centres the glyphs on y instead of using y
            // as the baseline.
            canvas.drawText(dataList.get(index), getWidth() / 2f, y - (fm.ascent + fm.descent) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false when scrolling is disabled or the list is empty leaves the touch to
        // other views.
        if (!canScroll || dataList.isEmpty()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (snapAnimator != null) {
                    snapAnimator.cancel();
                }
                // Stops a parent from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                scrollBy(event.getY() - lastY);
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                scrollBy(event.getY() - lastY);
                // The last movement is applied before snapping, so no distance is lost.
                snap();
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancel brings no final position, so only the snap runs.
                snap();
                break;
        }
        // Consuming every event keeps the later MOVE and UP events coming to this view.
        return true;
    }

    /**
     * 拖过半行就换到相邻项; 不循环时到头不再移动
     */
    private void scrollBy(float dy) {
        float h = itemHeight();
        offset += dy;
        int size = dataList.size();
        // Dragging down past half a row moves to the previous item and takes one row out of
        // offset, e.g. h 50 and offset 60 give selected - 1 and offset 10; without looping it
        // stops at item 0.
        while (offset > h / 2 && (canScrollLoop || selected > 0)) {
            // Adding size before the modulo wraps 0 to size - 1.
            selected = (selected - 1 + size) % size;
            offset -= h;
        }
        // The same rule upward: past minus half a row it moves to the next item, and without
        // looping it stops at the last one.
        while (offset < -h / 2 && (canScrollLoop || selected < size - 1)) {
            selected = (selected + 1) % size;
            offset += h;
        }
        if (!canScrollLoop) {
            // Without looping, the ends cannot be pulled past: at the first item offset cannot be
            // positive, at the last it cannot be negative, and elsewhere it stays within half a
            // row.
            offset = Math.max(selected == size - 1 ? 0 : -h / 2, Math.min(offset, selected == 0 ? 0 : h / 2));
        }
        invalidate();
    }

    /**
     * 回到选中项的位置, 停下后回调
     */
    private void snap() {
        // Animates offset from where the finger left it to 0; with animations off the duration is
        // 0.
        snapAnimator = ValueAnimator.ofFloat(offset, 0f).setDuration(canShowAnim ? 150 : 0);
        snapAnimator.addUpdateListener(animation -> {
            offset = (float) animation.getAnimatedValue();
            invalidate();
        });
        snapAnimator.start();
        // The listener receives the text and index of the item now in the centre row.
        if (listener != null) {
            listener.onSelect(this, dataList.get(selected), selected);
        }
    }

    /**
     * view is this picker, so one listener can tell several columns apart by their id.
     */
    public interface OnSelectListener {
        void onSelect(View view, String selected, int index);
    }
}
