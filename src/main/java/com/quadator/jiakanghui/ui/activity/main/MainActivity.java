/*
 * Runs the app's main screen: a pager of five pages (home, health, school, shop, mine) that only
 * the bottom navigation bar can switch, with the health, school and mine tabs requiring a stored
 * token. On start it asks MainPresent for the app's version record, and success may open a normal
 * or forced update dialog. The APK download starts once the storage permission result arrives.
 * EventBus messages from the pages hide or show the bar, switch tabs, or send the user to login.
 * showReward parses a request and loads a rewarded video, and its callback passes the outcome
 * through sendAd to the current home or mine page.
 */
package com.quadator.jiakanghui.ui.activity.main;

import android.Manifest;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.quadator.jiakanghui.R;
import com.quadator.jiakanghui.base.BaseActivity;
import com.quadator.jiakanghui.base.TabFragmentAdapter;
import com.quadator.jiakanghui.bean.SendAdEntity;
import com.quadator.jiakanghui.bean.basebean.EventBusBean;
import com.quadator.jiakanghui.common.Constant;
import com.quadator.jiakanghui.common.EventBusConst;
import com.quadator.jiakanghui.customview.tab.CustomTabEntity;
import com.quadator.jiakanghui.databinding.ActivityMainBinding;
import com.quadator.jiakanghui.launchstater.utils.AndroidBug5497Workaround;
import com.quadator.jiakanghui.ui.activity.login.LoginActivity;
import com.quadator.jiakanghui.ui.activity.reset.ResetActivity;
import com.quadator.jiakanghui.ui.fragment.health.HealthFragment;
import com.quadator.jiakanghui.ui.fragment.home.HomeFragment;
import com.quadator.jiakanghui.ui.fragment.mine.MineFragment;
import com.quadator.jiakanghui.ui.fragment.school.SchoolFragment;
import com.quadator.jiakanghui.ui.fragment.shop.ShopFragment;
import com.leo.utilspro.utils.ActivitysBuilder;
import com.leo.utilspro.utils.GsonUtil;
import com.leo.utilspro.utils.MoreUtils;
import com.leo.utilspro.utils.PreferenceUtil;
import com.leo.utilspro.utils.ToastUtils;
import com.elvelio.checkupdatelibrary.dialog.ForceUpdateDialog;
import com.elvelio.checkupdatelibrary.dialog.UpdateDialog;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.UpgradeInfo;
import com.ixdetra.ylhad.rewardAd.IRewardCallback;
import com.ixdetra.ylhad.rewardAd.RewardAdManager;
import com.ixdetra.ylhad.rewardAd.RewardEntity;
import com.ixdetra.ylhad.rewardAd.WrapRewardAdListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends BaseActivity<MainViewModel, ActivityMainBinding>  implements MainView {

    private long time = 0;

    /**
     * Pager and navigation indexes. They must match the order in which initPageTable adds the
     * fragments and the order of the labels in mainTab.
     */
    public static final int HOME_POSITION = 0;
    public static final int HEALTHY_POSITION = 1;
    public static final int SCHOOL_POSITION = 2;
    public static final int SHOP_POSITION = 3;
    public static final int MINE_POSITION = 4;

    private static final int TAB_1 = 1;

    private static final int TAB_2 = 2;

    private static final int TAB_4 = 4;


    private String[] mainTab = {"首页", "健康", "商学院", "商城", "我的"};

    /**
     * One entry per tab, holding its label and its selected and default icons, in the same index
     * order as the position constants.
     */
    private MianTabBean[] tabBeans = {
            new MianTabBean(mainTab[0],R.mipmap.tabbar_homepage_selected,R.mipmap.tabbar_homepage_default),
            new MianTabBean(mainTab[1],R.mipmap.tab_health_selecetd,R.mipmap.tab_health_default),
            new MianTabBean(mainTab[2],R.mipmap.tab_homepage_healthassistant_selected,R.mipmap.tab_homepage_healthassistant_default),
            new MianTabBean(mainTab[3],R.mipmap.tab_mall_selected,R.mipmap.tab_mall_default),
            new MianTabBean(mainTab[4],R.mipmap.tab_my_selected,R.mipmap.tab_my_default)
    };

    private ArrayList<CustomTabEntity> tabList = new ArrayList<>();

    private MainPresent presenter;
    private TabFragmentAdapter mainTabFragmentAdapter;
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Index of the page on screen. It is -1 until initPageTable sets it to 0, and the navigation
     * listener updates it. sendAd reads it to pick the page that receives a reward result.
     */
    private int fragmentIndex = -1;

    private UpdateDialog mUpdateDialog; // 普通更新dialog
    private ForceUpdateDialog mForceUpdateDialog; // 强制更新dialog
    /**
     * Download address taken from Bugly's upgrade info. The update dialogs use it only when the
     * server record has download type 2. It stays empty until loadUpgradeInfo finds one.
     */
    private String updateUrl;

    private String token;

    /**
     * State of the reward-ad request in progress. showReward resets and fills it, the reward
     * callback updates mComplete and mSendAd, and sendAd reads all of it to build the report.
     */
    private String mUid;
    private int mType;
    private boolean mComplete; // 是否完整性
    private boolean mSendAd; // 是否发送广告打点
    private IRewardCallback rewardCallback;
    private String field;

    ///////////////////////////////////////////////////////////////////////////
    // Override Method
    ///////////////////////////////////////////////////////////////////////////
    @Override
    public void onClick(View view) {

    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Every key release is first broadcast to all EventBus subscribers as type 120 with the
        // key code, before any handling here.
        EventBus.getDefault().post(new EventBusBean(120, keyCode));
        switch (keyCode) {
            // Back is always consumed, so it never closes the activity. If the current page is one
            // of the five fragment types, its cancleSelect is called first. All other keys go to
            // the default handling.
            case KeyEvent.KEYCODE_BACK:
                if (binding.pagerMain != null){
                    if (fragments.get(binding.pagerMain.getCurrentItem()) instanceof HomeFragment) {
                        ((HomeFragment) fragments.get(binding.pagerMain.getCurrentItem())).cancleSelect();
                        return true;
                    }else if (fragments.get(binding.pagerMain.getCurrentItem()) instanceof HealthFragment) {
                        ((HealthFragment) fragments.get(binding.pagerMain.getCurrentItem())).cancleSelect();
                        return true;
                    }else if (fragments.get(binding.pagerMain.getCurrentItem()) instanceof ShopFragment) {
                        ((ShopFragment) fragments.get(binding.pagerMain.getCurrentItem())).cancleSelect();
                        return true;
                    }else if (fragments.get(binding.pagerMain.getCurrentItem()) instanceof SchoolFragment) {
                        ((SchoolFragment) fragments.get(binding.pagerMain.getCurrentItem())).cancleSelect();
                        return true;
                    } else if(fragments.get(binding.pagerMain.getCurrentItem()) instanceof MineFragment) {
                        ((MineFragment) fragments.get(binding.pagerMain.getCurrentItem())).cancleSelect();
                    }
                }
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    ///////////////////////////////////////////////////////////////////////////
    // CallBack
    ///////////////////////////////////////////////////////////////////////////
    @Override
    public void success(MainActivityBean bean) {
        // Only the first table row is used. A dialog appears only if the row has is_online 0, a
        // non-empty download_url, and a version_code above the installed one. For example, server
        // "25" against installed 24 shows a dialog: is_mustup 1 picks the forced one, any other
        // value the normal one.
        if (bean != null) {
            if (bean.getData() != null) {
                if (bean.getData().getTable().size() > 0) {
                    // Posted for any non-empty table, before the online and version checks, so
                    // listeners receive the record even when no dialog follows.
                    EventBus.getDefault().post(new EventBusBean(EventBusConst.UPDATE_VERSION, bean));
                    MainActivityBean.Table table = bean.getData().getTable().get(0);
                    if (table.getIs_online() == 0) {
                        if (!MoreUtils.isNullOrEmpty(table.getDownload_url())) {
                            int versionCode = getVersionCode();
                            if (Integer.parseInt(table.getVersion_code()) > versionCode) {
                                if (table.getIs_mustup() == 1) {
                                    // updateUrl is the Bugly address. The dialog uses it only for
                                    // download type 2.
                                    forceUpdateDialogClick(bean, updateUrl);
                                } else {
                                    UpdateDialogClick(bean, updateUrl);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void failed(Exception e) {

    }


    ///////////////////////////////////////////////////////////////////////////
    // 读取 Bugly 升级信息中的下载地址
    ///////////////////////////////////////////////////////////////////////////
    private void loadUpgradeInfo() {
        // Fills updateUrl only while it is still empty, so the first apkUrl found is kept. A null
        // upgrade info leaves it unchanged.
        UpgradeInfo upgradeInfo = Beta.getUpgradeInfo();
        if (upgradeInfo != null && MoreUtils.isNullOrEmpty(updateUrl)) {
            updateUrl = upgradeInfo.apkUrl;
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // 请求应用权限的回调
    ///////////////////////////////////////////////////////////////////////////
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Sends the result to the dialog that matches the request code. Any other code is ignored.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case Constant.INSTALL_NORMAL: // 普通更新对话框
                downloadApk(mUpdateDialog, null, permissions, grantResults);
                break;
            case Constant.INSTALL_FORCE: // 强制更新对话框
                downloadApk(null, mForceUpdateDialog, permissions, grantResults);
                break;
        }

    }

    ///////////////////////////////////////////////////////////////////////////
    // 权限监测 并 下载APK
    ///////////////////////////////////////////////////////////////////////////
    private void downloadApk(UpdateDialog updateDialog, ForceUpdateDialog forceUpdateDialog, String[] permissions, int[] grantResults) {
        // Only the first permission and its result are checked. The download starts only if that
        // permission is WRITE_EXTERNAL_STORAGE and it was granted. An empty result array or a
        // denial shows the toast instead.
        if (grantResults.length > 0 && permissions[0].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE) && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (updateDialog != null) {
                updateDialog.download(); // 下载APK
            } else if (forceUpdateDialog != null) {
                forceUpdateDialog.download(); // 下载APK
            }
        } else {
            // 拒绝权限,下载失败
            ToastUtils.showToast("由于您拒绝了相关权限,可能导致更新失败!");
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // 获取当前APP的versionCode
    ///////////////////////////////////////////////////////////////////////////
    private int getVersionCode() {
        // Stays 0 if the package lookup fails, so any server version code above 0 then counts as
        // newer.
        int versionCode = 0;
        try {
            PackageManager manager = this.getPackageManager();
            PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
            versionCode = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    ///////////////////////////////////////////////////////////////////////////
    // 强制更新对话框
    ///////////////////////////////////////////////////////////////////////////
    public void forceUpdateDialogClick(MainActivityBean bean, String url) {
        // The dialog is built and shown only on the first call in this activity, because later
        // calls find the field set and do nothing. Type 1 uses the row's own download_url. Type 2
        // uses the passed Bugly url and shows only if that url is non-empty. Any other
        // download_type shows nothing. version_size is parsed as a float, such as "12.5". The file
        // is saved in the checkupdatelib folder of external storage, named after the app and the
        // row's version with an .apk ending.
        MainActivityBean.Table table = bean.getData().getTable().get(0);
        if (mForceUpdateDialog == null) {
            mForceUpdateDialog = new ForceUpdateDialog(this);
            //方式一
            switch (table.getDownload_type()) {
                case 1:
                    mForceUpdateDialog.setAppSize(Float.parseFloat(table.getVersion_size())) // app大小
                            .setDownloadUrl(table.getDownload_url()) // 下载地址
                            .setTitle("伽康荟有更新啦") // 标题
                            .setReleaseTime(table.getCreated_at()) // 时间
                            .setVersionName(table.getVersion()) // 版本号
                            .setUpdateDesc(table.getContent()) // 版本内容
                            .setFileName("伽康荟" + table.getVersion() + ".apk") //文件名称
                            .setFilePath(Environment.getExternalStorageDirectory().getPath() + "/checkupdatelib") //设置文件保存的路径
                            .show();
                    break;
                case 2:
                    //方式二，使用 Bugly 升级信息中的下载地址
                    if (!MoreUtils.isNullOrEmpty(url)) {
                        mForceUpdateDialog.setAppSize(Float.parseFloat(table.getVersion_size())) // app大小
                                .setDownloadUrl(url) // 下载地址
                                .setTitle("伽康荟有更新啦") // 标题
                                .setReleaseTime(table.getCreated_at()) // 时间
                                .setVersionName(table.getVersion()) // 版本号
                                .setUpdateDesc(table.getContent()) // 版本内容
                                .setFileName("伽康荟" + table.getVersion() + ".apk") //文件名称
                                .setFilePath(Environment.getExternalStorageDirectory().getPath() + "/checkupdatelib") //设置文件保存的路径
                                .show();
                        break;
                    }
            }

        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // 普通更新对话框
    ///////////////////////////////////////////////////////////////////////////
    public void UpdateDialogClick(MainActivityBean bean, String url) {
        // Follows the same rules as forceUpdateDialogClick: it is built once per activity, type 1
        // uses the row's url, type 2 uses the Bugly url only if non-empty, and other types show
        // nothing. It also adds a progress bar, an icon and the app name.
        MainActivityBean.Table table = bean.getData().getTable().get(0);
        if (mUpdateDialog == null) {
            mUpdateDialog = new UpdateDialog(this);
            switch (table.getDownload_type()) {
                case 1:
                    //方式一
                    mUpdateDialog.setAppSize(Float.parseFloat(table.getVersion_size())) // app大小
                            .setDownloadUrl(table.getDownload_url()) // 下载地址
                            .setTitle("伽康荟有更新啦") // 标题
                            .setReleaseTime(table.getCreated_at()) // 时间
                            .setVersionName(table.getVersion()) // 版本号
                            .setUpdateDesc(table.getContent()) // 版本内容
                            .setFileName("伽康荟" + table.getVersion() + ".apk") //文件名称
                            .setFilePath(Environment.getExternalStorageDirectory().getPath() + "/checkupdatelib") //设置文件保存的路径
                            .setShowProgress(true)// 立即下载按钮点击后是否显示进度条
                            .setIconResId(R.mipmap.logo)
                            .setAppName("伽康荟") //弹窗标题的app应用名字
                            .show();
                    break;
                case 2:
                    //方式二，使用 Bugly 升级信息中的下载地址
                    if (!MoreUtils.isNullOrEmpty(url)) {
                        mUpdateDialog.setAppSize(Float.parseFloat(table.getVersion_size())) // app大小
                                .setDownloadUrl(url) // 下载地址
                                .setTitle("伽康荟有更新啦") // 标题
                                .setReleaseTime(table.getCreated_at()) // 时间
                                .setVersionName(table.getVersion()) // 版本号
                                .setUpdateDesc(table.getContent()) // 版本内容
                                .setFileName("伽康荟" + table.getVersion() + ".apk") //文件名称
                                .setFilePath(Environment.getExternalStorageDirectory().getPath() + "/checkupdatelib") //设置文件保存的路径
                                .setShowProgress(true)// 立即下载按钮点击后是否显示进度条
                                .setIconResId(R.mipmap.logo)
                                .setAppName("伽康荟") //弹窗标题的app应用名字
                                .show();
                        break;
                    }

            }

        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // 初始化底部导航对应的页面
    ///////////////////////////////////////////////////////////////////////////
    private void initPageTable() {
        // Builds a fresh list in position order, so index 0 is home and index 4 is mine, matching
        // the constants used by the navigation listener and sendAd.
        fragments = new ArrayList<>();

        fragments.add(new HomeFragment());
        fragments.add(new HealthFragment());
        fragments.add(new SchoolFragment());
        fragments.add(new ShopFragment());
        fragments.add(new MineFragment());

        TabFragmentAdapter pagerAdapter = new TabFragmentAdapter(getSupportFragmentManager(), 1, fragments);
        binding.pagerMain.setAdapter(pagerAdapter);
        binding.pagerMain.setOffscreenPageLimit(fragments.size());
        // Swiping is disabled, so only the navigation bar changes pages. The offscreen limit keeps
        // all five pages alive instead of recreating them on each switch.
        binding.pagerMain.setPagingEnabled(false);
        binding.pagerMain.setOffscreenPageLimit(5);
        binding.pagerMain.setAdapter(pagerAdapter);
        fragmentIndex = 0;
        binding.pagerMain.setCurrentItem(fragmentIndex);
    }

///////////////////////////////////////////////////////////////////////////
// Override Method
///////////////////////////////////////////////////////////////////////////
    @Override
    protected int getContentViewId() {
        return R.layout.activity_main;
    }

    @Override
    protected void processLogic() {
         // 修复软键盘弹出遮挡输入框的问题
        AndroidBug5497Workaround.assistActivity(this);

        // TAG is set here, before the reward code below writes its log lines with it.
        TAG = "MainActivity";
        // 读取升级信息
        loadUpgradeInfo();
        // 注册MainEventBus
        EventBus.getDefault().register(this);
        // 调取token
        token = (String) PreferenceUtil.get("Token", "");

        initPageTable();
        // The view is attached before the request, so the reply can reach success.
        presenter = new MainPresent();
        presenter.attachView(this);
        presenter.GetAppVersion();

        // 底部导航切换
        binding.navi.setOnListener(position -> {
            // Health (1), school (2) and mine (4) need a non-empty stored Token. Without one,
            // LoginActivity starts and this activity finishes. Home (0) and shop (3) always
            // switch. For example, tapping position 4 with a token posts RESET_DATA and then moves
            // the pager to page 4 without animation.
            if (position == HEALTHY_POSITION || position == MINE_POSITION || position == SCHOOL_POSITION) {
                //判断是否登录
                if (MoreUtils.isNullOrEmpty((String) PreferenceUtil.get("Token", ""))) {
                    ActivitysBuilder.build(MainActivity.this, LoginActivity.class).withAnimal(0, R.anim.anim_alpha_hide).startActivity();
                    finish();
                }else {
                    if (position == MINE_POSITION){
                        EventBus.getDefault().post(new EventBusBean(EventBusConst.RESET_DATA, ""));
                    }
                    fragmentIndex = position;
                    binding.pagerMain.setCurrentItem(position, false);
                }
            }else {
                if (position == MINE_POSITION){
                    EventBus.getDefault().post(new EventBusBean(EventBusConst.RESET_DATA, ""));
                }
                fragmentIndex = position;
                binding.pagerMain.setCurrentItem(position, false);
            }

        });
    }

    @Override
    protected void setListener() {
    }

    ///////////////////////////////////////////////////////////////////////////
// Override Activity LifeCycle
///////////////////////////////////////////////////////////////////////////
    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads Bugly's info on every resume, so updateUrl can be filled once it becomes
        // available after start.
        loadUpgradeInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching stops a late version reply from calling into a destroyed activity.
        // Unregistering pairs with the registration in processLogic.
        if(presenter!=null){
            presenter.detachView();
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     *  激励视频广告
     * @param data
     */
    public void showReward(Object data) {
        // 1. 重置
        mUid = null;
        // Resets all state before each request. rewardCallback is cleared so that
        // initRewardAdListener builds a new one, which must exist before it is wrapped when the
        // entity's listener is set.
        field = null;
        mType = -1;
        mComplete = false;
        mSendAd = false;
        rewardCallback = null;
        initRewardAdListener();
        // 2. 解析 uid,type
        if (data instanceof JSONObject) {
            try {
                // uid, type and field are all required. A missing key throws JSONException, which
                // is logged below, and no ad loads. Data that is not a JSONObject does nothing.
                mUid = ((JSONObject) data).getString("uid");
                mType = ((JSONObject) data).getInt("type");
                field = ((JSONObject) data).getString("field");
                // type must be 1 to 3. For example, type 4 or an empty uid logs and returns before
                // any ad is loaded.
                if (TextUtils.isEmpty(mUid) || (mType < 1 || mType > 3)) {
                    Log.d(TAG, "showReward: mUid = null or mType not {1,3}");
                    return;
                }
                RewardEntity rewardEntity = new RewardEntity();
                rewardEntity.setContext(MainActivity.this);
                rewardEntity.setPosId("YOUR_REWARD_POS_ID");
                rewardEntity.setListener(new WrapRewardAdListener(rewardCallback));
                loadRewardAd(rewardEntity);
            } catch (JSONException e) {
                Log.e(TAG, "showReward: " + e.getMessage());
                e.printStackTrace();
            }
        }

    }

    /**
     * 激励视频广告回调
     */
    private void initRewardAdListener() {
        // Creates a callback only when none exists. showReward clears it first, so each request
        // gets its own.
        if (rewardCallback == null) {
            rewardCallback = new IRewardCallback() {
                @Override
                public void onAdLoaded() {
                    Log.d(TAG, "onAdLoaded: ");
                    // When loading finishes, the ad is shown through the RewardAdManager
                    // singleton, but only if mWrapRewardAd is set.
                    if (mWrapRewardAd != null) {
                        RewardAdManager.getInstance(getApplication()).showAd(MainActivity.this, mWrapRewardAd);
                    }
                }

                @Override
                public void onVideoCached() {
                    Log.d(TAG, "onVideoCached: ");
                }

                @Override
                public void onShow() {
                    Log.d(TAG, "onShow: ");
                }

                @Override
                public void onExpose() {
                    Log.d(TAG, "onExpose: ");
                }

                @Override
                public void onReward(Map<String, Object> map) {
                    Log.d(TAG, "onReward: " + map);
                    // A granted reward marks the view as complete and reports it straight away.
                    mComplete = true;
                    mSendAd = true;
                    sendAd();
                }

                @Override
                public void onClick() {
                    Log.d(TAG, "onClick: ");
                }

                @Override
                public void onVideoComplete() {
                    Log.d(TAG, "onVideoComplete: ");
                    // Reports completion only if nothing has been reported yet for this request.
                    if (!mSendAd) {
                        mComplete = true;
                        mSendAd = true;
                        sendAd();
                    }
                }

                @Override
                public void onClose() {
                    Log.d(TAG, "onClose: ");
                    // If nothing was reported before closing, sendAd runs with mComplete still
                    // false, so the page learns that the video was not finished. The ad is then
                    // destroyed.
                    if (!mSendAd) {
                        sendAd();
                    }
                    if (mWrapRewardAd != null) {
                        // 销毁奖励视频
                        mWrapRewardAd.destroy();
                    }
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    // Errors are only logged, and no report is sent to any page.
                    Log.d(TAG, "onAdLoaded: errorCode = " + errorCode + " errorMsg = " + errorMsg);
                }
            };
        }
    }

    private void sendAd() {
        Log.d(TAG, "sendAd: mUid: " + mUid + "  mType = " + mType);
        // 1. 检查 mUid、mType 是否有效
        if (TextUtils.isEmpty(mUid) || (mType < 1 || mType > 3)) {
            Log.d(TAG, "onVideoComplete: mUid = null or mType not {1,3}");
            return;
        }
        try {
            SendAdEntity sendAdEntity = new SendAdEntity();
            sendAdEntity.setUid(mUid);
            sendAdEntity.setType(mType);
            sendAdEntity.setComplete(mComplete);
            sendAdEntity.setField(field);
            Fragment fragment = null;
            // The result goes only to the page on screen, and only if it is HomeFragment or
            // MineFragment. Other pages, or a fragmentIndex of -1, get nothing. The payload is the
            // SendAdEntity serialized by GsonUtil. Any exception is logged and dropped.
            if (this.fragmentIndex != -1) {
                fragment = fragments.get(fragmentIndex);
            }
            // 2. 发送到首页、我的
            if (fragment == null) return;
            if (fragment instanceof HomeFragment) {
                ((HomeFragment) fragment).notifyAdComplete(GsonUtil.ser(sendAdEntity));
            } else if (fragment instanceof MineFragment) {
                ((MineFragment) fragment).notifyAdComplete(GsonUtil.ser(sendAdEntity));
            }
        } catch (Exception e) {
            Log.e(TAG, "sendAd: " + e.getMessage());
        }
    }

///////////////////////////////////////////////////////////////////////////
// EventBus
///////////////////////////////////////////////////////////////////////////
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBackEvent(EventBusBean eventBusBean) {
        // Runs on the main thread, so it can change views. For type 1, the value "true" hides the
        // bar and any other value shows it. The same value may then pick a tab or screen. For
        // example, "healthShop" shows the bar and selects position 3. "signIn" or "signOut" clears
        // the token and opens login.
        switch (eventBusBean.getType()) {
            case 1:
                if (eventBusBean.getValue().toString().equals("true")) {
                    binding.llBotnavi.setVisibility(View.GONE);
                }else {
                    binding.llBotnavi.setVisibility(View.VISIBLE);
                }

                if (eventBusBean.getValue().toString().equals("healthHome")){
                    binding.navi.setPosition(HOME_POSITION);
                }else if (eventBusBean.getValue().toString().equals("healthAssistant")){
                    binding.navi.setPosition(SCHOOL_POSITION);
                }else if (eventBusBean.getValue().toString().equals("healthShop")){
                    binding.navi.setPosition(SHOP_POSITION);
                }else if (eventBusBean.getValue().toString().equals("healthMine")){
                    binding.navi.setPosition(MINE_POSITION);
                }else if (eventBusBean.getValue().toString().equals("healthManagement") || eventBusBean.getValue().toString().equals("healthAssessment")){
                    binding.navi.setPosition(HEALTHY_POSITION);
                }else if (eventBusBean.getValue().toString().equals("signIn") || eventBusBean.getValue().toString().equals("signOut")){
                    PreferenceUtil.put("Token", "");
                    ActivitysBuilder.build(MainActivity.this, LoginActivity.class).withAnimal(0, R.anim.anim_alpha_hide).startActivity();
                    finish();
                }else if (eventBusBean.getValue().toString().equals("resetPSD")){
                    ActivitysBuilder.build(MainActivity.this, ResetActivity.class).startActivity();
                }
                break;
            case EventBusConst.CLOSE_BOTTOMBAR:
                binding.llBotnavi.setVisibility(View.GONE);
                break;
            // "day" or "month" selects the health tab and shows the bar. Any other value hides the
            // bar.
            case EventBusConst.JUMP_HEALTH_MANAGER:
                if (eventBusBean.getValue().toString().equals("day") || eventBusBean.getValue().toString().equals("month")) {
                    binding.navi.setPosition(HEALTHY_POSITION);
                    binding.llBotnavi.setVisibility(View.VISIBLE);
                } else {
                    binding.llBotnavi.setVisibility(View.GONE);
                }
                break;
            // Clears the stored token and returns to login, just like the signIn and signOut
            // values of type 1.
            case EventBusConst.TOKEN_FIDE:
                PreferenceUtil.put("Token", "");
                ActivitysBuilder.build(MainActivity.this, LoginActivity.class).withAnimal(0, R.anim.anim_alpha_hide).startActivity();
                finish();
                break;
        }
    }



}
