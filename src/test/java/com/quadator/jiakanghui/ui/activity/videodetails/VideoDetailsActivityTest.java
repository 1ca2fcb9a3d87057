/*
 * Tests VideoDetailsActivity against the local BackendServer, opening each course the way a web
 * page does through WebJsApi.jumpNativeID. open returns the ActivityController so a test can drive
 * pause, resume and destroy, and it waits until the first chapter page is in the list. drag feeds
 * synthetic touch sequences to the refresh layout for refresh and load-more, tapRow clicks a
 * chapter's image, and tap checks a collect or like round trip. post calls the server's HTTP API
 * directly to register a user for the logged-in test, and idle interleaves main-looper runs with
 * real sleeps so answers from server threads land.
 */
package com.quadator.jiakanghui.ui.activity.videodetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dueeeke.videoplayer.player.VideoView;
import com.leo.utilspro.utils.PreferenceUtil;
import com.quadator.jiakanghui.R;
import com.quadator.jiakanghui.common.SystemConst;
import com.quadator.jiakanghui.customview.dsBridge.DWebView;
import com.quadator.jiakanghui.customview.tab.CommonNomoTabLayout;
import com.quadator.jiakanghui.ui.activity.login.LoginActivity;
import com.quadator.jiakanghui.ui.activity.videodetails.fragment.IntroductionFragment;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

import server.BackendServer;

/**
 * 课程详情: 由页面的 jumpNativeID 打开, 对着本机替身后端看课程、章节、收藏点赞、分享与返回
 */
@RunWith(RobolectricTestRunner.class)
public class VideoDetailsActivityTest {
    /**
     * Root address returned by BackendServer.start; expected video and image URLs are built on it.
     */
    private static String base;

    @BeforeClass
    public static void startServer() throws Exception {
        // Free port; the property points the app's requests at this server and is set before any
        // activity exists.
        base = BackendServer.start(0);
        System.setProperty("jiakanghui.server", base);
    }

    @Test
    public void courseShowsHeaderPlayerIntroductionThenSharesPausesAndGoesBack() throws Exception {
        // Course 1 with an empty uid: its current price is shown as 免费 and the original 99.00 is
        // struck through.
        ActivityController<VideoDetailsActivity> controller = open("1", "");
        VideoDetailsActivity activity = controller.get();
        assertEquals("王医生  心内科主任医师", text(activity, R.id.tv_name));
        assertEquals("免费", text(activity, R.id.tv_free));
        TextView price = activity.findViewById(R.id.tv_price);
        assertEquals("99.00", price.getText().toString());
        assertTrue((price.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        // 1200 人再加上服务器记下的真实浏览数
        String learners = text(activity, R.id.tv_personnum);
        assertTrue(learners, learners.matches("\\d+人已学习") && Integer.parseInt(learners.replace("人已学习", "")) > 1200);
        VideoView player = activity.findViewById(R.id.video_player);
        assertEquals(base + "/video/chapter101.mp4", player.getUrl());
        assertTrue(player.isPlaying());
        // The introduction HTML sits in an IntroductionFragment field; the assert runs for each
        // fragment of that type and skips the others.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof IntroductionFragment) {
                assertEquals("<p>从测量、饮食、运动到用药, 讲清高血压患者每天该做的事。</p>", ((IntroductionFragment) fragment).getcourseContent);
            }
        }
        // The rich-text DWebView loads the page given by SystemConst.getRichText.
        assertEquals(SystemConst.getRichText(), ((DWebView) activity.findViewById(R.id.dv)).getUrl());

        activity.findViewById(R.id.img_share).performClick();
        idle(100);
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        // Pausing the controller pauses playback and resuming restarts it; destroy at the end
        // leaves it stopped.
        controller.pause();
        assertTrue(!player.isPlaying());
        controller.resume();
        assertTrue(player.isPlaying());
        // 全屏时返回先退出全屏, 再按才离开
        activity.findViewById(R.id.fullscreen).performClick();
        activity.findViewById(R.id.img_btn).performClick();
        assertTrue(!activity.isFinishing());
        activity.findViewById(R.id.img_btn).performClick();
        assertTrue(activity.isFinishing());
        controller.destroy();
        assertTrue(!player.isPlaying());

        // 现价不是 "0.00" 时照写现价, 原价不划线
        VideoDetailsActivity paid = open("2", "").get();
        // Course 2 shows both prices as they are, and the strike-through bit of tv_price's paint
        // flags is clear.
        assertEquals("19.90", text(paid, R.id.tv_free));
        assertEquals("59.00", text(paid, R.id.tv_price));
        assertEquals(0, ((TextView) paid.findViewById(R.id.tv_price)).getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG);
    }

