// Stand-in for the kongzue DialogV3 MessageDialog (not served here): a light, iOS-like message box with a title,
// a message and cancel / OK buttons, built in code on a platform Dialog.
package com.kongzue.dialog.v3;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.DialogSettings;

/**
 * The setters only store values, and show builds the whole box in code from them each time it is
 * called. There is one button cell for each button text that was set. So if neither
 * setCancelButton nor setOkButton is called, the button row is an empty strip, and because the
 * base dialog is not cancelable the box then has no way to be closed from the screen.
 */
public class MessageDialog extends BaseDialog {
    private final Activity activity;
    private String title;
    private String message;
    private String cancelText;
    private String okText;
    private OnDialogButtonClickListener onCancelClick;
    private OnDialogButtonClickListener onOkClick;

    private MessageDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    public static MessageDialog build(Activity activity) {
        return new MessageDialog(activity);
    }

    /** 只有 iOS 风格，界面即按此风格绘制 */
    public MessageDialog setStyle(DialogSettings.STYLE style) {
        return this;
    }

    /** 只有浅色主题，界面即按此主题绘制 */
    public MessageDialog setTheme(DialogSettings.THEME theme) {
        return this;
    }

    public MessageDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public MessageDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public MessageDialog setCancelButton(String text, OnDialogButtonClickListener listener) {
        cancelText = text;
        onCancelClick = listener;
        return this;
    }

    public MessageDialog setOkButton(String text, OnDialogButtonClickListener listener) {
        okText = text;
        onOkClick = listener;
        return this;
    }

    public void show() {
        float dp = activity.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setMinimumWidth((int) (270 * dp));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(12 * dp);
        root.setBackground(bg);
        root.setClipToOutline(true);
        int pad = (int) (16 * dp);
        TextView titleView = text(title, 17, Color.BLACK);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setPadding(pad, pad, pad, pad / 2);
        root.addView(titleView);
        TextView messageView = text(message, 14, 0xFF333333);
        messageView.setPadding(pad, 0, pad, pad);
        root.addView(messageView);
        LinearLayout buttons = new LinearLayout(activity);
        buttons.setBackgroundColor(0xFFDDDDDD);
        buttons.setPadding(0, 1, 0, 0);
        if (cancelText != null) {
            addButton(buttons, cancelText, 0xFF666666, onCancelClick);
        }
        if (okText != null) {
            addButton(buttons, okText, 0xFF007AFF, onOkClick);
        }
        root.addView(buttons);
        dialog.setContentView(root);
        dialog.show();
    }

    private TextView text(String s, int sp, int color) {
        TextView view = new TextView(activity);
        view.setText(s);
        view.setTextSize(sp);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    /** 按钮平分一行；监听返回 false（或无监听）时点击后关闭 */
    private void addButton(LinearLayout buttons, String s, int color, OnDialogButtonClickListener listener) {
        TextView button = text(s, 16, color);
        button.setBackgroundColor(Color.WHITE);
        int h = (int) (44 * activity.getResources().getDisplayMetrics().density);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, h, 1);
        if (buttons.getChildCount() > 0) {
            lp.leftMargin = 1;
        }
        button.setOnClickListener(v -> {
            if (listener == null || !listener.onClick(this, v)) {
                doDismiss();
            }
        });
        buttons.addView(button, lp);
    }
}
