// Stand-in for the tab library the app carried under customview.tab (missing from the sources): a row of equal-width
// text tabs; the current one has dark text and an indicator under it (the tab's selected icon, else a short bar).
package com.quadator.jiakanghui.customview.tab;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class CommonNomoTabLayout extends LinearLayout {
    private static final int COLOR_SELECTED = 0xFF333333;
    private static final int COLOR_UNSELECTED = 0xFF999999;
    private static final int COLOR_INDICATOR = 0xFF2F9BE6;

    /** 每次当前标签变化时对每个标签调用，供调用方设置选中/未选中的背景 */
    public interface OnTabBackground {
        void tabBackground(TextView tab, boolean isSelected);
    }

    private final List<TextView> titleViews = new ArrayList<>();
    private final List<ImageView> indicatorViews = new ArrayList<>();
    private int currentTab;
    private OnTabSelectListener onTabSelectListener;
    private OnTabBackground onTabBackground;

    public CommonNomoTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** 按数据重建全部标签 */
    public void setTabData(ArrayList<CustomTabEntity> tabData) {
        removeAllViews();
        titleViews.clear();
        indicatorViews.clear();
        float dp = getResources().getDisplayMetrics().density;
        for (int i = 0; i < tabData.size(); i++) {
            LinearLayout cell = new LinearLayout(getContext());
            cell.setOrientation(VERTICAL);
            cell.setGravity(Gravity.CENTER);
            TextView title = new TextView(getContext());
            title.setText(tabData.get(i).getTabTitle());
            title.setTextSize(16);
            title.setGravity(Gravity.CENTER);
            cell.addView(title);
            ImageView indicator = new ImageView(getContext());
            int icon = tabData.get(i).getTabSelectedIcon();
            if (icon != 0) {
                indicator.setImageResource(icon);
            } else {
                GradientDrawable bar = new GradientDrawable();
                bar.setColor(COLOR_INDICATOR);
                bar.setCornerRadius(2 * dp);
                bar.setSize((int) (20 * dp), (int) (3 * dp));
                indicator.setImageDrawable(bar);
            }
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.topMargin = (int) (3 * dp);
            cell.addView(indicator, lp);
            final int position = i;
            cell.setOnClickListener(v -> onTabClick(position));
            addView(cell, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            titleViews.add(title);
            indicatorViews.add(indicator);
        }
        updateTabs();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        onTabSelectListener = listener;
    }

    public void setTabBackground(OnTabBackground onTabBackground) {
        this.onTabBackground = onTabBackground;
        updateTabs();
    }

    /** 切换当前标签（不回调 OnTabSelectListener） */
    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        updateTabs();
    }

    public TextView getTitleView(int position) {
        return titleViews.get(position);
    }

    private void onTabClick(int position) {
        if (position == currentTab) {
            if (onTabSelectListener != null) {
                onTabSelectListener.onTabReselect(position);
            }
            return;
        }
        setCurrentTab(position);
        if (onTabSelectListener != null) {
            onTabSelectListener.onTabSelect(position);
        }
    }

    private void updateTabs() {
        for (int i = 0; i < titleViews.size(); i++) {
            boolean selected = i == currentTab;
            TextView title = titleViews.get(i);
            title.setTextColor(selected ? COLOR_SELECTED : COLOR_UNSELECTED);
            ImageView indicator = indicatorViews.get(i);
            indicator.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
            if (onTabBackground != null) {
                onTabBackground.tabBackground(title, selected);
            }
        }
    }
}
