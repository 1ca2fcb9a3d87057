/*
 * Shows the paged chapter list under the video. processLogic registers for EventBus, reads the
 * saved token, points the adapter at mCurrentList and asks ContentPresenter for page 1 of
 * courseid. courseid is read from VideoDetailsActivity in onAttach. Pull-to-refresh and a
 * VIDEO_DATA event request page 1 again, and load-more requests mCurrentPage + 1. Results come
 * back through success or failed, which merge rows into mCurrentList and close the refresh layout.
 * A row tap records mCheckedItemPos and posts the row, and goodSuccess and collectSuccess later
 * change the row at that same position.
 */
package com.quadator.jiakanghui.ui.activity.videodetails.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.quadator.jiakanghui.R;
import com.quadator.jiakanghui.base.BaseFragment;
import com.quadator.jiakanghui.bean.basebean.EventBusBean;
import com.quadator.jiakanghui.bean.basebean.ParamsBuilder;
import com.quadator.jiakanghui.common.EventBusConst;
import com.quadator.jiakanghui.databinding.FragmentContentBinding;
import com.quadator.jiakanghui.ui.activity.videodetails.VideoDetailsActivity;
import com.leo.utilspro.utils.PreferenceUtil;
import com.lihang.nbadapter.BaseAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 视频下方-内容
 */
public class ContentFragment extends BaseFragment<VideoDetailsViewModel, FragmentContentBinding> implements ContentView, BaseAdapter.OnItemClickListener<ContentBean.Data> {

    /**
     * NO_PAGE means nothing is loaded, so the next load-more asks for page 1.
     */
    private static final int NO_PAGE = 0;
    private static final int FIRST_PAGE = 1;

    public enum RefreshType {
        REFRESH, LOADING;
    }
    private ContentAdapter adapter;
    private ContentPresenter presenter;
    private String token;
    private ArrayList<ContentBean.Data> mCurrentList = new ArrayList<>();
    /**
     * Counts the pages merged so far, and load-more asks for the next one. After a refresh with
     * rows it is 1, so load-more asks for page 2, and it becomes 2 only if that page has rows.
     */
    private int mCurrentPage = NO_PAGE;
    /**
     * Stays -1 until a row is tapped or a refresh returns rows. goodSuccess and collectSuccess use
     * it as their index.
     */
    private int mCheckedItemPos = -1;   // 当前item高亮
    private String courseid;
    @Override
    protected int getContentViewId() {
        return R.layout.fragment_content;
    }

    @Override
    protected void processLogic(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        token = (String) PreferenceUtil.get("Token", "");
        // The fragment is given both to the constructor, which the cover tap uses, and to the base
        // adapter's listener.
        adapter = new ContentAdapter(this);
        adapter.setOnItemClickListener(this);
        // success changes mCurrentList in place and then only notifies the adapter.
        adapter.setDataList(mCurrentList);
        binding.rv.setAdapter(adapter);
        // 加载内容详情
        presenter = new ContentPresenter();
        presenter.attachView(this);
        presenter.getContent(token, RefreshType.REFRESH, FIRST_PAGE, courseid,ParamsBuilder.build().isShowDialog(false));

    }

    @Override
    protected void setListener() {
        binding.smartRefreshLayout.setOnRefreshListener((RefreshLayout refresh) -> {
            presenter.getContent(token, RefreshType.REFRESH, FIRST_PAGE,courseid,ParamsBuilder.build().isShowDialog(false));
        });
        binding.smartRefreshLayout.setOnLoadMoreListener((RefreshLayout refresh) -> {
            presenter.getContent(token, RefreshType.LOADING, mCurrentPage + 1,courseid,ParamsBuilder.build().isShowDialog(false));
        });
    }

    @Override
    protected void lazyLoading() {

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Requires the fragment to be hosted by VideoDetailsActivity, or the cast fails.
        courseid = ((VideoDetailsActivity)activity).getvideoid();
    }

    @Override
    public void onItemClick(ContentBean.Data data, int position) {
        // Remembered so later like and collect results update this row.
        mCheckedItemPos = position;
        EventBus.getDefault().post(new EventBusBean(EventBusConst.HEALTHY_CLASS_LIST_CLICK, data));
    }

