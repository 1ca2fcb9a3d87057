/*
 * Tests VerticalVideoActivity against the local BackendServer, opening it the way a web page does
 * through WebJsApi.jsToNativeSXYID and then clicking its views. The server is started once for the
 * class on a free port, and its address goes into the jiakanghui.server property, so the media
 * URLs the activity shows are built on base. open waits until the player has a URL, which marks
 * that the list answer has arrived. idle alternates main-looper runs with real sleeps so answers
 * from server threads reach the main thread, and tapAndSee combines a click, a wait and two
 * checks.
 */
package com.quadator.jiakanghui.ui.activity.verticalvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dueeeke.videoplayer.player.VideoView;
import com.google.gson.Gson;
import com.quadator.jiakanghui.R;
import com.quadator.jiakanghui.ui.activity.web.WebTitleActivity;
import com.quadator.jiakanghui.ui.fragment.home.HomeFragment;
import com.quadator.jiakanghui.ui.fragment.home.WebJsApi;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.BackendServer;

/**
 * 竖屏视频: 由页面的 jsToNativeSXYID 打开, 对着本机替身后端看列表、视频列表弹窗、收藏点赞、分享与返回
 */
@RunWith(RobolectricTestRunner.class)
public class VerticalVideoActivityTest {
    /**
     * Root address returned by BackendServer.start; expected video and image URLs are this plus a
     * path.
     */
    private static String base;

    @BeforeClass
    public static void startServer() throws Exception {
        // Port 0 lets the server choose a free port. The property is set before any activity is
        // built, so its requests go to this server.
        base = BackendServer.start(0);
        System.setProperty("jiakanghui.server", base);
    }