    @Test
    public void chaptersRefreshLoadMoreAndPlayThePickedOne() throws Exception {
        VideoDetailsActivity activity = open("1", "").get();
        ((View) ((CommonNomoTabLayout) activity.findViewById(R.id.tabbar)).getTitleView(1).getParent()).performClick();
        idle(200);
        RecyclerView rv = activity.findViewById(R.id.rv);
        VideoView player = activity.findViewById(R.id.video_player);
        // The first chapter page has 5 rows.
        assertEquals(5, rv.getAdapter().getItemCount());

        // With the list at its end, a 400 px upward drag loads the next page, which adds one row
        // for 6.
        rv.scrollToPosition(4);
        drag(activity.findViewById(R.id.smartRefreshLayout), -400);
        assertEquals(6, rv.getAdapter().getItemCount());
        // 下一页不换正在播的章节
        assertEquals(base + "/video/chapter101.mp4", player.getUrl());

        // Row 1 switches title, collect count and video to chapter 102 and plays it.
        tapRow(rv, 1);
        assertEquals("低盐饮食怎么做", text(activity, R.id.tv_title));
        assertEquals("10", text(activity, R.id.tv_collect));
        assertEquals(base + "/video/chapter102.mp4", player.getUrl());
        assertTrue(player.isPlaying());

        // Row 5, the one from the second page, is a link: WebTitleActivity opens with the url
        // under /img/course1.png, the player stops and img_bottom shows.
        tapRow(rv, 5);
        Intent web = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebTitleActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(base + "/img/course1.png", web.getStringExtra("url"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.img_bottom).getVisibility());
        assertTrue(!player.isPlaying());

        // Pulling down at the top reloads the first page: back to 5 rows, chapter 101's URL set
        // again and img_bottom hidden.
        rv.scrollToPosition(0);
        drag(activity.findViewById(R.id.smartRefreshLayout), 400);
        assertEquals(5, rv.getAdapter().getItemCount());
        assertEquals(base + "/video/chapter101.mp4", player.getUrl());
        assertEquals(View.GONE, activity.findViewById(R.id.img_bottom).getVisibility());
    }

    @Test
    public void refreshingACourseWithoutChaptersStopsTheSpinner() throws Exception {
        // Course 3 has no chapters; a refresh must still end with the layout scrolled back to 0
        // and the list empty.
        VideoDetailsActivity activity = open("3", "").get();
        ((View) ((CommonNomoTabLayout) activity.findViewById(R.id.tabbar)).getTitleView(1).getParent()).performClick();
        idle(200);
        View layout = activity.findViewById(R.id.smartRefreshLayout);
        drag(layout, 400);
        assertEquals(0, layout.getScrollY());
        assertEquals(0, ((RecyclerView) activity.findViewById(R.id.rv)).getAdapter().getItemCount());
    }

    @Test
    public void collectAndLikeNeedLoginThenShowTheServersCountAndStateAndASecondTapUndoesThem() throws Exception {
        // No uid and no Token yet, so the like click starts LoginActivity instead of sending the
        // like.
        VideoDetailsActivity guest = open("2", "").get();
        // 用点赞试未登录: 同一按钮 1 秒内的第二次点击会被 ButtonUtils 挡掉, 下面登录后先点的是收藏
        guest.findViewById(R.id.img_good).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        // Registers a fresh phone number: request an SMS code, read it back from
        // BackendServer.smsCode, then register; the answer holds the token and data.user_id.
        String phone = "13911110001";
        post("/api/sms_code", "mobile=" + phone + "&type=sign");
        JSONObject user = new JSONObject(post("/api/register", "mobile=" + phone + "&code=" + BackendServer.smsCode(phone, "sign") + "&password=abc123"));
        // The token goes into preferences as a logged-in user would have it, and the uid into the
        // course's open call.
        PreferenceUtil.put("Token", user.getString("token"));
        String uid = user.getJSONObject("data").getString("user_id");
        VideoDetailsActivity activity = open("2", uid).get();
        // Starting state for this user on course 2: 5 collects, 10 likes and the default collect
        // background.
        assertEquals("5", text(activity, R.id.tv_collect));
        assertEquals("10", text(activity, R.id.tv_good));
        assertEquals(R.mipmap.collect, shadowOf(activity.findViewById(R.id.img_collect).getBackground()).getCreatedFromResId());

        // Collect goes from 5 to 6 with the selected background once the server has answered.
        tap(activity, R.id.img_collect, R.id.tv_collect, "6", R.mipmap.businessschool_collection_selected);
        // 点赞只改点赞, 收藏仍在
        tap(activity, R.id.img_good, R.id.tv_good, "11", R.mipmap.businessschool_givethethumbsup_selected);
        assertEquals("6", text(activity, R.id.tv_collect));

        // 再次打开时服务器记得这位用户的收藏和点赞
        VideoDetailsActivity again = open("2", uid).get();
        assertEquals("6", text(again, R.id.tv_collect));
        assertEquals(R.mipmap.businessschool_collection_selected, shadowOf(again.findViewById(R.id.img_collect).getBackground()).getCreatedFromResId());
        assertEquals(R.mipmap.businessschool_givethethumbsup_selected, shadowOf(again.findViewById(R.id.img_good).getBackground()).getCreatedFromResId());

        // 再点一次取消收藏、取消点赞
        tap(again, R.id.img_collect, R.id.tv_collect, "5", R.mipmap.collect);
        // Undoing brings the like count back to 10 and the background to R.mipmap.good, as collect
        // went back to 5 and R.mipmap.collect.
        tap(again, R.id.img_good, R.id.tv_good, "10", R.mipmap.good);
    }

