/*
 * Hosts a WebView page and bridges it to native features. processLogic configures the WebView and
 * registers this fragment on EventBus, lazyLoading loads the page, and each onResume pushes
 * app-presence state into it. Native results reach the page through EventBus: startCamera chooses
 * camera or album after permission checks, takePhoto or onActivityResult decode the image and post
 * an EventBusBean, and onBackEvent turns each event type into a callHandler call on the page.
 * Static helpers probe the camera and read system properties to detect the ROM, caching the result
 * in sName.
 */
package com.quadator.jiakanghui.ui.fragment.mine;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.gyf.immersionbar.ImmersionBar;
import com.quadator.jiakanghui.MyApplication;
import com.quadator.jiakanghui.R;
import com.quadator.jiakanghui.base.BaseFragment;
import com.quadator.jiakanghui.bean.basebean.EventBusBean;
import com.quadator.jiakanghui.common.EventBusConst;
import com.quadator.jiakanghui.common.SystemConst;
import com.quadator.jiakanghui.customview.dsBridge.OnReturnValue;
import com.quadator.jiakanghui.customview.loading.LoadingUtil;
import com.quadator.jiakanghui.databinding.FragmentMineBinding;
import com.quadator.jiakanghui.launchstater.utils.CacheDataManager;
import com.quadator.jiakanghui.launchstater.utils.OpeanOtherApp;
import com.quadator.jiakanghui.launchstater.utils.SaveNetPhotoUtils;
import com.quadator.jiakanghui.me.GlideEngine;
import com.quadator.jiakanghui.ui.activity.main.MainActivityBean;
import com.quadator.jiakanghui.ui.fragment.home.WebJsApi;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.util.DialogSettings;
import com.kongzue.dialog.v3.MessageDialog;
import com.leo.utilspro.utils.GsonUtil;
import com.leo.utilspro.utils.LogUtils;
import com.leo.utilspro.utils.MoreUtils;
import com.leo.utilspro.utils.PreferenceUtil;
import com.leo.utilspro.utils.ToastUtils;
import com.leo.utilspro.utils.networks.NetWorkUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.dialog.PictureCustomDialog;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnItemClickListener;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.permissions.PermissionChecker;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.yanzhenjie.permission.AndPermission;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineFragment extends BaseFragment<MineViewModel, FragmentMineBinding> {
    private static final String TAG = "MineFragment";
    /**
     * Request code for the system image picker, matched again in onActivityResult.
     */
    private static final int OPEN_ALBUM = 11;
    /**
     * Set in setUserVisibleHint to true when the fragment is hidden from the user or no token is
     * stored, and false otherwise.
     */
    protected boolean isVisible;
    /**
     * 网址
     */
    private String url = SystemConst.getBaseUrlMineFragment();
    private String token;
    private MainActivityBean mainActivityBean;
    protected ImmersionBar mImmersionBar;
    /**
     * Package whose presence is reported to the page on every resume and which is launched when a
     * JUMP_APP event carries "open".
     */
    private String packname = "com.ixdetra.angel.title";
    private WebJsApi webJsApi;
    /**
     * Time of the last back press that showed the exit toast; cancleSelect measures the two-second
     * double-press window from it.
     */
    private long firstTime = 0;
    private Bitmap bitmap;
    /**
     * Event type used to post the album image; it is kept in a field because the album result
     * arrives later in onActivityResult. The initial -1 is the type that getPortrait and
     * backIdCardToWeb ignore.
     */
    public int mWherePicture = -1;
    /**
     * True selects the album and false the camera; set by the dialog item and read only after both
     * permission checks pass.
     */
    private boolean pictureMode = false;

    /**
     * Names of the page-side handlers that receive the front image, the back image and the
     * portrait as data URIs.
     */
    private static final String METHOD_FRONT = "receiveSFZZM";
    private static final String METHOD_BACK = "receiveSFZFM";
    private static final String INFO_ICON = "receivePortrait";
    /**
     * Name under which this fragment itself is exposed to page JavaScript through
     * addJavascriptInterface.
     */
    private static final String JS_PLUGIN_NAME = "Android";//h5的桥梁

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void setListener() {
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {

        // Only configures the WebView here; the page itself is loaded later in lazyLoading.
        initDsBridgeWebView();

    }

    /**
     * 添加广告以后的回调
     * @param advertData
     */
    public void notifyAdComplete(String advertData) {
        // Forwards the ad data string unchanged to the page's receiveAdverts handler; the page's
        // return value is ignored.
        Log.d("MineFragment", "notifyAdComplete: " + advertData);
        binding.webView.callHandler("receiveAdverts", new Object[]{advertData}, new OnReturnValue<Object>() {
            @Override
            public void onValue(Object retValue) {
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        //有些特殊的问题刷新处理 不走lazyLoading (设置状态栏颜色)
        initStatusBar();
        // Each resume tells the page's getIsHasApp handler whether packname is installed: it sends
        // the package name when OpeanOtherApp.checkPackInfo finds it and an empty string
        // otherwise. Running on every resume lets the page see an install or removal made while
        // the app was in the background.
        if (OpeanOtherApp.checkPackInfo(getActivity(), packname)) {
            binding.webView.callHandler("getIsHasApp", new Object[]{packname}, new OnReturnValue<String>() {
                @Override
                public void onValue(String retValue) {
                }
            });
        } else {
            binding.webView.callHandler("getIsHasApp", new Object[]{""}, new OnReturnValue<String>() {
                @Override
                public void onValue(String retValue) {
                }
            });
        }
    }

    @Override
    protected void lazyLoading() {
        super.lazyLoading();
        // Loads the page only after initDsBridgeWebView has already set up the bridge objects and
        // the WebViewClient in processLogic.
        binding.webView.loadUrl(url);
    }

    private void initDsBridgeWebView() {
        // Registered here and unregistered in onDestroy, so the two calls stay paired over the
        // fragment's life.
        LoadingUtil.getSingleton().registActivity(getActivity());
        // Defaults to an empty string, so later code sees "" rather than null when no token has
        // been saved.
        token = (String) PreferenceUtil.get("Token", "");
        // Makes onBackEvent receive posted events; onDestroy must unregister, otherwise the bus
        // keeps a reference to the destroyed fragment.
        EventBus.getDefault().register(this);
        WebSettings webSettings = binding.webView.getSettings();
        // The settings below keep the default cache mode, enable DOM storage and an app cache
        // capped at 1024*1024*8 = 8,388,608 bytes in the app's cache directory, and turn on
        // JavaScript, which every callHandler exchange depends on.
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        //存储webView 的dom
        webSettings.setDomStorageEnabled(true);
        //设置 application caches 缓存目录的最大缓存大小。
        webSettings.setAppCacheMaxSize(1024 * 1024 * 8);
        //设置应用更换目录
        String appCachePath = getActivity().getApplicationContext().getCacheDir().getAbsolutePath();
        //配置指定缓存路径
        webSettings.setAppCachePath(appCachePath);
        //允许程序使用可以访问文件
        webSettings.setAllowFileAccess(true);
        //启动应用缓存机制
        webSettings.setAppCacheEnabled(true);
        //允许js通过window.open自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //是否支持js
        webSettings.setJavaScriptEnabled(true);
        //是否支持缩放
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);


        // WebJsApi receives this fragment along with the WebView. It is registered as the bridge
        // object for calls from the page, and this fragment is also exposed under JS_PLUGIN_NAME.
        webJsApi = new WebJsApi(getActivity(), binding.webView, this);
        //设置硬件加速
        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        //注册dsBridge的js接口对象
        binding.webView.addJavascriptObject(webJsApi, null);
        //向webView添加JS接口，JS和本地交互
        binding.webView.addJavascriptInterface(this, JS_PLUGIN_NAME);
        // Page starts are passed straight to the superclass; finished pages and navigation get the
        // extra handling below.
        binding.webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageStarted(WebView webView, String pageUrl, Bitmap bitmap) {
                super.onPageStarted(webView, pageUrl, bitmap);
            }

            @Override
            public void onPageFinished(WebView webView, String pageUrl) {
                super.onPageFinished(webView, pageUrl);
                // The WebView is made visible only when a network is connected; otherwise a toast
                // is shown and its visibility is left unchanged.
                if (NetWorkUtils.isNetworkConnected(MyApplication.getInstance())) {
                    if (webView != null) {
                        webView.setVisibility(View.VISIBLE);
                    }
                } else {
                    ToastUtils.showToast("无网络");
                }
                LogUtils.e("消息:", "webView加载完成=" + pageUrl);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String pageUrl) {
                // The decision to load a navigation inside this WebView is delegated to
                // OpeanOtherApp.loadInPage, which is given the base url for comparison.
                return OpeanOtherApp.loadInPage(webView, pageUrl, url);
            }
        });
        //去除滚动条
        binding.webView.setHorizontalScrollBarEnabled(false);
        // After the scrollbars are hidden, the stored token, possibly empty, goes to the page's
        // ComesBackToken handler, and the pair "app" and "true" goes to getIsApp.
        binding.webView.setVerticalScrollBarEnabled(false);
        //发送token
        binding.webView.callHandler("ComesBackToken", new Object[]{token}, new OnReturnValue<String>() {
            @Override
            public void onValue(String retValue) {
            }
        });
        binding.webView.callHandler("getIsApp", new Object[]{"app", "true"}, new OnReturnValue<String>() {
            @Override
            public void onValue(String retValue) {
            }
        });
    }

    public void cancleSelect() {
        //处理返回键
        if (binding.webView != null) {

            // With history present, the back press is handed to the page's getIsBackButton handler
            // with 1 instead of calling goBack natively; only without history does the
            // double-press exit logic run.
            if (binding.webView.canGoBack()) {
                binding.webView.callHandler("getIsBackButton", new Object[]{1}, new OnReturnValue<Integer>() {
                    @Override
                    public void onValue(Integer retValue) {
                    }
                });
            } else {
                long currentTimeMillis = System.currentTimeMillis();
                //点击时间大于2S
                if (currentTimeMillis - firstTime > 2000) {
                    ToastUtils.showToast("再按一次退出应用");
                    firstTime = currentTimeMillis;
                } else {
                    // moveTaskToBack(true) puts the whole task in the background rather than
                    // finishing the activity.
                    Objects.requireNonNull(getActivity()).moveTaskToBack(true);
                }
            }

        }
    }

    /**
     * Runs on the main thread because every branch touches the WebView. Each case maps one event
     * type to one page handler or native action, and unmatched types do nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBackEvent(EventBusBean bean) throws Exception {
        switch (bean.getType()) {
            // The getType3 string is forwarded as is to the page's ComesBackPayResults handler.
            case 14://支付结果
                String type3 = bean.getType3();
                binding.webView.callHandler("ComesBackPayResults", new Object[]{type3}, new OnReturnValue<String>() {
                    @Override
                    public void onValue(String retValue) {
                    }
                });
                break;
            case EventBusConst.EVENT_CARD_FRONT://身份证正面
                backIdCardToWeb(bean, METHOD_FRONT);
                break;
            case EventBusConst.EVENT_CARD_BACK://身份证反面
                backIdCardToWeb(bean, METHOD_BACK);
                break;
            case WebJsApi.INFOICON://头像
                getPortrait(bean, INFO_ICON);
                break;
            case EventBusConst.JUMP_APP://打开或下载其他应用
                // For "open", the launch intent is started in a new task with the extra type
                // "110", and a null intent, meaning the package is not installed, does nothing.
                // For "download", the download address is opened in a browser, and any other value
                // is ignored.
                if (bean.getValue().equals("open")) {
                    Intent launchIntentForPackage = this.getContext().getPackageManager().getLaunchIntentForPackage(packname);
                    if (launchIntentForPackage != null) {
                        launchIntentForPackage.putExtra("type", "110");
                        launchIntentForPackage.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(launchIntentForPackage);
                    }
                } else if (bean.getValue().equals("download")) {
                    OpeanOtherApp.openBrowser(getActivity(), SystemConst.getDownload());
                }
                break;
            case EventBusConst.UPDATE_VERSION:
                //app升级
                //通知web弹出升级提示框
                mainActivityBean = (MainActivityBean) bean.getValue();
                // The event value must be a MainActivityBean whose table has at least one row; the
                // first row supplies the new version and is_online.
                String versionNew = mainActivityBean.getData().getTable().get(0).getVersion();
                String versionNow = "" + MoreUtils.getVersionName(this.getContext());
                String is_online = "" + mainActivityBean.getData().getTable().get(0).getIs_online();
                String platform = SystemConst.PLATFORM;
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("versionNew", versionNew);
                hashMap.put("versionNow", versionNow);
                hashMap.put("is_online", is_online);
                hashMap.put("platform", platform);
                // The four values are serialized into one JSON string, for example
                // {"versionNew":"2.0","versionNow":"1.0",...}, before it is passed to
                // getAppVersion.
                String ser = GsonUtil.ser(hashMap);
                binding.webView.callHandler("getAppVersion", new Object[]{ser}, new OnReturnValue<String>() {
                    @Override
                    public void onValue(String retValue) {
                    }
                });
                break;
            case EventBusConst.NOW_PAGES://跳转到健康我的页面
                binding.webView.callHandler("goToNowPages", new Object[]{"healthMine"}, retValue -> {
                });
                break;
            case EventBusConst.CLEAR_CACHE://清除缓存
                ShowClearDialog();
                break;
            case EventBusConst.RESET_DATA://重置数据
                binding.webView.callHandler("resetData", new Object[]{"data"}, new OnReturnValue<String>() {
                    @Override
                    public void onValue(String retValue) {
                    }
                });
                break;
            case EventBusConst.SAVE_PHOTO://保存网络图片
                // On API 23 and later a missing write permission triggers a request with code 16.
                // requestPermissions returns at once, so savePhoto below runs in the same pass
                // whatever the user later chooses.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 16);
                    }
                }
                String value = (String) bean.getValue();
                SaveNetPhotoUtils.savePhoto(getActivity(), value);
                break;
        }
    }

    private void ShowClearDialog() throws Exception {
        // The dialog is shown only when the cache-size string is non-empty; otherwise the event
        // does nothing.
        String totalCacheSize = CacheDataManager.getTotalCacheSize(getContext());
        if (!MoreUtils.isNullOrEmpty(totalCacheSize)) {
            MessageDialog.build(getActivity())
                    .setStyle(DialogSettings.STYLE.STYLE_IOS)
                    .setTheme(DialogSettings.THEME.LIGHT)
                    .setTitle("清除缓存")
                    .setMessage("缓存大小为" + totalCacheSize + "，确定要清理缓存吗？")
                    .setCancelButton("取消", new OnDialogButtonClickListener() {
                        @Override
                        public boolean onClick(BaseDialog baseDialog, View v) {
                            return false;
                        }
                    })
                    .setOkButton("确定", new OnDialogButtonClickListener() {
                        @Override
                        public boolean onClick(BaseDialog baseDialog, View v) {
                            // Confirming clears all cache through CacheDataManager.
                            CacheDataManager.clearAllCache(getActivity());
                            return false;
                        }
                    })
                    .show();
        }
    }

    //拍照或者从图片库选择增加修改资料头像
    private void getPortrait(EventBusBean bean, String method) {
        // Null beans and type -1 are skipped. A null bitmap encodes to null, which
        // TextUtils.isEmpty treats as nothing to send.
        if (bean != null && bean.getType() != -1) {
            String source = bitmapToString((Bitmap) bean.getValue());
            if (TextUtils.isEmpty(source)) {
                return;
            }
            binding.webView.callHandler(method, new Object[]{source}, new OnReturnValue<String>() {

                @Override
                public void onValue(String retValue) {
                }

            });

        }
    }

    /**
     * 选择身份证
     */
    private PhotoItemSelectedDialog selectedDialog;

    //发送身份证给web
    private void backIdCardToWeb(EventBusBean bean, String method) {
        // Same encoding and send as getPortrait, but the source dialog is then dismissed.
        if (bean != null && bean.getType() != -1) {
            String source = bitmapToString((Bitmap) bean.getValue());
            if (TextUtils.isEmpty(source)) {
                return;
            }
            binding.webView.callHandler(method, new Object[]{source}, new OnReturnValue<String>() {
                @Override
                public void onValue(String retValue) {
                }
            });
        }
        // The dismiss runs even when no image was sent, so the picker dialog closes in every case.
        if (selectedDialog != null) {
            selectedDialog.dismiss();
        }
    }

    private PermissionListener permissionListener;

    /**
     * Result callback for the permission checks; startCamera chains them so the storage check runs
     * only after the camera check reports true.
     */
    interface PermissionListener {
        void onBack(boolean granted);
    }

    /**
     * bitmap字符串
     *
     * @param bitmap
     * @return
     */
    public String bitmapToString(Bitmap bitmap) {
        // Callers treat the null return as nothing to send.
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 100 has no effect. The output is a data URI the
        // page can use directly as an image source, and Base64.DEFAULT inserts line breaks into
        // long output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
        byte[] bytes = outputStream.toByteArray();
        String base64 = Base64.encodeToString(bytes, Base64.DEFAULT);
        return "data:image/png;base64," + base64;
    }

    @Override
    public void onDestroy() {
        // Undoes the registrations made in initDsBridgeWebView.
        super.onDestroy();
        LoadingUtil.getSingleton().unRegistActivity();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Example: when the fragment is visible and token is "abc", isVisible becomes false; when
        // it is hidden or token is empty, isVisible becomes true.
        if (!getUserVisibleHint() || MoreUtils.isNullOrEmpty(token)) {
            isVisible = true;
        } else {
            isVisible = false;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void takePhoto(int wherePicture) {

        // Opens the camera for images with compression on; the result is decoded from the
        // compressed file path, not the original.
        PictureSelector.create(getActivity())
                .openCamera(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .isCompress(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        if (result != null && result.size() > 0) {
                            LocalMedia localMedia;
                            String mimeType;
                            localMedia = result.get(0);
                            mimeType = localMedia.getMimeType();
                            //1 表示图片
                            if (PictureMimeType.getMimeType(mimeType) == 1) {
                                // RGB_565 uses 2 bytes per pixel and inSampleSize 2 halves each
                                // side. A 4000×3000 photo therefore decodes to 2000×1500 × 2 =
                                // 6,000,000 bytes instead of 48,000,000 at full size in ARGB_8888.
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inPreferredConfig = Bitmap.Config.RGB_565;
                                options.inSampleSize = 2;
                                Bitmap bitmap = BitmapFactory.decodeFile(localMedia.getCompressPath(), options);
                                // The wherePicture value becomes the event type, so onBackEvent
                                // routes the bitmap to the front, back or portrait handler.
                                EventBus.getDefault().post(new EventBusBean(wherePicture, bitmap));
                            }
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * 打开相册
     */
    public void openAlbum() {
        //系统方式
        Intent intent = new Intent();
        // The picked image comes back through onActivityResult under OPEN_ALBUM.
        intent.setAction(Intent.ACTION_PICK);
        intent.setType("image/*"); // 相片类型
        startActivityForResult(intent, OPEN_ALBUM);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case OPEN_ALBUM:
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        Uri uri = data.getData();
                        // The content Uri is resolved to a file path and decoded with the same
                        // memory-saving options as the camera path. The bitmap is then posted
                        // under mWherePicture, which startCamera stored before opening the album.
                        String filePath = UriUtils.getFileAbsolutePath(getActivity(), uri);
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inPreferredConfig = Bitmap.Config.RGB_565;
                        options.inSampleSize = 2;
                        Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);
                        EventBus.getDefault().post(new EventBusBean(mWherePicture, bitmap));
                    }
                }
                break;
            case 1025:
                // 检测到你刚刚从权限设置界面返回回来
                LogUtils.i("检测到你刚刚从权限设置界面返回回来");
                break;
        }
        // The superclass is called after the switch for every request code, including unmatched
        // ones.
        super.onActivityResult(requestCode, resultCode, data);
    }

    protected void showPermissionsDialog(boolean cancelAble, String NegativeErrorMsg) {
        // This calls Fragment.isVisible(), not the isVisible field, so no dialog appears while the
        // fragment is not shown.
        if (!isVisible()) {
            return;
        }
        PictureCustomDialog dialog =
                new PictureCustomDialog(getContext(), R.layout.picture_wind_base_dialog);
        // Neither back press nor an outside touch closes the dialog, so the user must press one of
        // its two buttons.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        Button btn_cancel = dialog.findViewById(R.id.btn_cancel);
        Button btn_commit = dialog.findViewById(R.id.btn_commit);
        btn_commit.setText(getString(R.string.picture_go_setting));
        TextView tvTitle = dialog.findViewById(R.id.tvTitle);
        TextView tv_content = dialog.findViewById(R.id.tv_content);
        tvTitle.setText(getString(R.string.picture_prompt));
        tv_content.setText(NegativeErrorMsg);
        btn_cancel.setOnClickListener(v -> {
            dialog.dismiss();
            // When cancelAble is false, cancelling also calls
            // PictureSelectionConfig.listener.onCancel if one is set. The storage path passes
            // false and the camera path passes true.
            if (!cancelAble) {
                if (PictureSelectionConfig.listener != null) {
                    PictureSelectionConfig.listener.onCancel();
                }
            }
        });
        btn_commit.setOnClickListener(v -> {
            dialog.dismiss();
            // The commit button opens this app's system details screen, where permissions can be
            // granted by hand.
            PermissionChecker.launchAppDetailsSettings(getContext());
        });
        dialog.show();
    }

    public void startCamera(int wherePicture) {
        // Stored for the album path, which finishes in onActivityResult; the camera path instead
        // uses the captured parameter.
        mWherePicture = wherePicture;
        selectedDialog = PhotoItemSelectedDialog.newInstance();
        selectedDialog.show(getChildFragmentManager(), "SFZ");
        selectedDialog.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Positions other than 0 and 1 leave pictureMode at its previous value.
                switch (position) {
                    case 0://拍照
                        pictureMode = false;
                        break;
                    case 1://相册
                        pictureMode = true;
                        break;
                }
                // Camera permission is checked even when the album is chosen, and storage is
                // checked only after the camera check succeeds.
                checkCameraPermission(new PermissionListener() {
                    @Override
                    public void onBack(boolean isCameraGranted) {
                        if (!isCameraGranted) {
                            return;
                        }
                        checkStoragePermission(new PermissionListener() {
                            @Override
                            public void onBack(boolean isStorageGranted) {
                                if (!isStorageGranted) {
                                    return;
                                }
                                if (pictureMode) {
                                    openAlbum();
                                } else {
                                    takePhoto(wherePicture);
                                }
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * 检查文件读取权限
     */
    public void checkStoragePermission(PermissionListener listener) {
        // On a grant, the listener is called with true unless the extra ROM check below fails. On
        // a denial, only the settings dialog is shown and the listener is not called.
        AndPermission.with(this)
                .runtime()
                .permission(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                ).onGranted(permissions -> {
            Log.d("MineFragment", "onGranted: " + permissions.toString());
            try {
                // On these ROMs a grant is verified by creating a timestamped directory under
                // external storage in /temp/. If it still does not exist, the grant is treated as
                // refused.
                if (isViVo() || isOppo()) {
                    String tempPath = Environment.getExternalStorageDirectory().toString() + "/temp/" + System.currentTimeMillis();
                    File rootFile = new File(tempPath);
                    if (!rootFile.exists()) {
                        rootFile.mkdirs();
                    }
                    if (!rootFile.exists()) {
                        listener.onBack(false);
                        showPermissionsDialog(false, getString(R.string.picture_jurisdiction));
                        return;
                    }
                }
            } catch (Exception e) {
                // An exception here returns without calling the listener, so the camera-or-album
                // chain stops without any dialog.
                Log.d("MineFragment", "checkStoragePermission: isViVo() || isOppo() err");
                return;
            }
            listener.onBack(true);
        })
                .onDenied(permissions -> {
                    Log.d("MineFragment", "onDenied: " + permissions.toString());
                    showPermissionsDialog(false, getString(R.string.picture_jurisdiction));
                })
                .start();
    }

    public void checkCameraPermission(PermissionListener listener) {
        try {
            // On these ROMs with API 23 or later, the reflective camera probe runs first, and a
            // false result ends the chain with the camera dialog before AndPermission is asked.
            if (isViVo() || isOppo()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !isHasCameraPermission()) {
                    listener.onBack(false);
                    showPermissionsDialog(true, getString(R.string.picture_camera));
                    return;
                }
            }
        } catch (Exception e) {
            // After an exception is logged, execution falls through to the normal AndPermission
            // request.
            Log.e("MineFragment", "checkCameraPermission: isViVo() || isOppo() error");
        }
        AndPermission.with(this)
                .runtime()
                .permission(Manifest.permission.CAMERA)
                .onGranted(permissions -> {
                    Log.d("MineFragment", "onGranted: " + permissions.toString());
                    listener.onBack(true);
                })
                .onDenied(permissions -> {
                    Log.d("MineFragment", "onDenied: " + permissions.toString());
                    listener.onBack(false);
                    showPermissionsDialog(true, getString(R.string.picture_camera));
                })
                .start();
    }

    private static Boolean mCameraCanUse = true;

    /**
     * Opens or reuses the shared camera, writes its own parameters back, and leaves mCamera open;
     * it is not released here.
     */
    public static boolean setCamera() {
        mCamera = getCamera();
        Camera.Parameters mParameters = mCamera.getParameters();
        mCamera.setParameters(mParameters);
        mCameraCanUse = true;
        return true;
    }

    /**
     * Shared by setCamera, isHasCameraPermission and getCamera; a non-null value means a camera is
     * currently held open.
     */
    private static Camera mCamera = null;

    /**
     * 是否有相机权限
     */
    public static boolean isHasCameraPermission() {
        // Opens the camera and reads its private mHasPermission field through reflection,
        // releasing the camera on both the success and the error path. Any failure, such as
        // Camera.open throwing or the field being absent, falls through to return true, so the
        // normal permission request still runs.
        try {
            mCamera = getCamera();
            Class cls = mCamera.getClass();
            Field field = cls.getDeclaredField("mHasPermission");
            field.setAccessible(true);
            Boolean ret = (Boolean)field.get(mCamera);
            if (mCamera != null) {
                mCamera.release();
                mCamera = null;
            }
            return ret;
        } catch (Exception e) {
            Log.e("MineFragment", "isHasCameraPermission: " + e.getMessage());
            if (null != mCamera) {
                mCamera.release();
                mCamera = null;
            }
        }
        return true;
    }

    /**
     * 获取照相机实例，已有实例时直接复用
     */
    public static Camera getCamera() {
        // An already held camera is returned as is; otherwise Camera.open opens the first
        // back-facing camera and may throw a RuntimeException if it is unavailable.
        if (null != mCamera) {
            return mCamera;
        }
        return Camera.open();
    }

    private static String sVersion;
    private static String sName;
    private static final String KEY_VERSION_MIUI = "ro.miui.ui.version.name";
    private static final String KEY_VERSION_EMUI = "ro.build.version.emui";
    private static final String KEY_VERSION_OPPO = "ro.build.version.opporom";
    private static final String KEY_VERSION_SMARTISAN = "ro.smartisan.version";
    private static final String KEY_VERSION_VIVO = "ro.vivo.os.version";
    public static final String ROM_MIUI = "MIUI";
    public static final String ROM_EMUI = "EMUI";
    public static final String ROM_OPPO = "OPPO";
    public static final String ROM_VIVO = "VIVO";
    public static final String ROM_SMARTISAN = "SMARTISAN";
    public static final String ROM_FLYME = "FLYME";
    public static final String ROM_QIKU = "QIKU";

    private boolean isViVo() {
        return check(ROM_VIVO);
    }

    private boolean isOppo() {
        return check(ROM_OPPO);
    }

    /**
     * The first call detects the ROM and caches it in sName and sVersion, and later calls only
     * compare. The property checks run in order, and the first non-empty one wins.
     */
    public static boolean check(String rom) {
        if (sName != null) {
            return sName.equals(rom);
        }

        if (!TextUtils.isEmpty(sVersion = getProp(KEY_VERSION_MIUI))) {
            sName = ROM_MIUI;
        } else if (!TextUtils.isEmpty(sVersion = getProp(KEY_VERSION_EMUI))) {
            sName = ROM_EMUI;
        } else if (!TextUtils.isEmpty(sVersion = getProp(KEY_VERSION_OPPO))) {
            sName = ROM_OPPO;
        } else if (!TextUtils.isEmpty(sVersion = getProp(KEY_VERSION_VIVO))) {
            sName = ROM_VIVO;
        } else if (!TextUtils.isEmpty(sVersion = getProp(KEY_VERSION_SMARTISAN))) {
            sName = ROM_SMARTISAN;
        } else {
            // The fallback looks for ROM_FLYME in Build.DISPLAY. Otherwise sName becomes the
            // uppercased manufacturer, so a device without any listed property still matches when
            // its manufacturer equals the requested constant.
            sVersion = Build.DISPLAY;
            if (sVersion.toUpperCase().contains(ROM_FLYME)) {
                sName = ROM_FLYME;
            } else {
                sVersion = "unknown";
                sName = Build.MANUFACTURER.toUpperCase();
            }
        }
        return sName.equals(rom);
    }

    /**
     * Runs the getprop command and returns the first output line. An unset property yields an
     * empty or null line, which check treats as absent through TextUtils.isEmpty, and an
     * IOException returns null.
     */
    public static String getProp(String name) {
        String line = null;
        BufferedReader input = null;
        try {
            java.lang.Process p = Runtime.getRuntime().exec("getprop " + name);
            input = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
            line = input.readLine();
            input.close();
        } catch (IOException ex) {
            Log.e("MineFragment", "Unable to read prop " + name, ex);
            return null;
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return line;
    }

    private void initStatusBar() {
        // Reapplied on every onResume: the status bar is made transparent with dark text.
        mImmersionBar = ImmersionBar.with(this, true);
        //statusBarDarkFont  顶部状态栏字体颜色的更改
        //statusBarColor    顶部状态栏颜色的更改
        mImmersionBar.statusBarColor(R.color.transparent)
                .statusBarDarkFont(true)
                .init();
    }
}
