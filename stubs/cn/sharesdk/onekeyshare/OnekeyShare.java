// Stand-in for the share SDK's one-tap share (cn.sharesdk, not served here): there is no platform chooser and nothing is
// sent; show() hands the content to the customize hook for WeChat friends and reports completion to the callback.
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.wechat.friends.Wechat;

public class OnekeyShare {
    private final Platform.ShareParams params = new Platform.ShareParams();
    private boolean disappearShareToast;
    private PlatformActionListener callback;
    private ShareContentCustomizeCallback customizeCallback;

    public void setTitle(String title) {
        params.setTitle(title);
    }

    public void setTitleUrl(String titleUrl) {
        params.put("titleUrl", titleUrl);
    }

    public void setText(String text) {
        params.setText(text);
    }

    public void setImageUrl(String imageUrl) {
        params.setImageUrl(imageUrl);
    }

    public void setImageData(Bitmap imageData) {
        params.put("imageData", imageData);
    }

    public void setUrl(String url) {
        params.setUrl(url);
    }

    /**
     * true 时分享完成不弹出提示
     */
    public void setDisappearShareToast(boolean disappearShareToast) {
        this.disappearShareToast = disappearShareToast;
    }

    public void setCallback(PlatformActionListener callback) {
        this.callback = callback;
    }

    public void setShareContentCustomizeCallback(ShareContentCustomizeCallback customizeCallback) {
        this.customizeCallback = customizeCallback;
    }

    /**
     * Completion is reported even though nothing was shared, and the callback's onError and
     * onCancel are never called by this stub, unlike the share SDK, which reports a failed or
     * cancelled share through them.
     */
    public void show(final Context context) {
        final Platform platform = new Wechat();
        if (customizeCallback != null) {
            customizeCallback.onShare(platform, params);
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!disappearShareToast) {
                Toast.makeText(context, "分享成功", Toast.LENGTH_SHORT).show();
            }
            if (callback != null) {
                callback.onComplete(platform, Platform.ACTION_SHARE, new HashMap<>());
            }
        });
    }
}