    @Test
    public void feedStartsAtTheItemAndTheSheetPlaysThePickedRowThenSharesAndGoesBack() throws Exception {
        // Category 1, item 2: the feed starts on item 2, so its video plays and its counts, 6
        // collects and 16 likes, are shown.
        VerticalVideoActivity activity = open("1", "2", "");
        VideoView player = activity.findViewById(R.id.video_player);
        assertEquals(base + "/video/video2.mp4", player.getUrl());
        assertTrue(player.isPlaying());
        assertEquals("6", text(activity, R.id.tv_collectnum));
        assertEquals("16", text(activity, R.id.tv_good));

        // The video list is a dialog, so ShadowDialog.getLatestDialog finds it after the click and
        // the short idle.
        activity.findViewById(R.id.videolist).performClick();
        idle(100);
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView rv = sheet.findViewById(R.id.rv);
        assertEquals(4, rv.getAdapter().getItemCount());
        // 下拉刷新后转圈停下, 列表不变
        View refresh = sheet.findViewById(R.id.smartRefreshLayout);
        // A synthetic pull-down at x 50: down at y 20, ten moves 40 px apart and 10 ms apart, then
        // up at y 420, a drag of 400 px in all.
        long t = SystemClock.uptimeMillis();
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 20, 0));
        for (int i = 1; i <= 10; i++) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 50, 20 + 40 * i, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, 50, 420, 0));
        idle(100);
        // A scroll of 0 means the refresh spinner has closed, and the list still holds the same 4
        // rows.
        assertEquals(0, refresh.getScrollY());
        assertEquals(4, rv.getAdapter().getItemCount());

        // Picking row 2 closes the sheet and switches the player to video3, with that row's counts
        // of 9 and 24.
        rv.findViewHolderForAdapterPosition(2).itemView.performClick();
        idle(100);
        assertFalse(sheet.isShowing());
        assertEquals(base + "/video/video3.mp4", player.getUrl());
        assertEquals("9", text(activity, R.id.tv_collectnum));
        assertEquals("24", text(activity, R.id.tv_good));

        // The share click ends in a toast; img_btn then finishes the activity.
        activity.findViewById(R.id.img_share).performClick();
        idle(100);
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.img_btn).performClick();
        assertTrue(activity.isFinishing());

        // 外链视频不播放, 直接打开链接, 并留下再打开的按钮
        VerticalVideoActivity link = open("2", "7", "");
        // The started intent names WebTitleActivity and carries the link in its url extra; the
        // player stays stopped.
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebTitleActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(base + "/img/video7.png", web.getStringExtra("url"));
        assertFalse(((VideoView) link.findViewById(R.id.video_player)).isPlaying());
        assertEquals(View.VISIBLE, link.findViewById(R.id.img_bottom).getVisibility());
    }

    @Test
    public void collectAndLikeGoAndComeBackThroughTheServer() throws Exception {
        // Opening with uid 31 makes the answer carry this user's state: 15 collects and 0 likes to
        // start with.
        VerticalVideoActivity activity = open("2", "5", "31");
        assertEquals("15", text(activity, R.id.tv_collectnum));
        assertEquals("0", text(activity, R.id.tv_good));

        // Each tap goes to the server and back; the four calls turn collect and like on and then
        // off, so the counts go 15 to 16 to 15 and 0 to 1 to 0, with the icons following.
        tapAndSee(activity, R.id.img_collect, R.id.tv_collectnum, "16", R.mipmap.businessschool_collection_selected);
        tapAndSee(activity, R.id.img_good, R.id.tv_good, "1", R.mipmap.businessschool_givethethumbsup_selected);
        tapAndSee(activity, R.id.img_collect, R.id.tv_collectnum, "15", R.mipmap.businessschool_collection_default);
        tapAndSee(activity, R.id.img_good, R.id.tv_good, "0", R.mipmap.businessschool_givethethumbsup_default);

        // 服务器记得点赞: 再点赞后重新打开, 仍是已赞
        activity.findViewById(R.id.img_good).performClick();
        // The wait lets the like reach the server before the activity is opened again, so the new
        // one reads it back as liked.
        idle(500);
        VerticalVideoActivity again = open("2", "5", "31");
        assertEquals("1", text(again, R.id.tv_good));
        assertEquals(R.mipmap.businessschool_givethethumbsup_selected, icon(again, R.id.img_good));
    }

    @Test
    public void aLikeWithNoRowChosenAndAListReplyWithoutRowsLeaveTheScreenStanding() throws Exception {
        // item_id 不在列表里, 没有选中的行; 点赞成功照样显示服务器的数目
        VerticalVideoActivity activity = open("1", "99", "31");
        // The presenter callback is called directly with a like answer. Item 99 is not in the
        // list, so no row is updated, yet tv_good still shows the answer's like_num of 7.
        activity.callback("FRONT/SHOP_SCHOOL/SCHOOL_VIDEO_LIKE/PROCESS",
                new Gson().fromJson("{\"Data\":{\"Table\":[{\"code\":\"1\",\"like_num\":\"7\"}]}}", VerticalCollectLikeBean.class));
        assertEquals("7", text(activity, R.id.tv_good));
        // 列表回答有 Data 而没有 Table: 弹窗里的列表空了
        activity.success(new Gson().fromJson("{\"Data\":{}}", Vertical.class));
        activity.findViewById(R.id.videolist).performClick();
        idle(100);
        assertEquals(0, ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.rv)).getAdapter().getItemCount());
    }

    /**
     * 像页面那样经 WebJsApi.jsToNativeSXYID 打开, 等到列表到来
     */
    private static VerticalVideoActivity open(String categoryId, String itemId, String uid) throws Exception {
        // A bare FragmentActivity serves as the host for WebJsApi; the call only starts an
        // activity, and that start is what the test needs.
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        new WebJsApi(page, null, (HomeFragment) null).jsToNativeSXYID(new JSONObject().put("category_id", categoryId).put("item_id", itemId).put("uid", uid));
        // Robolectric records the start instead of running it, so the intent is read back and the
        // real activity is built from it.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        VerticalVideoActivity activity = Robolectric.buildActivity(VerticalVideoActivity.class, intent).setup().get();
        VideoView player = activity.findViewById(R.id.video_player);
        // Waits up to 300 rounds of about 10 ms for the list answer, which sets the player URL. If
        // it never comes, the loop just ends and the callers' asserts fail.
        for (int i = 0; i < 300 && player.getUrl() == null; i++) {
            idle(10);
        }
        return activity;
    }

    /**
     * 点按钮, 等服务器作答, 再看数目和图标
     */
    private static void tapAndSee(VerticalVideoActivity activity, int button, int count, String shown, int iconRes) throws InterruptedException {
        // The 500 ms give the server time to answer before the count and the icon are read.
        activity.findViewById(button).performClick();
        idle(500);
        assertEquals(shown, text(activity, count));
        assertEquals(iconRes, icon(activity, button));
    }

    private static int icon(VerticalVideoActivity activity, int id) {
        // Reads, through the Robolectric shadow, which resource the ImageView's drawable was
        // created from.
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static String text(VerticalVideoActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * ms is cut into 10 ms rounds, each running queued main-looper work and then sleeping for
     * real, since the server answers on other threads. For example idle(100) gives ten rounds, and
     * a value under 10 gives none.
     */
    private static void idle(int ms) throws InterruptedException {
        for (int i = 0; i < ms / 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
