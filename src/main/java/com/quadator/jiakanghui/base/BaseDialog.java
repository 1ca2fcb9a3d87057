/*
 * Base for popup dialogs: subclasses supply a layout and an init hook. This class inflates the
 * view, applies cancel rules once the view exists, and sizes and styles the window each time the
 * dialog starts. Overridable getters give the defaults: 300x150 dp, centred, 0.6 dim, no animation
 * and cancel on outside touch.
 */
package com.quadator.jiakanghui.base;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.quadator.jiakanghui.launchstater.utils.UiUtil;

public abstract class BaseDialog extends DialogFragment {


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The layout is not attached here: the fragment manager adds the returned root to the container.
        View view = inflater.inflate(getLayoutRes(), container, false);
        // Runs the subclass hook on the freshly inflated view before it is returned, so init
        // always precedes onViewCreated.
        init(view);
        return view;
    }

    /**
     * 获取资源文件layoutId
     *
     * @return 返回layout文件id
     */
    protected abstract int getLayoutRes();

    /**
     * 在当前fragment中初始化其他控件
     *
     * @param view
     */
    protected abstract void init(View view);

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        Dialog dialog = this.getDialog();
        if (dialog != null) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(isCancelable());
            dialog.setCanceledOnTouchOutside(isCancelableOutside());
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
                    // Consumes only a back-key press while not cancelable. With cancelable false,
                    // back down returns true and the dialog stays; with true it returns false and
                    // normal back handling runs.
                    return keyCode == KeyEvent.KEYCODE_BACK
                            && event.getAction() == KeyEvent.ACTION_DOWN
                            && !isCancelable();

                }
            });

        }
    }

    @Override
    public void onStart() {

        super.onStart();
        Dialog dialog = getDialog();
        // No dialog, as when the fragment is not shown as a dialog, leaves nothing to style.
        if (null == dialog) {
            return;
        }

        Window dialogWindow = dialog.getWindow();
        if (null == dialogWindow) {
            return;
        }

        // Colour 0 is fully transparent, so only the layout's own background shows.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));

        //窗口的动画 在style中
        if (getAnimRes() > 0) {
            // Guarded because the default 0 names no animation resource, so the window keeps its
            // existing animations.
            dialogWindow.setWindowAnimations(getAnimRes());
        }

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Set in onStart, after the window exists; the dp defaults are converted to pixels by
        // UiUtil.dip2px.
        lp.width = getDialogWidth();
        lp.height = getDialogHeight();
        lp.dimAmount = getDimAmount();
        lp.gravity = getGravity();
        dialogWindow.setAttributes(lp);

    }

    protected boolean isCancelableOutside() {
        return true;
    }

    protected int getDialogWidth() {
        return UiUtil.dip2px(300);
    }

    protected int getDialogHeight() {
        return UiUtil.dip2px(150);

    }

    @Override
    public void onDestroy() {

        super.onDestroy();
    }



    protected int getAnimRes() {
        return 0;
    }

    public float getDimAmount() {
        return 0.6f;
    }

    protected int getGravity() {
        return Gravity.CENTER;
    }
}
