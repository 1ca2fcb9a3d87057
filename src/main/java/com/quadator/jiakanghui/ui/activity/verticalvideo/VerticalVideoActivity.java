/*
 * Plays one category of short videos in portrait and lets the user switch between them, collect
 * them and like them. processLogic parses the JSON extra into VerticalVideoBean and asks the
 * presenter for the category's list. When success() gets the list, it builds each row's display
 * counts, plays the row whose id matches the requested item, and refills the list adapter. A pick
 * in the bottom-sheet dialog comes back through onItemClick, which plays that row. Collect and
 * like taps send one of four request ids through the presenter. callback() checks the reply, and
 * updateUI changes the icons, the counts and the stored row to match.
 */
package com.quadator.jiakanghui.ui.activity.verticalvideo;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videocontroller.component.CompleteView;
import com.dueeeke.videocontroller.component.ErrorView;
import com.dueeeke.videocontroller.component.GestureView;
import com.dueeeke.videocontroller.component.PrepareView;
import com.dueeeke.videocontroller.component.VodControlView;
import com.dueeeke.videoplayer.util.PlayerUtils;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.quadator.jiakanghui.R;
import com.quadator.jiakanghui.base.BaseActivity;
import com.quadator.jiakanghui.customview.loading.LoadingUtil;
import com.quadator.jiakanghui.databinding.ActivityVerticalvideoBinding;
import com.quadator.jiakanghui.ui.activity.web.WebTitleActivity;
import com.leo.utilspro.utils.ActivitysBuilder;
import com.leo.utilspro.utils.LogUtils;
import com.lihang.nbadapter.BaseAdapter;
import com.liys.dialoglib.LDialog;
import com.mob.MobSDK;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class VerticalVideoActivity extends BaseActivity<VerticalViewModel, ActivityVerticalvideoBinding>
        implements VerticalVideoView, BaseAdapter.OnItemClickListener<Vertical.DataBean.TableBean>, VerticalVideoPresent.OnVideoUICallback {
    private String category_id;
    private String itemId;
    private String uid;
    private VerticalVideoPresent presenter;
    private String categorydata;
    private LDialog mDialog;
    private VerticalVideoAdapter adapter;
    private int curPage = 0;
    /**
     * This is the one list handed to the adapter. success() clears and refills it in place, so the
     * adapter picks up new rows after notifyDataSetChanged.
     */
    private ArrayList<Vertical.DataBean.TableBean> videoBeans = new ArrayList<>();
    private String videoId, link_url;
    private int is_link;
    /**
     * These flags choose which request a tap sends. playVideo sets them from the row, and they
     * flip only in updateUI once the server confirms.
     */
    private boolean isCollect = false, isLike = false;
    /**
     * The reply's first Table row must carry this exact code before any state changes.
     */
    private static final String SUCCESS = "1";
    /**
     * updateUI compares typeId against these constants with ==. It matches only when callback
     * receives the same String instances that were passed to submitVerticalVideo.
     */
    private static final String COLLECT_ID = "FRONT/SHOP_SCHOOL/SCHOOL_VIDEO_SCOLLECT/PROCESS";//收藏
    private static final String CANCEL_COLLECT_ID = "FRONT/SHOP_SCHOOL/SCHOOL_VIDEO_SCOLLECT/CANCEL";//取消收藏
    private static final String LIKE_ID = "FRONT/SHOP_SCHOOL/SCHOOL_VIDEO_LIKE/PROCESS";//点赞
    private static final String CANCEL_LIKE_ID = "FRONT/SHOP_SCHOOL/SCHOOL_VIDEO_LIKE/CANCEL";//取消点赞
    private static final String TAG = "VerticalVideoActivity";
    protected ImmersionBar mImmersionBar;
    private String itemIdsuccess;
    private int itemIdposition;
    private List<Vertical.DataBean.TableBean> mTableList;
    private VerticalVideoBean mVideoBean;
    private boolean isShare;
    /**
     * The row that updateUI writes the new flags and counts back into, so picking it again from
     * the list shows the current state.
     */
    private Vertical.DataBean.TableBean mCurrentTable;
    private int mCurrentVideoIndex = -1;
    private StandardVideoController mController;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_verticalvideo;
    }

    @Override
    protected void processLogic() {
        // Registers with LoadingUtil so the progress dialog shown on collect and like taps can be
        // shown here. onDestroy unregisters it.
        LoadingUtil.getSingleton().registActivity(this);
        categorydata = getIntent().getStringExtra("SXYID");
        LogUtils.i("category_id==" + categorydata);
        // The SXYID extra must hold the JSON. With no extra, Gson returns null and the next line
        // throws.
        mVideoBean = new Gson().fromJson(categorydata, VerticalVideoBean.class);

        category_id = mVideoBean.getCategory_id();
        itemId = mVideoBean.getItem_id();
        uid = mVideoBean.getUid();
        LogUtils.i("category_id==" + mVideoBean.getCategory_id());

        // The adapter is built here, before the list request is made, because success() calls
        // notifyDataSetChanged on it.
        adapter = new VerticalVideoAdapter(this);
        adapter.setOnItemClickListener(this);
        adapter.setDataList(videoBeans);
        presenter = new VerticalVideoPresent();
        presenter.attachView(this);
        presenter.verticalVideoList(category_id, uid);
        initStatusBar();

        setVideoConfig();
    }

    /**
     * Builds the controller from complete, error, prepare, VOD and gesture components, then
     * attaches it to the player. The VOD bar loses its fullscreen button and gets 16dp margins.
     */
    private void setVideoConfig() {
        //准备播放器配置
        mController = new StandardVideoController(this);
        mController.addControlComponent(new CompleteView(this));
        mController.addControlComponent(new ErrorView(this));
        mController.addControlComponent(new PrepareView(this));
        VodControlView vodControlView = new VodControlView(this);
        View fullScreen = vodControlView.findViewById(R.id.fullscreen);
        fullScreen.setVisibility(View.GONE);
        LinearLayout.LayoutParams layoutParams =
                (LinearLayout.LayoutParams) vodControlView.findViewById(R.id.total_time).getLayoutParams();
        // dp2px scales for screen density. For example, 16dp becomes 48 px at density 3.
        layoutParams.rightMargin = PlayerUtils.dp2px(this, 16f);
        LinearLayout.LayoutParams layoutParamsplay =
                (LinearLayout.LayoutParams) vodControlView.findViewById(R.id.iv_play).getLayoutParams();
        layoutParamsplay.bottomMargin = PlayerUtils.dp2px(this, 16f);
        LinearLayout.LayoutParams layoutParamstime =
                (LinearLayout.LayoutParams) vodControlView.findViewById(R.id.curr_time).getLayoutParams();
        layoutParamstime.bottomMargin = PlayerUtils.dp2px(this, 16f);
        LinearLayout.LayoutParams layoutParamsseekbar =
                (LinearLayout.LayoutParams) vodControlView.findViewById(R.id.seekBar).getLayoutParams();
        layoutParamsseekbar.bottomMargin = PlayerUtils.dp2px(this, 16f);
        // This is the same total_time view as above, so one params object gets both the right
        // margin and this bottom margin.
        LinearLayout.LayoutParams layoutParamstotaltime =
                (LinearLayout.LayoutParams) vodControlView.findViewById(R.id.total_time).getLayoutParams();
        layoutParamstotaltime.bottomMargin = PlayerUtils.dp2px(this, 16f);
        mController.addControlComponent(vodControlView);
        mController.addControlComponent(new GestureView(this));
        // The controller is attached only after all components are added and adjusted.
        binding.videoPlayer.setVideoController(mController);
    }

    /**
     * 播放指定视频
     *
     * @param table
     */

    private void playVideo(Vertical.DataBean.TableBean table) {
        // Expects collect and praise to have been built already by success(). is_collect and
        // is_praise must be integer strings, because parseInt throws on null or non-numeric text.
        // Any value above zero counts as set.
        binding.tvCollectnum.setText(table.getCollect());
        binding.tvGood.setText(table.getPraise());
        isCollect = Integer.parseInt(table.getIs_collect()) > 0;
        isLike = Integer.parseInt(table.getIs_praise()) > 0;
        videoId = table.getId();
        is_link = table.getIs_link();
        link_url = table.getLink_url();
        if (isCollect) {
            binding.imgCollect.setImageResource(R.mipmap.businessschool_collection_selected);
        } else {
            binding.imgCollect.setImageResource(R.mipmap.businessschool_collection_default);
        }
        if (isLike) {
            binding.imgGood.setImageResource(R.mipmap.businessschool_givethethumbsup_selected);
        } else {
            binding.imgGood.setImageResource(R.mipmap.businessschool_givethethumbsup_default);
        }
        // A row with is_link 0 plays in place. Any other value releases the player, shows the
        // bottom image so the link can be reopened, and opens link_url in WebTitleActivity
        // straight away.
        if (is_link == 0) {
            binding.videoPlayer.release();
            binding.videoPlayer.setUrl(table.getVideo_url());
            binding.videoPlayer.start();
            binding.imgBottom.setVisibility(View.GONE);
        } else {
            binding.videoPlayer.release();
            binding.imgBottom.setVisibility(View.VISIBLE);
            binding.videoPlayer.setUrl("");
            ActivitysBuilder.build(this, WebTitleActivity.class)
                    .putExtra("url", link_url).startActivity();
        }
    }

    @Override
    protected void setListener() {
        // Every button sends its clicks to onClick in this activity.
        binding.imgBtn.setOnClickListener(this);
        binding.videolist.setOnClickListener(this);
        binding.imgShare.setOnClickListener(this);
        binding.imgGood.setOnClickListener(this);
        binding.imgCollect.setOnClickListener(this);
        binding.imgBottom.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_share:
                // Shares the app name, logo and a fixed download page, not the current video.
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.logo);
                OnekeyShare oks = new OnekeyShare();
                oks.setTitle(getString(R.string.app_name));
                oks.setTitleUrl("https://h5.app.example/#/pages/download/index");
                oks.setText(getString(R.string.app_name));
                oks.setImageData(bitmap);
                oks.setUrl("https://h5.app.example/#/pages/download/index");
                oks.show(MobSDK.getContext());
                break;
            case R.id.videolist:
                showVideoList();
                break;
            case R.id.img_btn:
                onBackPressed();
                break;
            case R.id.img_collect:
                // The progress dialog stays up until callback or failCallback closes it.
                LoadingUtil.getSingleton().showProgressDialog("");
                // The current flag picks cancel or process. It changes only when the server
                // confirms, so a second tap before the reply sends the same request again.
                if (isCollect) {
                    presenter.submitVerticalVideo(uid, videoId, CANCEL_COLLECT_ID, this);
                } else {
                    presenter.submitVerticalVideo(uid, videoId, COLLECT_ID, this);
                }
                break;
            case R.id.img_good:
                LoadingUtil.getSingleton().showProgressDialog("");
                if (isLike) {
                    presenter.submitVerticalVideo(uid, videoId, CANCEL_LIKE_ID, this);
                } else {
                    presenter.submitVerticalVideo(uid, videoId, LIKE_ID, this);
                }

                break;
            case R.id.img_bottom:
                // This case has no break and falls into default, which only breaks.
                ActivitysBuilder.build(this, WebTitleActivity.class)
                        .putExtra("url", link_url).startActivity();
            default:
                break;
        }
    }

    /**
     * Each tap builds a new dialog and RecyclerView. The same adapter instance is reused, so its
     * rows and click listener carry over.
     */
    private void showVideoList() {
        mDialog = LDialog.newInstance(this, R.layout.dialog_videolist);
        RecyclerView rv = mDialog.findViewById(R.id.rv);
        rv.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.HORIZONTAL, 3, getResources().getColor(R.color.bmi_color2)));
        rv.setAdapter(adapter);
        SmartRefreshLayout smartRefreshLayout = mDialog.findViewById(R.id.smartRefreshLayout);
        // These listeners only change curPage and stop the spinner; the list is not reloaded.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            curPage = 0;
            refreshLayout.finishRefresh();
        });
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            curPage++;
            refreshLayout.finishLoadMore();
        });
        // Shown at the bottom across the full width, over a half-opaque mask.
        mDialog.setMaskValue(0.5f).setHeight(230)
                .setWidthRatio(1.0).setBgRadius(5, 5, 0, 0)
                .setGravity(Gravity.BOTTOM).setAnimations("bottom")
                .setBgColor(0xFFFFFFFF)
                .show();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Playback pauses and resumes with the screen's visibility.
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
        LoadingUtil.getSingleton().unRegistActivity();
        // Releases the player. The presenter is detached only if processLogic got far enough to
        // create it.
        binding.videoPlayer.release();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    public void onBackPressed() {
        // The player gets the back press first, and the activity closes only when the player does
        // not consume it.
        if (!binding.videoPlayer.onBackPressed()) {
            super.onBackPressed();
        }
    }

    private void initStatusBar() {
        // Black status bar with dark status-bar text.
        mImmersionBar = ImmersionBar.with(this).statusBarColor(R.color.black)
                .statusBarDarkFont(true);
        mImmersionBar.init();
    }

    private void shareAppInfo(int platform) {
        isShare = true;
    }

    @Override
    public void onItemClick(Vertical.DataBean.TableBean infoListBean, int position) {
        // The flags are cleared first. playVideo then sets them from the row, and if the row is
        // null they stay false.
        isCollect = false;
        isLike = false;
        if (infoListBean != null) {
            playVideo(infoListBean);
        }
        // The position indexes mTableList, since videoBeans holds the same rows in the same order
        // after success().
        mCurrentVideoIndex = position;
        // mTableList stays null until success() receives a list. Once it is set, get throws for a
        // position outside that list.
        if (mTableList != null) {
            mCurrentTable = mTableList.get(mCurrentVideoIndex);
        }
        // Closes the list dialog once a video is picked.
        if (mDialog != null && mDialog.isShowing())
            mDialog.dismiss();
    }

    @Override
    public void success(Vertical data) {
        // A null reply or null data leaves the screen unchanged.
        if (data != null) {
            Vertical.DataBean dataBean = data.getData();
            if (dataBean != null) {
                mTableList = dataBean.getTable();
                //默认播放
                if (mTableList != null && mTableList.size() > 0) {
                    mCurrentVideoIndex = 0;
                    // Display counts are built for every row, so a row picked from the list shows
                    // them too.
                    for (Vertical.DataBean.TableBean tableBean : mTableList) {
                        tableBean.setCollect(tableBean.getCollect_num() + tableBean.getCollect_real_num() + "");
                        tableBean.setPraise(tableBean.getPraise_num() + tableBean.getPraise_real_num() + "");
                    }
                    // Looks for the row whose id equals the requested itemId, and plays it and
                    // stores it as the current row. is_link and link_url are overwritten on every
                    // pass, so after the loop they hold the matched row's values, or the last
                    // row's if no id matched. With no match, nothing plays. A null itemId throws
                    // here.
                    for (int i = 0; i < mTableList.size(); i++) {
                        Vertical.DataBean.TableBean tableBean = mTableList.get(i);
                        is_link = tableBean.getIs_link();
                        link_url = tableBean.getLink_url();
                        itemIdsuccess = tableBean.getId();
                        itemIdposition = i;
                        if (itemId.equals(itemIdsuccess)) {
                            mCurrentTable = mTableList.get(itemIdposition);
                            playVideo(mTableList.get(itemIdposition));
                            break;
                        }
                    }
                }
                // Runs even for an empty or missing table, so the dialog's list then shows no
                // rows.
                videoBeans.clear();
                if (mTableList != null) {
                    videoBeans.addAll(mTableList);
                }
                adapter.notifyDataSetChanged();
            }
        }

    }

    @Override
    public void failed(Exception error) {

    }

    /**
     * 网络请求
     *
     * @param typeId
     * @param data
     */
    @Override
    public void callback(String typeId, Object data) {
        // The progress dialog closes for every reply, including a null one.
        LoadingUtil.getSingleton().closeProgressDialog();
        if (data == null) {
            return;
        }
        // Only a VerticalCollectLikeBean reply is handled, and only its first Table row. A null
        // code in that row throws on equals.
        if (data instanceof VerticalCollectLikeBean) {
            VerticalCollectLikeBean.Data dataBean = ((VerticalCollectLikeBean) data).getData();
            if (dataBean != null) {
                List<VerticalCollectLikeBean.Table> tableList = dataBean.getTable();
                if (tableList != null && tableList.size() > 0) {
                    VerticalCollectLikeBean.Table tableBean = tableList.get(0);
                    String code = tableBean.getCode();
                    if (code.equals(SUCCESS)) {
                        updateUI(typeId, tableBean);
                    }
                }
            }
        }
    }

    /**
     * Example: a like tap while isLike is false sends LIKE_ID. A reply with code "1" and like_num
     * "13" then sets isLike, shows the selected icon and "13", and stores is_praise "1" and praise
     * "13" on the current row. The counts and icons come from the server reply, not from adding
     * one locally.
     */
    private void updateUI(String typeId, VerticalCollectLikeBean.Table infoBean) {
        if (typeId == COLLECT_ID) {
            isCollect = true;
            if (mCurrentTable != null)
                mCurrentTable.setIs_collect("1");
        } else if (typeId == CANCEL_COLLECT_ID) {
            isCollect = false;
            if (mCurrentTable != null)
                mCurrentTable.setIs_collect("0");
        } else if (typeId == LIKE_ID) {
            isLike = true;
            if (mCurrentTable != null)
                mCurrentTable.setIs_praise("1");
        } else if (typeId == CANCEL_LIKE_ID) {
            isLike = false;
            if (mCurrentTable != null)
                mCurrentTable.setIs_praise("0");
        }

        // The collect and like branches each touch only their own counter and icon.
        if (typeId == COLLECT_ID || typeId == CANCEL_COLLECT_ID) {
            binding.tvCollectnum.setText(infoBean.getCollect_num());
            if (isCollect) {
                binding.imgCollect.setImageResource(R.mipmap.businessschool_collection_selected);
            } else {
                binding.imgCollect.setImageResource(R.mipmap.businessschool_collection_default);
            }
            if (mCurrentTable != null) {
                mCurrentTable.setCollect(infoBean.getCollect_num());
            }
        }
        if (typeId == LIKE_ID || typeId == CANCEL_LIKE_ID) {
            binding.tvGood.setText(infoBean.getLike_num());
            if (isLike) {
                binding.imgGood.setImageResource(R.mipmap.businessschool_givethethumbsup_selected);
            } else {
                binding.imgGood.setImageResource(R.mipmap.businessschool_givethethumbsup_default);
            }
            if (mCurrentTable != null)
                mCurrentTable.setPraise(infoBean.getLike_num() + "");
        }
    }

    @Override
    public void failCallback(String typeId, Exception error) {
        // A failure only closes the dialog and logs. The flags and icons stay as they were, so the
        // user can tap again.
        LoadingUtil.getSingleton().closeProgressDialog();
        Log.e(TAG, "failCallback: typeId = " + typeId + "Exception = " + error.getMessage());
    }
}
