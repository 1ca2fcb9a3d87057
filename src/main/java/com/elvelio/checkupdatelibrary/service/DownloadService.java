/*
 * Downloads an update file in a service, shows its progress in one ongoing custom notification,
 * and installs the file when that notification is tapped. onStartCommand builds the notification,
 * registers an in-process receiver for the notification's tap broadcast, reads the download
 * parameters from the start intent and passes them to the inherited download. The overridden
 * downloading, downloadSuccess and downloadFailure callbacks edit the shared RemoteViews and
 * repost it under NotificationID. The file stored by downloadSuccess is what the receiver
 * installs. cancel unregisters the receiver and removes the notification; it runs on install and
 * on destroy.
 */
package com.elvelio.checkupdatelibrary.service;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import com.elvelio.checkupdatelibrary.R;
import com.elvelio.checkupdatelibrary.utils.ApplicationUtil;

import java.io.File;
import java.text.DecimalFormat;
import java.util.List;

public class DownloadService extends BaseService {

    /**
     * Both actions are in the receiver's filter, but only ACTION_BUTTON is placed in a
     * PendingIntent here, so only it is sent by a notification tap.
     */
    public final static String ACTION_BUTTON = "com.notification.intent.action.ButtonClick";
    public final static String ACTION_BUTTON_DOWNLOAD = "com.notification.intent.action.DownloadButtonClick";
    /**
     * Recreated on each start and set back to null by cancel, so the null checks before
     * unregistering can tell whether a registration is live.
     */
    public ButtonBroadcastReceiver receiver;
    public static final String INTENT_BUTTONID_TAG = "ButtonId";
    /**
     * Holds the same key string as INTENT_BUTTONID_TAG, so both constants read and write the same
     * extra.
     */
    public static final String INTENT_BUTTONID_DOWNLOAD_TAG = "ButtonId";
    /**
     * 播放按钮Id
     */
    public static final int BUTTON_PALY_ID = 1;
    /**
     * 下载按钮id
     */
    public static final int BUTTON_PALY_ID_DOWNLOAD = 2;

    /**
     * Set only by downloadSuccess; while it is null, install taps are ignored by the receiver.
     */
    private File file;
    private NotificationManager mNotificationManager = null;
    private Notification.Builder mBuilder;
    private RemoteViews mRemoteViews;
    private Notification notification;
    private Intent mIntent;
    private String appName;//app的名称，推送更新
    private int iconResId;//app的图标，推送更新
    /**
     * Every notify and cancel uses this one ID, so each progress update replaces the same
     * notification instead of adding another.
     */
    private final int NotificationID = 1;
    private long currentProgress;
    private long totalProgress;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
        // Without an intent there are no download parameters; START_NOT_STICKY asks the system not
        // to restart the service again with no intent.
        if (intent == null) {
            return START_NOT_STICKY;
        }