    @Override
    public void success(RefreshType refreshType, ContentBean bean) {
        if (bean != null) {

            // The null check repeats on every pass, so a bean with no data skips the loop. Each
            // row's shown count is the sum of its two counters, so praise_num 10 and
            // praise_real_num 3 give good 13.
            for (int i = 0; bean.getData() != null && i <bean.getData().size() ; i++) {
                ContentBean.Data item = bean.getData().get(i);
                item.setGood(item.getPraise_num() + item.getPraise_real_num());
                item.setCollect(item.getCollect_num() + item.getCollect_real_num());
            }

            // A first page with rows moves the selection back to row 0 and is posted whole, before
            // the list changes, so the player takes its first chapter; a load-more page keeps both.
            if (refreshType == RefreshType.REFRESH && bean.getData() != null && !bean.getData().isEmpty()) {
                mCheckedItemPos = 0;
                EventBus.getDefault().post(new EventBusBean(EventBusConst.HEALTHY_CLASS_LIST, bean));
            }
            // The cast needs the bean's data to be an ArrayList or null.
            ArrayList<ContentBean.Data> newList=(ArrayList<ContentBean.Data>) bean.getData();
            switch (refreshType) {
                case REFRESH:
                    binding.smartRefreshLayout.finishRefresh();
                    // An empty first page clears the list and resets the page to NO_PAGE.
                    if (newList == null || newList.isEmpty()) {
                        mCurrentPage = NO_PAGE;
                        mCurrentList.clear();

                    } else {
                        mCurrentPage = FIRST_PAGE;
                        mCurrentList.clear();
                        mCurrentList.addAll(newList);

                    }
                    adapter.notifyDataSetChanged();
                    break;
                case LOADING:
                    binding.smartRefreshLayout.finishLoadMore();
                    // An empty load-more page leaves mCurrentPage unchanged, so the next load-more
                    // asks for the same page number.
                    if (newList != null && !newList.isEmpty()) {
                        mCurrentPage++;
                        // With 10 rows held and 5 new rows, this notifies an insert of 5 rows
                        // starting at index 10.
                        int insertStart = mCurrentList.size();
                        mCurrentList.addAll(newList);
                        adapter.notifyItemRangeInserted(insertStart, newList.size());
                    }
                    break;
            }

        }
        // Runs after either branch, and also when the bean is null.
        binding.smartRefreshLayout.finishLoadMore();

    }

    @Override
    public void failed(RefreshType refreshType, int nextPage, Exception e) {
        switch (refreshType) {
            case REFRESH:
                binding.smartRefreshLayout.finishRefresh();
                break;
            case LOADING:

                binding.smartRefreshLayout.finishLoadMore();
                break;
        }

    }


    /**
     * Code "3" marks the row as praised and "4" clears the mark, while any other code leaves the
     * flag alone. The count string then replaces good, and a non-numeric string makes parseInt
     * throw NumberFormatException.
     */
    public void goodSuccess(String code, String goodCount) {
        ContentBean.Data data = mCurrentList.get(mCheckedItemPos);
        if (code.equals("3")) {   // 重新赋值
            data.setIs_praise(1);
        } else if (code.equals("4")) {
            data.setIs_praise(0);
        }
        data.setGood(Integer.parseInt(goodCount));
        //点赞
    }

    /**
     * Codes "1" and "2" set and clear the collect flag, the same operation codes
     * VideoDetailsPresent sends. The count string replaces the stored count.
     */
    public void collectSuccess(String code, String collectCount) {

        ContentBean.Data data = mCurrentList.get(mCheckedItemPos);
        if (code.equals("1")) {
            data.setIs_collect(1);
        } else if (code.equals("2")) {
            data.setIs_collect(0);
        }
        data.setCollect(Integer.parseInt(collectCount));
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != presenter) {
            // After detaching, the presenter's callbacks see no view and drop late results.
            presenter.detachView();
        }
        // Matches the registration made in processLogic.
        EventBus.getDefault().unregister(this);
    }

    //数据传递  监听后台返回的数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onbackEvent(EventBusBean bean) {
        if (bean.getType() == EventBusConst.VIDEO_DATA) {
            // Runs as a REFRESH, so rows that come back reset the selection to row 0 and the page
            // is posted again.
            presenter.getContent(token,RefreshType.REFRESH, FIRST_PAGE,  courseid,ParamsBuilder.build().isShowDialog(false));
        }

    }
    @Override
    public void onClick(View v) {

    }
}
