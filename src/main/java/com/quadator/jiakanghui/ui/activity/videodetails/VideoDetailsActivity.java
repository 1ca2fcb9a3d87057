/*
 * Shows a course's video detail screen with the player, price, view count, collect/like counters
 * and a two-tab pager holding an introduction fragment and a content fragment. processLogic reads
 * a JSON course from the "ID" intent extra and asks the presenter for details, which come back
 * through success or failed. success fills the header and loads the first chapter's video. Chapter
 * events received in onbackEvent replace the chapter ids, counters, link and video. Collect and
 * like clicks need a token, uid and typesubid; typesubid is set only by success or by a chapter
 * event, so earlier clicks do nothing. opSuccess mirrors each collect/like result into the header
 * and into ContentFragment.
 */
package com.quadator.jiakanghui.ui.activity.videodetails;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.dueeeke.videocontroller.StandardVideoController;
import com.gyf.immersionbar.ImmersionBar;
import com.quadator.jiakanghui.R;
import com.quadator.jiakanghui.base.BaseActivity;
import com.quadator.jiakanghui.base.TabFragmentAdapter;
import com.quadator.jiakanghui.bean.basebean.EventBusBean;
import com.quadator.jiakanghui.common.EventBusConst;
import com.quadator.jiakanghui.customview.loading.LoadingUtil;
import com.quadator.jiakanghui.customview.tab.CustomTabEntity;
import com.quadator.jiakanghui.customview.tab.OnTabSelectListener;
import com.quadator.jiakanghui.customview.tab.TabNoPicEntity;
import com.quadator.jiakanghui.databinding.ActivityVideodetailsBinding;
import com.quadator.jiakanghui.launchstater.utils.ButtonUtils;
import com.quadator.jiakanghui.launchstater.utils.UiUtil;
import com.quadator.jiakanghui.ui.activity.login.LoginActivity;
import com.quadator.jiakanghui.ui.activity.videodetails.fragment.ContentBean;
import com.quadator.jiakanghui.ui.activity.videodetails.fragment.ContentFragment;
import com.quadator.jiakanghui.ui.activity.videodetails.fragment.IntroductionFragment;
import com.quadator.jiakanghui.ui.activity.videodetails.fragment.VideoDetailsPresent;
import com.quadator.jiakanghui.ui.activity.videodetails.fragment.VideoDetailsView;
import com.quadator.jiakanghui.ui.activity.videodetails.fragment.VideoDetailsViewModel;
import com.quadator.jiakanghui.ui.activity.web.WebTitleActivity;
import com.quadator.jiakanghui.ui.fragment.healthinputdata.Course;
import com.leo.utilspro.utils.ActivitysBuilder;
import com.leo.utilspro.utils.GsonUtil;
import com.leo.utilspro.utils.LogUtils;
import com.leo.utilspro.utils.MathUtils;
import com.leo.utilspro.utils.MoreUtils;
import com.leo.utilspro.utils.PreferenceUtil;
import com.mob.MobSDK;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoDetailsActivity extends BaseActivity<VideoDetailsViewModel, ActivityVideodetailsBinding> implements VideoDetailsView, View.OnClickListener {

    /**
     * Tab order must match the fragments array (0 introduction, 1 content), because a selected tab
     * position is passed straight to the pager as the page index.
     */
    private String[] mainTab = {"课程介绍", "课程目录"};
    /**
     * Filled only by showTableLayout; calling that method a second time would append duplicate
     * tabs.
     */
    private ArrayList<CustomTabEntity> tabList = new ArrayList<>();
    private TabFragmentAdapter mainTabFragmentAdapter;
    private Fragment[] fragments;

    protected ImmersionBar mImmersionBar;
    private VideoDetailsPresent presenter;
    /**
     * token gates collect and like; uid comes from the course; typeid and typesubid are the course
     * and chapter ids sent with collect/like; linkurl is opened by the bottom image.
     */
    private String videotitle, url, videoid, uid, typeid, typesubid, linkurl, token;
    private Course course;
    /**
     * islink 0 means the chapter's URL is played; any other value blanks the player and shows the
     * bottom link button, as the end of onbackEvent shows.
     */
    private int Is_collect, Is_praise, islink;
    private String courseContent;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_videodetails;
    }

    @Override
    protected void processLogic() {
        initStatusBar();
        LoadingUtil.getSingleton().registActivity(this);
        // The token is read once here, so logging in on another screen does not update it while
        // this activity exists.
        token = (String) PreferenceUtil.get("Token", "");
        // Registration happens before the detail request and is undone in onDestroy.
        EventBus.getDefault().register(this);
        videoid = getIntent().getStringExtra("ID");
        LogUtils.i("网络请求=====" + videoid);
        // The "ID" extra is parsed as JSON. If parsing yields null, uid and typeid stay null and
        // no detail request is sent, so collect and like clicks later return without doing
        // anything.
        course = GsonUtil.deser(videoid, Course.class);
        if (course != null) {
            uid = course.getUid();
            typeid = course.getClsID();
        }
        ViewGroup.LayoutParams layoutParams = binding.tabbar.getLayoutParams();
        // Sized from screen width: a 1080 px wide screen gives a 540 x 162 px tab bar.
        layoutParams.width = (int) ((UiUtil.getWidth()) * 0.5);
        layoutParams.height = (int) ((UiUtil.getWidth()) * 0.15);
        binding.tabbar.setLayoutParams(layoutParams);
        fragments = new Fragment[]{new IntroductionFragment(), new ContentFragment()};
        mainTabFragmentAdapter = new TabFragmentAdapter(getSupportFragmentManager(), fragments);
        showTableLayout();
        // With swiping off, pages change only through tab selection; the page listener moves the
        // tab bar to match whenever setCurrentItem runs.
        binding.pager.setPagingEnabled(false);
        binding.pager.setOffscreenPageLimit(0);
        binding.pager.setAdapter(mainTabFragmentAdapter);
        binding.pager.onPageChangeListeners(i -> {
            binding.tabbar.setCurrentTab(i);
        });
        binding.pager.setCurrentItem(0);
        // The view is attached before the request so that success or failed can reach this
        // activity.
        presenter = new VideoDetailsPresent();
        presenter.attachView(this);
        if (course != null) {
            presenter.videoDetail(course.getClsID(), token);
        }
    }

    /**
     * 初始化标签栏
     */
    private void showTableLayout() {
        // Each title becomes a text tab with the same selected icon.
        for (String tab : mainTab) {
            TabNoPicEntity entity = new TabNoPicEntity(tab);
            entity.setTabSelectedIcon(R.drawable.homepage_switching);
            tabList.add(entity);
        }
        binding.tabbar.setTabData(tabList);
        binding.tabbar.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                LogUtils.i("fragment : onTabSelect == position为" + position);
                // The tab position is used directly as the fragments index.
                binding.pager.setCurrentItem(position, true);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    @Override
    protected void setListener() {
        binding.imgBtn.setOnClickListener(this);
        binding.imgCollect.setOnClickListener(this);
        binding.imgGood.setOnClickListener(this);
        binding.imgShare.setOnClickListener(this);
        binding.imgBottom.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_btn:
                onBackPressed();
                break;
            case R.id.img_collect:
                // Debouncing is keyed by view id, so collect and like are throttled independently.
                if (!ButtonUtils.isFastDoubleClick(R.id.img_collect)) {
                    // Without a token the user is sent to login. With a token but no uid or
                    // typesubid the click is dropped and no dialog is shown.
                    if (MoreUtils.isNullOrEmpty(token)) {
                        ActivitysBuilder.build(getContext(), LoginActivity.class).startActivity();
                    } else {
                        if (MoreUtils.isNullOrEmpty(uid)) {
                            return;
                        } else {
                            if (MoreUtils.isNullOrEmpty(typesubid)) {
                                return;
                            } else {
                                // The dialog is closed by opSuccess or failed.
                                LoadingUtil.getSingleton().showProgressDialog("加载中");
                                // "1" marks a collect request and "3" a like; opSuccess receives
                                // the same string back and branches on it.
                                presenter.Videodetailcollect(uid, typeid, typesubid, "1");
                            }
                        }
                    }
                }
                break;
            case R.id.img_good:
                if (!ButtonUtils.isFastDoubleClick(R.id.img_good)) {
                    if (MoreUtils.isNullOrEmpty(token)) {
                        ActivitysBuilder.build(getContext(), LoginActivity.class).startActivity();
                    } else {
                        if (MoreUtils.isNullOrEmpty(uid)) {
                            return;
                        } else {
                            if (MoreUtils.isNullOrEmpty(typesubid)) {
                                return;
                            } else {
                                LoadingUtil.getSingleton().showProgressDialog("加载中");
                                presenter.Videodetailcollect(uid, typeid, typesubid, "3");
                            }
                        }
                    }
                }
                break;
            case R.id.img_share:
                // The share content is fixed to the app name and logo, not the current course.
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.logo);
                OnekeyShare oks = new OnekeyShare();
                oks.setTitle(getString(R.string.app_name));
                // titleUrl是标题的网络链接
                oks.setTitleUrl("https://share.example/#/pages/download/index");
                // text是分享文本
                oks.setText(getString(R.string.app_name));
                // setImageData是设置分享图片
                oks.setImageData(bitmap);
                // url是分享链接
                oks.setUrl("https://share.example/#/pages/download/index");
                // 启动分享GUI
                oks.show(MobSDK.getContext());
                break;
            case R.id.img_bottom:
                // success never sets linkurl, so it is null until a chapter event supplies one.
                ActivitysBuilder.build(VideoDetailsActivity.this, WebTitleActivity.class)
                        .putExtra("url", linkurl)
                        .startActivity();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback follows the activity lifecycle: paused here and resumed in onResume.
        binding.videoPlayer.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.videoPlayer.resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops further chapter events from touching the player after it is
        // released. The presenter null check covers a destroy that happens before processLogic
        // assigned it.
        LoadingUtil.getSingleton().unRegistActivity();
        EventBus.getDefault().unregister(this);
        binding.videoPlayer.release();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    public void onBackPressed() {
        // The player consumes back itself when it returns true, for example when leaving full
        // screen. Only otherwise does the activity close.
        if (!binding.videoPlayer.onBackPressed()) {
            super.onBackPressed();
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first press of the back key is routed through onBackPressed and consumed. Repeats
        // from a held key fall through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 初始化状态栏
     */
    private void initStatusBar() {
        // Black status bar; autoDarkModeEnable picks the status bar icon shade automatically.
        mImmersionBar = ImmersionBar.with(this)
                .statusBarColor(R.color.black)
                .autoDarkModeEnable(true);
        mImmersionBar.init();
    }


    /**
     * Reads the course parsed in processLogic.
     */
    public String getvideoid() {
        return course.getClsID();
    }

    @Override
    public void success(VideDetailsBean videDetailsBean) {
        // A null response or null data skips every UI update, but the progress dialog below is
        // still closed.
        if (videDetailsBean != null && videDetailsBean.getData() != null) {
            binding.tvName.setText(videDetailsBean.getData().getAuth() + "  " + videDetailsBean.getData().getPosition());
            courseContent = videDetailsBean.getData().getContent();
            // Type 38 carries the course content to subscribers.
            EventBus.getDefault().post(new EventBusBean(38, courseContent));
            // Free is detected by an exact string match on "0.00". In that case the label reads
            // free and the original price is struck through. Otherwise the current and original
            // prices are both shown without a strike.
            if (videDetailsBean.getData().getNow_price().equals("0.00")) {
                binding.tvFree.setText("免费");
                binding.tvPrice.setText(videDetailsBean.getData().getOriginal_price());
                binding.tvPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                binding.tvFree.setText(videDetailsBean.getData().getNow_price());
                binding.tvPrice.setText(videDetailsBean.getData().getOriginal_price());
            }
            // Only when chapters exist does the first chapter supply typeid, typesubid and the
            // video URL. With no chapters, typesubid stays unset and collect/like are ignored
            // until a chapter event arrives.
            if (videDetailsBean.getData().getChapterlist().size() > 0) {
                typeid = videDetailsBean.getData().getChapterlist().get(0).getCourse_id();
                typesubid = videDetailsBean.getData().getChapterlist().get(0).getId();
                // Both counts are turned into strings and passed to MathUtils.bigNumberAdd, and
                // the result is shown with the learned-count suffix.
                String count = MathUtils.bigNumberAdd(videDetailsBean.getData().getView_count() + "", videDetailsBean.getData().getView_real_count() + "");
                binding.tvPersonnum.setText(count + "人已学习");
                url = videDetailsBean.getData().getChapterlist().get(0).getVideo_url();
                videotitle = "" + videDetailsBean.getData().getTitle();
                StandardVideoController controller = new StandardVideoController(this);
                controller.addDefaultControlComponent(videotitle, false);
                binding.videoPlayer.setVideoController(controller); //设置控制器
                // islink is stored but not acted on here. The URL is set without calling start;
                // start is called only in onbackEvent.
                islink = videDetailsBean.getData().getChapterlist().get(0).getIs_link();
                binding.videoPlayer.setUrl(url);
            }
        }
        LoadingUtil.getSingleton().closeProgressDialog();
    }

    @Override
    public void failed(Exception e) {
        // A failure only closes the dialog and shows no message.
        LoadingUtil.getSingleton().closeProgressDialog();
    }

    @Override
    public void opSuccess(VideoDetailCollectandParseBean videoDetailCollectandParseBean, String type) {
        if (videoDetailCollectandParseBean != null && videoDetailCollectandParseBean.getData() != null) {
            // Only the first table row is read. Its code gives the new state: "1" collected and
            // "2" not collected, "3" liked and "4" not liked. Any other code leaves the icon as it
            // is but still updates the count.
            String code = videoDetailCollectandParseBean.getData().getTable().get(0).getCode();
            // Any type other than "1" is handled as a like.
            if (type.equals("1")) {
                String numstr = videoDetailCollectandParseBean.getData().getTable().get(0).getNum();
                binding.tvCollect.setText(numstr);
                if (code.equals("1")) {
                    binding.imgCollect.setBackgroundResource(R.mipmap.businessschool_collection_selected);
                } else if (code.equals("2")) {
                    binding.imgCollect.setBackgroundResource(R.mipmap.collect);
                }
                // The result is forwarded so ContentFragment can show the same state and count;
                // the instanceof check guards the cast.
                if (fragments[1] instanceof ContentFragment) {
                    ((ContentFragment) fragments[1]).collectSuccess(code, numstr);
                }
            } else {
                String numstr = videoDetailCollectandParseBean.getData().getTable().get(0).getNum();
                binding.tvGood.setText(numstr);
                if (code.equals("3")) {
                    binding.imgGood.setBackgroundResource(R.mipmap.businessschool_givethethumbsup_selected);
                } else if (code.equals("4")) {
                    binding.imgGood.setBackgroundResource(R.mipmap.good);
                }
                if (fragments[1] instanceof ContentFragment) {
                    ((ContentFragment) fragments[1]).goodSuccess(code, numstr);
                }
            }
        }
        LoadingUtil.getSingleton().closeProgressDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbackEvent(EventBusBean event) {
        // Only chapter events (45, 46) stop current playback and rebuild the controller below.
        if (event.getType() != EventBusConst.HEALTHY_CLASS_LIST && event.getType() != EventBusConst.HEALTHY_CLASS_LIST_CLICK) return;
        // The release runs before the payload is checked. If the payload is null, the fields keep
        // their previous values and the code after the switch acts on them.
        binding.videoPlayer.release();
        switch (event.getType()) {
            case EventBusConst.HEALTHY_CLASS_LIST:
                // Only the first entry of the list is used. Unlike the click case, a link chapter
                // here does not open the web page immediately.
                ContentBean contentBean = (ContentBean) event.getValue();
                if (contentBean != null) {
                    ContentBean.Data videoBean = contentBean.getData().get(0);
                    binding.tvTitle.setText(videoBean.getTitle());
                    Is_collect = videoBean.getIs_collect();
                    if (Is_collect != 0) {
                        binding.imgCollect.setBackgroundResource(R.mipmap.businessschool_collection_selected);
                    } else {
                        binding.imgCollect.setBackgroundResource(R.mipmap.collect);
                    }
                    Is_praise = videoBean.getIs_praise();
                    if (Is_praise != 0) {
                        binding.imgGood.setBackgroundResource(R.mipmap.businessschool_givethethumbsup_selected);
                    } else {
                        binding.imgGood.setBackgroundResource(R.mipmap.good);
                    }
                    binding.tvCollect.setText(videoBean.getCollect() + "");
                    binding.tvGood.setText(videoBean.getGood() + "");
                    typeid = videoBean.getCourse_id();
                    typesubid = videoBean.getId();
                    binding.tvTitle.setText(videoBean.getTitle());
                    url = videoBean.getVideo_url();
                    binding.videoPlayer.setUrl(url);
                    videotitle = videoBean.getTitle() + "";
                    islink = videoBean.getIs_link();
                    linkurl = videoBean.getLink_url();
                }
                break;
            case EventBusConst.HEALTHY_CLASS_LIST_CLICK:
                // The click event carries a single chapter rather than a list.
                ContentBean.Data data = (ContentBean.Data) event.getValue();
                if (data != null) {
                    //收藏
                    if (data.getIs_collect() != 0) {
                        binding.imgCollect.setBackgroundResource(R.mipmap.businessschool_collection_selected);
                    } else {
                        binding.imgCollect.setBackgroundResource(R.mipmap.collect);
                    }
                    //点赞
                    if (data.getIs_praise() != 0) {
                        binding.imgGood.setBackgroundResource(R.mipmap.businessschool_givethethumbsup_selected);
                    } else {
                        binding.imgGood.setBackgroundResource(R.mipmap.good);
                    }
                    typeid = data.getCourse_id();
                    typesubid = data.getId();
                    binding.tvTitle.setText(data.getTitle());
                    binding.tvCollect.setText(data.getCollect() + "");
                    binding.tvGood.setText(data.getGood() + "");
                    url = data.getVideo_url();
                    binding.videoPlayer.setUrl(url);
                    videotitle = data.getTitle() + "";
                    islink = data.getIs_link();
                    linkurl = data.getLink_url();
                    // Only islink 1 opens the link page at once. Other nonzero values just show
                    // the bottom button through the code after the switch.
                    if (islink == 1) {
                        binding.imgBottom.setVisibility(View.VISIBLE);
                        binding.videoPlayer.setUrl("");
                        ActivitysBuilder.build(VideoDetailsActivity.this, WebTitleActivity.class)
                                .putExtra("url", linkurl)
                                .startActivity();
                    }
                }
                break;
        }
        // A new controller is built on each event so its title shows the new videotitle.
        StandardVideoController controller = new StandardVideoController(this);
        controller.addDefaultControlComponent(videotitle, false);
        binding.videoPlayer.setVideoController(controller); //设置控制器
        // islink 0 starts playback and hides the link button. Any other value clears the URL so
        // nothing plays, leaving the button to open linkurl.
        if (islink == 0) {
            binding.videoPlayer.start();
            binding.imgBottom.setVisibility(View.GONE);
        } else {
            binding.imgBottom.setVisibility(View.VISIBLE);
            binding.videoPlayer.setUrl("");
        }
    }
}