        /************** 推送状态栏的下载 **************/
        //创建通知栏管理工具
        mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        //创建通知对象
        mBuilder = new Notification.Builder(this);
        notification = mBuilder.build();
        // On API 26 and later a notification without a channel is not shown, so the channel is
        // created before posting; creating an existing ID again does not duplicate it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //設置 通道
            String CHANNEL_ID = "1";
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "示例应用", NotificationManager
                    .IMPORTANCE_MIN);//如果使用中高的级别，会在status bar中显示小图标
            mNotificationManager.createNotificationChannel(channel);
            mBuilder.setChannelId(CHANNEL_ID);
        }
        // This one RemoteViews object is shared by all the callbacks, which mutate it and rebuild
        // from mBuilder so the changes reach the posted notification.
        mRemoteViews = new RemoteViews(getPackageName(), R.layout.checkupdate_notification);
        mBuilder.setContent(mRemoteViews);
        //设置通知的显示图标
        mBuilder.setSmallIcon(R.drawable.logo_round_c);
        //设置为常驻通知
        mBuilder.setOngoing(true);
        mBuilder.setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.drawable.logo_round_c));
        //点击后自动消失
        mBuilder.setAutoCancel(true);
        notification.contentView = mRemoteViews;
        //点击后自动取消
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        // A repeated start would otherwise leave the earlier receiver registered alongside the new
        // one.
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        receiver = new ButtonBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(ACTION_BUTTON);
        filter.addAction(ACTION_BUTTON_DOWNLOAD);
        //注册广播
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From API 33 a context-registered receiver takes an export flag;
            // RECEIVER_NOT_EXPORTED limits it to broadcasts from this app.
            registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
        /********需要制定对应的是那个按钮，id 不然所有的都一样 *****/
        Intent buttonIntent = new Intent(ACTION_BUTTON);//点击之后直接安装
        // Making the broadcast explicit to this package lets the non-exported receiver get it.
        buttonIntent.setPackage(getPackageName());
        buttonIntent.putExtra(INTENT_BUTTONID_TAG, BUTTON_PALY_ID);
        //这里加了广播，所及INTENT的必须用getBroadcast方法
        PendingIntent intent_paly = PendingIntent.getBroadcast(getApplicationContext(), BUTTON_PALY_ID,
                buttonIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        mRemoteViews.setOnClickPendingIntent(R.id.ll_notification, intent_paly);

        notification.contentIntent = intent_paly;
        // Request code 0 gives a second PendingIntent for the same intent; the call below replaces
        // the click action set on ll_notification just above, so taps send this one, still
        // carrying ButtonId 1.
        PendingIntent buttonPendingIntentOpen = PendingIntent.getBroadcast(getApplicationContext(), 0,
                buttonIntent, PendingIntent.FLAG_IMMUTABLE);
        mRemoteViews.setOnClickPendingIntent(R.id.ll_notification, buttonPendingIntentOpen);
        //发送通知
        mNotificationManager.notify(NotificationID, mBuilder.build());

        //开始下载
        mIntent = intent;
        appName = intent.getStringExtra("appName");
        // -1 marks a missing extra, so a caller that passes no icon gets icon_downloading.
        iconResId = intent.getIntExtra("iconResId", -1);
        if (iconResId == -1) {
            iconResId = R.drawable.icon_downloading;
        }
        String downloadUrl = intent.getStringExtra("downloadUrl");
        String filePath = intent.getStringExtra("filePath");
        String fileName = intent.getStringExtra("fileName");
        // The values go to the inherited download unchecked, so any missing extra arrives as null.
        download(downloadUrl, filePath, fileName, true);
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void downloadFailure(String errMsg, long currentProgress, long totalProgress) {
        this.currentProgress = currentProgress;
        this.totalProgress = totalProgress;
        // The texts are changed but file is left as it was, so a tap after a failure only installs
        // if an earlier success had set it.
        mRemoteViews.setTextViewText(R.id.tv_notifi_name, "下载失败");
        mRemoteViews.setTextViewText(R.id.tv_download, "重新下载");
        mRemoteViews.setViewVisibility(R.id.tv_download, View.VISIBLE);
        //发送通知
        mNotificationManager.notify(NotificationID, mBuilder.build());
        Log.e("检查更新", "下载失败:" + errMsg + "\n当前进度：currentProgress==" + currentProgress + "\napk总进度为：" +
                totalProgress);
    }

    @Override
    public void downloadSuccess(File file) {
        this.file = file;
        Log.e("检查更新", "下载完成:" + file.toString());
        // Hides the progress text and bar; the title asks for a tap, and the stored file now lets
        // the receiver install.
        mRemoteViews.setViewVisibility(R.id.text_view, View.GONE);
        mRemoteViews.setViewVisibility(R.id.progress_bar_video, View.GONE);
        mRemoteViews.setTextViewText(R.id.tv_notifi_name, "下载完成,点击安装");

        //发送通知
        mNotificationManager.notify(NotificationID, mBuilder.build());
    }

    @Override
    public void downloading(int downloaded, int total) {
        // For example 512 of 2048 bytes gives 0.25, shown as "下载中...25%".
        mRemoteViews.setTextViewText(R.id.tv_notifi_name, "下载中..." + getPercent(downloaded, total));
        // total is the bar maximum and downloaded the position; false keeps the bar determinate.
        mRemoteViews.setProgressBar(R.id.progress_bar_video, total, downloaded, false);

        //发送通知
        mNotificationManager.notify(NotificationID, mBuilder.build());
    }

    /**
     * 判断当前应用是否在前台显示
     */
    public boolean isAppOnForeground() {
        // Returns a list of application processes that are running on the
        // device

        ActivityManager activityManager = (ActivityManager) getApplicationContext().getSystemService(Context
                .ACTIVITY_SERVICE);
        String packageName = getApplicationContext().getPackageName();
        Log.e("版本更新", "包名" + packageName);
        // The list can be null; the loop looks for a process named exactly like the package with
        // foreground importance.
        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses == null)
            return false;
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            // The name of the process that this object is associated with.
            if (appProcess.processName.equals(packageName) &&
                    appProcess.importance == ActivityManager.RunningAppProcessInfo
                            .IMPORTANCE_FOREGROUND) {
                Log.e("版本更新", "当前应用前台显示");
                return true;
            }
        }
        Log.e("版本更新", "当前应用不在前台显示");
        return false;
    }

    /**
     * 返回当前的百分比
     */
    private String getPercent(int downloaded, int total) {
        DecimalFormat format = new DecimalFormat("0%");
        // Multiplying by 1.0 forces double division; the "0%" pattern scales by 100 and rounds to
        // a whole percent, so 3 of 4 gives "75%".
        return format.format(downloaded * 1.0 / total);
    }

    private String getApplicationName() {
        PackageManager packageManager = null;
        ApplicationInfo applicationInfo = null;
        try {
            packageManager = getApplicationContext().getPackageManager();
            applicationInfo = packageManager.getApplicationInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            applicationInfo = null;
        }
        // The label comes from PackageManager for this app's own package.
        return (String) packageManager.getApplicationLabel(applicationInfo);
    }

    // 广播接受者
    public class ButtonBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Broadcasts with no action carry nothing this receiver handles.
            if (TextUtils.isEmpty(action)) {
                return;
            }
            if (action.equals(ACTION_BUTTON_DOWNLOAD)) {
                Log.e("检查更新", "点击了继续下载按钮");
            } else if (action.equals(ACTION_BUTTON)) {
                //通过传递过来的ID判断按钮点击属性
                switch (intent.getIntExtra(INTENT_BUTTONID_TAG, 0)) {
                    case BUTTON_PALY_ID:
                        // 在此实现安装新版本
                        if (file != null) {
                            // Order matters: the notification goes first, cancel() unregisters
                            // this receiver, the installer starts, and stopSelf leads to
                            // onDestroy, whose second cancel() finds receiver null and skips the
                            // unregister.
                            mNotificationManager.cancel(NotificationID);
                            cancel();
                            ApplicationUtil.installApk(context, file);
                            Log.e("检查更新", "进入安装1");
                            stopSelf();
                            Log.e("检查更新", "需要安装的路径为: " + file.toString());
                        }
                        break;
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ensures the receiver and notification do not outlive the service when it is stopped
        // without an install tap.
        cancel();
    }

    /**
     * 取消通知
     */
    public void cancel() {
        // Resetting to null makes repeated calls harmless, since unregistering the same receiver
        // twice throws IllegalArgumentException.
        if (receiver != null) {
            unregisterReceiver(receiver);
            receiver = null;
        }
        if (mNotificationManager != null) {
            mNotificationManager.cancel(NotificationID);
        }
    }

}