    /**
     * 像页面那样经 WebJsApi.jumpNativeID 打开课程, 等到章节第一页到来
     */
    private static ActivityController<VideoDetailsActivity> open(String clsID, String uid) throws Exception {
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Only clsID and uid are passed; the started intent is read back from the application's
        // shadow and the activity is built from it.
        new WebJsApi(page, null, (HomeFragment) null).jumpNativeID(new JSONObject().put("clsID", clsID).put("uid", uid));
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // setup() leaves the activity resumed. The loop waits up to 300 rounds for the first
        // chapter page, and the extra 200 ms runs any follow-up work on the main thread.
        ActivityController<VideoDetailsActivity> controller = Robolectric.buildActivity(VideoDetailsActivity.class, intent).setup();
        for (int i = 0; i < 300 && ((RecyclerView) controller.get().findViewById(R.id.rv)).getAdapter().getItemCount() == 0; i++) {
            idle(10);
        }
        idle(200);
        return controller;
    }

    /**
     * 点收藏或点赞, 等服务器作答, 看人数与图标
     */
    private static void tap(VideoDetailsActivity activity, int button, int count, String shown, int icon) throws Exception {
        // These buttons show their state through the background, so the background's resource is
        // checked, not a drawable.
        activity.findViewById(button).performClick();
        idle(500);
        assertEquals(shown, text(activity, count));
        assertEquals(icon, shadowOf(activity.findViewById(button).getBackground()).getCreatedFromResId());
    }

    private static void tapRow(RecyclerView rv, int position) throws Exception {
        // The row is scrolled into view first, because findViewHolderForAdapterPosition gives null
        // for a position with no bound holder.
        rv.scrollToPosition(position);
        idle(50);
        // The click goes to the row's imgbig view, not the row itself.
        rv.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.imgbig).performClick();
        idle(50);
    }

    /**
     * 手指在刷新布局上竖直拖动 dy(正为下拉刷新, 负为上拉加载)后松开, 再等服务器作答
     */
    private static void drag(View layout, int dy) throws Exception {
        idle(50);
        long t = SystemClock.uptimeMillis();
        // Starts at the layout's centre and moves dy in ten equal steps 10 ms apart, so dy -400
        // gives steps of -40 px. The 50 ms before runs pending main-thread work, and the 500 ms
        // after waits for the server.
        float x = layout.getWidth() / 2f, y = layout.getHeight() / 2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + dy * i / 10f, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y + dy, 0));
        idle(500);
    }

    private static String text(FragmentActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * ms is cut into 10 ms rounds, each idling the main looper and then sleeping, so idle(200)
     * gives twenty rounds.
     */
    private static void idle(int ms) throws InterruptedException {
        for (int i = 0; i < ms / 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /**
     * POSTs a form body to the server and returns the whole answer as a string; setDoOutput turns
     * the request into a POST, and the body is written as UTF-8.
     */
    private static String post(String path, String form) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(base + path).openConnection();
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.getBytes("UTF-8"));
        }
        // The \A delimiter makes Scanner return the whole stream as one token; an empty body would
        // make next() throw NoSuchElementException.
        return new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A").next();
    }
}
